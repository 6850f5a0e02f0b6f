/*
 * Covers the fleet records screens reached from the settings tab: the lists of vehicles, drivers,
 * GPS devices and alerts, their add and edit forms, the details screens and the enable switches.
 * openList logs in through SettingsUi, taps a settings item and builds the list screen it started.
 * It returns the screen's controller and RecyclerView once the expected row count arrives. The
 * open* helpers build the form from the list's next started intent and wait for its pick lists.
 * After a form finishes, the tests pause and resume the list controller and wait for the new
 * count, so the rows they read are fresh. The validation tests click submit again and again,
 * reading SettingsUi.message after each click, and fill one more field each time.
 */
package com.lanrero.avtapp

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.SettingsUi.pick
import com.lanrero.avtapp.SettingsUi.row
import com.lanrero.avtapp.StandInServer.Companion.pullToRefresh
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.toast
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Vehicles, drivers, GPS devices and alerts, reached from the settings tab (issue 11). */
@RunWith(RobolectricTestRunner::class)
class FleetRecordsJobsTest {
    /**
     * A fresh server per test. online(false) cuts the app off from it so the offline paths can be
     * tested.
     */
    @get:Rule
    val host = StandInServer()

    // ---------------------------------------------------------------------------------------------
    // Vehicles

    @Test
    fun aVehicleIsAddedShownInDetailAndEditedKeepingWhatWasNotChanged() {
        // Six seeded vehicles. The controller is kept so the list can be paused and resumed later.
        val (listController, rows) = openList(R.id.vehicles_re, VehicleListScreen::class.java, 6)
        val list = listController.get()
        // texts returns the row's fields in the order of the ids passed.
        assertEquals(listOf("MH12AB1234", "Suresh Jadhav", "Car", "Hyundai(Aura)", "Enabled"),
            texts(row(rows, 0), R.id.id_name_txt, R.id.imei_txt_value, R.id.plate_txt_value, R.id.model_txt_value, R.id.status_txt))

        list.findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddVehicle(list)
        // The pick lists: countries, the first one's states, the IMEIs and drivers not yet on a vehicle, the types.
        assertEquals(listOf(2, 6, 3, 2, 8), listOf(R.id.select_country_spinner, R.id.select_state_spinner, R.id.select_imei_spinner,
            R.id.select_driver_spinner, R.id.select_vehicle_spinner).map { add.findViewById<AutoCompleteTextView>(it).adapter.count })
        assertEquals("India", text(add, R.id.select_country_spinner))
        add.findViewById<EditText>(R.id.vehicle_edit).setText("BA2KHA1234")
        add.findViewById<EditText>(R.id.plate_edit).setText("BA 2 KHA 1234")
        pick(add.findViewById(R.id.select_imei_spinner), "861234050000078")
        pick(add.findViewById(R.id.select_vehicle_spinner), "Truck")
        // A new country reloads the state list. Waiting for its two entries makes sure the next
        // pick chooses from the new list and not the old one.
        pick(add.findViewById(R.id.select_country_spinner), "Nepal")
        waitFor { add.findViewById<AutoCompleteTextView>(R.id.select_state_spinner).adapter.count == 2 }
        pick(add.findViewById(R.id.select_state_spinner), "Bagmati")
        add.findViewById<EditText>(R.id.year_edit).setText("2023")
        add.findViewById<EditText>(R.id.make_edit).setText("Tata")
        add.findViewById<EditText>(R.id.model_edit).setText("Ace")
        pick(add.findViewById(R.id.select_driver_spinner), "Rahul Deshmukh")
        add.findViewById<View>(R.id.sumbit_button).performClick()
        // A successful submit finishes the form, and only then is the toast read.
        waitFor { add.isFinishing }
        assertEquals("Vehicle BA2KHA1234 added successfully", toast())

        // Pausing and resuming the same controller makes the list load again, and the new vehicle
        // arrives as a seventh row.
        listController.pause().resume()
        waitFor { rows.adapter!!.itemCount == 7 }
        row(rows, 6).performClick()
        // The row click records the details screen's intent, and the screen is built from it.
        val details = Robolectric.buildActivity(VehicleDetailsScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { text(details, R.id.vehicle_value_txt) == "BA2KHA1234" }
        val shown = listOf(R.id.imei_value_txt, R.id.vehicle_type_value_txt, R.id.country_value_txt, R.id.year_value_txt,
            R.id.make_value_txt, R.id.model_value_txt, R.id.driver_value_txt, R.id.status_value_txt)
        // The details screen joins country and state, so Nepal and Bagmati show as "Nepal
        // (Bagmati)".
        val added = listOf("861234050000078", "Truck", "Nepal (Bagmati)", "2023", "Tata", "Ace", "Rahul Deshmukh", "Enabled")
        assertEquals(added, texts(details.window.decorView, *shown.toIntArray()))

        row(rows, 6).findViewById<View>(R.id.edit_icon).performClick()
        // Edit uses the same AddVehicleScreen as add. The intent from edit_icon makes it prefill
        // the fields and change the title.
        val edit = openAddVehicle(list)
        waitFor { text(edit, R.id.vehicle_edit) == "BA2KHA1234" }
        assertEquals("EDIT VEHICLE", text(edit, R.id.tittle_text))
        assertEquals(listOf("BA 2 KHA 1234", "861234050000078", "Truck", "Nepal", "Bagmati", "2023", "Rahul Deshmukh"),
            texts(edit.window.decorView, R.id.plate_edit, R.id.select_imei_spinner, R.id.select_vehicle_spinner, R.id.select_country_spinner,
                R.id.select_state_spinner, R.id.year_edit, R.id.select_driver_spinner))
        edit.findViewById<EditText>(R.id.plate_edit).setText("BA 2 KHA 9999")
        // Only the plate changed, so the details must still equal the added values, which shows
        // the edit kept every untouched field.
        edit.findViewById<View>(R.id.sumbit_button).performClick()
        waitFor { edit.isFinishing }
        assertEquals("Vehicle BA2KHA1234 updated successfully", toast())

        listController.pause().resume()
        waitFor { rows.adapter!!.itemCount == 7 }
        row(rows, 6).performClick()
        val again = Robolectric.buildActivity(VehicleDetailsScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { text(again, R.id.plate_value_txt) == "BA 2 KHA 9999" }
        assertEquals(added, texts(again.window.decorView, *shown.toIntArray()))
    }

    @Test
    fun aVehicleIsDisabledAndEnabledFromItsRowAfterTheDialog() {
        val (listController, rows) = openList(R.id.vehicles_re, VehicleListScreen::class.java, 6)
        val list = listController.get()
        val switch = row(rows, 0).findViewById<Switch>(R.id.switch_button)
        assertTrue(switch.isChecked)
        // The switch asks first. Cancel must leave it checked, and row is read again because the
        // adapter may have rebound the row.
        switch.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttoncancel).performClick()
        assertTrue(row(rows, 0).findViewById<Switch>(R.id.switch_button).isChecked)

        row(rows, 0).findViewById<Switch>(R.id.switch_button).performClick()
        // Confirming with buttonyes disables the vehicle on the server, and the row shows Disabled
        // once the list updates.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonyes).performClick()
        waitFor { toast() == "Vehicle disabled successfully" }
        waitFor { texts(row(rows, 0), R.id.status_txt) == listOf("Disabled") }
        assertFalse(row(rows, 0).findViewById<Switch>(R.id.switch_button).isChecked)

        // Row 4 starts disabled, so the same switch and dialog enable it.
        row(rows, 4).findViewById<Switch>(R.id.switch_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonyes).performClick()
        waitFor { toast() == "Vehicle enabled successfully" }
        waitFor { texts(row(rows, 4), R.id.status_txt) == listOf("Enabled") }
        assertFalse(list.isFinishing)
    }

    @Test
    fun addVehicleChecksItsFieldsInOrderAndShowsTheServersRefusal() {
        val (listController, _) = openList(R.id.vehicles_re, VehicleListScreen::class.java, 6)
        listController.get().findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddVehicle(listController.get())
        val submit = add.findViewById<View>(R.id.sumbit_button)
        // Clicks submit and returns the message the form shows for the first check that fails.
        fun message(): String? { submit.performClick(); return SettingsUi.message(add) }
        assertEquals("Enter vehicle number", message())
        add.findViewById<EditText>(R.id.vehicle_edit).setText("MH12AB1234")
        assertEquals("Select IMEI", message())
        pick(add.findViewById(R.id.select_imei_spinner), "861234050000086")
        assertEquals("Select vehicle type", message())
        pick(add.findViewById(R.id.select_vehicle_spinner), "Car")
        // The country already shows India, so after the vehicle type the form next asks for a
        // state.
        assertEquals(add.getString(R.string.search_state), message())
        pick(add.findViewById(R.id.select_state_spinner), "Goa")
        // Year 1990 is refused. An empty year passes, so the next failing check is the driver.
        add.findViewById<EditText>(R.id.year_edit).setText("1990")
        assertEquals("Enter valid registration year", message())
        add.findViewById<EditText>(R.id.year_edit).setText("")
        assertEquals("Select driver", message())
        pick(add.findViewById(R.id.select_driver_spinner), "Manoj Gaikwad")
        submit.performClick()
        // The driver is the last local check, so the submit reaches the server, which refuses a
        // vehicle number already registered, and the form stays open.
        SettingsUi.settle { snackbar(add) == "Vehicle MH12AB1234 is already registered" }
        assertFalse(add.isFinishing)
    }

    // ---------------------------------------------------------------------------------------------
    // Drivers

    @Test
    fun aDriverIsAddedWithHisLicenceDatesAndShownInDetailAndCalled() {
        // Eight seeded drivers.
        val (listController, rows) = openList(R.id.drivers_re, DriversListScreen::class.java, 8)
        val list = listController.get()
        assertEquals(listOf("Suresh Jadhav", "9822000001", "MH1220150012345", "Aadhaar Card (4521 8890 1123)", "Enabled"),
            texts(row(rows, 0), R.id.id_name_txt, R.id.contact_txt_value, R.id.license_txt_value, R.id.id_txt_value, R.id.status_txt))
        // The eighth driver shows no edit icon.
        assertEquals(View.GONE, row(rows, 7).findViewById<View>(R.id.edit_icon).visibility)
        row(rows, 0).findViewById<View>(R.id.call_btn).performClick()
        val dial = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9822000001", dial.dataString)

        list.findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddDriver(list)
        add.findViewById<EditText>(R.id.name_edit).setText("Kiran Salve")
        add.findViewById<EditText>(R.id.father_name_edit).setText("Ashok Salve")
        add.findViewById<EditText>(R.id.mobile_number_edit).setText("9822000009")
        // Picking a country loads its states, and India has six. The wait lets that load finish
        // before a state is picked.
        pick(add.findViewById(R.id.select_country_spinner), "India")
        waitFor { add.findViewById<AutoCompleteTextView>(R.id.select_state_spinner).adapter?.count == 6 }
        pick(add.findViewById(R.id.select_state_spinner), "Goa")
        add.findViewById<EditText>(R.id.addressline_1_edit).setText("Panaji")
        pick(add.findViewById(R.id.select_id_type_spinner), "Passport")
        add.findViewById<EditText>(R.id.id_edit).setText("P7654321")
        add.findViewById<EditText>(R.id.license_number_edit).setText("GA0120200001234")
        // pickDate takes a LocalDate. The picker itself counts months from zero.
        pickDate(add, R.id.license_issue_date_rel, LocalDate.of(2020, 1, 15))
        pickDate(add, R.id.license_expiry_date_rel, LocalDate.of(2040, 1, 14))
        // The chosen dates show in the form as year-month-day.
        assertEquals("2020-01-15", text(add, R.id.license_issue_date_text))
        assertEquals("2040-01-14", text(add, R.id.license_expiry_date_text))
        add.findViewById<View>(R.id.sumbit_button).performClick()
        waitFor { add.isFinishing }
        assertEquals("Driver Kiran Salve added successfully", toast())

        listController.pause().resume()
        waitFor { rows.adapter!!.itemCount == 9 }
        row(rows, 8).performClick()
        val details = Robolectric.buildActivity(DriverDetailsScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { text(details, R.id.name_value_txt) == "Kiran Salve" }
        assertEquals(listOf("Ashok Salve", "9822000009", "Passport", "P7654321", "India", "Goa", "Panaji", "GA0120200001234", "2020-01-15", "2040-01-14", "Enabled"),
            texts(details.window.decorView, R.id.father_name_value_txt, R.id.contact_value_txt, R.id.id_type_value_txt, R.id.id_value_txt,
                R.id.resi_country_value_txt, R.id.Resi_state_value_txt, R.id.address_value_txt, R.id.license_value_txt,
                R.id.license_issued_value_txt, R.id.license_expiry_value_txt, R.id.status_value_txt))
    }

    @Test
    fun editingADriverKeepsTheRestAndHisSwitchDisablesHimAfterTheDialog() {
        val (listController, rows) = openList(R.id.drivers_re, DriversListScreen::class.java, 8)
        val list = listController.get()
        row(rows, 1).findViewById<View>(R.id.edit_icon).performClick()
        val edit = openAddDriver(list)
        // The edit form is ready when the name is prefilled and the state list has loaded for the
        // prefilled country.
        waitFor { text(edit, R.id.name_edit) == "Imran Shaikh" && edit.findViewById<AutoCompleteTextView>(R.id.select_state_spinner).adapter != null }
        assertEquals(edit.getString(R.string.edit_driver), text(edit, R.id.tittle_text))
        assertEquals(listOf("Salim Shaikh", "9822000002", "India", "Maharashtra", "2012-07-01", "2032-06-30"),
            texts(edit.window.decorView, R.id.father_name_edit, R.id.mobile_number_edit, R.id.select_country_spinner,
                R.id.select_state_spinner, R.id.license_issue_date_text, R.id.license_expiry_date_text))
        edit.findViewById<EditText>(R.id.addressline_1_edit).setText("Camp, Pune")
        edit.findViewById<View>(R.id.sumbit_button).performClick()
        waitFor { edit.isFinishing }
        // Only the address changed, and the row must keep the driver's name, ID and status.
        assertEquals("Driver Imran Shaikh updated successfully", toast())

        listController.pause().resume()
        waitFor { rows.adapter!!.itemCount == 8 }
        assertEquals(listOf("Imran Shaikh", "Driving Licence (MH1420120054321)", "Enabled"),
            texts(row(rows, 1), R.id.id_name_txt, R.id.id_txt_value, R.id.status_txt))

        row(rows, 1).findViewById<Switch>(R.id.switch_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttoncancel).performClick()
        // After a cancel the switch must come back checked once the list settles.
        waitFor { rows.adapter!!.itemCount == 8 && row(rows, 1).findViewById<Switch>(R.id.switch_button).isChecked }
        row(rows, 1).findViewById<Switch>(R.id.switch_button).performClick()
        // The driver dialog confirms with proceed_btn, where the vehicle dialog uses buttonyes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed_btn).performClick()
        waitFor { toast() == "Driver disabled successfully" }
        waitFor { texts(row(rows, 1), R.id.status_txt) == listOf("Disabled") }
        // A disabled driver's row loses its edit icon.
        assertEquals(View.GONE, row(rows, 1).findViewById<View>(R.id.edit_icon).visibility)
    }

    @Test
    fun addDriverChecksItsFieldsInOrder() {
        val (listController, _) = openList(R.id.drivers_re, DriversListScreen::class.java, 8)
        listController.get().findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddDriver(listController.get())
        val submit = add.findViewById<View>(R.id.sumbit_button)
        fun message(): String? { submit.performClick(); return SettingsUi.message(add) }
        fun type(id: Int, value: String) = add.findViewById<EditText>(id).setText(value)
        assertEquals("Enter driver name", message())
        type(R.id.name_edit, "Kiran Salve")
        assertEquals("Enter father name", message())
        type(R.id.father_name_edit, "Ashok Salve")
        assertEquals(add.getString(R.string.enter_contact_number), message())
        type(R.id.mobile_number_edit, "0822000009")
        assertEquals("Mobile number should not be start with zero", message())
        type(R.id.mobile_number_edit, "98220")
        assertEquals(add.getString(R.string.enter_correct_contact_number), message())
        type(R.id.mobile_number_edit, "9822000009")
        assertEquals("Enter address", message())
        type(R.id.addressline_1_edit, "Panaji")
        assertEquals("Select Issue date", message())
        val today = LocalDate.now()
        pickDate(add, R.id.license_issue_date_rel, today)
        assertEquals("Select Expiry date", message())
        pickDate(add, R.id.license_expiry_date_rel, today)
        // An expiry on the issue day is refused because expiry must be strictly later. Twenty
        // years later passes.
        assertEquals("Expiry date should be greater than issue date", message())
        pickDate(add, R.id.license_expiry_date_rel, today.plusYears(20))
        // Nothing unpicked goes to the server.
        assertEquals(add.getString(R.string.select_country), message())
        pick(add.findViewById(R.id.select_country_spinner), "India")
        waitFor { add.findViewById<AutoCompleteTextView>(R.id.select_state_spinner).adapter?.count == 6 }
        assertEquals(add.getString(R.string.select_state), message())
        pick(add.findViewById(R.id.select_state_spinner), "Goa")
        assertEquals("Select ID type", message())
        assertFalse(add.isFinishing)
    }

    @Test
    fun listsOpenedOfflineStopTheirSpinnerOnAPullAndLoadOnceOnline() {
        StandInServer.logIn()
        for (screen in listOf(VehicleListScreen::class.java, DriversListScreen::class.java, DevicesListScreen::class.java,
                AlertSettingsListScreen::class.java, NotificationListScreen::class.java)) {
            // Each screen is built while offline, so its first load fails. The server comes back
            // online only after the pull.
            host.online(false)
            val list = Robolectric.buildActivity(screen).setup().get()
            val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipe)
            pullToRefresh(swipe)
            // An offline pull must stop the spinner instead of leaving it turning.
            assertFalse(swipe.isRefreshing)
            host.online(true)
            pullToRefresh(swipe)
            // Once online, the same pull must fill the list and stop the spinner.
            waitFor { list.findViewById<RecyclerView>(R.id.items_list).adapter!!.itemCount > 0 && !swipe.isRefreshing }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // GPS devices

    @Test
    fun devicesAreListedAndOneIsShownInDetail() {
        // Eight devices.
        val (listController, rows) = openList(R.id.devices_re, DevicesListScreen::class.java, 8)
        val list = listController.get()
        // The device list offers no add button.
        assertEquals(View.GONE, list.findViewById<View>(R.id.add_alert_button).visibility)
        assertEquals(listOf("Tracker 03", "861234050000037", "AVL-100", "7000000037", "Enabled"),
            texts(row(rows, 2), R.id.devices_value, R.id.imei_txt_value, R.id.model_txt_value, R.id.mobile_txt_value, R.id.status_txt))
        row(rows, 2).performClick()
        val details = Robolectric.buildActivity(DevicesDetailsScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { text(details, R.id.name_value_txt) == "Tracker 03" }
        // The device details include the driver and vehicle assigned to that tracker.
        assertEquals(listOf("AVL-100", "861234050000037", "7000000037", "Enabled", "Prakash More", "9822000003", "Voter ID (ZXP1234567)",
            "MH12EF9012", "Ashok Leyland", "Lynx"),
            texts(details.window.decorView, R.id.model_value_txt, R.id.imei_value_txt, R.id.mobile_no_value_txt, R.id.status_value_txt,
                R.id.driver_value_txt, R.id.contact_value_txt, R.id.driver_id_value_txt, R.id.vehicle_value_txt, R.id.brand_value_txt,
                R.id.vehicle_model_value_txt))
    }

    // ---------------------------------------------------------------------------------------------
    // Alerts

    @Test
    fun alertsAreAddedEditedWithAPointFromTheMapAndSwitchedOff() {
        // Seven seeded alerts.
        val (listController, rows) = openList(R.id.alert_settings_re, AlertSettingsListScreen::class.java, 7)
        val list = listController.get()
        assertEquals(listOf("MH12AB1234", "HIGH", "Speeding Alert", "Enabled"),
            texts(row(rows, 0), R.id.id_name_txt, R.id.priority_txt_value, R.id.received_txt_value, R.id.status_txt))

        list.findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddAlert(list)
        pick(add.findViewById(R.id.select_vehicle_spinner), "MH14CD5678")
        pick(add.findViewById(R.id.select_alerttype_spinner), "Speeding Alert")
        // A speeding alert shows only the speed row and the threshold row.
        assertEquals(listOf(R.id.speed_rel, R.id.threshold_rel), shownRows(add))
        add.findViewById<EditText>(R.id.speed_edit).setText("80")
        add.findViewById<EditText>(R.id.theresold_edit).setText("5")
        add.findViewById<View>(R.id.sumbit_button).performClick()
        waitFor { add.isFinishing }
        assertEquals("Speeding Alert added for MH14CD5678", toast())

        listController.pause().resume()
        // The new alert makes eight rows. Row 1 is then a geo-fence alert, whose edit form the
        // next steps check.
        waitFor { rows.adapter!!.itemCount == 8 }
        row(rows, 1).findViewById<View>(R.id.edit_icon).performClick()
        val edit = openAddAlert(list)
        waitFor { text(edit, R.id.geofence_latitude_edit) == "18.5913" }
        assertEquals(listOf("MH14CD5678", "Geo-fence Alert", "73.7389", "500", "1"),
            texts(edit.window.decorView, R.id.select_vehicle_spinner, R.id.select_alerttype_spinner, R.id.geofence_longitude_edit,
                R.id.radius_edit, R.id.theresold_edit))
        assertEquals(listOf(R.id.geofence_latitude_rel, R.id.geofence_longitude_rel, R.id.radius_rel, R.id.threshold_rel), shownRows(edit))
        edit.findViewById<View>(R.id.geofence_latitude_rel).performClick()
        // Tapping the latitude row starts GetGeofenceScreen for a result and does not open a
        // picker.
        val map = shadowOf(edit).nextStartedActivityForResult
        assertEquals(GetGeofenceScreen::class.java.name, map.intent.component!!.className)
        // The returned doubles fill the fields through their string form, so 18.52 shows as
        // "18.52".
        shadowOf(edit).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("latitude", 18.52).putExtra("longitude", 73.85))
        assertEquals(listOf("18.52", "73.85"), texts(edit.window.decorView, R.id.geofence_latitude_edit, R.id.geofence_longitude_edit))
        edit.findViewById<View>(R.id.sumbit_button).performClick()
        waitFor { edit.isFinishing }
        assertEquals("Geo-fence Alert updated for MH14CD5678", toast())

        listController.pause().resume()
        waitFor { rows.adapter!!.itemCount == 8 }
        // The alert switch opens no dialog: the toast and the row status follow from the click
        // alone.
        row(rows, 0).findViewById<Switch>(R.id.switch_button).performClick()
        waitFor { toast() == "Alert disabled successfully" }
        waitFor { texts(row(rows, 0), R.id.status_txt) == listOf("Disabled") }
    }

    @Test
    fun eachAlertTypeShowsItsOwnFieldsAndChecks() {
        val (listController, _) = openList(R.id.alert_settings_re, AlertSettingsListScreen::class.java, 7)
        listController.get().findViewById<View>(R.id.add_alert_button).performClick()
        val add = openAddAlert(listController.get())
        val submit = add.findViewById<View>(R.id.sumbit_button)
        fun message(): String? { submit.performClick(); return SettingsUi.message(add) }
        fun type(id: Int, value: String) = add.findViewById<EditText>(id).setText(value)
        // Picks an alert type and checks that the visible rows are that type's rows, with the
        // threshold row always last. The type name is the failure message.
        fun alertType(name: String, vararg shown: Int) {
            pick(add.findViewById(R.id.select_alerttype_spinner), name)
            assertEquals(name, shown.toList() + R.id.threshold_rel, shownRows(add))
        }
        assertEquals("Select vehicle", message())
        pick(add.findViewById(R.id.select_vehicle_spinner), "MH12AB1234")
        assertEquals("Select alert type", message())

        // Each type's date row starts empty (the one date picker fills both date rows).
        alertType("Insurance Expiry", R.id.expiry_date_re)
        assertEquals("Select expiry date", message())
        alertType("Maintenance Status Alert", R.id.maintenance_date_re)
        assertEquals("Select maintenance date", message())
        // A maintenance date three days ahead passes, so the next check is the threshold.
        pickDate(add, R.id.maintenance_date_re, LocalDate.now().plusDays(3))
        assertEquals("Enter threshold value (mins)", message())
        type(R.id.theresold_edit, "61")
        // The threshold is in minutes, and 61 is over its limit of 60.
        assertEquals("Threshold value (mins) should not be greater than 60", message())

        alertType("Unauthorized Usage Alert", R.id.from_time_re, R.id.to_time_re)
        assertEquals("Select from time", message())
        add.findViewById<View>(R.id.from_time_re).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(21, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("9:05 PM", text(add, R.id.from_time_text))
        assertEquals("Select to time", message())

        alertType("Geo-fence Alert", R.id.geofence_latitude_rel, R.id.geofence_longitude_rel, R.id.radius_rel)
        assertEquals("Enter geofence latitude", message())
        alertType("Speeding Alert", R.id.speed_rel)
        assertEquals("Enter max. speed (km/hr)", message())
        alertType("Parking Alert", R.id.radius_rel)
        assertEquals("Enter radius", message())
        alertType("Ignition ON Alert", R.id.on_off_rel)
        assertEquals("Select ON/OFF", message())
        alertType("Excess Idle Alert", R.id.minutes_rel)
        assertEquals("Enter minutes", message())
        alertType("Expired Device", R.id.expiry_rel)
        // Expired Device fills its expiry date by itself, so the field is not empty.
        assertTrue(text(add, R.id.expiry_date_edit).isNotEmpty())

        // The vehicle has a speeding alert already: the server refuses a second one.
        alertType("Speeding Alert", R.id.speed_rel)
        type(R.id.speed_edit, "70")
        type(R.id.theresold_edit, "5")
        submit.performClick()
        // The local checks pass, so the refusal comes from the server, and the form must stay
        // open.
        SettingsUi.settle { snackbar(add) == "Speeding Alert is already set for MH12AB1234" }
        assertFalse(add.isFinishing)
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in, opens the settings tab, taps [item] and opens the list it starts; waits for [count] rows. */
    private fun <T : Activity> openList(item: Int, screen: Class<T>, count: Int): Pair<ActivityController<T>, RecyclerView> {
        val main = SettingsUi.openSettings().get()
        main.findViewById<View>(item).performClick()
        val next = shadowOf(main).nextStartedActivity
        // The settings item must start the expected screen class before that screen is built.
        assertEquals(screen.name, next.component!!.className)
        val controller = Robolectric.buildActivity(screen, next).setup()
        val rows = controller.get().findViewById<RecyclerView>(R.id.items_list)
        // The list loads after setup, so the test waits for the expected number of rows before
        // returning.
        waitFor { rows.adapter!!.itemCount == count }
        return controller to rows
    }

    private fun openAddVehicle(list: Activity): AddVehicleScreen {
        val add = Robolectric.buildActivity(AddVehicleScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Every pick list gets its adapter only after its data loads. Waiting for all four keeps
        // the later pick calls from running against empty lists.
        waitFor {
            listOf(R.id.select_imei_spinner, R.id.select_vehicle_spinner, R.id.select_state_spinner, R.id.select_driver_spinner)
                .all { add.findViewById<AutoCompleteTextView>(it).adapter != null }
        }
        return add
    }

    private fun openAddDriver(list: Activity): AddDriverScreen {
        val add = Robolectric.buildActivity(AddDriverScreen::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor {
            listOf(R.id.select_country_spinner, R.id.select_id_type_spinner).all { add.findViewById<AutoCompleteTextView>(it).adapter != null }
        }
        return add
    }

    private fun openAddAlert(list: Activity): AddNewAlertScreen {
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AddNewAlertScreen::class.java.name, next.component!!.className)
        val add = Robolectric.buildActivity(AddNewAlertScreen::class.java, next).setup().get()
        waitFor {
            // The form is ready when both pick lists have adapters or, as when editing, the alert
            // type is already filled in.
            listOf(R.id.select_vehicle_spinner, R.id.select_alerttype_spinner).all { add.findViewById<AutoCompleteTextView>(it).adapter != null }
                || text(add, R.id.select_alerttype_spinner).isNotEmpty()
        }
        return add
    }

    /** Taps the date row and picks [date] in the date picker it opens. */
    private fun pickDate(screen: Activity, rowId: Int, date: LocalDate) {
        screen.findViewById<View>(rowId).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so January is passed as 0.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the date callback, so the row's text is set before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The alert form's type-dependent rows that are shown. */
    private fun shownRows(screen: Activity): List<Int> = listOf(
        R.id.expiry_date_re, R.id.maintenance_date_re, R.id.from_time_re, R.id.to_time_re, R.id.geofence_latitude_rel,
        R.id.geofence_longitude_rel, R.id.radius_rel, R.id.speed_rel, R.id.on_off_rel, R.id.minutes_rel, R.id.expiry_rel,
        R.id.threshold_rel
    ).filter { screen.findViewById<View>(it).visibility == View.VISIBLE }

    private fun text(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /**
     * Looks each id up under root, so one call can read a list row or a whole screen through its
     * decor view.
     */
    private fun texts(root: View, vararg ids: Int): List<String> = ids.map { root.findViewById<TextView>(it).text.toString() }
}
