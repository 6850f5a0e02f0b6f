package com.lanrero.avtapp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.net.URL

/**
 * The host's part of a run: a fresh stand-in server for each test, the setting avtapp.server
 * pointing the app at it, and the device online on Wi-Fi. The port is chosen once per JVM and kept,
 * because the app keeps the first Retrofit instance it builds.
 */
class StandInServer : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        val port = System.getProperty("avtapp.server")?.substringAfterLast(':')?.toInt() ?: 0
        server = StubServer.start(port)
        System.setProperty("avtapp.server", "http://127.0.0.1:${server.port()}")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    override fun after() {
        server.stop()
    }

    /** The last one-time code the SMS gateway carried to the number, as a person reads it off the phone. */
    fun lastCodeSentTo(number: String): String {
        val outbox = URL("http://127.0.0.1:${server.port()}/sms/outbox?number=$number").readText()
        return Regex("code (\\d{5})").findAll(outbox).last().groupValues[1]
    }

    companion object {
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
