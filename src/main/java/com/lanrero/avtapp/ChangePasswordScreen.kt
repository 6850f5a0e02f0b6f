/*
 * Lets a user whose name is stored in preferences change their password: three password fields
 * each get an eye icon that toggles between masked and plain text, and the send button runs
 * checkValidate before building a ChangePassword request. The request goes through
 * LoginViewModel.changePassword, whose LiveData result is observed here; success clears stored
 * preferences and restarts at LoginScreen as a fresh task, while failure shows a snackbar.
 * showAnimation and hideAnimation share loaderScreen and loaderView, laying a loader over
 * loginMain and disabling its children while the request runs. hideAnimation must follow a
 * showAnimation call, because loaderView is lateinit and is only assigned there.
 */
package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.databinding.ChangePasswordScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.ChangePassword
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.network.MyViewModelFactory
import com.lanrero.avtapp.viewmodel.LoginViewModel

class ChangePasswordScreen: SuperActivity() {
    /**
     * Each of these three flags is true while its field shows plain text and false while it is
     * masked; each eye listener flips its flag and picks the matching icon.
     */
    private var isPasswordCreate = false
    private var isPasswordConfirm = false
    private var isPasswordCurrent = false
    /**
     * Read only by showAnimation: the loader view is made visible and started only while this is
     * false.
     */
    var isLoaded: Boolean = false
    private lateinit var binding: ChangePasswordScreenBinding
    /**
     * Non-null only while a loader is on screen, so it doubles as the guard that keeps
     * showAnimation from adding a second overlay.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is in place when the
        // layout is inflated.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.change_password_screen)
        binding.appBarMain.tittleText.text = "CHANGE PASSWORD"
        binding.appBarMain.backBtn.setOnClickListener { this.finish() }
        // Eye Click
        binding.createIvEyeHidden.setOnClickListener {
            // Captures the cursor so it can be restored after the transformation method is swapped
            // below.
            val start = binding.paswrdCreate.selectionEnd
            if (!isPasswordCreate) {
                isPasswordCreate = true
                binding.createIvEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.paswrdCreate.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPasswordCreate = false
                binding.createIvEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.paswrdCreate.transformationMethod = PasswordTransformationMethod.getInstance()

            }
            // Puts the cursor back at the captured offset; for example, with "abc12" and the
            // cursor at 5, typing continues at the end after toggling.
            binding.paswrdCreate.setSelection(start)
        }
        // Eye Click
        binding.confirmIvEyeHidden.setOnClickListener {
            val start = binding.confirmPaswrd.selectionEnd
            if (!isPasswordConfirm) {
                isPasswordConfirm = true
                binding.confirmIvEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.confirmPaswrd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPasswordConfirm = false
                binding.confirmIvEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.confirmPaswrd.transformationMethod = PasswordTransformationMethod.getInstance()

            }
            binding.confirmPaswrd.setSelection(start)
        }
        // Eye Click
        binding.currentEyeHidden.setOnClickListener {
            val start = binding.currentPaswrd.selectionEnd
            if (!isPasswordCurrent) {
                isPasswordCurrent = true
                binding.currentEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.currentPaswrd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPasswordCurrent = false
                binding.currentEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.currentPaswrd.transformationMethod = PasswordTransformationMethod.getInstance()

            }
            binding.currentPaswrd.setSelection(start)
        }

        binding.sendOtpButton.setOnClickListener {
            if (checkValidate()) {
                if (checkValidate()) {
                    // If the device is offline nothing is sent, and isOnline is given
                    // constraintLi, presumably to report it there.
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                        showAnimation()
                        var authParams: ChangePassword? = null
                        // If no user name is stored, authParams stays null and changePassword is
                        // never called.
                        val userName = CommonUtilsApp.readPrefString(this@ChangePasswordScreen,"userName")
                        if (userName != null) {
                            userName.let {
                                // Argument order is confirm, current, new, then user name, so
                                // swapping fields here would send the wrong values under the wrong
                                // keys.
                                authParams = ChangePassword(binding.confirmPaswrd.text.toString()
                                , binding.currentPaswrd.text.toString()
                                , binding.paswrdCreate.text.toString()
                                , it)
                            }
                        }
                        // The loader is already up at this point, so the showAnimation call inside
                        // changePassword finds loaderScreen set and adds nothing.
                        authParams?.let { params -> changePassword(params) }
                    }
                }
            }
        }
    }
    /**
     * Returns true only when every rule passes; checks run in a fixed order and the first failure
     * shows its snackbar and returns false, so the user sees one error at a time.
     */
    private fun checkValidate(): Boolean {
        // The current password is required only while its card is visible; when hidden, an empty
        // current field is accepted.
        if (binding.currentPaswrdCardLi.visibility == View.VISIBLE) {
            if (!CommonUtilsApp.checkEmptyField(binding.currentPaswrd.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    getString(R.string.current_password), "error"
                )
                return false
            }
        }
        if (!CommonUtilsApp.checkEmptyField(binding.paswrdCreate.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                getString(R.string.enter_create_password), "error"
            )
            return false
        } else if (!CommonUtilsApp.isValidPassword(
                binding.paswrdCreate.text.toString()
            )
        ) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                getString(R.string.password_validation_message), "error"
            )
            return false
        } else if (binding.currentPaswrd.text.toString() == binding.paswrdCreate.text.toString()) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                getString(R.string.new_passowrd_not_same_create_pass), "error"
            )
            return false
        } else if (!CommonUtilsApp.checkEmptyField(binding.confirmPaswrd.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                getString(R.string.confirm_password), "error"
            )
            return false
        } else if (binding.confirmPaswrd.text.toString() != binding.paswrdCreate.text.toString()) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                getString(R.string.passwords_does_not_match), "error"
            )
            return false
        }
        return true
    }

    /**
     * Gets LoginViewModel through MyViewModelFactory and observes the LiveData from
     * changePassword; the observer hides the loader on every emission, then branches on null,
     * validStatus true, or validStatus false.
     */
    private fun changePassword(changePassword: ChangePassword) {
        showAnimation()
        @Suppress("DEPRECATION")
        val factory = MyViewModelFactory(this, false)
        val viewModel = ViewModelProviders.of(this, factory).get(
            LoginViewModel::class.java
        )
        viewModel.changePassword(changePassword, binding.constraintLi)
            .observe(this) { model: ResponseCommonModel? ->
                try {
                    hideAnimation()
                    // A null model is reported as services unavailable, separately from a server
                    // reply with validStatus false.
                    if (model != null) {
                        if (model.validStatus) {
                            CommonUtilsApp.showToast(this@ChangePasswordScreen,model.message, "1")
                            try {
                                // Wrapped on its own so a failure clearing preferences still lets
                                // navigation to LoginScreen go ahead.
                                CommonUtilsApp.clearSharedPreference(this@ChangePasswordScreen,"smartSwapPref")
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                            val intent = Intent(applicationContext, LoginScreen::class.java)

                            // CLEAR_TASK only takes effect together with NEW_TASK; together they
                            // empty the back stack so Back cannot return to this screen after the
                            // password changes.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)

                        } else {
                            CommonUtilsApp.showSnackBar(
                                this@ChangePasswordScreen,
                                binding.constraintLi,
                                model.message,
                                "error"
                            )
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@ChangePasswordScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable), "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@ChangePasswordScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong), "error"
                    )
                    hideAnimation()
                }
            }
    }
    /**
     * Builds the overlay once per show: creates a LoaderScreen, adds its view over loginMain at
     * full size, and disables loginMain's children until hideAnimation re-enables them.
     */
    private fun showAnimation() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@ChangePasswordScreen) // create instance each time show animation is call
            // The double assertion assumes getView returns a view; a null would throw here before
            // anything is added.
            loaderView = loaderScreen!!.getView()!!
            loaderScreen!!.showBackground(
                applicationContext, true
            ) // to show the background of the progress bar
            loaderScreen!!.enableDisableView(
                binding.loginMain, false
            ) // to disable the main view on which loader is added

            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // Setting a no-op listener makes loginMain clickable, so taps on it are consumed while
            // the loader covers it.
            binding.loginMain.setOnClickListener { }
        }
    }
    private fun hideAnimation() {
        // Hides and removes the overlay before re-enabling input, then nulls loaderScreen so the
        // next showAnimation builds a fresh loader.
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true

        // re enable the views which were disabled for user interaction
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }
}
