/*
 * Drives the account screens under Robolectric against the server that the StandInServer rule
 * runs: recovering a password with an SMS code, changing it from settings, logging out from two
 * screens, the help screen's dial intent and the GPS device enquiry mail. A test reaches each
 * screen the way a user would. It clicks on the previous screen, reads the intent that click
 * recorded with shadowOf(...).nextStartedActivity, and builds the next activity from that intent.
 * The validation tests loop over pairs of input and expected message and click the same button
 * each time. The private helpers at the end open the settings tab, check the whole logged-out
 * state and fill the enquiry form.
 */
package com.lanrero.avtapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.lanrero.avtapp.LoginJobsTest.Companion.assertPushToken
import com.lanrero.avtapp.LoginJobsTest.Companion.assertSnackbar
import com.lanrero.avtapp.LoginJobsTest.Companion.nextScreen
import com.lanrero.avtapp.LoginJobsTest.Companion.typePassword
import com.lanrero.avtapp.StandInServer.Companion.MOBILE
import com.lanrero.avtapp.StandInServer.Companion.PASSWORD
import com.lanrero.avtapp.StandInServer.Companion.USER_NAME
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.toast
import com.lanrero.avtapp.helper.CommonUtilsApp
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDialog

/** Issue 8: forgot and change the password, log out, and the GPS device enquiry. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The rule gives each test its own server, and the stand handle is how tests read what the
     * server recorded, such as the codes it texted and the push token it holds.
     */
    @get:Rule
    val stand = StandInServer()

    /**
     * A getter, so each read asks Robolectric for the application of the test now running instead
     * of keeping one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * It must pass the strength check that "route2025" fails and must differ from PASSWORD, so a
     * successful login shows which password the server accepted.
     */
    private val newPassword = "Route@2025"

    @Test
    fun forgotPasswordSetsANewPasswordThatThenLogsIn() {
        // Grants the permissions before LoginScreen is built, so its setup does not stop at a
        // permission request.
        StandInServer.grantLoginPermissions()
        val login = Robolectric.buildActivity(LoginScreen::class.java).setup().get()
        login.findViewById<View>(R.id.forgot_password).performClick()
        // The click only records a start request, so the forgot-password screen is built from that
        // recorded intent and gets whatever extras the login screen put on it.
        val forgot = Robolectric.buildActivity(ForgotPasswordScreen::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val code = forgot.findViewById<View>(R.id.otp_login_in)
        code.findViewById<EditText>(R.id.mobile_number_edit).setText(MOBILE)
        // The same send_otp_button sends the code while the code field is empty and verifies the
        // code once one is typed.
        code.findViewById<View>(R.id.send_otp_button).performClick()
        assertSnackbar("OTP sent successfully", forgot)
        // codesSentTo lists what the server texted to MOBILE; last() takes the newest, in case
        // earlier codes exist.
        code.findViewById<EditText>(R.id.otp_edittext).setText(stand.codesSentTo(MOBILE).last())
        code.findViewById<View>(R.id.send_otp_button).performClick()
        assertEquals("OTP verified successfully", toast())

        // After a good code the code panel is hidden and the reset panel shown. The reset panel
        // has its own send_otp_button, so the button is looked up through reset and not through
        // the screen.
        val reset = forgot.findViewById<View>(R.id.password_change_li_in)
        assertEquals(View.VISIBLE, reset.visibility)
        assertEquals(View.GONE, code.visibility)
        reset.findViewById<EditText>(R.id.paswrd_create).setText(newPassword)
        reset.findViewById<EditText>(R.id.confirm_paswrd).setText(newPassword)
        reset.findViewById<View>(R.id.send_otp_button).performClick()
        // The successful reset must leave for LoginScreen, and the toast tells the user to log in
        // again.
        val toLogin = nextScreen(forgot)
        assertEquals(LoginScreen::class.java.name, toLogin.component!!.className)
        assertEquals("Password reset successfully. Log in with the new password.", toast())

        // A fresh LoginScreen built from that intent logs in with the new password, and reaching
        // MainActivity proves the server stored it.
        val again = Robolectric.buildActivity(LoginScreen::class.java, toLogin).setup().get()
        typePassword(again, USER_NAME, newPassword)
        assertEquals(MainActivity::class.java.name, nextScreen(again).component!!.className)
    }

    @Test
    fun forgotPasswordChecksTheNumberTheCodeAndTheNewPassword() {
        // It is built with no intent, so nothing from the login screen is carried in.
        val forgot = Robolectric.buildActivity(ForgotPasswordScreen::class.java).setup().get()
        val code = forgot.findViewById<View>(R.id.otp_login_in)
        val mobile = code.findViewById<EditText>(R.id.mobile_number_edit)
        val send = code.findViewById<View>(R.id.send_otp_button)
        // Each row sets the number and clicks send. The rows cover an empty number, a leading
        // zero, nine digits, and a well-formed number the server does not know.
        for ((number, message) in listOf(
            "" to forgot.getString(R.string.enter_mobile_number),
            "0987654321" to "Mobile number should not be start with zero",
            "987654321" to forgot.getString(R.string.enter_correct_mobile_number),
            "9123456789" to "Mobile number 9123456789 is not registered"
        )) {
            mobile.setText(number)
            send.performClick()
            assertSnackbar(message, forgot)
        }
        mobile.setText(MOBILE)
        send.performClick()
        assertSnackbar("OTP sent successfully", forgot)
        val otp = code.findViewById<EditText>(R.id.otp_edittext)
        otp.setText("123")
        send.performClick()
        assertSnackbar(forgot.getString(R.string.enter_otp_one_time_password), forgot)
        // This picks a code that differs from the one sent. If the server sent 11111 the test
        // types 22222, otherwise it types 11111.
        otp.setText(if (stand.codesSentTo(MOBILE).last() == "11111") "22222" else "11111")
        send.performClick()
        assertSnackbar("OTP verification failed. Enter correct OTP", forgot)
        // A wrong code must keep the reset panel hidden.
        assertEquals(View.GONE, forgot.findViewById<View>(R.id.password_change_li_in).visibility)

        // Now the correct code opens the reset panel, so the password checks below can run.
        otp.setText(stand.codesSentTo(MOBILE).last())
        send.performClick()
        val reset = forgot.findViewById<View>(R.id.password_change_li_in)
        // Each row is a (new, confirm) pair and the string resource expected for it. The rows are:
        // both empty, a weak password, a missing confirmation, and a confirmation that differs by
        // one digit.
        for ((pair, message) in listOf(
            ("" to "") to R.string.enter_create_password,
            ("route2025" to "route2025") to R.string.password_validation_message,
            (newPassword to "") to R.string.confirm_password,
            (newPassword to "Route@2026") to R.string.passwords_does_not_match
        )) {
            reset.findViewById<EditText>(R.id.paswrd_create).setText(pair.first)
            reset.findViewById<EditText>(R.id.confirm_paswrd).setText(pair.second)
            reset.findViewById<View>(R.id.send_otp_button).performClick()
            assertSnackbar(forgot.getString(message), forgot)
        }
        // No failed check may leave the screen, so the whole test must record no started activity.
        assertNull(shadowOf(forgot).nextStartedActivity)
    }

    @Test
    fun changePasswordFromSettingsThenOnlyTheNewPasswordLogsIn() {
        // settingsTab is given the intent that logIn returns, so MainActivity opens as it would
        // after a real login.
        val settings = settingsTab(StandInServer.logIn())
        settings.findViewById<View>(R.id.change_pass_re).performClick()
        val change = Robolectric.buildActivity(ChangePasswordScreen::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        change.findViewById<EditText>(R.id.current_paswrd).setText(PASSWORD)
        change.findViewById<EditText>(R.id.paswrd_create).setText(newPassword)
        change.findViewById<EditText>(R.id.confirm_paswrd).setText(newPassword)
        change.findViewById<View>(R.id.send_otp_button).performClick()
        val toLogin = nextScreen(change)
        assertEquals(LoginScreen::class.java.name, toLogin.component!!.className)
        assertEquals("Password changed successfully. Log in with the new password.", toast())
        // A password change also empties the stored "token" preference, so the app holds no
        // session when LoginScreen opens.
        assertEquals("", CommonUtilsApp.readPrefString(app, "token"))

        val login = Robolectric.buildActivity(LoginScreen::class.java, toLogin).setup().get()
        // The old password must now be refused before the new one succeeds on the same screen.
        typePassword(login, USER_NAME, PASSWORD)
        assertSnackbar("Invalid user name or password", login)
        typePassword(login, USER_NAME, newPassword)
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
    }

    @Test
    fun changePasswordChecksEachFieldAndShowsTheServersRefusal() {
        // The login gives the change screen an account. The intent it returns is not needed
        // because ChangePasswordScreen is built directly.
        StandInServer.logIn()
        val change = Robolectric.buildActivity(ChangePasswordScreen::class.java).setup().get()
        // In each row the fields before the failing one are valid, so each row trips exactly one
        // local check. The last row passes every local check, so the refusal text can only come
        // from the server.
        for ((fields, message) in listOf(
            listOf("", newPassword, newPassword) to change.getString(R.string.current_password),
            listOf(PASSWORD, "", "") to change.getString(R.string.enter_create_password),
            listOf(PASSWORD, "route2025", "route2025") to change.getString(R.string.password_validation_message),
            listOf(PASSWORD, PASSWORD, PASSWORD) to change.getString(R.string.new_passowrd_not_same_create_pass),
            listOf(PASSWORD, newPassword, "") to change.getString(R.string.confirm_password),
            listOf(PASSWORD, newPassword, "Route@2026") to change.getString(R.string.passwords_does_not_match),
            listOf("Guess@2024", newPassword, newPassword) to "The current password is not correct"
        )) {
            change.findViewById<EditText>(R.id.current_paswrd).setText(fields[0])
            change.findViewById<EditText>(R.id.paswrd_create).setText(fields[1])
            change.findViewById<EditText>(R.id.confirm_paswrd).setText(fields[2])
            change.findViewById<View>(R.id.send_otp_button).performClick()
            assertSnackbar(message, change)
        }
        // None of the seven refusals may start another screen.
        assertNull(shadowOf(change).nextStartedActivity)
    }

    @Test
    fun logOutFromSettingsAsksFirstTurnsPushOffAndForgetsTheLogin() {
        // The push token is delivered through the messaging service before login, so the session
        // registers it, and assertPushToken confirms the server holds it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("push-token-1")
        val settings = settingsTab(StandInServer.logIn())
        assertPushToken(stand, "push-token-1")
        settings.findViewById<View>(R.id.logout_re).performClick()
        // The confirmation dialog must show the logout question before anything else happens.
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(settings.getString(R.string.are_you_want_to_logout), ask.findViewById<TextView>(R.id.message).text.toString())
        ask.findViewById<View>(R.id.buttoncancel).performClick()
        // Idling runs any work the cancel posted, so a logout that happened late would still show
        // up in the two checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(settings).nextStartedActivity)
        // After the cancel the server keeps the token that was registered.
        assertEquals("push-token-1", stand.server.fcmToken())

        // The second tap confirms with button_ok, and assertLoggedOut checks every effect of the
        // logout.
        settings.findViewById<View>(R.id.logout_re).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        assertLoggedOut(settings)
    }

    @Test
    fun logOutFromTheHelpScreen() {
        // A token is seeded here too, so assertLoggedOut has a non-empty token to see cleared.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("push-token-1")
        StandInServer.logIn()
        val help = Robolectric.buildActivity(AppSettingLogoutScreen::class.java).setup().get()
        // The help screen has its own logout_button, but it leads through the same confirmation
        // dialog as settings.
        help.findViewById<View>(R.id.logout_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        assertLoggedOut(help)
    }

    @Test
    fun contactUsOnTheIntroPagesOpensTheHelpScreenWhichDialsSupport() {
        val selection = Robolectric.buildActivity(SelectionScreen::class.java).setup().get()
        selection.findViewById<View>(R.id.contact_us_txt).performClick()
        // The help screen is built from the intent that the intro page's contact link recorded.
        val help = Robolectric.buildActivity(AppSettingLogoutScreen::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        // The intro page must stay open under the help screen rather than finish.
        assertFalse(selection.isFinishing)
        assertEquals("HELP", help.findViewById<TextView>(R.id.tittle_text).text.toString())
        help.findViewById<View>(R.id.help_re).performClick()
        // help_re starts a dial intent for the support number and does not place a call itself.
        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+910000000000", dial.dataString)
    }

    @Test
    fun enquiryFromTheIntroPagesBuildsTheMail() {
        val selection = Robolectric.buildActivity(SelectionScreen::class.java).setup().get()
        // gps_button_li starts the enquiry screen directly. Its intent is read and removed here,
        // so the read on the later line gets the one from send_enquiry_btn.
        selection.findViewById<View>(R.id.gps_button_li).performClick()
        assertEquals(GPSDeviceEnquiryScreen::class.java.name, shadowOf(selection).nextStartedActivity.component!!.className)
        selection.findViewById<View>(R.id.send_enquiry_btn).performClick()
        val enquiry = Robolectric.buildActivity(GPSDeviceEnquiryScreen::class.java, shadowOf(selection).nextStartedActivity).setup().get()
        assertFalse(selection.isFinishing)

        // Type position 2 and vehicle position 4 must show in the mail body as Company and Truck.
        fillEnquiry(enquiry, "Ravi Kumar", "9123456780", "ravi.kumar@example.com", 2, 4, "3")
        enquiry.findViewById<View>(R.id.sumbit_button).performClick()
        // The mail is started for a result with request code 1001. It goes to one mail app package
        // with a fixed recipient and subject.
        val mail = shadowOf(enquiry).nextStartedActivityForResult
        assertEquals(1001, mail.requestCode)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.intent.action)
        assertEquals("com.google.android.gm", mail.intent.`package`)
        assertArrayEquals(arrayOf("sales@vendor.example"), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("AVT - GPS Device Enquiry", mail.intent.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.intent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        for (line in listOf("Name : Ravi Kumar", "Mobile : 9123456780", "Email : ravi.kumar@example.com",
                "Type : Company", "Vehicle Type : Truck", "No. of device(s): 3")) {
            // The body is passed as the failure message, so a failed check prints the whole mail
            // text.
            assertTrue(body, body.contains(line))
        }

        // Without the mail app, the user is told that no mail could be written.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With activity checks on, no installed activity resolves the mail intent, and the screen
        // must answer with the not-available toast.
        enquiry.findViewById<View>(R.id.sumbit_button).performClick()
        assertEquals(enquiry.getString(R.string.mail_app_is_not_available), toast())
    }

    @Test
    fun enquiryChecksEachField() {
        // Each row holds name, mobile, email, type position, vehicle position and device count.
        // Position 0 in either spinner counts as nothing selected, and a count of "0" is refused
        // as invalid.
        val enquiry = Robolectric.buildActivity(GPSDeviceEnquiryScreen::class.java).setup().get()
        for ((fields, message) in listOf(
            listOf("", "", "", 0, 0, "") to enquiry.getString(R.string.enter_name),
            listOf("Ravi", "", "", 0, 0, "") to enquiry.getString(R.string.enter_contact_number),
            listOf("Ravi", "0912345678", "", 0, 0, "") to "Mobile number should not be start with zero",
            listOf("Ravi", "912345678", "", 0, 0, "") to enquiry.getString(R.string.enter_correct_contact_number),
            listOf("Ravi", "9123456780", "", 0, 0, "") to enquiry.getString(R.string.enter_email_address),
            listOf("Ravi", "9123456780", "ravi@", 0, 0, "") to enquiry.getString(R.string.enter_valid_email_address),
            listOf("Ravi", "9123456780", "ravi@example.com", 0, 0, "") to "Select type",
            listOf("Ravi", "9123456780", "ravi@example.com", 1, 0, "") to "Select Vehicle type",
            listOf("Ravi", "9123456780", "ravi@example.com", 1, 1, "") to "Enter no. of device required",
            listOf("Ravi", "9123456780", "ravi@example.com", 1, 1, "0") to "Enter valid no. of device required"
        )) {
            // The rows mix strings and ints in one list, so each field is cast back to its type.
            fillEnquiry(enquiry, fields[0] as String, fields[1] as String, fields[2] as String, fields[3] as Int, fields[4] as Int, fields[5] as String)
            enquiry.findViewById<View>(R.id.sumbit_button).performClick()
            assertSnackbar(message, enquiry)
        }
        // No failed check may start the mail.
        assertNull(shadowOf(enquiry).nextStartedActivityForResult)
    }

    /** MainActivity from the login's intent, on the Settings tab as the user taps it. */
    private fun settingsTab(main: Intent): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // The bottom-nav click starts a fragment change, and idling the looper lets it finish
        // before the caller looks up the settings views.
        activity.findViewById<View>(R.id.bottom_nav_item_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The empty push token reached the server, the session is forgotten, and LoginScreen opens on a clean task without logging in. */
    private fun assertLoggedOut(from: Activity) {
        val toLogin = nextScreen(from)
        assertEquals(LoginScreen::class.java.name, toLogin.component!!.className)
        // The flags are compared for equality, so the intent must carry exactly clear-task and
        // new-task and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, toLogin.flags)
        assertPushToken(stand, "")
        // Every value saved in the smartSwapPref preferences must be gone, not just the token.
        assertEquals(emptyMap<String, Any>(), app.getSharedPreferences("smartSwapPref", 0).all)
        val login = Robolectric.buildActivity(LoginScreen::class.java, toLogin).setup().get()
        // The new LoginScreen is idled and must neither forward anywhere nor show a snackbar,
        // which shows it did not log in again from leftover state.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(snackbar(login))
    }

    private fun fillEnquiry(enquiry: Activity, name: String, mobile: String, email: String, type: Int, vehicle: Int, devices: String) {
        enquiry.findViewById<EditText>(R.id.name_edit).setText(name)
        enquiry.findViewById<EditText>(R.id.mobile_number_edit).setText(mobile)
        enquiry.findViewById<EditText>(R.id.email_edit).setText(email)
        // The spinners are set by position: 0 is the prompt, and higher positions are the real
        // choices.
        enquiry.findViewById<Spinner>(R.id.select_type_spinner).setSelection(type)
        enquiry.findViewById<Spinner>(R.id.select_vehicle_type_spinner).setSelection(vehicle)
        enquiry.findViewById<EditText>(R.id.device_req_edit).setText(devices)
        // Idling lets the spinners' posted selection callbacks run, so the screen sees the
        // selections before submit is clicked.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
