/*
 * Drives LoginScreen through Robolectric against the StandInServer rule, and also covers the eye
 * buttons on ForgotPasswordScreen and ChangePasswordScreen. Each test builds a fresh activity,
 * finds form views by id, types into them and clicks buttons. It then reads back the started
 * intent, the snackbar, shared preferences, dialogs or what the server recorded. Server answers
 * arrive asynchronously, so most checks go through the companion helpers. Those helpers poll with
 * waitFor and then assert, so a timeout fails with the assertion's message. The helpers hold no
 * state and take the activity or server as a parameter.
 */
package com.lanrero.avtapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrero.avtapp.StandInServer.Companion.MOBILE
import com.lanrero.avtapp.StandInServer.Companion.PASSWORD
import com.lanrero.avtapp.StandInServer.Companion.USER_NAME
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import com.lanrero.avtapp.helper.CommonUtilsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Issue 8: the way in to LoginScreen, logging in with a password or a one-time code, and the eye buttons. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val stand = StandInServer()

    /**
     * A getter, so every use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun passwordLoginOpensMainSendsThePushTokenAndIsRememberedNextTime() {
        // setupService creates the service and runs onCreate, so onNewToken is called on a live
        // service. The token is given before login so the login flow has one to send.
        val push = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        push.onNewToken("push-token-1")
        // An empty new token is not kept: the last real one is sent.
        push.onNewToken("")
        // With the permissions already granted, Continue goes straight to the login call. It skips
        // the permission prompts walked through in the next test.
        StandInServer.grantLoginPermissions()
        // The login button only starts an intent. That intent is fed into a new LoginScreen, so
        // the screen is reached the way the user reaches it.
        val selection = Robolectric.buildActivity(SelectionScreen::class.java).setup().get()
        selection.findViewById<View>(R.id.login_button).performClick()
        val login = Robolectric.buildActivity(LoginScreen::class.java, shadowOf(selection).nextStartedActivity).setup().get()

        typePassword(login, USER_NAME, PASSWORD)
        // nextScreen keeps polling until the login answer has arrived and a screen has been
        // started.
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
        // "push-token-1" is expected because the empty token given after it must not replace it.
        assertPushToken(stand, "push-token-1")
        // The session token is kept to search the log and to compare with the one issued on the
        // next start.
        val token = pref("token")
        // Neither the session nor the password is written to the device log.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(token!!) || it.msg.contains(PASSWORD) })
        assertEquals(USER_NAME, pref("userName"))
        assertEquals(MOBILE, pref("mobile_number"))
        assertEquals("asha.patil@example.com", pref("userEmail"))
        // The server assigns the id, so any positive value passes.
        assertTrue(CommonUtilsApp.getIntPrefs(app, "userID") > 0)

        // The next start: LoginScreen logs in by itself with what it remembered, and gets a new session.
        val again = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextScreen(again).component!!.className)
        // A different token shows a fresh login call was made, not the stored session reused.
        assertNotEquals(token, pref("token"))
    }

    @Test
    fun passwordLoginAsksForPermissionsFirstChecksTheFieldsAndShowsTheServersRefusal() {
        // Nothing is granted in this test, so each Continue click must ask for the next permission
        // group.
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        val form = login.findViewById<View>(R.id.usernamer_login_in)
        // The order is checked: camera and images, then location, then notifications.
        val requested = listOf(
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            listOf(Manifest.permission.POST_NOTIFICATIONS)
        )
        for (permissions in requested) {
            form.findViewById<View>(R.id.continue_button).performClick()
            // lastRequestedPermission is the most recent request, and comparing lists also checks
            // the order inside a group.
            assertEquals(permissions, shadowOf(login).lastRequestedPermission.requestedPermissions.toList())
            // Reading the prompt consumes it from the queue, so the later null check only sees
            // screens opened by login.
            shadowOf(login).nextStartedActivity // the system's permission prompt
            assertNull(snackbar(login))
            // Granting this group lets the next click move on; after the third group, Continue
            // reaches the field checks.
            shadowOf(app).grantPermissions(*permissions.toTypedArray())
        }

        // Empty fields get messages from string resources. The wrong password gets the server's
        // text, which is matched verbatim.
        typePassword(login, "", PASSWORD)
        assertSnackbar(login.getString(R.string.inter_your_username), login)
        typePassword(login, USER_NAME, "")
        assertSnackbar(login.getString(R.string.inter_your_password), login)
        typePassword(login, USER_NAME, "Wrong@2024")
        assertSnackbar("Invalid user name or password", login)
        // Null means the refused login opened no screen.
        assertNull(shadowOf(login).nextStartedActivity)
        // Refused details are not remembered for the next start.
        assertFalse(CommonUtilsApp.readPrefBoolean(app, "remember"))
    }

    @Test
    fun codeLoginOpensMainAndIsRememberedNextTime() {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        // The code-login tab shows the form with the mobile field and send button.
        login.findViewById<View>(R.id.otp_login_li).performClick()
        val form = login.findViewById<View>(R.id.otp_login_in)
        form.findViewById<EditText>(R.id.mobile_number_edit).setText(MOBILE)
        // The same send button first sends the code, and later verifies it once a code is typed.
        form.findViewById<View>(R.id.send_otp_button).performClick()
        assertSnackbar("OTP sent successfully", login)

        // codesSentTo lists what the server sent to that number; last() is the newest code.
        form.findViewById<EditText>(R.id.otp_edittext).setText(stand.codesSentTo(MOBILE).last())
        form.findViewById<View>(R.id.send_otp_button).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
        assertEquals(USER_NAME, pref("userName"))
        val token = pref("token")

        val again = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextScreen(again).component!!.className)
        // On the automatic start the code form is visible, so the screen remembers which way the
        // user logged in.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.otp_login_in).visibility)
        assertNotEquals(token, pref("token"))
    }

    @Test
    fun codeLoginChecksTheNumberCountsDownBeforeResendingAndRefusesAWrongCode() {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        login.findViewById<View>(R.id.otp_login_li).performClick()
        val form = login.findViewById<View>(R.id.otp_login_in)
        val mobile = form.findViewById<EditText>(R.id.mobile_number_edit)
        val send = form.findViewById<View>(R.id.send_otp_button)
        // The first and third messages come from string resources, the other two are literal text.
        // For example, "987654321" has nine digits and gets the correct-number message.
        for ((number, message) in listOf(
            "" to login.getString(R.string.enter_mobile_number),
            "0987654321" to "Mobile number should not be start with zero",
            "987654321" to login.getString(R.string.enter_correct_mobile_number),
            "9123456789" to "Mobile number 9123456789 is not registered"
        )) {
            mobile.setText(number)
            send.performClick()
            assertSnackbar(message, login)
        }
        // None of the rejected numbers opens the code-entry area.
        assertEquals(View.GONE, form.findViewById<View>(R.id.otp_view_rl).visibility)

        mobile.setText(MOBILE)
        send.performClick()
        assertSnackbar("OTP sent successfully", login)
        val time = form.findViewById<TextView>(R.id.resend_otp_time)
        // Right after sending, the countdown reads 60 seconds in exactly this spaced, bracketed
        // format.
        assertEquals(" ( in 60 sec ) ", time.text.toString())
        // A resend during the countdown must not reach the server, so the count stays at one.
        form.findViewById<View>(R.id.resend_otp_btn).performClick()
        assertEquals(1, stand.codesSentTo(MOBILE).size)
        // idleFor advances the main looper's clock by 60 seconds. That runs the countdown's
        // scheduled callbacks until it ends and hides the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.GONE, time.visibility)
        form.findViewById<View>(R.id.resend_otp_btn).performClick()
        assertSnackbar("OTP sent successfully", login)
        // After the countdown, resend sends a second code and shows the timer again.
        assertEquals(2, stand.codesSentTo(MOBILE).size)
        assertEquals(View.VISIBLE, time.visibility)

        val code = form.findViewById<EditText>(R.id.otp_edittext)
        // An empty code and the four-digit "1234" get the same message before anything is sent.
        for (typed in listOf("", "1234")) {
            code.setText(typed)
            send.performClick()
            assertSnackbar(login.getString(R.string.enter_otp_one_time_password), login)
        }
        // Picks a five-digit code that cannot match the newest one: "22222" if the newest is
        // "11111", otherwise "11111".
        code.setText(if (stand.codesSentTo(MOBILE).last() == "11111") "22222" else "11111")
        send.performClick()
        assertSnackbar("OTP verification failed. Enter correct OTP", login)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun switchingToTheUserNameTabWhileACodeIsPendingAsksFirst() {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        val userTab = login.findViewById<View>(R.id.username_tab_li)
        val userForm = login.findViewById<View>(R.id.usernamer_login_in)
        val otpForm = login.findViewById<View>(R.id.otp_login_in)
        // With no code sent yet, switching tabs opens no dialog.
        login.findViewById<View>(R.id.otp_login_li).performClick()
        userTab.performClick()
        assertEquals(View.VISIBLE, userForm.visibility)
        assertNull(ShadowDialog.getLatestDialog())

        login.findViewById<View>(R.id.otp_login_li).performClick()
        val mobile = otpForm.findViewById<EditText>(R.id.mobile_number_edit)
        mobile.setText(MOBILE)
        otpForm.findViewById<View>(R.id.send_otp_button).performClick()
        assertSnackbar("OTP sent successfully", login)
        // Once a code is pending, tapping the user-name tab opens a confirmation dialog instead of
        // switching.
        userTab.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(login.getString(R.string.switch_login_message), ask.findViewById<TextView>(R.id.message).text.toString())
        // Cancel keeps the code form and the number already typed.
        ask.findViewById<View>(R.id.buttoncancel).performClick()
        assertEquals(View.VISIBLE, otpForm.visibility)
        assertEquals(MOBILE, mobile.text.toString())

        userTab.performClick()
        // Proceed switches tabs and resets the code form. The number is cleared, the send text is
        // shown and the code area is hidden.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed_btn).performClick()
        assertEquals(View.VISIBLE, userForm.visibility)
        assertEquals(View.GONE, otpForm.visibility)
        assertEquals("", mobile.text.toString())
        assertEquals(View.VISIBLE, otpForm.findViewById<View>(R.id.send_otp_text).visibility)
        assertEquals(View.GONE, otpForm.findViewById<View>(R.id.otp_view_rl).visibility)
    }

    @Test
    fun eyeButtonsShowAndHideThePasswordsAndTheCode() {
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        val userForm = login.findViewById<View>(R.id.usernamer_login_in)
        val otpForm = login.findViewById<View>(R.id.otp_login_in)
        assertEyeToggles(userForm.findViewById(R.id.iv_eye_hidden), userForm.findViewById(R.id.paswrd))
        assertEyeToggles(otpForm.findViewById(R.id.iv_eye_hidden_otp), otpForm.findViewById(R.id.otp_edittext))

        val forgot = Robolectric.buildActivity(ForgotPasswordScreen::class.java).setup().get()
        val code = forgot.findViewById<View>(R.id.otp_login_in)
        val reset = forgot.findViewById<View>(R.id.password_change_li_in)
        assertEyeToggles(code.findViewById(R.id.iv_eye_hidden_otp), code.findViewById(R.id.otp_edittext))
        assertEyeToggles(reset.findViewById(R.id.create_iv_eye_hidden), reset.findViewById(R.id.paswrd_create))
        assertEyeToggles(reset.findViewById(R.id.confirm_iv_eye_hidden), reset.findViewById(R.id.confirm_paswrd))

        val change = Robolectric.buildActivity(ChangePasswordScreen::class.java).setup().get()
        assertEyeToggles(change.findViewById(R.id.current_eye_hidden), change.findViewById(R.id.current_paswrd))
        assertEyeToggles(change.findViewById(R.id.create_iv_eye_hidden), change.findViewById(R.id.paswrd_create))
        assertEyeToggles(change.findViewById(R.id.confirm_iv_eye_hidden), change.findViewById(R.id.confirm_paswrd))
    }

    /**
     * The field starts masked. One click shows plain text with the cursor still at 3, and a second
     * click masks it again.
     */
    private fun assertEyeToggles(eye: View, field: EditText) {
        field.setText("Secret@1")
        field.setSelection(3)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertTrue(field.transformationMethod is HideReturnsTransformationMethod)
        // Swapping the transformation method must not move the cursor the user left at position 3.
        assertEquals(3, field.selectionEnd)
        eye.performClick()
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    private fun pref(key: String) = CommonUtilsApp.readPrefString(app, key)

    /** The one-time codes the SMS gateway has carried to the number, oldest first. */
    companion object {
        /** Types the user name and password on LoginScreen's user-name form and taps Continue. */
        fun typePassword(login: Activity, userName: String, password: String) {
            // Both fields are looked up inside the user-name form, because the code form reuses
            // ids such as mobile_number_edit. The user name goes into mobile_number_edit.
            val form = login.findViewById<View>(R.id.usernamer_login_in)
            form.findViewById<EditText>(R.id.mobile_number_edit).setText(userName)
            form.findViewById<EditText>(R.id.paswrd).setText(password)
            form.findViewById<View>(R.id.continue_button).performClick()
        }

        /** The intent of the next screen the activity starts, once the server's answers have arrived. */
        fun nextScreen(activity: Activity): Intent {
            var next: Intent? = null
            // Reading nextStartedActivity removes it from the queue, so the also block keeps it.
            // runCatching lets a timeout reach the error below, which carries the current snackbar
            // text.
            runCatching { waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null } }
            return next ?: throw AssertionError("no next screen; snackbar: ${snackbar(activity)}")
        }

        /** Waits for the push token the server last received from the app to be the given one. */
        fun assertPushToken(stand: StandInServer, token: String) {
            // A timeout falls through to assertEquals, which reports the expected and actual
            // tokens.
            runCatching { waitFor { stand.server.fcmToken() == token } }
            assertEquals(token, stand.server.fcmToken())
        }

        /** Waits for the snackbar to show the message (a check's at once, the server's once it answers). */
        fun assertSnackbar(message: String, activity: Activity) {
            runCatching { waitFor { snackbar(activity) == message } }
            assertEquals(message, snackbar(activity))
        }
    }
}
