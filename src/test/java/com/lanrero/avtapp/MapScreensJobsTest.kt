/*
 * Drives the route history, all-vehicles, geofence picker and trip list screens under Robolectric,
 * with server answers from the StandInServer rule, and checks their markers, polyline, camera,
 * playback and summary values. Each test either taps a navigation entry and builds the started
 * intent into a real activity, or builds the screen directly after logIn. It then waits for
 * markers or list rows before it asserts anything. routeScreen and opened share the opening path:
 * build the intent, run setup, find the map with mapIn and wait for the first markers. pickDay
 * drives the date picker and idles the main looper so that the new day's request is under way.
 */
package com.lanrero.avtapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import com.lanrero.avtapp.helper.InstantAutoComplete
import com.lanrero.avtapp.model.DataAlertType
import com.lanrero.avtapp.model.DataVehicleHistory
import com.lanrero.avtapp.model.MarkerTagDataModel
import com.lanrero.avtapp.model.ResponseVehicleHistoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.pow

/**
 * Robolectric runs each test against a simulated device, so the screens are built and driven on
 * the test thread and the main looper only moves when a test idles it.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreensJobsTest {
    /**
     * The rule wraps every test. The tests take login, waitFor and snackbar from it, so server
     * answers come from it and not from the network.
     */
    @get:Rule
    val stand = StandInServer()

    /**
     * Passed as the "imei" extra and expected back unchanged in every intent the screens start.
     */
    private val carImei = "861234050000011"
    /**
     * Taken when the test instance is created. The dates the app writes into its own intents are
     * compared with it, so both must fall on the same calendar day.
     */
    private val today = LocalDate.now()
    /**
     * The three route marker positions, in the order the map must hold them: start of the day's
     * first trip, the stop, and the last point.
     */
    private val hinjewadi = LatLng(18.5913, 73.7389)
    private val shivajinagar = LatLng(18.5308, 73.8475)
    private val swargate = LatLng(18.49984, 73.86378)

    /** Lets time pass in small steps, so that each task runs at its time and not when the clock has moved past it. */
    private fun idleMs(ms: Long) = repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The route screen as the Navigation tab or the trip list opens it, for the car on a day. */
    private fun routeScreen(day: LocalDate): Pair<RouteHistoryMapScreen, GoogleMap> {
        // LocalDate.toString gives the ISO form yyyy-MM-dd, the same form the screens' own intents
        // are checked against. Start and end are the same day.
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteHistoryMapScreen::class.java)
            .putExtra("start_date", day.toString()).putExtra("end_date", day.toString()).putExtra("imei", carImei)
        return opened(intent)
    }

    /**
     * Shared by routeScreen and by tests that already hold an intent some screen started. It
     * returns both the activity and its map so callers can drive buttons and read markers.
     */
    private fun opened(intent: Intent): Pair<RouteHistoryMapScreen, GoogleMap> {
        // setup() takes the activity through create, start, resume and visible, so the map
        // fragment exists before mapIn looks it up.
        val route = Robolectric.buildActivity(RouteHistoryMapScreen::class.java, intent).setup().get()
        val map = mapIn(route.supportFragmentManager)
        // Markers appear only once the history answer has been drawn. Returning earlier would let
        // callers assert on an empty map.
        waitFor { map.markers.isNotEmpty() }
        return route to map
    }

    /** Picks a day in the date picker the view opens, as the user does. */
    private fun pickDay(dateView: View, day: LocalDate) {
        // The tap opens a DatePickerDialog, and getLatestDialog returns the one just shown.
        dateView.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so a day in March is set with month 2.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the date listener and whatever it posts, so the screen's request for the new day
        // has started before the caller waits on its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Goes from the Navigation tab through the route screen to the end of playback. It checks the
     * intent extras, the three route markers, the polyline and the camera, and then the moving
     * marker after the playback.
     */
    @Test
    fun todaysRouteFromTheNavigationTabIsDrawnAndPlayedBack() {
        val tab = NavigationTab()
        tab.tap(R.id.history_slide_sheet_btn_li)
        // The tap only records the intent in the shadow. It is read back here and built into a
        // real activity by opened.
        val toRoute = shadowOf(tab.main).nextStartedActivity
        assertEquals(RouteHistoryMapScreen::class.java.name, toRoute.component!!.className)
        // vehicle_number is checked only on this path, because routeScreen does not put it in its
        // intent.
        assertEquals(listOf(today.toString(), today.toString(), carImei, "MH12AB1234"),
            listOf("start_date", "end_date", "imei", "vehicle_number").map { toRoute.getStringExtra(it) })

        val (route, map) = opened(toRoute)
        // Where the day's first trip began, where the car parked, and where it is now.
        assertEquals(listOf(hinjewadi, shivajinagar, swargate), map.markers.map { it.position })
        // Tags and icons are checked in the same order as the positions, so the order in which
        // markers are added is part of the test.
        assertEquals(listOf("Start Trip :- ", "Stoppage (2) :- ", "End Trip :- "), map.markers.map { (it.tag as MarkerTagDataModel).tag })
        assertEquals(listOf("start_marker", "stop_marker_3x", "end_marker"), map.markers.map { iconOf(it) })
        val line = map.polylines.single()
        assertEquals(Color.RED, line.color)
        // The route is exactly one polyline. Its point count must match the points the server
        // returns for the day.
        assertEquals(31, line.points.size)
        // The camera opens on the first trip's start at zoom 16; it does not fit the whole route.
        assertEquals(hinjewadi, map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)

        // Playback: the car (the type the tab showed) runs the route to its end; then Play only tells so.
        idleMs(40000)
        // The moving marker is added after the three route markers, so it sits at index 3.
        val cab = map.markers[3]
        assertEquals("car_d", iconOf(cab))
        assertEquals(swargate, cab.position)
        // Once playback ends, the speed text falls back to zero and the Play button is shown
        // again.
        assertEquals("0.0 km/hr", route.findViewById<TextView>(R.id.speed_txt).text.toString())
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.play_img).visibility)
        route.findViewById<View>(R.id.play_img).performClick()
        // Tapping Play after the trip has ended restarts nothing and only shows this toast.
        assertEquals("Trip Ends", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Checks the pace of playback with frames tied to idleFor. It covers the first move, progress
     * and speed at a point, Pause holding both still, Play resuming, and a quick Pause and Play
     * pair.
     */
    @Test
    fun playbackTakesAPointASecondAndPausesAndResumes() {
        StandInServer.logIn()
        // Logs in first, because this screen is built directly and not reached through the
        // Navigation tab.
        val (route, map) = routeScreen(today)
        // Animation frames now follow the clock idleFor moves (left running, Robolectric moves the clock
        // on by itself for each frame, and the whole playback would pass at once).
        ShadowChoreographer.setPaused(true)
        val progress = route.findViewById<ProgressBar>(R.id.progressBarHorizontal)
        val speed = route.findViewById<TextView>(R.id.speed_txt)
        // 6500 ms is 130 steps, and the moving marker is still on the first point.
        idleMs(6500)
        val cab = map.markers[3]
        assertEquals(hinjewadi, cab.position)
        // Another 5000 ms moves progress to 5, one point a second. The speed text shows the speed
        // at that point.
        idleMs(5000)
        assertEquals(5, progress.progress)
        assertEquals("40.0 km/hr", speed.text.toString())

        route.findViewById<View>(R.id.pause_img).performClick()
        idleMs(2000)
        // Read 2000 ms after Pause, so any animation step already under way has finished. The next
        // 3000 ms must move neither the marker nor the progress.
        val pausedAt = cab.position
        idleMs(3000)
        assertEquals(5, progress.progress)
        assertEquals(pausedAt, cab.position)
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.play_img).visibility)

        // Play continues from the paused point and does not restart: progress goes from 5 to 7
        // over the next 3000 ms.
        route.findViewById<View>(R.id.play_img).performClick()
        idleMs(3000)
        assertEquals(7, progress.progress)
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.pause_img).visibility)

        // Pause and Play at once, while a tick is still queued: still a point a second.
        route.findViewById<View>(R.id.pause_img).performClick()
        // If the tick queued before Pause kept running beside the one Play posts, two chains would
        // advance the progress, and it would pass 9 within 3000 ms.
        route.findViewById<View>(R.id.play_img).performClick()
        idleMs(3000)
        assertEquals(9, progress.progress)
    }

    /**
     * Checks a stop's address shown on click and the summary sheet for today. It then checks the
     * route and summary for two days ago, and the messages for a day with no trips.
     */
    @Test
    fun routeOfAnotherDayAStopsAddressAndTheTripSummary() {
        StandInServer.logIn()
        val (route, map) = routeScreen(today)
        // The stop marker's title gains its address only after the click. The info window's
        // tvTitle must show the same text.
        map.clickMarker(map.markers[1])
        waitFor { map.shownInfoWindow != null }
        assertEquals("Stoppage (2) :- Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra 411005", map.markers[1].title)
        assertEquals(map.markers[1].title, map.shownInfoWindow!!.findViewById<TextView>(R.id.tvTitle).text.toString())

        // The summary button opens a dialog. sheetText reads that one dialog, captured here.
        route.findViewById<View>(R.id.show_status_summary).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        fun sheetText(id: Int) = sheet.findViewById<TextView>(id).text.toString()
        // The three values agree: 27.61 km at 18.0 km per litre is 1.534 litres, shown as 1.53.
        assertEquals(listOf("27.61", "18.0 Km/Ltr", "1.53 Ltr"),
            listOf(sheetText(R.id.total_km_value_txt), sheetText(R.id.milage_value_txt), sheetText(R.id.fuel_consumption_value_txt)))
        sheet.findViewById<View>(R.id.close_btn).performClick()
        // Close dismisses the sheet and does not just hide its content.
        assertEquals(false, sheet.isShowing)

        // Two days ago the car went to Shivajinagar and back.
        val dateView = route.findViewById<TextView>(R.id.from_date_spinner)
        // The picked day is written back into the same view in ISO form.
        pickDay(dateView, today.minusDays(2))
        assertEquals(today.minusDays(2).toString(), dateView.text.toString())
        waitFor { map.markers.isNotEmpty() }
        // Exactly three markers, so the previous day's markers were removed and not kept beside
        // the new ones.
        assertEquals(listOf(hinjewadi, shivajinagar, hinjewadi), map.markers.map { it.position })
        route.findViewById<View>(R.id.show_status_summary).performClick()
        // The run, stop and idle times appear as hours:minutes strings.
        assertEquals(listOf("28.82", "00:54", "09:05", "00:04"), listOf(R.id.total_km_value_txt, R.id.run_time_value_txt,
            R.id.stop_time_value_txt, R.id.idle_time_value_txt).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.toString() })
        ShadowDialog.getLatestDialog().dismiss()

        // Three days ago it did not move.
        pickDay(dateView, today.minusDays(3))
        // For a day with no trips, the snackbar is the only sign the answer has arrived. The map
        // is then cleared and the speed reset.
        waitFor { snackbar(route) != null }
        assertEquals("No Trip History Found!", snackbar(route))
        assertEquals(emptyList<Any>(), map.markers)
        assertEquals("0.0 km/hr", route.findViewById<TextView>(R.id.speed_txt).text.toString())
        route.findViewById<View>(R.id.show_status_summary).performClick()
        // With no history loaded, the summary button shows this message instead of a sheet.
        assertEquals("No Trip History Found to selected date", snackbar(route))
    }

    /**
     * Opens the all-vehicles map from the Navigation tab. It checks each vehicle's position and
     * icon, the camera that frames the fleet, and a marker's address on click.
     */
    @Test
    fun allVehiclesOfTheAccountOnOneMapAndAMarkersAddress() {
        val tab = NavigationTab()
        tab.tap(R.id.all_my_vehicle_slide_sheet_btn_li)
        val toAll = shadowOf(tab.main).nextStartedActivity
        assertEquals(AllVehicleMapScreen::class.java.name, toAll.component!!.className)
        val all = Robolectric.buildActivity(AllVehicleMapScreen::class.java, toAll).setup().get()
        val map = mapIn(all.supportFragmentManager)
        // The markers appear before the camera settles. The extra idle lets the camera move posted
        // after drawing finish before the camera is read.
        waitFor { map.markers.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        // Listed in the order the markers must have. Index 1 is the marker whose address is
        // checked at the end.
        val vehicles = listOf(swargate, LatLng(18.5089, 73.926), hinjewadi, LatLng(18.53616, 73.89391),
            LatLng(18.5, 73.946), LatLng(18.5679, 73.9143))
        assertEquals(vehicles, map.markers.map { it.position })
        assertEquals(listOf("car_d", "truck_d", "bus_d", "motorcycle_d", "tractor_d", "ambulance_d"), map.markers.map { iconOf(it) })
        // The camera is on the middle of the fleet, with every vehicle in view and room around them.
        val camera = map.cameraPosition
        // The centre of the fleet's bounding box, not the mean. The latitudes run from 18.49984 to
        // 18.5913, so the centre is 18.54557. The longitudes run from 73.7389 to 73.946, so the
        // centre is 73.84245.
        assertEquals((18.49984 + 18.5913) / 2, camera.target.latitude, 1e-9)
        assertEquals((73.7389 + 73.946) / 2, camera.target.longitude, 1e-9)
        val mapView = all.supportFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // The width of the view in longitude degrees: dp width / 256 / 2^zoom × 360. For example,
        // 512 dp at zoom 10 gives 512 / 256 / 1024 × 360 = 0.703 degrees.
        val degreesShown = mapView.width / all.resources.displayMetrics.density / 256 / 2.0.pow(camera.zoom.toDouble()) * 360
        // Every vehicle lies within the middle half of the view. The fleet's half-span is 0.10355
        // degrees, so the view must show more than 0.4142 degrees.
        assertTrue(vehicles.all { abs(it.longitude - camera.target.longitude) < degreesShown / 4 })

        // As on the route map, the clicked marker's title becomes its address once the info window
        // is shown.
        map.clickMarker(map.markers[1])
        waitFor { map.shownInfoWindow != null }
        assertEquals("Hadapsar Gadital, Hadapsar, Pune, Maharashtra 411028", map.markers[1].title)
    }

    /**
     * Fills a geofence alert from a point picked on the map. It covers the form's alert type, the
     * map picker opened for a result, the picked centre and the result handed back to the form.
     */
    @Test
    fun geofenceCentrePickedOnTheMapFillsTheAlertForm() {
        StandInServer.logIn()
        // The phone knows where it is.
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The GPS provider is turned on and given a fix with the current time, so the picker's
        // camera can open on the simulated location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.52
            longitude = 73.8567
            time = System.currentTimeMillis()
        })

        // The alert form is built directly with no intent. Its alert types load from the server
        // before the list can be used.
        val form = Robolectric.buildActivity(AddNewAlertScreen::class.java).setup().get()
        val types = form.findViewById<InstantAutoComplete>(R.id.select_alerttype_spinner)
        waitFor { (types.adapter?.count ?: 0) > 0 }
        types.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Sets the list selection and then calls performCompletion, which picks the entry as a tap
        // on the dropdown would. The index is found by alertType, so it does not depend on list
        // order.
        types.listSelection = (0 until types.adapter.count).first { (types.adapter.getItem(it) as DataAlertType).alertType == "Geo-fence Alert" }
        types.performCompletion()
        // The latitude row starts GetGeofenceScreen for a result. That intent is then built into
        // the picker activity.
        form.findViewById<View>(R.id.geofence_latitude_rel).performClick()
        val forResult = shadowOf(form).nextStartedActivityForResult
        assertEquals(GetGeofenceScreen::class.java.name, forResult.intent.component!!.className)

        val geo = Robolectric.buildActivity(GetGeofenceScreen::class.java, forResult.intent).setup().get()
        val map = mapIn(geo.supportFragmentManager)
        // The picker opens on the simulated location at zoom 8, with my-location on. The label
        // shows the raw coordinates.
        assertEquals(LatLng(18.52, 73.8567), map.cameraPosition.target)
        assertEquals(8f, map.cameraPosition.zoom)
        assertTrue(map.isMyLocationEnabled)
        val shown = geo.findViewById<TextView>(R.id.lat_long_txt)
        assertEquals("Lat: 18.52, Long: 73.8567", shown.text.toString())
        // The user drags the map: its centre, to 6 decimals, is the point.
        map.panTo(LatLng(18.5314159265, 73.8471828182))
        // The rounding to 6 places: 18.5314159265 becomes 18.531416 and 73.8471828182 becomes
        // 73.847183.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Lat: 18.531416, Long: 73.847183", shown.text.toString())
        // Submit sets the result and finishes the picker.
        geo.findViewById<View>(R.id.sumbit_button).performClick()
        assertTrue(geo.isFinishing)

        // Hands the picker's result code and intent to the form's onActivityResult, the way the
        // system would after the picker closes.
        shadowOf(form).receiveResult(forResult.intent, shadowOf(geo).resultCode, shadowOf(geo).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(geo).resultCode)
        assertEquals("18.531416", form.findViewById<TextView>(R.id.geofence_latitude_edit).text.toString())
        assertEquals("73.847183", form.findViewById<TextView>(R.id.geofence_longitude_edit).text.toString())
    }

    /**
     * Checks the trip list for a day. It covers the addresses and totals, one trip or the whole
     * day opened on the route map, then two days ago and a day with no trips.
     */
    @Test
    fun tripListOfADayOpensATripOrTheWholeDayOnTheRouteMap() {
        StandInServer.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), TripHistoryListScreen::class.java).putExtra("imei", carImei)
        val trips = Robolectric.buildActivity(TripHistoryListScreen::class.java, intent).setup().get()
        val list = trips.findViewById<RecyclerView>(R.id.items_list)
        fun text(id: Int) = trips.findViewById<TextView>(id).text.toString()
        fun rows(): List<View> {
            // MeasureSpec 0 means UNSPECIFIED. Laying out 1080 by 4000 px makes the RecyclerView
            // create child views, and only the rows that fit in that height are returned.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun rowText(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // The adapter is filled only when the server's answer arrives, so rows() before this would
        // return nothing.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The same day total as on the route screen's summary sheet.
        assertEquals("27.61", text(R.id.total_kms_value_txt))
        assertEquals(listOf("Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra 411005", "Swargate Chowk, Swargate, Pune, Maharashtra 411042"),
            rows().map { rowText(it, R.id.address_txt) })

        // A trip, and the whole day, open on the route map.
        rows()[1].performClick()
        // A tapped row starts the route screen with that trip's DataVehicleHistory. The second row
        // is trip number 2.
        val toTrip = shadowOf(trips).nextStartedActivity
        assertEquals(RouteHistoryMapScreen::class.java.name, toTrip.component!!.className)
        assertEquals(2, (toTrip.getSerializableExtra("dataClass") as DataVehicleHistory).tripno)
        assertEquals(listOf(today.toString(), today.toString(), carImei), listOf("start_date", "end_date", "imei").map { toTrip.getStringExtra(it) })
        // The route button sends the whole day as a ResponseVehicleHistoryModel with both trips.
        // The route map built from it has the same three markers as the route opened from the
        // Navigation tab.
        trips.findViewById<View>(R.id.route_btn).performClick()
        val toDay = shadowOf(trips).nextStartedActivity
        assertEquals(2, (toDay.getSerializableExtra("dataClass") as ResponseVehicleHistoryModel).data.size)
        val (_, map) = opened(toDay)
        assertEquals(listOf(hinjewadi, shivajinagar, swargate), map.markers.map { it.position })

        // Two days ago: its trips and totals.
        val dateView = trips.findViewById<TextView>(R.id.from_date_spinner)
        pickDay(dateView, today.minusDays(2))
        // Waits on the total, because the list and the totals are filled from the same answer for
        // the newly picked day.
        waitFor { text(R.id.total_kms_value_txt) == "28.82" }
        assertEquals(today.minusDays(2).toString(), dateView.text.toString())
        assertEquals(listOf("00:54", "09:05", "00:04"), listOf(R.id.run_time_value_txt, R.id.stop_time_value_txt, R.id.idle_time_value_txt).map { text(it) })
        val first = rows()[0]
        // The row's speed and time range are formatted by the list adapter.
        assertEquals("Average Speed : 32 km/hr", rowText(first, R.id.avg_speed_txt))
        assertEquals("( 08:30 AM - 09:00 AM )", rowText(first, R.id.date_time_txt))

        // Three days ago the car did not move.
        pickDay(dateView, today.minusDays(3))
        // The adapter empties for the day with no trips. The totals are blanked, not left at the
        // previous day's values.
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals("No Trip History Found!", snackbar(trips))
        assertEquals(listOf("", "", "", ""), listOf(R.id.total_kms_value_txt, R.id.run_time_value_txt, R.id.stop_time_value_txt, R.id.idle_time_value_txt).map { text(it) })
        // With no trips, the route button shows a message and starts no activity.
        trips.findViewById<View>(R.id.route_btn).performClick()
        assertEquals("No Trip History Found to selected date", snackbar(trips))
    }
}
