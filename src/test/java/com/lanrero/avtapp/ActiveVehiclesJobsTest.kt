/*
 * Covers the active-vehicles tab of MainActivity: the list of six vehicles with their relay
 * states, pull-to-refresh online and offline, dialling a driver, the engine relay command
 * confirmed by an SMS code, and sharing a live tracking link. Each test first calls
 * openActiveVehicles, which sets main. relay, askForEngineCommand and the intent checks all read
 * main. rows measures and lays out the RecyclerView on a tall canvas so every row is bound. Each
 * call lays it out again, so the rows match the adapter's latest data.
 */
package com.lanrero.avtapp

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.StandInServer.Companion.pullToRefresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The active-vehicles tab: the list and its relay states, calling a driver, the engine relay command and sharing a live link. */
@RunWith(RobolectricTestRunner::class)
class ActiveVehiclesJobsTest {

    @get:Rule
    val stand = StandInServer()

    /**
     * Only openActiveVehicles sets this, so reading it before that call throws Kotlin's
     * uninitialized-property error.
     */
    private lateinit var main: MainActivity

    /** Logs in, opens the active-vehicles tab and waits for its list. */
    private fun openActiveVehicles(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup().get()
        main.findViewById<View>(R.id.bottom_nav_item_wireless).performClick()
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<RecyclerView>(R.id.items_list)
        // Six rows is the account's whole fleet, and the list fills some time after the tab opens,
        // so the test waits on the item count.
        StandInServer.waitFor { list.adapter!!.itemCount == 6 }
        return list
    }

    /** The rows, all laid out as on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // An exact 1080 by 5000 size is tall enough for all six rows, so the list attaches every
        // row and childCount equals the item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The relay state a row shows: "ON"/"OFF", or null for a vehicle without a relay. */
    private fun relay(row: View) =
        if (row.findViewById<View>(R.id.engine_trunoff).visibility == View.VISIBLE) text(row, R.id.Status_txt_value) else null

    @Test
    fun listShowsEachVehiclesRelayStateRefreshesOnPullAndDialsTheDriver() {
        val list = openActiveVehicles()
        var rows = rows(list)
        assertEquals("MH12AB1234", text(rows[0], R.id.vehicle_txt_value))
        assertEquals("Hyundai(Aura)", text(rows[0], R.id.model_value_txt))
        assertEquals("Suresh Jadhav", text(rows[0], R.id.driver_name_txt))
        assertTrue(text(rows[0], R.id.last_location_txt_value).isNotEmpty())
        // Trackers 1, 2 and 4 have a relay; every relay is seeded OFF.
        assertEquals(listOf("OFF", "OFF", null, "OFF", null, null), rows.map { relay(it) })
        assertEquals(main.getString(R.string.turn_off_engine), text(rows[0], R.id.turn_off_text))

        // Another phone of the account cuts the engine of MH14CD5678; a pull shows it.
        stand.call("/api/EngineCommand", """{"command":"relay,1#","imeiNumber":"861234050000029","user":"fleetowner"}""")
        pullToRefresh(main.findViewById(R.id.swipe))
        // rows is called again inside the condition, so each check sees the latest binding.
        StandInServer.waitFor { relay(rows(list)[1]) == "ON" }
        rows = rows(list)
        assertEquals(main.getString(R.string.turn_on_engine), text(rows[1], R.id.turn_off_text))
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing)
        // Offline, a pull only tells so: the spinner stops.
        stand.online(false)
        pullToRefresh(main.findViewById(R.id.swipe))
        assertEquals(main.getString(R.string.internet_check), StandInServer.snackbar(main))
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing)
        stand.online(true)

        // Tapping the row's IMEI field dials the driver's number, not the tracker's.
        rows[0].findViewById<View>(R.id.imei_txt_value).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9822000001", dial.data.toString())
    }

    /** Taps the row's engine button and waits for the code dialog. */
    private fun askForEngineCommand(list: RecyclerView, row: Int): Dialog {
        // The engine button first has a code texted to the account's mobile, and the code dialog
        // appears after that, so the snackbar confirms the send.
        rows(list)[row].findViewById<View>(R.id.engine_trunoff).performClick()
        StandInServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("OTP sent successfully", StandInServer.snackbar(main))
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun engineCommandGoesOutAfterTheCodeSentBySmsAndOpensTheSmsToTheTracker() {
        val list = openActiveVehicles()
        val dialog = askForEngineCommand(list, 0)
        val code = stand.codesSentTo(StandInServer.MOBILE).last()
        dialog.findViewById<EditText>(R.id.otp_view).setText(code)
        dialog.findViewById<View>(R.id.proceed_btn).performClick()
        // A correct code closes the dialog at once.
        assertFalse(dialog.isShowing)

        var sms: Intent? = null
        // nextStartedActivity removes the intent it returns, so the condition keeps a copy in sms
        // while it tests it.
        StandInServer.waitFor { shadowOf(main).nextStartedActivity?.also { sms = it } != null }
        assertEquals(Intent.ACTION_SENDTO, sms!!.action)
        // The command goes out as an SMS to the tracker's own number, and the relay command is the
        // message body.
        assertEquals("smsto:7000000011", sms!!.data.toString())
        assertEquals("relay,1#", sms!!.getStringExtra("sms_body"))
        assertEquals("Engine turned off for MH12AB1234", StandInServer.snackbar(main))
        // Once the command is sent, the row's relay state must turn ON.
        StandInServer.waitFor { relay(rows(list)[0]) == "ON" }
    }

    @Test
    fun engineCommandRefusesAWrongCodeAndCancelSendsNothing() {
        val list = openActiveVehicles()
        val dialog = askForEngineCommand(list, 3)
        val code = stand.codesSentTo(StandInServer.MOBILE).last()
        // This picks a code that is sure to be wrong. If the server sent 12345 the test types
        // 54321, otherwise it types 12345.
        val wrong = if (code == "12345") "54321" else "12345"
        val failed = main.getString(R.string.otp_verification_failed_enter_correct_otp)
        val otp = dialog.findViewById<EditText>(R.id.otp_view)
        // Five idle seconds let the "OTP sent" snackbar time out, so the next snackbar read
        // belongs to this check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // On proceed with a code not yet complete, and on completing a wrong code.
        otp.setText(code.dropLast(1))
        dialog.findViewById<View>(R.id.proceed_btn).performClick()
        assertEquals(failed, StandInServer.snackbar(main))
        // The failure snackbar also times out, so the next failure must raise a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(StandInServer.snackbar(main))
        otp.setText(wrong)
        // Completing the code in the field checks it at once, with no click, so the failure shows
        // from setText alone.
        assertEquals(failed, StandInServer.snackbar(main))
        dialog.findViewById<View>(R.id.proceed_btn).performClick()
        // After a wrong code, proceed must leave the dialog open.
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.buttoncancel).performClick()
        assertFalse(dialog.isShowing)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(main).nextStartedActivity)
        // The vehicle behind row 3 still reports OFF on the server, so the cancel sent no command.
        assertTrue(stand.call("/api/VehicleListbyId/4").contains("\"commandStatus\":\"OFF\""))
    }

    @Test
    fun shareIconSharesTheVehiclesLiveTrackingLink() {
        val list = openActiveVehicles()
        rows(list)[1].findViewById<View>(R.id.share_icon).performClick()
        var chooser: Intent? = null
        StandInServer.waitFor { shadowOf(main).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // This is the getParcelableExtra form that takes a class argument, which the platform
        // added at API 33.
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The pattern is anchored with $, so a 32-character hex token must end the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Regex("https://tracking.example/Monitor.html\\?token=[0-9a-f]{32}$")))
        // No engine command was started: no code went out by SMS and no dialog opened.
        assertEquals("[]", stand.call("/sms/outbox?number=${StandInServer.MOBILE}"))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
