/*
 * Builds a help and settings screen where each row hands off to another app (dialer, mail,
 * browser) and a logout button starts a confirm-then-sign-out flow. Logout runs in order: a
 * confirmation dialog calls back into onClick, which checks connectivity, sends a request through
 * the login view model, and when its LiveData emits, clears stored preferences and restarts at the
 * login screen. showAnimation and hideAnimation share the loaderScreen and loaderView fields, so a
 * loader overlay exists only between those two calls.
 */
package com.lanrero.avtapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.lanrero.avtapp.databinding.AppSettingLogoutBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class AppSettingLogoutScreen : SuperActivity(), ItemClickListener {
    private lateinit var binding: AppSettingLogoutBinding
    private var isPassword = false
    /**
     * When true before showAnimation runs, the overlay is still added and blocks input but is left
     * without being made visible or animated.
     */
    var isLoaded = false
    /**
     * Non-null only while the overlay is attached; hideAnimation resets it so the next
     * showAnimation builds a fresh loader.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the layout inflated below is themed
        // with this style.
        theme.applyStyle(
            R.style.OptOutEdgeToEdgeEnforcement, false
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_setting_logout)

        binding.appBarMain.tittleText.text = "HELP"
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }
        binding.logoutButton.setOnClickListener {
            // Passes this activity as the listener, so confirming the dialog lands in onClick.
            CommonUtilsApp.customDialog(
                this,
                "logout",
                getString(R.string.logout),
                getString(R.string.are_you_want_to_logout),
                this
            )
        }
        binding.helpRe.setOnClickListener {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val intent = Intent(Intent.ACTION_DIAL) // Opens the phone dialer
                intent.data =
                    Uri.parse("tel:" + "+910000000000") // Pre-fill the number
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Reached when no app can handle the intent; the tap then does nothing visible.
                e.printStackTrace()
            }

        }
        binding.giveFeedbackRe.setOnClickListener {

            try {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = "vnd.android.cursor.dir/email"
                val to = arrayOf("sales@company.example")
                intent.putExtra(Intent.EXTRA_EMAIL, to)
                // Restricting the intent to one mail package means any failure to launch falls
                // into the catch below and shows the toast.
                intent.setPackage("com.google.android.gm")
                startActivity(Intent.createChooser(intent, "Select email"))
            } catch (e: Exception) {
                CommonUtilsApp.showToast(
                    this,
                    "" + getString(R.string.mail_app_is_not_available),
                    "error"
                )
            }

        }

        binding.privacyPolicyRe.setOnClickListener {
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/mobile/privacypolicy.html")
                )
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
        binding.faqRel.setOnClickListener {
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/mobile/faq.html")
                )
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
        binding.accountDeactivationRe.setOnClickListener {

            try {
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = "vnd.android.cursor.dir/email"
                val to = arrayOf("sales@company.example")
                intent.putExtra(Intent.EXTRA_EMAIL, to)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Example Co - Account Deactivation")
                // The body is HTML with the username and mobile number read from preferences, so
                // each request names the account to remove.
                val deactivationRequest =
                    "I, hereby request the deletion of my account and all associated data from Example Co. I understand that this action is permanent and irreversible.By submitting this request, I acknowledge that I will lose access to all services, data, and content associated with my account. I request, to proceed with the deletion of my account as specified." +
                            "<p><b>" + "Username :  " + CommonUtilsApp.readPrefString(
                        this,
                        "userName"
                    ) + " </b></p>" +
                            "<p><b>" + "Contact Number :  " + CommonUtilsApp.readPrefString(
                        this,
                        "mobile_number"
                    ) + " </b></p>" +
                            "<p><b>" + " </b></p>" +
                            "<p><b>" + " </b></p>" +
                            "<p><b>" + "Thankyou, </b></p>" +
                            ""
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    Html.fromHtml(deactivationRequest)
                )// Set the body of the email
                intent.setPackage("com.google.android.gm")
                startActivityForResult(intent, 1001)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(value: String) {
        // The dialog's value is not inspected; only connectivity decides whether logout proceeds,
        // and offline taps end here.
        if (CommonUtilsApp.isOnline(this@AppSettingLogoutScreen, binding.constraintLi)) {
            sendFCMToken()
        }
    }

    private fun sendFCMToken() {
        // The loader goes up before the request so the screen is blocked until the observer below
        // hides it.
        showAnimation()
        val model =
            ViewModelProviders.of(
                this,
                MyViewModelFactoryChange(this, true)
            )[LoginViewModelChange::class.java]
        // The observer does not inspect the response, so any emission, including null, completes
        // the logout.
        model.sendFCMTOKEN("", binding.constraintLi).observe(
            this@AppSettingLogoutScreen
        ) { response: ResponseCommonModel? ->
            try {
                hideAnimation()
                // Clears the named preference file, which removes values such as the stored
                // username and mobile number used above.
                CommonUtilsApp.clearSharedPreference(this@AppSettingLogoutScreen, "smartSwapPref")

                val intent = Intent(applicationContext, LoginScreen::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login
                // screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Guarding on null keeps repeated calls from stacking a second overlay on loginMain.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@AppSettingLogoutScreen)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            // Disables the existing children first so taps cannot reach them while the overlay is
            // being added.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            // MATCH_PARENT params make the overlay cover the whole container.
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // An empty listener makes the container consume clicks that land on the overlay area.
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * Must run only after showAnimation, because loaderView is lateinit and reading it earlier
     * throws.
     */
    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            // Re-enables the children that showAnimation disabled before the loader is released.
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }
}
