/*
 * Exercises MainActivity after login, plus the alerts list and report forms reached from it,
 * against StandInServer. openMain logs in through StandInServer.logIn and starts MainActivity with
 * the intent it returns. Tests wait with waitFor for asynchronous answers before reading badges,
 * texts, snackbars, toasts and started intents. Reports are checked end to end: fillReport drives
 * the vehicle, type and date inputs, and submit waits for a viewer intent or a snackbar. pdfText
 * then downloads the opened URL and checks the PDF's text. The alerts test reuses one MainActivity
 * controller and cycles its lifecycle to bring main back after each visit to the list.
 */
package com.lanrero.avtapp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lanrero.avtapp.fragment.MyVehiclesFragment
import com.lanrero.avtapp.fragment.NavigationFragment
import com.lanrero.avtapp.fragment.ReportsFragment
import com.lanrero.avtapp.fragment.SettingFragment
import com.lanrero.avtapp.helper.CommonUtilsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.nikartm.support.ImageBadgeView
import java.net.URL

/** The main screen after login: its tabs, the bell and its badge, the alert list, analytics and reports. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {

    @get:Rule
    val stand = StandInServer()

    /**
     * setup runs create, start and resume, so the screen begins loading at once.
     */
    private fun openMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup()

    /**
     * badgeValue is the number drawn on the bell.
     */
    private fun badge(main: MainActivity) = main.findViewById<ImageBadgeView>(R.id.notification_btn).badgeValue

    private fun title(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.tittle_text).text.toString()

    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Unread alerts in the seed: messages 1, 2 and 5 (3 and 4 are acknowledged). */
    private val seededUnread = 3

    @Test
    fun mainScreenLoadsEachTabWithItsTitleAndTheBellCountsUnreadAlerts() {
        val main = openMain().get()
        // The badge fills in asynchronously, so the first load must finish before the tab checks.
        StandInServer.waitFor { badge(main) == seededUnread }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_layout) is ReportsFragment)

        // Each bottom item is paired with its fragment class and title. Home comes last, so the
        // loop ends on the starting tab.
        val tabs = listOf(
            R.id.bottom_nav_item_wireless to (MyVehiclesFragment::class.java to R.string.active_vehicles),
            R.id.bottom_nav_item_navigation to (NavigationFragment::class.java to R.string.navigation),
            R.id.bottom_nav_item_settings to (SettingFragment::class.java to R.string.settings),
            R.id.bottom_nav_item_home to (ReportsFragment::class.java to R.string.analytics_reports),
        )
        for ((item, expected) in tabs) {
            main.findViewById<View>(item).performClick()
            // Runs the pending fragment transaction before the frame is inspected.
            ShadowLooper.idleMainLooper()
            assertEquals(expected.first, main.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.javaClass)
            assertEquals(main.getString(expected.second), title(main))
        }

        main.findViewById<View>(R.id.notification_btn).performClick()
        assertEquals(NotificationListScreen::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Opening the alerts list must leave the main screen running.
        assertFalse(main.isFinishing)
    }

    @Test
    fun backExitsOnlyOnASecondPressWithinThreeSeconds() {
        val main = openMain().get()
        main.onBackPressed()
        assertEquals(main.getString(R.string.click_again_exit), StandInServer.snackbar(main))
        assertFalse(main.isFinishing)

        // A press after the window has closed only shows the hint again (the screen reads the wall clock).
        Thread.sleep(3100)
        main.onBackPressed()
        assertFalse(main.isFinishing)

        // This press is within three seconds of the previous one, so the activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun analyticsCountsAreTheServersAnswerForTheAccount() {
        val main = openMain().get()
        // Any value in the total field shows the dashboard answer has been applied.
        StandInServer.waitFor { text(main, R.id.total_vehicles_value_txt).isNotEmpty() }
        val userID = CommonUtilsApp.getIntPrefs(main, "userID")
        // The expected numbers come from the same endpoint with the stored userID, not from
        // literals. The first element of data holds the counts.
        val answer = JsonParser.parseString(stand.call("/api/MDashboard/$userID")).asJsonObject
            .getAsJsonArray("data")[0].asJsonObject
        val shown = mapOf(
            "moving" to R.id.total_enquiry_number_value, "idle" to R.id.idle_vehicles_number_value,
            "parked" to R.id.parked_vehicles_number_value, "notUpdated" to R.id.no_network_number_value,
            "allVehicle" to R.id.total_vehicles_value_txt, "enabledVehicle" to R.id.vehicle_enabled_value_txt,
            "disabledVehicle" to R.id.vehicle_disabled_value_txt, "allDrivers" to R.id.total_drivers_value_txt,
            "assignedDrivers" to R.id.driver_enabled_value_txt, "unAssignedDrivers" to R.id.driver_disabled_value_txt,
        )
        // The field name is the assertion message, so a failure names the mismatched count.
        for ((field, id) in shown) assertEquals(field, answer[field].asInt.toString(), text(main, id))
    }

    @Test
    fun mainScreenShowsServicesUnavailableWhenTheServerRefusesTheSession() {
        val intent = StandInServer.logIn()
        // Replacing the token after logIn makes the server refuse the session, so the dashboard
        // stays empty.
        CommonUtilsApp.writePrefString(RuntimeEnvironment.getApplication(), "token", "expired")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StandInServer.waitFor { StandInServer.snackbar(main) != null }
        assertEquals(main.getString(R.string.services_unavailable), StandInServer.snackbar(main))
        assertEquals("", text(main, R.id.total_vehicles_value_txt))
    }

    /** Picks the vehicle at [position], the report type and the day (today unless given) on a report form. */
    private fun fillReport(screen: AppCompatActivity, position: Int?, type: String?, day: Triple<Int, Int, Int>? = null, pickDay: Boolean = true) {
        val vehicle = screen.findViewById<AutoCompleteTextView>(R.id.select_vehicle_spinner)
        // The vehicle list comes from the server, so the form is driven only after its adapter has
        // entries. A null position or type, or pickDay false, skips that input.
        StandInServer.waitFor { (vehicle.adapter?.count ?: 0) > 0 }
        if (position != null) {
            vehicle.performClick()
            ShadowLooper.idleMainLooper()
            // Opening the dropdown, highlighting a row and calling performCompletion commits the
            // row as a tap would. The looper idles between steps so the popup exists.
            vehicle.listSelection = position
            ShadowLooper.idleMainLooper()
            vehicle.performCompletion()
        }
        if (type != null) {
            val types = screen.findViewById<Spinner>(R.id.select_report_type_spinner)
            // Finds the spinner position by item text; first throws if no item matches.
            types.setSelection((0 until types.count).first { types.getItemAtPosition(it) == type })
            ShadowLooper.idleMainLooper()
        }
        if (pickDay) {
            screen.findViewById<View>(R.id.from_date_spinner).performClick()
            // updateDate months count from zero, so Triple(2020, 0, 1) is 1 January 2020, matching
            // "2020-01-01" in the server message.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            day?.let { picker.updateDate(it.first, it.second, it.third) }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
        }
    }

    /** Submits the form and returns the viewer intent it opened, or null once the server has answered without one. */
    private fun submit(screen: AppCompatActivity): Intent? {
        screen.findViewById<View>(R.id.sumbit_button).performClick()
        var opened: Intent? = null
        // Either outcome ends the wait. The also keeps the intent, because reading the started
        // activity consumes it.
        StandInServer.waitFor { shadowOf(screen).nextStartedActivity?.also { opened = it } != null || StandInServer.snackbar(screen) != null }
        return opened
    }

    private fun pdfText(intent: Intent): String {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // ISO-8859-1 maps every byte to one character, so binary PDF bytes become a string that
        // can be searched.
        return URL(intent.data.toString()).readBytes().toString(Charsets.ISO_8859_1).also { assertTrue(it.startsWith("%PDF")) }
    }

    @Test
    fun reportsTabDownloadsTheReportAndOpensItsPdf() {
        val main = openMain().get()
        fillReport(main, 0, "Distance")
        val viewer = submit(main)!!
        assertTrue(viewer.data!!.path!!.endsWith("/Profile/Report/RptDistance_1.pdf"))
        val pdf = pdfText(viewer)
        assertTrue(pdf.contains("Distance report") && pdf.contains("MH12AB1234"))
    }

    @Test
    fun reportsTabAsksForEveryInputOpensThePdfOfEachTypeAndShowsARefusal() {
        val main = openMain().get()
        val submitButton = main.findViewById<View>(R.id.sumbit_button)
        // Nothing happens until a vehicle, a report type and a day are chosen.
        fillReport(main, null, "History")
        submitButton.performClick()
        // "Select report" is chosen with no new day; then the day text is cleared so only the date
        // is missing.
        fillReport(main, 1, "Select report", pickDay = false)
        submitButton.performClick()
        main.findViewById<TextView>(R.id.from_date_spinner).text = ""
        fillReport(main, 1, "Stoppage", pickDay = false)
        submitButton.performClick()
        ShadowLooper.idleMainLooper()
        // With an input missing, no screen opens and no message is shown.
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(StandInServer.snackbar(main))

        // Each type opens its own PDF, made for the vehicle picked.
        for ((type, title) in listOf("History" to "Trip history report", "Stoppage" to "Stoppage report", "Over-speeding" to "Over-speed report")) {
            // Position 1 is the vehicle MH14CD5678 and position 0 is MH12AB1234, as the PDF checks
            // show.
            fillReport(main, 1, type)
            val pdf = pdfText(submit(main)!!)
            assertTrue(type, pdf.contains(title) && pdf.contains("MH14CD5678"))
        }

        // A day without data: the server's message.
        fillReport(main, 1, "Distance", Triple(2020, 0, 1))
        // submit returns null because the server's message came without a viewer.
        assertNull(submit(main))
        assertEquals("No data for MH14CD5678 on 2020-01-01", StandInServer.snackbar(main))
    }

    @Test
    fun reportDetailsScreenDownloadsTheReportAndOpensItsPdf() {
        StandInServer.logIn()
        val screen = Robolectric.buildActivity(
            ReportDetailsScreen::class.java, Intent(RuntimeEnvironment.getApplication(), ReportDetailsScreen::class.java)
        ).setup().get()
        fillReport(screen, 0, "Stoppage")
        val pdf = pdfText(submit(screen)!!)
        assertTrue(pdf.contains("Stoppage report") && pdf.contains("MH12AB1234"))

        // A vehicle picked while offline is the one reported once the device is back online.
        stand.online(false)
        // Only the vehicle is picked while offline; the type and day stay from the earlier fill.
        fillReport(screen, 1, null, pickDay = false)
        stand.online(true)
        screen.findViewById<View>(R.id.sumbit_button).performClick()
        var opened: Intent? = null
        StandInServer.waitFor { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        assertTrue(pdfText(opened!!).contains("MH14CD5678"))
    }

    /** The rows of a list, all laid out as on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Exact 1080 by 5000 bounds give the list room to lay out every row. Without measure and
        // layout it would have no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun alertsListAcknowledgesOneThenClearsAllAndTheBadgeFollows() {
        val mainController = openMain()
        val main = mainController.get()
        StandInServer.waitFor { badge(main) == seededUnread }

        fun openAlerts(): NotificationListScreen {
            main.findViewById<View>(R.id.notification_btn).performClick()
            return Robolectric.buildActivity(NotificationListScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        fun backToMain(alerts: NotificationListScreen) {
            alerts.findViewById<View>(R.id.back_btn).performClick()
            assertTrue(alerts.isFinishing)
            // Returning to main is replayed by cycling its lifecycle, which lets it load the badge
            // again.
            mainController.pause().stop().restart().start().resume()
        }
        fun unacknowledged(alerts: NotificationListScreen) =
            rows(alerts.findViewById(R.id.items_list)).filter { it.findViewById<View>(R.id.ack_txt).visibility == View.VISIBLE }

        var alerts = openAlerts()
        assertEquals(main.getString(R.string.alerts), title(alerts))
        // The seed holds five alerts.
        StandInServer.waitFor { alerts.findViewById<RecyclerView>(R.id.items_list).adapter!!.itemCount == 5 }
        assertEquals(seededUnread, unacknowledged(alerts).size)
        unacknowledged(alerts)[0].findViewById<View>(R.id.ack_txt).performClick()
        StandInServer.waitFor { StandInServer.toast() == "Alert acknowledged" && unacknowledged(alerts).size == seededUnread - 1 }
        backToMain(alerts)
        StandInServer.waitFor { badge(main) == seededUnread - 1 }

        alerts = openAlerts()
        StandInServer.waitFor { unacknowledged(alerts).size == seededUnread - 1 }
        alerts.findViewById<View>(R.id.clear_all_text).performClick()
        // The two alerts still unacknowledged are cleared in one call.
        StandInServer.waitFor { StandInServer.toast() == "2 alerts acknowledged" && unacknowledged(alerts).isEmpty() }
        backToMain(alerts)
        // The badge is reset before the list loads: give the answer time to arrive, then it must stay 0.
        Thread.sleep(300)
        // The sleep gives any late answer time to arrive, and idleMainLooper runs its posted
        // callbacks before the badge is read.
        ShadowLooper.idleMainLooper()
        assertEquals(0, badge(main))
    }
}
