package com.lanrero.avtapp

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.helper.CommonUtilsApp
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's part of a run: a fresh stand-in server for each test, the setting avtapp.server
 * pointing the app at it, and the device online on Wi-Fi. The port is chosen once per JVM and kept.
 */
class StandInServer : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        val port = System.getProperty("avtapp.server")?.substringAfterLast(':')?.toInt() ?: 0
        server = StubServer.start(port)
        System.setProperty("avtapp.server", "http://127.0.0.1:${server.port()}")
        online(true)
        // Snackbars come and go without animating, as with a spoken-feedback service on, so that
        // one taking over from another needs no screen time. Material's snackbar queue outlives a
        // test: one left up by an earlier test would hold back this test's first.
        val accessibility = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java)!!
        shadowOf(accessibility).setEnabledAccessibilityServiceList(listOf(AccessibilityServiceInfo()))
        val queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val manager = queue.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) {
            queue.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
        }
    }

    override fun after() {
        server.stop()
    }

    /** Puts the device on Wi-Fi, or takes it off every network. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, if (on) capabilities else null)
    }

    /** The one-time codes the SMS gateway carried to the number, oldest first, as a person reads them off the phone. */
    fun codesSentTo(number: String): List<String> {
        val outbox = URL("http://127.0.0.1:${server.port()}/sms/outbox?number=$number").readText()
        return Regex("code (\\d{5})").findAll(outbox).map { it.groupValues[1] }.toList()
    }

    /** The server's answer to a backend call made with the logged-in token, as another phone of the account would. */
    fun call(path: String, body: String? = null): String {
        val c = URL("http://127.0.0.1:${server.port()}$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + CommonUtilsApp.readPrefString(RuntimeEnvironment.getApplication(), "token"))
        c.setRequestProperty("Content-Type", "application/json")
        if (body != null) c.apply { requestMethod = "POST"; doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        /** The seeded account (stubs/server/seed.json). */
        const val USER_NAME = "fleetowner"
        const val PASSWORD = "Fleet@2024"
        const val MOBILE = "9876543210"

        /** Grants what LoginScreen asks for before it lets anyone log in, as the user would on the prompts. */
        fun grantLoginPermissions() {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }

        /** Logs in with the seeded account on LoginScreen, as a user would; answers the intent that opens MainActivity. */
        fun logIn(): Intent {
            grantLoginPermissions()
            val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
            val form = login.findViewById<View>(R.id.usernamer_login_in)
            form.findViewById<EditText>(R.id.mobile_number_edit).setText(USER_NAME)
            form.findViewById<EditText>(R.id.paswrd).setText(PASSWORD)
            form.findViewById<View>(R.id.continue_button).performClick()
            var main: Intent? = null
            waitFor { shadowOf(login).nextStartedActivity?.also { main = it } != null }
            return main!!
        }

        /**
         * Pulls the list down past the refresh distance, as a thumb would. The layout tells its listener when its spinner
         * animation ends, and Robolectric draws no frames to run it: the listener is told here instead.
         */
        fun pullToRefresh(swipe: SwipeRefreshLayout) {
            val t = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 200f, y, 0).also { swipe.dispatchTouchEvent(it) }
            touch(MotionEvent.ACTION_DOWN, 10f)
            for (y in listOf(60f, 200f, 400f, 600f)) touch(MotionEvent.ACTION_MOVE, y)
            touch(MotionEvent.ACTION_UP, 600f)
            assertTrue(swipe.isRefreshing)
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }

        /** The message of the snackbar the screen shows, or null. */
        fun snackbar(activity: Activity): String? {
            shadowOf(Looper.getMainLooper()).idle()
            return texts(activity.window.decorView, R.id.message_txt).lastOrNull()
        }

        /** The message of the last toast, or null. */
        fun toast(): String? =
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

        private fun texts(view: View, id: Int): List<String> = when {
            view.id == id && view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
            else -> emptyList()
        }

        /** Runs the main looper, waiting for the server's answers in between, until [done] holds. */
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 15000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                check(System.currentTimeMillis() < until) { "timed out waiting" }
                Thread.sleep(20)
            }
        }
    }
}
