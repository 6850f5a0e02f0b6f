/*
 * Hands data messages directly to MyFirebaseMessagingService and reads what NotificationManager
 * holds. It also checks InAppUpdate on MainActivity, first against the real Play lookup and then
 * against FakeAppUpdateManager. Notifications are checked by channel. The channel id and its sound
 * both come from the message's "sound" value, and the generic sound is used when the app has no
 * sound of that name.
 */
package com.lanrero.avtapp

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.RemoteMessage
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import com.lanrero.avtapp.helper.InAppUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Push messages through the Firebase service, and Play's in-app update on the main screen (issue 11). */
@RunWith(RobolectricTestRunner::class)
class PushAndUpdateTest {
    @get:Rule
    val host = StandInServer()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Posted notifications are read through the Robolectric shadow of this manager, and channels
     * are looked up on it by id.
     */
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun aPushMessageIsShownWithTheSoundOfItsAlert() {
        // The service is created without any Firebase connection, and onMessageReceived is called
        // on it directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("Speeding Alert", "MH12AB1234 at 92 km/hr", "speedingalert"))
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Speeding Alert", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("MH12AB1234 at 92 km/hr", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The channel id is "channel" followed by the message's sound value. Its sound is the raw
        // resource with that same name.
        assertEquals("channelspeedingalert", shown.channelId)
        assertEquals("android.resource://${app.packageName}/raw/speedingalert", notifications.getNotificationChannel(shown.channelId).sound.toString())

        // An alert with no sound of its own plays the generic one, and replaces the one shown.
        service.onMessageReceived(message("Vehicle moved", "MH14CD5678 left Hinjewadi", "newsound"))
        // single() fails if the first notification were still present beside the new one.
        val next = shadowOf(notifications).allNotifications.single()
        assertEquals("Vehicle moved", next.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("android.resource://${app.packageName}/raw/avtalert", notifications.getNotificationChannel("channelnewsound").sound.toString())
    }

    @Test
    fun theMainScreenAsksPlayForAnUpdateAndHearsThatPlayIsAbsent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup()
        // The update check runs during setup. On the test device it fails and logs this line, so
        // waiting for the line proves the check was made.
        waitFor { ShadowLog.getLogsForTag("InAppUpdate").any { it.msg.startsWith("Update check failed: -9: Install Error(-9)") } }
        val before = ShadowLog.getLogsForTag("InAppUpdate").size
        // Pause and resume make MainActivity check again, which shows as more InAppUpdate log
        // lines.
        main.pause().resume()
        waitFor { ShadowLog.getLogsForTag("InAppUpdate").size > before }
    }

    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndIsInstalledOnceDownloaded() {
        val main = Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup().get()
        val play = FakeAppUpdateManager(main)
        // Reports version code 2 as available for a flexible update.
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        val update = InAppUpdate(main, play)
        // The constructor alone starts the check. A visible confirmation dialog means InAppUpdate
        // started the flexible flow without any further call.
        waitFor { play.isConfirmationDialogVisible }
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        // The install splash means InAppUpdate called completeUpdate after the download finished.
        waitFor { play.isInstallSplashScreenVisible }
        update.onDestroy()

        // Nothing available: no flow starts.
        val none = FakeAppUpdateManager(main)
        InAppUpdate(main, none)
        // Lets the update info reach InAppUpdate before the assertion, so an empty fake shows no
        // dialog because no flow started, not because nothing ran yet.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(none.isConfirmationDialogVisible)
    }

    /**
     * A data-only message: title, body and sound travel as data keys, and the service reads them
     * from there.
     */
    private fun message(title: String, body: String, sound: String): RemoteMessage =
        RemoteMessage.Builder("fleet@fcm.googleapis.com").addData("title", title).addData("body", body).addData("sound", sound).build()
}
