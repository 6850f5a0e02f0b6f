/*
 * Robolectric tests drive MainActivity's Navigation tab and NearbyPlacesScreen against a
 * StandInServer rule that answers the app's requests and accepts new vehicle reports. The
 * top-level helpers read state from the shadowed map: they fetch the GoogleMap a
 * SupportMapFragment hands out and work out which drawable a marker's bitmap was drawn from. Two
 * more helpers control whether Google Maps navigation intents resolve. NavigationTab builds a
 * logged-in activity, switches to the Navigation tab and waits for the first marker; it then
 * offers view lookups, drop-down picking and polling that advances the main looper's clock. Each
 * test reports positions through the server, polls, then asserts on markers, polylines, texts,
 * dialogs or started intents.
 */
package com.lanrero.avtapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.toast
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import com.lanrero.avtapp.fragment.NavigationFragment
import com.lanrero.avtapp.helper.InstantAutoComplete
import com.lanrero.avtapp.helper.MapUtils
import com.lanrero.avtapp.model.DataCurrentLocation
import com.lanrero.avtapp.nearby.NearbyPlacesScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The map a screen's SupportMapFragment hands out (the stand-in keeps one per fragment). */
internal fun mapIn(fragments: FragmentManager): GoogleMap {
    // getMapAsync posts its callback to the main looper, so map stays null until the idle below
    // runs it; without that idle, map!! throws.
    var map: GoogleMap? = null
    (fragments.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    shadowOf(Looper.getMainLooper()).idle()
    return map!!
}

/** The drawable a marker's icon was drawn from (as MapUtils draws each kind of marker), by name. */
internal fun iconOf(marker: Marker): String? {
    val app = RuntimeEnvironment.getApplication()
    // Eight vehicle types times four suffixes give 32 names, from car_r through jeep_d.
    val vehicles = listOf("car", "truck", "bus", "auto", "motorcycle", "tractor", "ambulance", "jeep")
        .flatMap { type -> listOf("r", "y", "g", "d").map { "${type}_$it" } }
    // Every vehicle name is paired with getCarBitmap and the three marker names with their own
    // drawing functions, giving 35 candidates in all.
    val kinds = vehicles.map { it to MapUtils::getCarBitmap } + listOf(
        "start_marker" to MapUtils::getMarkerBitmap, "end_marker" to MapUtils::getMarkerBitmap,
        "stop_marker_3x" to MapUtils::getStopMarkerBitmap
    )
    // A marker with no icon, or an icon without a bitmap, has no name.
    val bitmap = marker.icon?.bitmap ?: return null
    // Each candidate is redrawn from its resource id and compared pixel by pixel with sameAs. The
    // first match in list order wins, so identical drawables resolve to the earlier name; no match
    // returns null.
    return kinds.firstOrNull { (name, draw) ->
        bitmap.sameAs(draw(app, app.resources.getIdentifier(name, "drawable", app.packageName)))
    }?.first
}

/** A phone without Google Maps: an intent for an activity that is not installed finds none. */
internal fun withoutGoogleMaps() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

/** What a phone with Google Maps installed has: the activity the navigation intents name, taking google.navigation links. */
internal fun installGoogleMaps() {
    // The package and activity that the app's navigation intents name, so that a started intent
    // can be checked by its component.
    val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packages.addActivityIfNotPresent(maps)
    // The filter takes ACTION_VIEW with the default category and the google.navigation scheme, so
    // an intent such as google.navigation:q=lat,lng resolves to this activity even while
    // withoutGoogleMaps is in force.
    packages.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("google.navigation")
    })
}

/** The Navigation tab of MainActivity after login, with the first vehicle drawn. */
internal class NavigationTab {
    /**
     * StandInServer.logIn() supplies the launch intent, and setup() takes the activity through
     * create, start and resume before the tab is selected.
     */
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup().get()
    val fragment: NavigationFragment
    val map: GoogleMap

    init {
        // Selecting the bottom-nav item schedules the fragment swap; the idle runs it, so that
        // findFragmentById finds a NavigationFragment rather than throwing on the cast.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigationview).selectedItemId = R.id.bottom_nav_item_navigation
        shadowOf(Looper.getMainLooper()).idle()
        fragment = main.supportFragmentManager.findFragmentById(R.id.frame_layout) as NavigationFragment
        map = mapIn(fragment.childFragmentManager)
        // The constructor returns only once a marker is drawn, so vehicle and the texts read by
        // tests are already filled in.
        waitFor { map.markers.isNotEmpty() }
    }

    /**
     * requireView throws if the fragment has no view, so lookups fail loudly after the tab is
     * gone.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun tap(id: Int) = view<View>(id).performClick()

    /** The vehicle marker (the first marker the tab draws). */
    val vehicle: Marker get() = map.markers.first()

    /** Picks the vehicle at this place of the drop-down, as the user does, and waits until it is drawn. */
    fun pick(index: Int, number: String) {
        // The current marker is kept so the wait below can tell a redraw by identity (!==), even
        // when the new vehicle sits at the same position.
        val before = vehicle
        val spinner = view<InstantAutoComplete>(R.id.select_vehicle_spinner)
        // Clicking opens the drop-down; the idle lets it show before a row is highlighted.
        spinner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        spinner.listSelection = index
        // performCompletion takes the highlighted row as if the user had tapped it.
        spinner.performCompletion()
        // The wait ends only when the first marker is a new object, meaning the map was cleared
        // and the picked vehicle drawn.
        waitFor { map.markers.firstOrNull().let { it != null && it !== before } }
        assertEquals(number, text(R.id.select_vehicle_spinner))
    }

    /**
     * Lets the 15 s polling interval pass and waits for the answer; then lets the marker's 15 s move
     * end, and the polls sent meanwhile be answered (they find the vehicle where it is).
     */
    fun poll(answered: () -> Boolean) {
        // Advancing the clock by 15 s lets the polling timer fire once; answered then decides when
        // its response has been applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitFor(answered)
        // The extra 16 s, one second past the marker's 15 s move, lets the move end and fires any
        // polls scheduled meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // The real-time sleep gives those extra polls time to be answered, and the final idle runs
        // their callbacks on the main thread.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The points of the live trail (each move adds a polyline holding the whole trail). */
    val trail: List<LatLng> get() = map.polylines.lastOrNull()?.points ?: emptyList()
}

@RunWith(RobolectricTestRunner::class)
class LiveTrackingJobsTest {
    /**
     * The rule gives each test its own server, so reports from one test never reach another.
     */
    @get:Rule
    val stand = StandInServer()

    /**
     * The first vehicle's identifier, used when reporting its new positions.
     */
    private val carImei = "861234050000011"
    /**
     * Where the first vehicle is first drawn and where the camera first centres.
     */
    private val car = LatLng(18.49984, 73.86378)

    @Test
    fun pickedVehicleIsDrawnLiveWithItsSheetAndItsTrailGrowsWhilePolled() {
        val tab = NavigationTab()
        // Taken before polling, then compared after it, so any lifecycle observer a poll registers
        // makes the test fail.
        val observers = (tab.main.lifecycle as LifecycleRegistry).observerCount
        // The account's first vehicle, a car driving at 39 km/hr, is tracked at once.
        assertEquals("MH12AB1234", tab.text(R.id.select_vehicle_spinner))
        assertEquals(car, tab.vehicle.position)
        assertEquals("car_g", iconOf(tab.vehicle))
        assertEquals(car, tab.map.cameraPosition.target)
        assertEquals(15f, tab.map.cameraPosition.zoom)
        assertEquals("39 km/hr", tab.text(R.id.speed_txt))
        assertEquals("27.61 Kms", tab.text(R.id.total_distance_txt))
        assertEquals("1 Stops", tab.text(R.id.total_stops_txt))
        assertEquals("Engine ON", tab.text(R.id.ignition_txt))
        assertTrue(tab.text(R.id.last_updated_txt), tab.text(R.id.last_updated_txt).startsWith("Last updated: "))

        // The server's next answer for the car puts it at the new point with a speed of 42; the
        // poll below waits for that figure.
        stand.server.report(carImei, 18.505, 73.869, 42, 1)
        tab.poll { tab.text(R.id.speed_txt) == "42 km/hr" }
        // After one move the marker is at the new point while the trail holds only the point it
        // left: [car].
        assertEquals(LatLng(18.505, 73.869), tab.vehicle.position)
        assertEquals(listOf(car), tab.trail)
        // Polling adds nothing that outlives the tab to the screen.
        assertEquals(observers, (tab.main.lifecycle as LifecycleRegistry).observerCount)

        // The idle truck: its own icon and figures, and a trail of its own.
        tab.pick(1, "MH14CD5678")
        val truck = LatLng(18.5089, 73.926)
        // Picking replaces every marker, so only the truck's remains.
        assertEquals(listOf(truck), tab.map.markers.map { it.position })
        // The truck's icon goes from the _y suffix at 0 km/hr to _g once it reports 35 km/hr.
        assertEquals("truck_y", iconOf(tab.vehicle))
        assertEquals("0 km/hr", tab.text(R.id.speed_txt))
        stand.server.report("861234050000029", 18.512, 73.931, 35, 1)
        tab.poll { tab.text(R.id.speed_txt) == "35 km/hr" }
        assertEquals("truck_g", iconOf(tab.vehicle))
        // The trail restarts for the truck: after its first move it holds only the truck's start,
        // none of the car's points.
        assertEquals(listOf(truck), tab.trail)
        stand.server.report("861234050000029", 18.516, 73.936, 38, 1)
        tab.poll { tab.text(R.id.speed_txt) == "38 km/hr" }
        assertEquals(LatLng(18.516, 73.936), tab.vehicle.position)
        // After a second move the trail gains the first reported point, still one point behind the
        // marker.
        assertEquals(listOf(truck, LatLng(18.512, 73.931)), tab.trail)
    }

    @Test
    fun anAmbulanceKeepsItsOwnIconWhenPolled() {
        val tab = NavigationTab()
        // The parked ambulance drives off.
        tab.pick(5, "MH12LM2468")
        // The type prefix stays ambulance while the suffix changes from _r when parked to _g when
        // moving.
        assertEquals("ambulance_r", iconOf(tab.vehicle))
        stand.server.report("861234050000060", 18.564, 73.91, 40, 1)
        tab.poll { tab.text(R.id.speed_txt) == "40 km/hr" }
        assertEquals("ambulance_g", iconOf(tab.vehicle))
    }

    @Test
    fun mapTypeAndFullScreen() {
        val tab = NavigationTab()
        // Each choice opens the map-type dialog and clicks the item at that position in its list.
        fun choose(item: Int) {
            tab.tap(R.id.chn_map_button_re)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(dialog.listView, item, item.toLong())
        }
        // Item 2 gives the normal map with traffic, item 0 hybrid with traffic off, item 1
        // satellite.
        choose(2)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, tab.map.mapType)
        assertTrue(tab.map.isTrafficEnabled)
        choose(0)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, tab.map.mapType)
        assertEquals(false, tab.map.isTrafficEnabled)
        choose(1)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tab.map.mapType)

        val navBar = tab.main.findViewById<View>(R.id.bottom_navigationview)
        // Full view hides the card, the sheet and the activity's bottom bar and shows the exit
        // button; exiting reverses all four.
        tab.tap(R.id.full_view_slide_sheet_btn_li)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(tab.view<View>(R.id.coorporate_card).visibility, tab.view<View>(R.id.bottom_sheet).visibility,
                navBar.visibility, tab.view<View>(R.id.exit_full_buitton).visibility))
        tab.tap(R.id.exit_full_buitton)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(tab.view<View>(R.id.coorporate_card).visibility, tab.view<View>(R.id.bottom_sheet).visibility,
                navBar.visibility, tab.view<View>(R.id.exit_full_buitton).visibility))
    }

    @Test
    fun todaysStopsAndRouteEndAtTheVehicle() {
        val tab = NavigationTab()
        val now = LatLng(18.505, 73.869)
        stand.server.report(carImei, now.latitude, now.longitude, 42, 1)
        // Polling first puts the car at now, so the route and the last stop can be checked against
        // it.
        tab.poll { tab.text(R.id.speed_txt) == "42 km/hr" }

        tab.tap(R.id.show_stop_sheet_btn_li)
        // The stops are drawn after the vehicle marker, so more than one marker means they have
        // arrived.
        waitFor { tab.map.markers.size > 1 }
        // Where today's first trip began, where the car parked, and where it is now.
        val stops = tab.map.markers.drop(1)
        assertEquals(listOf(LatLng(18.5913, 73.7389), LatLng(18.5308, 73.8475), now), stops.map { it.position })
        assertEquals(listOf("stop_marker_3x"), stops.map { iconOf(it) }.distinct())
        assertEquals(now, tab.vehicle.position)
        assertEquals("car_g", iconOf(tab.vehicle))
        // single() fails unless the route is the only polyline left, so the live trail is not
        // drawn alongside it.
        val route = tab.map.polylines.single()
        assertEquals(LatLng(18.5913, 73.7389), route.points.first())
        assertEquals(now, route.points.last())

        // A stop's address in its info window.
        tab.map.clickMarker(stops[1])
        waitFor { tab.map.shownInfoWindow != null }
        assertEquals("Shivajinagar Bus Stand, Shivajinagar, Pune, Maharashtra 411005",
            tab.map.shownInfoWindow!!.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun addressOfTheVehicleInADialogAndOfATappedMarkerInItsInfoWindow() {
        val tab = NavigationTab()
        val swargate = "Swargate Chowk, Swargate, Pune, Maharashtra 411042"
        tab.tap(R.id.address_slide_sheet_btn_li)
        // The address arrives asynchronously, so the test waits until the dialog is actually
        // showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(swargate, dialog.findViewById<TextView>(R.id.address_txt).text.toString())
        dialog.findViewById<View>(R.id.buttoncancel).performClick()
        assertEquals(false, dialog.isShowing)

        tab.map.clickMarker(tab.vehicle)
        waitFor { tab.map.shownInfoWindow != null }
        // The address is also stored as the marker's title, which the info window displays.
        assertEquals(swargate, tab.vehicle.title)
        assertEquals(swargate, tab.map.shownInfoWindow!!.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun parkingAlertIsSetOnlyWhileTheEngineIsOff() {
        val tab = NavigationTab()
        // The car's engine is on, so the switch is refused with a snackbar.
        tab.tap(R.id.switch_button)
        assertEquals("Parking alert can only be set when your vehicle's engine is OFF", snackbar(tab.main))

        // The parked bus has its parking alert on; the user turns it off, and the next poll agrees.
        tab.pick(2, "MH12EF9012")
        val switch = tab.view<SwitchCompat>(R.id.switch_button)
        assertEquals("Engine OFF", tab.text(R.id.ignition_txt))
        assertTrue(switch.isChecked)
        tab.tap(R.id.switch_button)
        // The toast shows the server accepted the change.
        waitFor { toast() == "Parking Alert updated for MH12EF9012" }
        // Picking the same vehicle again redraws it from the server's state, showing that the
        // switch change persisted.
        tab.pick(2, "MH12EF9012")
        assertEquals(false, tab.view<SwitchCompat>(R.id.switch_button).isChecked)
    }

    @Test
    fun shareTheTrackingLinkAndNavigateToTheVehicleInGoogleMaps() {
        val tab = NavigationTab()
        tab.tap(R.id.share_slide_sheet_btn_li)
        var chooser: Intent? = null
        // nextStartedActivity consumes each intent it returns, so the one found is kept in
        // chooser.
        waitFor { shadowOf(tab.main).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text ends in a link whose token is 32 lowercase hex digits.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex(
            "Track your vehicle's live location by clicking on the link below:\n\n" +
                "https://vehicle-tracker\\.example/Monitor\\.html\\?token=[0-9a-f]{32}")))

        // Without Google Maps nothing opens; with it, navigation to the vehicle.
        withoutGoogleMaps()
        tab.tap(R.id.navigation_slide_sheet_btn_li)
        // With no activity to resolve it, the navigation intent is not started at all.
        assertNull(shadowOf(tab.main).nextStartedActivity)
        installGoogleMaps()
        tab.tap(R.id.navigation_slide_sheet_btn_li)
        val maps = shadowOf(tab.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The destination is the vehicle's current position, the car's starting point.
        assertEquals("google.navigation:q=18.49984,73.86378", maps.dataString)
        assertEquals("com.google.android.maps.MapsActivity", maps.component!!.className)
    }

    @Test
    fun nearbyPlacesOfTheVehicleAndNavigationToOne() {
        val tab = NavigationTab()
        tab.tap(R.id.nearby_slide_sheet_btn_li)
        val toNearby = shadowOf(tab.main).nextStartedActivity
        assertEquals(NearbyPlacesScreen::class.java.name, toNearby.component!!.className)
        // The screen is built from the intent the tab started, so it receives the same extras.
        val nearby = Robolectric.buildActivity(NearbyPlacesScreen::class.java, toNearby).setup().get()
        // Petrol pumps, any kind, nearest first.
        assertEquals(listOf("City Fuel Station", "Sai Fuel Point", "Highway Fuel Centre"), places(nearby))
        // Row 0 is the nearest place.
        val row = nearby.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("Shankarshet Road, Swargate, Pune", row.findViewById<TextView>(R.id.address_txt).text.toString())
        assertEquals("4.0 (655)", row.findViewById<TextView>(R.id.rating_txt).text.toString())

        withoutGoogleMaps()
        row.findViewById<View>(R.id.navigate_button).performClick()
        assertNull(shadowOf(nearby).nextStartedActivity)
        installGoogleMaps()
        row.findViewById<View>(R.id.navigate_button).performClick()
        val maps = shadowOf(nearby).nextStartedActivity
        // The navigation target is the place's own position, not the vehicle's.
        assertEquals("google.navigation:q=18.503,73.861", maps.dataString)
        assertEquals("com.google.android.apps.maps", maps.component!!.packageName)
    }

    @Test
    fun nearbyPlacesByKindAndKeyword() {
        // Called only to log in; its intent is not used.
        StandInServer.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), NearbyPlacesScreen::class.java)
            .putExtra("dataClass", DataCurrentLocation(lat = car.latitude, lng = car.longitude))
        val nearby = Robolectric.buildActivity(NearbyPlacesScreen::class.java, intent).setup().get()
        assertEquals(3, places(nearby).size)
        // Each spinner searches again as it reports its first selection: the list shows the last answer.
        fun choose(spinner: Int, position: Int, vararg shown: String) {
            // setSelection reports a selection, which triggers a new search.
            nearby.findViewById<Spinner>(spinner).setSelection(position)
            // The wait ends only when the list equals exactly the names expected, in order.
            waitFor { places(nearby) == shown.toList() }
        }
        // The keyword "Highway", then the kind Restaurant.
        choose(R.id.spinner2, 2, "Highway Fuel Centre")
        choose(R.id.spinner, 2, "Spice Route Dhaba")
    }

    @Test
    fun withoutAPositionNearbyPlacesAreNotAvailable() {
        val login = StandInServer.logIn()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // With no capabilities on the active network, the tab gets no vehicle position, so the
        // Nearby button shows a snackbar and starts nothing.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val main = Robolectric.buildActivity(MainActivity::class.java, login).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigationview).selectedItemId = R.id.bottom_nav_item_navigation
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.nearby_slide_sheet_btn_li).performClick()
        assertEquals(main.getString(R.string.tracking_not_available), snackbar(main))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The names the list shows once a Places answer has arrived. */
    private fun places(nearby: NearbyPlacesScreen): List<String> {
        val list = nearby.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set only when a Places answer has arrived.
        waitFor { list.adapter != null }
        // Views are not laid out here, so measuring and laying out at 1080×4000 makes the list
        // create its rows; only rows that fit within 4000 px are counted.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Each row's busy_bee_txt text holds the place's name.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.busy_bee_txt).text.toString() }
    }
}
