/*
 * Exercises the settings tab of MainActivity, UpdateProfileScreen and AppSettingLogoutScreen
 * against the StandInServer rule. Gallery is registered under the media authority, so the app's
 * MediaStore inserts, writes and queries go to files in a temp folder. SettingsUi.openSettings
 * logs in, builds MainActivity and taps the settings tab. Tests then tap rows, read started
 * intents from the shadow activity, return results with receiveResult, and wait with waitFor,
 * settle or message. Picture checks fetch the image the server serves for the stored file name, so
 * they prove the upload and not only the local preview.
 */
package com.lanrero.avtapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrero.avtapp.StandInServer.Companion.snackbar
import com.lanrero.avtapp.StandInServer.Companion.toast
import com.lanrero.avtapp.StandInServer.Companion.waitFor
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.lanrero.avtapp.helper.CommonUtilsApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
import java.io.File
import java.time.Duration

/** The settings tab: its header and picture, the profile form, and the help intents (issue 11). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Every test here goes through openSettings, which logs in through the rule, so the rule must
     * wrap each test.
     */
    @get:Rule
    val host = StandInServer()

    @Test
    fun headerShowsTheProfileAndTakesANewPictureFromTheGalleryAndTheCamera() {
        // MediaStore content URIs use the "media" authority. Registering Gallery there sends both
        // the gallery pick and the camera capture to it.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val main = SettingsUi.openSettings().get()
        assertEquals("Asha Patil", main.findViewById<TextView>(R.id.name_txt).text.toString())
        assertEquals("Username : fleetowner", main.findViewById<TextView>(R.id.user_email_txt).text.toString())
        assertEquals("v1.0 (LIVE)", main.findViewById<TextView>(R.id.app_versions).text.toString())
        val picture = main.findViewById<ImageView>(R.id.profile_image)
        // Waits for the first picture to load, so the seeded colour can serve as the baseline for
        // the change checked below.
        SettingsUi.settle { SettingsUi.loaded(picture) }
        val seeded = SettingsUi.shownPicture()

        // From the gallery: the picked picture is uploaded and the header reloads it from the server.
        main.findViewById<View>(R.id.camera_icon_profile).performClick()
        // The camera icon opens a chooser dialog. Its gallery button starts ACTION_PICK for a
        // result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The result carries the URI of a red picture that Gallery.add has just stored.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Gallery.add(Color.RED)))
        // The header shows a local preview straight away, before the upload is answered. It is
        // kept so its replacement can be detected.
        val preview = (picture.drawable as BitmapDrawable).bitmap
        waitFor { snackbar(main) == "Profile picture updated successfully" }
        // Waits until the preview has been replaced and the Glide request has completed, so the
        // picture shown is the one loaded back from the server.
        SettingsUi.settle { (picture.drawable as BitmapDrawable).bitmap !== preview && SettingsUi.loaded(picture) }
        assertTrue(SettingsUi.near(SettingsUi.shownPicture(), Color.RED))
        // The seeded picture was not red, so the red seen above came from this upload.
        assertFalse(SettingsUi.near(seeded, Color.RED))
        // The store holds no orientation for it, so it goes up as it was taken.
        assertEquals(64 to 48, SettingsUi.shownBitmap().let { it.width to it.height })

        // From the camera: the photo is written into the media store entry the app made for it.
        main.findViewById<View>(R.id.camera_icon_profile).performClick()
        // The camera button starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT URI that the app
        // itself inserted into the media store.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_camera).performClick()
        val shot = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        Gallery.write(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, Color.BLUE)
        // The result carries no data, so the app must read the photo from the URI it made. The
        // test wrote blue there first.
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, null)
        val photo = (picture.drawable as BitmapDrawable).bitmap
        assertNotSame(preview, photo)
        SettingsUi.settle { (picture.drawable as BitmapDrawable).bitmap !== photo && SettingsUi.loaded(picture) }
        assertTrue(SettingsUi.near(SettingsUi.shownPicture(), Color.BLUE))

        // Leaving the tab while a picture is on its way: the answer arrives after the tab has gone.
        val profile = "/api/GetGPSCustomerDetails/${CommonUtilsApp.getIntPrefs(main, "userID")}"
        // Records the server's value for the profile path before the green upload, so a later
        // change shows that the request was made.
        val before = host.call(profile)
        main.findViewById<View>(R.id.camera_icon_profile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Gallery.add(Color.GREEN)))
        // Leaves the settings tab before the upload's answer is handled.
        main.findViewById<View>(R.id.bottom_nav_item_home).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until host.call(profile) differs from before, that is, until the profile path has
        // been reached after the upload.
        waitFor { host.call(profile) != before }
        // Gives any snackbar from the late answer 350 ms to come up. The test passes as long as
        // that does not throw on the tab that has gone.
        SettingsUi.message(main)
    }

    /**
     * Loads the profile form, changes country and state, saves a new name and checks that the
     * header shows it after MainActivity resumes.
     */
    @Test
    fun updateProfileLoadsTheFormChangesCountryAndStateAndShowsTheNewNameInTheHeader() {
        // The controller is kept so MainActivity can be paused and resumed after the profile is
        // saved.
        val mainController = SettingsUi.openSettings()
        val main = mainController.get()
        main.findViewById<View>(R.id.update_profile_re).performClick()
        val screen = Robolectric.buildActivity(UpdateProfileScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val state = screen.findViewById<AutoCompleteTextView>(R.id.state_spinner)
        // The state is filled last, after the countries and states have loaded, so waiting on it
        // means the whole form is filled.
        waitFor { state.text.toString() == "Maharashtra" }
        assertEquals("Asha Patil", screen.findViewById<EditText>(R.id.name_edit).text.toString())
        assertEquals("India", screen.findViewById<AutoCompleteTextView>(R.id.select_country_spinner).text.toString())
        assertEquals("Pune", screen.findViewById<EditText>(R.id.city_edit).text.toString())

        SettingsUi.pick(screen.findViewById(R.id.select_country_spinner), "Nepal")
        // Changing the country resets the state to its placeholder at once, before the new states
        // arrive.
        assertEquals("Select state", state.text.toString())
        // The new country's state list has two entries, and picking from it before it loads would
        // find nothing.
        waitFor { state.adapter.count == 2 }
        SettingsUi.pick(state, "Gandaki")
        // City is empty after the country and state change. The new city is typed in afterwards.
        assertEquals("", screen.findViewById<EditText>(R.id.city_edit).text.toString())
        screen.findViewById<EditText>(R.id.city_edit).setText("Pokhara")
        screen.findViewById<EditText>(R.id.name_edit).setText("Asha Kulkarni")
        screen.findViewById<View>(R.id.sumbit_button).performClick()
        // The screen finishes only after the server accepts the update.
        waitFor { screen.isFinishing }
        assertEquals("User profile has been updated successfully", toast())

        // Pause and resume make the settings tab read the name again, since the change happened on
        // another screen.
        mainController.pause().resume()
        assertEquals("Asha Kulkarni", main.findViewById<TextView>(R.id.name_txt).text.toString())
    }

    /**
     * Checks each validation message in the order the form tests its fields. It also covers a
     * missing state after a country change and a session the server refuses.
     */
    @Test
    fun updateProfileChecksEachFieldInOrder() {
        val main = SettingsUi.openSettings().get()
        main.findViewById<View>(R.id.update_profile_re).performClick()
        val screen = Robolectric.buildActivity(UpdateProfileScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { screen.findViewById<TextView>(R.id.state_spinner).text.toString() == "Maharashtra" }
        val submit = screen.findViewById<View>(R.id.sumbit_button)
        fun field(id: Int) = screen.findViewById<EditText>(id)
        // Puts one bad value, submits, reads the snackbar and puts the good value back. The next
        // case can then get past every earlier field to reach its own.
        fun submitWith(id: Int, value: String, good: String): String? {
            field(id).setText(value)
            submit.performClick()
            val message = SettingsUi.message(screen)
            field(id).setText(good)
            return message
        }
        // Each assertion depends on all earlier fields being valid, so the list follows the form's
        // order of checks.
        assertEquals("Enter name", submitWith(R.id.name_edit, "", "Asha Patil"))
        assertEquals(screen.getString(R.string.enter_contact_number), submitWith(R.id.mobile_number_edit, "", "9876543210"))
        assertEquals("Mobile number should not be start with zero", submitWith(R.id.mobile_number_edit, "0987654321", "9876543210"))
        assertEquals(screen.getString(R.string.enter_correct_contact_number), submitWith(R.id.mobile_number_edit, "98765", "9876543210"))
        assertEquals(screen.getString(R.string.enter_email_address), submitWith(R.id.email_edit, "", "asha@example.com"))
        assertEquals(screen.getString(R.string.enter_valid_email_address), submitWith(R.id.email_edit, "asha@", "asha@example.com"))
        assertEquals("Enter city", submitWith(R.id.city_edit, "", "Pune"))
        assertEquals(screen.getString(R.string.enter_pincode), submitWith(R.id.pincode_edit, "", "411057"))
        assertEquals(screen.getString(R.string.enter__correct_pincode), submitWith(R.id.pincode_edit, "4110", "411057"))
        assertEquals("Pin code should not be zero", submitWith(R.id.pincode_edit, "000000", "411057"))
        assertEquals("Pin code should not be start with zero", submitWith(R.id.pincode_edit, "041105", "411057"))
        assertEquals(screen.getString(R.string.enter_address_line_1), submitWith(R.id.addressline_1_edit, "", "Hinjewadi"))
        // A new country leaves no state picked.
        SettingsUi.pick(screen.findViewById(R.id.select_country_spinner), "Nepal")
        // Waits for the new states to load, so the state check fails because none is picked and
        // not because the list is empty.
        waitFor { screen.findViewById<AutoCompleteTextView>(R.id.state_spinner).adapter.count == 2 }
        submit.performClick()
        assertEquals(screen.getString(R.string.search_state), SettingsUi.message(screen))
        // A failed check leaves the screen open.
        assertTrue(!screen.isFinishing)

        // A session the server no longer takes: the form is given back with the server's answer.
        CommonUtilsApp.writePrefString(main, "token", "expired")
        // Built without an intent after the stored token is replaced. Its load is refused, and
        // that shows as the services_unavailable snackbar.
        val refused = Robolectric.buildActivity(UpdateProfileScreen::class.java).setup().get()
        waitFor { snackbar(refused) == refused.getString(R.string.services_unavailable) }
        // After the refusal the form stays enabled and can still be edited.
        assertTrue(refused.findViewById<EditText>(R.id.name_edit).isEnabled)
    }

    /**
     * Checks the intents the settings rows and the help screen start: dial, feedback mail, privacy
     * and FAQ pages, share and account deactivation. It also checks the toast when no mail app is
     * available.
     */
    @Test
    fun settingsAndHelpScreensBuildTheSupportMailBrowserAndShareIntents() {
        val main = SettingsUi.openSettings().get()
        // Taps a row and returns the intent it started, which the shadow recorded instead of
        // launching it.
        fun tap(id: Int): Intent {
            main.findViewById<View>(id).performClick()
            return shadowOf(main).nextStartedActivity
        }
        val dial = tap(R.id.support_re)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+910000000000", dial.dataString)
        // Feedback starts a chooser. The mail intent is the one wrapped in its EXTRA_INTENT.
        val feedback = tap(R.id.feedback_re).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, feedback.action)
        // The mail intent is pinned to one mail app's package, not left to any app that handles
        // ACTION_SEND_MULTIPLE.
        assertEquals("com.google.android.gm", feedback.`package`)
        assertEquals(listOf("sales@tracker.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("https://tracker.example/mobile/privacypolicy.html", tap(R.id.privacy_re).dataString)
        assertEquals("https://tracker.example/mobile/faq.html", tap(R.id.faq_re).dataString)
        val share = tap(R.id.share_re).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://download.tracker.example/app"))
        val deactivation = tap(R.id.deactivated_re)
        assertEquals("Tracker - Account Deactivation", deactivation.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = deactivation.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // The body is built from the stored profile. The body is passed as the failure message so
        // a mismatch shows the whole text.
        assertTrue(body, body.contains("Username : fleetowner") && body.contains("Contact Number : 9876543210"))

        // Without a mail app the feedback row says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // handles the intent, and the feedback row turns that into this toast.
        main.findViewById<View>(R.id.feedback_re).performClick()
        assertEquals(main.getString(R.string.mail_app_is_not_available), toast())
        // Turned off again, so later starts are recorded without needing a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        // The help screen has no caller: it is started by an explicit intent.
        val help = Robolectric.buildActivity(AppSettingLogoutScreen::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppSettingLogoutScreen::class.java)).setup().get()
        // The help screen's rows use other addresses and pages than the settings tab, and both
        // sets are checked.
        fun tapHelp(id: Int): Intent {
            help.findViewById<View>(id).performClick()
            return shadowOf(help).nextStartedActivity
        }
        assertEquals("tel:+910000000000", tapHelp(R.id.help_re).dataString)
        assertEquals(listOf("sales@company.example"),
            tapHelp(R.id.give_feedback_re).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("https://company.example/mobile/privacypolicy.html", tapHelp(R.id.privacy_policy_re).dataString)
        assertEquals("https://company.example/mobile/faq.html", tapHelp(R.id.faq_rel).dataString)
        val helpDeactivation = tapHelp(R.id.account_deactivation_re)
        assertEquals("Example Co - Account Deactivation", helpDeactivation.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(helpDeactivation.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Contact Number : 9876543210"))
    }

    /** The system's media store as far as the gallery and the camera use it: pictures by id, with no orientation stored. */
    class Gallery : ContentProvider() {
        /**
         * Returning true makes the provider available once Robolectric registers it.
         */
        override fun onCreate() = true
        /**
         * The id comes from the shared counter, so the first insert returns id 1. The values are
         * ignored, and the file is only created when write opens it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, (++count).toLong())
        /**
         * openOutputStream asks for mode "w". The same id always maps to the same file, so reads
         * see what write stored.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        /**
         * Returns an ORIENTATION column with no rows for any URI, so the app finds no orientation
         * to apply.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.ORIENTATION))
        override fun getType(uri: Uri): String = "image/jpeg"
        /**
         * Updates and deletes change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * The counter lives in the companion and is shared by every test in the process. Ids
             * keep rising across tests and never repeat within one directory.
             */
            private var count = 0
            /**
             * One directory per process id, created on first access to the companion.
             */
            private val dir = File(System.getProperty("java.io.tmpdir"), "gallery-${ProcessHandle.current().pid()}").apply { mkdirs() }
            /**
             * The file name is the URI's last segment, which is the id insert appended: a URI
             * ending in /5 maps to file 5.
             */
            private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)

            /** A photo of one colour, as a camera or the gallery stores it. */
            fun write(uri: Uri, colour: Int) {
                // A 64 by 48 picture of one colour, saved as JPEG at quality 90. JPEG is lossy, so
                // the colour read back is close to the one written, not equal, which is why near
                // is used.
                val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                RuntimeEnvironment.getApplication().contentResolver.openOutputStream(uri)!!.use {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            }

            /**
             * Inserts a new entry and writes the picture to it. The returned URI is what the
             * gallery result carries.
             */
            fun add(colour: Int): Uri =
                RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
                    .also { write(it, colour) }
        }
    }
}

/** Moving through the app's screens as a user does, shared by the settings and fleet records tests. */
internal object SettingsUi {
    /** Logs in and opens the settings tab. */
    fun openSettings(): ActivityController<MainActivity> {
        // logIn returns the intent MainActivity is built with.
        val controller = Robolectric.buildActivity(MainActivity::class.java, StandInServer.logIn()).setup()
        // Idling after the tap lets the settings fragment commit and start its first requests
        // before callers read its views.
        controller.get().findViewById<View>(R.id.bottom_nav_item_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /** Taps the pick list and the entry shown as [text]. */
    fun pick(list: AutoCompleteTextView, text: String) {
        // The tap opens the dropdown popup.
        list.performClick()
        // Reads AutoCompleteTextView's private mPopup field by reflection, to reach the list popup
        // the tap opened.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(list) as android.widget.ListPopupWindow
        // Builds each adapter entry's view and takes its first text, so entries are matched by
        // what the user sees and not by item type.
        fun position() = (0 until list.adapter.count).firstOrNull { list.adapter.getView(it, null, list.rootView as android.view.ViewGroup).findText() == text }
        // Waits until the popup is showing, has a list view and holds the entry, because the
        // entries may arrive from the server after the tap.
        waitFor { popup.isShowing && popup.listView != null && position() != null }
        val position = position()!!
        val entry = list.adapter.getView(position, null, popup.listView!!)
        // Clicks the entry on the popup's list, which runs the AutoCompleteTextView's own item
        // handling as a tap would.
        popup.listView!!.performItemClick(entry, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth first and returns the first TextView's text, or null when the view tree holds
     * none.
     */
    private fun View.findText(): String? = when (this) {
        is TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText() }
        else -> null
    }

    /** The row view at [position] of a list, laid out as on a phone screen. */
    fun row(list: RecyclerView, position: Int): View {
        // Exact specs of 1080 by 20000 px lay out every row that fits.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The message of the snackbar once it is up. */
    fun message(screen: Activity): String? {
        // 350 ms of clock lets a posted snackbar come up. It returns null if none was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        return snackbar(screen)
    }

    /** Like waitFor, letting the screen's clock run so that layout and image loading go on. */
    fun settle(done: () -> Boolean) {
        // A real-time limit of 15 s. check throws IllegalStateException with "timed out waiting"
        // once it passes.
        val until = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting" }
            // Each loop moves the main looper 20 ms and also sleeps 20 ms of real time, so work on
            // other threads, such as image loading, gets time too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Whether the header's picture has finished loading from the server. */
    fun loaded(view: ImageView): Boolean = DrawableImageViewTarget(view).request?.isComplete == true

    /**
     * The colour of the picture the header loads: the one the server serves at the address built
     * from the stored file name, a fifth of the way in from its top left corner.
     */
    fun shownPicture(): Int = shownBitmap().let { it.getPixel(it.width / 5, it.height / 5) }

    /** The picture the server serves at the address built from the stored file name. */
    fun shownBitmap(): Bitmap {
        val app = RuntimeEnvironment.getApplication()
        // The address is the avtapp.server system property, then /profile/, then the stored
        // userID, an underscore, and the stored file name.
        val url = "${System.getProperty("avtapp.server")}/profile/${CommonUtilsApp.getIntPrefs(app, "userID")}_${CommonUtilsApp.readPrefString(app, "profile_image")}"
        // Fetched by the JVM directly and not through the app, so it shows what the server holds.
        val bytes = java.net.URL(url).readBytes()
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Each channel must be within 23 of the target. A red JPEG read back as (250, 3, 2) counts as
     * red, while (230, 0, 0) does not, because its red channel is 25 away.
     */
    fun near(pixel: Int, colour: Int): Boolean =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(pixel) - it(colour)) < 24 }
}
