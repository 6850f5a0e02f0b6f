/*
 * Runs the login screen, which signs a user in either with a username and password or with a
 * mobile number and a five-digit code. onCreate wires the two tabs and the field listeners. When
 * the "remember" preference is set, it also replays the last successful login straight away. Each
 * network step goes through a view model whose LiveData is observed here: a successful login
 * stores the token and user details in preferences, sends the FCM token and then fetches the
 * profile, whose success opens MainActivity. The OTP path must run mobileVerification before a
 * code can be checked, because that step generates and stores the code that verification compares
 * against.
 */
package com.lanrero.avtapp

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.databinding.LoginScreenBinding
import com.lanrero.avtapp.databinding.SwitchLoginTypeDialogBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.LoginPostRowModel
import com.lanrero.avtapp.model.LoginPostRowModelOTP
import com.lanrero.avtapp.network.MyViewModelFactory
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModel
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * Keeps the UI state of both login modes in fields: the two visibility toggles, the resend gate
 * and the running countdown, all of which live only as long as this activity instance.
 */
class LoginScreen : SuperActivity() {

    private lateinit var binding: LoginScreenBinding
    /**
     * Only read by showAnimation; while it is false, a newly added loader is made visible and
     * started.
     */
    var isLoaded: Boolean = false
    /**
     * lateinit, so hideAnimation must not run before the first showAnimation has assigned it; it
     * keeps the last loader view even after loaderScreen is cleared.
     */
    private lateinit var loaderView: View
    /**
     * Non-null exactly while an overlay is up: showAnimation creates one only when this is null
     * and hideAnimation resets it, so nested show calls add a single overlay.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * True when the password is displayed as plain text; flipped by the eye icon.
     */
    private var isPassword = false
    /**
     * True when the OTP field shows its digits as plain text; flipped by its own eye icon.
     */
    private var isOTP = false
    private val isdCode = "+91"
    /**
     * Gates the resend button: cleared whenever a code is sent and set again only when the
     * 60-second countdown finishes. It starts false, so resend does nothing until a first code has
     * gone out and its countdown has ended.
     */
    private var resendCheck = false
    /**
     * Holds the running countdown so it can be cancelled before a new one starts and when the
     * activity is destroyed.
     */
    private var timer: CountDownTimer? = null

    var bundle = Bundle()

    private lateinit var loginType: String
    /**
     * Builds the screen and installs every listener; the remembered-login block runs inside this
     * call, so a stored login is sent as soon as the screen is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is already part of the
        // theme when the layout is inflated.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_screen)
        binding.appBarMain.languageBtn.visibility = View.GONE
        binding.privacyPolicyRe.text =
            CommonUtilsApp.getSpannableStringPVR(this, binding.privacyPolicyRe.text.toString())

        binding.appBarMain.tittleText.text = resources.getString(R.string.login)
        binding.appBarMain.backBtn.setOnClickListener {
            gotoActivity(SelectionScreen::class.java, null)
        }

        // The tabs are set up before the remembered login below, which taps one of them
        binding.usernameTabLi.setOnClickListener {
            // verifyLoginText is shown once a code has been sent. Switching away mid-verification
            // therefore first asks for confirmation in showDialog, which also clears the OTP
            // panel; before that point the switch is immediate.
            if (binding.otpLoginIn.verifyLoginText.visibility == View.VISIBLE) {
                showDialog()
            } else {
                binding.deviderOtpLogin.invalidate()
                binding.usernamerLoginIn.userNameLoginLi.visibility = View.VISIBLE
                binding.otpLoginIn.otpLoginLi.visibility = View.GONE
                binding.viewUsername.visibility = View.VISIBLE
                binding.deviderOtpLogin.visibility = View.INVISIBLE
                binding.textUsernameLogin.setTextColor(getColor(R.color.dark_blue_ath))
                binding.otpLoginText.setTextColor(getColor(R.color.dark_grey_hint))
            }
        }
        // Switching to the OTP tab never asks for confirmation and only hides the username fields,
        // leaving their contents in place.
        binding.otpLoginLi.setOnClickListener {
            binding.deviderOtpLogin.invalidate()
            binding.usernamerLoginIn.userNameLoginLi.visibility = View.GONE
            binding.otpLoginIn.otpLoginLi.visibility = View.VISIBLE
            binding.deviderOtpLogin.visibility = View.VISIBLE
            binding.viewUsername.visibility = View.INVISIBLE
            binding.otpLoginText.setTextColor(getColor(R.color.dark_blue_ath))
            binding.textUsernameLogin.setTextColor(getColor(R.color.dark_grey_hint))
        }

        // Log in again automatically when the login details were remembered
        if (CommonUtilsApp.readPrefBoolean(this, "remember")) {
            // is_otp_login records which mode last succeeded, so the matching tab is opened before
            // its fields are filled.
            if (CommonUtilsApp.readPrefBoolean(this, "is_otp_login")) {
                binding.otpLoginLi.performClick()
                binding.otpLoginIn.mobileNumberEdit.setText(
                    CommonUtilsApp.readPrefString(
                        this@LoginScreen,
                        "mobile_number_otp"
                    )
                )
                // No code is generated or checked here: the stored number goes straight to
                // shipperLoginOTP, which writes it back into mobile_number_otp on success.
                // Offline, nothing is sent and the number just stays in the field.
                if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                    showAnimation()
                    shipperLoginOTP(
                        LoginPostRowModelOTP(
                            CommonUtilsApp.readPrefString(
                                this@LoginScreen,
                                "mobile_number_otp"
                            ).toString()
                        ),
                        CommonUtilsApp.readPrefString(
                            this@LoginScreen,
                            "mobile_number_otp"
                        ).toString()
                    )
                }
            } else {
                // The username path fills the fields from the userName and password preferences.
                // userName is written from the login response and again from the profile, so it
                // holds what the server returned rather than what was typed.
                binding.usernameTabLi.performClick()
                binding.usernamerLoginIn.mobileNumberEdit.setText(
                    CommonUtilsApp.readPrefString(
                        this@LoginScreen,
                        "userName"
                    )
                )
                binding.usernamerLoginIn.paswrd.setText(
                    CommonUtilsApp.readPrefString(
                        this@LoginScreen,
                        "password"
                    )
                )
                // Unlike the continue button, the remembered login skips the permission check and
                // only requires both fields to pass checkValidate.
                if (checkValidate()) {
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                        showAnimation()
                        shipperLogin(
                            LoginPostRowModel(
                                binding.usernamerLoginIn.paswrd.text.toString(),
                                binding.usernamerLoginIn.mobileNumberEdit.text.toString()
                            )
                        )
                    }
                }
            }

        }
        // Three gates in order: every permission group granted, both fields filled, device online.
        // The first that fails stops the tap, and after a permission request the user has to tap
        // again once they have answered it.
        binding.usernamerLoginIn.continueButton.setOnClickListener {
            if (notificationPermission()) {
                if (checkValidate()) {
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                        showAnimation()
                        shipperLogin(
                            LoginPostRowModel(
                                binding.usernamerLoginIn.paswrd.text.toString(),
                                binding.usernamerLoginIn.mobileNumberEdit.text.toString()
                            )
                        )
                    }
                }
            }
        }

        binding.usernamerLoginIn.ivEyeHidden.setOnClickListener {
            // The selection end is read before the transformation is swapped and reapplied
            // afterwards, since replacing the transformation method re-sets the text and can move
            // the cursor.
            val selection = binding.usernamerLoginIn.paswrd.selectionEnd
            // isPassword true means the password is currently visible; the icon and the
            // transformation switch to the opposite state.
            if (isPassword) {
                isPassword = false
                binding.usernamerLoginIn.ivEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.usernamerLoginIn.paswrd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                isPassword = true
                binding.usernamerLoginIn.ivEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.usernamerLoginIn.paswrd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            binding.usernamerLoginIn.paswrd.setSelection(selection)
        }
        binding.otpLoginIn.ivEyeHiddenOtp.setOnClickListener {
            // Same toggle as the password eye, applied to the OTP field with its own flag.
            val selection = binding.otpLoginIn.otpEdittext.selectionEnd
            if (isOTP) {
                isOTP = false
                binding.otpLoginIn.ivEyeHiddenOtp.setImageResource(R.drawable.ic_eye)
                binding.otpLoginIn.otpEdittext.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                isOTP = true
                binding.otpLoginIn.ivEyeHiddenOtp.setImageResource(R.drawable.ic_eye_hidden)
                binding.otpLoginIn.otpEdittext.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            binding.otpLoginIn.otpEdittext.setSelection(selection)
        }

        //resend otp
        binding.otpLoginIn.resendOtpBtn.setOnClickListener {

            // Resend needs a valid number and the resendCheck gate, which stays false until the
            // previous countdown finishes, so a tap within those 60 seconds is ignored without any
            // message.
            if (checkValidateOTP()) {
                if (resendCheck) {
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                        // The panel is put into its verify state and the gate is closed before the
                        // request, so a second tap cannot start another send while this one is
                        // running.
                        binding.otpLoginIn.resendOtpTime.visibility = View.VISIBLE
                        resendCheck = false
                        binding.otpLoginIn.sendOtpText.visibility = View.GONE
                        binding.otpLoginIn.verifyLoginText.visibility = View.VISIBLE

                        // disable the button for some time
                        setTimer()

                        // generate the OTP and sent it to user
                        val randomNumber = SecureRandom().asKotlinRandom().nextInt(10000, 99999)

                        // The code is kept in the otp preference before it is sent so the verify
                        // branch of sendOtpButton can compare against it. nextInt's upper bound is
                        // exclusive, so the code lies in 10000..99998 and always has five digits,
                        // which the length == 5 check relies on.
                        CommonUtilsApp.writePrefString(
                            this@LoginScreen,
                            "otp",
                            randomNumber.toString()
                        )
                        // sendOTP shows the loader itself and stores the number in
                        // AppConstants.OTP_NUMBER only after the server reports success.
                        sendOTP(randomNumber.toString())
                    }
                }
            }
        }

        // One button does two jobs, chosen by sendOtpText's visibility. While it is visible, the
        // number is verified and a code is sent; once mobileVerification has hidden it, the tap
        // checks the entered code instead.
        binding.otpLoginIn.sendOtpButton.setOnClickListener {
            if (checkValidateOTP()) {
                if (binding.otpLoginIn.sendOtpText.visibility == View.VISIBLE) {
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                        showAnimation()
                        // Success continues in mobileVerification's observer, which reveals the
                        // code fields and sends the first code.
                        mobileVerification(
                            LoginPostRowModelOTP(
                                binding.otpLoginIn.mobileNumberEdit.text.toString(),
                            ), binding.otpLoginIn.mobileNumberEdit.text.toString()
                        )
                    }

                } else {
                    if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {

                        // Checks in order: the field passes checkEmptyField, has exactly five
                        // characters and equals the stored otp preference. The first two failures
                        // show the same prompt to enter the code.
                        if (CommonUtilsApp.checkEmptyField(
                                binding.otpLoginIn.otpEdittext.text.toString()
                            )
                        ) {
                            // Five matches the width of every generated code; for example, 4821
                            // (four characters) is rejected before any comparison.
                            if (binding.otpLoginIn.otpEdittext.text.length == 5) {
                                // Compared with the otp preference written when the code was
                                // generated. A resend overwrites it, so only the latest code
                                // matches.
                                if (binding.otpLoginIn.otpEdittext.text.toString() == CommonUtilsApp.readPrefString(
                                        this@LoginScreen,
                                        "otp"
                                    )
                                ) {
                                    if (CommonUtilsApp.isOnline(
                                            this,
                                            binding.constraintLi
                                        )
                                    ) {
                                        showAnimation()
                                        // The login request carries AppConstants.OTP_NUMBER, the
                                        // number sendOTP stored on success, not the field's
                                        // current text. Editing the field after the code was sent
                                        // therefore does not change which number logs in.
                                        shipperLoginOTP(
                                            LoginPostRowModelOTP(AppConstants.OTP_NUMBER),
                                            AppConstants.OTP_NUMBER
                                        )
                                    }
                                } else {
                                    CommonUtilsApp.showSnackBar(
                                        this,
                                        binding.constraintLi,
                                        "OTP verification failed. Enter correct OTP",
                                        "error"
                                    )
                                }
                            } else {
                                CommonUtilsApp.showSnackBar(
                                    this,
                                    binding.constraintLi,
                                    getString(R.string.enter_otp_one_time_password),
                                    "error"
                                )
                            }
                        } else {
                            CommonUtilsApp.showSnackBar(
                                this,
                                binding.constraintLi,
                                getString(R.string.enter_otp_one_time_password),
                                "error"
                            )
                        }
                    }
                }
            }
        }

        // Opens the privacy policy page in whatever app handles ACTION_VIEW; when no such app
        // exists, the exception is only logged and the tap does nothing.
        binding.privacyPolicyRe.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://app.example/mobile/privacypolicy.html"
                        )
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                exception.printStackTrace()
            }
        }

        binding.usernamerLoginIn.forgotPassword.setOnClickListener {
            goToActivityWithoutFinish(this,null, ForgotPasswordScreen::class.java)
        }
    }

    /**
     * Asks the server to deliver randomNumber to the number currently in the OTP field and reports
     * the outcome in a snackbar. The loader is hidden as soon as any response arrives, success or
     * not. On success the field's number is copied into AppConstants.OTP_NUMBER; a failure leaves
     * that value as it was.
     */
    private fun sendOTP(randomNumber: String) {
        showAnimation()
        // ViewModelProviders returns the instance already stored for this activity if there is
        // one, so the factory arguments only matter on the first call. Each call here adds another
        // observer to whatever LiveData sendOTP returns.
        val viewModelChange: LoginViewModelChange =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))[LoginViewModelChange::class.java]
        val data = viewModelChange.sendOTP(binding.constraintLi,binding.otpLoginIn.mobileNumberEdit.text.toString(),randomNumber)
        data.observe(this) {
            Log.e("gstResponse", "gst$it")
            try {
                hideAnimation()
                if (it != null) {
                    if (it.success) {
                        //otp number saved
                        AppConstants.OTP_NUMBER = binding.otpLoginIn.mobileNumberEdit.text.toString()
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            "OTP sent successfully",
                            "success"
                        )
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        }
    }

    /**
     * Restarts the 60-second resend lockout; cancelling first keeps a single countdown writing the
     * label and flipping resendCheck.
     */
    private fun setTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) { // Countdown for 60 seconds
            override fun onTick(millisUntilFinished: Long) {
                // Show the remaining time until the OTP can be resent
                val seconds = millisUntilFinished / 1000
                // Integer division truncates; for example, 59400 ms left shows as 59 sec.
                val resendTime = " ( in $seconds sec ) "
                binding.otpLoginIn.resendOtpTime.text = resendTime
            }


            // The only place that reopens the resend gate, so resend stays blocked until a full
            // countdown completes.
            override fun onFinish() {
                // Called when the countdown finishes
                binding.otpLoginIn.resendOtpTime.visibility = View.GONE
                resendCheck = true
            }
        }.start()
    }

    /**
     * Validates the OTP tab's number and shows the first problem as a snackbar: it must pass
     * checkEmptyField, must not begin with 0 and must be exactly 10 characters. The text is not
     * trimmed, so spaces count toward the length; for example, "0987654321" fails on the leading
     * zero and "98765" on length.
     */
    private fun checkValidateOTP(): Boolean {
        if (!CommonUtilsApp.checkEmptyField(binding.otpLoginIn.mobileNumberEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_mobile_number),
                "error"
            )
            return false
        } else {
            // Indexing the first character is only reached after checkEmptyField has accepted the
            // text.
            if (binding.otpLoginIn.mobileNumberEdit.text[0] == '0') {
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    "Mobile number should not be start with zero",
                    "error"
                )
                return false
            } else if (binding.otpLoginIn.mobileNumberEdit.text.length != 10) {
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.enter_correct_mobile_number),
                    "error"
                )
                return false
            }
            return true
        }
    }

    /**
     * Only requires the username and password to pass checkEmptyField, with no length or format
     * rule. The username is trimmed for this check alone; callers build the request from the
     * untrimmed text of both fields.
     */
    private fun checkValidate(): Boolean {
        val mobile = binding.usernamerLoginIn.mobileNumberEdit.text.toString().trim()
        if (!CommonUtilsApp.checkEmptyField(mobile)) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.inter_your_username),
                "error"
            )
            return false
        } else {
            if (!CommonUtilsApp.checkEmptyField(binding.usernamerLoginIn.paswrd.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.inter_your_password),
                    "error"
                )
                return false
            }
        }
        return true
    }

    /**
     * Sends the username/password login. On a validStatus reply it writes the session values
     * (token, names, role, expiry, user id) and marks the next launch to repeat this login in
     * username mode. The loader stays up on success because sendFCMToken and getProfile follow and
     * getProfile hides it; every failure branch here hides it.
     */
    private fun shipperLogin(loginPostRowModel: LoginPostRowModel) {
        val viewModel: LoginViewModel = ViewModelProviders.of(
            this,
            MyViewModelFactory(this, false)
        )[LoginViewModel::class.java]
        val data = viewModel.getLogin(loginPostRowModel, binding.constraintLi)
        data.observe(this) {
            try {
                if (it != null) {
                    if (it.validStatus) {
                        // The response's userName overwrites the preference that the remembered
                        // login later reads into the username field.
                        CommonUtilsApp.writePrefString(this, "token", it.token)
                        CommonUtilsApp.writePrefString(this, "name", it.name)
                        CommonUtilsApp.writePrefString(this, "userName", it.userName)
                        CommonUtilsApp.writePrefString(this, "userRole", it.userRole)
                        CommonUtilsApp.writePrefString(
                            this,
                            "expirationDate",
                            it.expiration
                        )
                        CommonUtilsApp.saveIntPrefs(
                            this, "userID", it.userID
                        )
                        CommonUtilsApp.writePrefBoolean(
                            this@LoginScreen,
                            "remember",
                            true
                        )
                        CommonUtilsApp.writePrefBoolean(
                            this@LoginScreen,
                            "is_otp_login",
                            false
                        )
                        //Remember to login the next time and save the mobile number, once the server has taken them
                        CommonUtilsApp.writePrefString(
                            this@LoginScreen,
                            "mobile_number",
                            loginPostRowModel.Username
                        )
                        CommonUtilsApp.writePrefString(
                            this@LoginScreen,
                            "password",
                            loginPostRowModel.Password
                        )
                        // The FCM token request is not waited on; getProfile starts right after it
                        // and alone decides when the screen moves on.
                        sendFCMToken()
                        getProfile()

                    } else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            it.message,
                            "error"
                        )
                    }
                } else {
                    hideAnimation()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        }
    }

    /**
     * Same flow as shipperLogin for the number-only OTP login. On success it records is_otp_login
     * as true and stores mobileNumber under mobile_number_otp, which the remembered login reads
     * back on the next launch.
     */
    private fun shipperLoginOTP(loginPostRowModel: LoginPostRowModelOTP, mobileNumber: String) {
        val viewModel: LoginViewModel = ViewModelProviders.of(
            this,
            MyViewModelFactory(this, false)
        )[LoginViewModel::class.java]
        val data = viewModel.getLoginOTP(loginPostRowModel, binding.constraintLi)
        data.observe(this) {
            try {
                if (it != null) {
                    if (it.validStatus) {
                        CommonUtilsApp.writePrefString(this, "token", it.token)
                        CommonUtilsApp.writePrefString(this, "name", it.name)
                        CommonUtilsApp.writePrefString(this, "userName", it.userName)
                        CommonUtilsApp.writePrefString(this, "userRole", it.userRole)
                        CommonUtilsApp.writePrefString(
                            this,
                            "expirationDate",
                            it.expiration
                        )
                        CommonUtilsApp.saveIntPrefs(
                            this, "userID", it.userID
                        )
                        CommonUtilsApp.writePrefBoolean(
                            this@LoginScreen,
                            "remember",
                            true
                        )
                        CommonUtilsApp.writePrefBoolean(
                            this@LoginScreen,
                            "is_otp_login",
                            true
                        )
                        CommonUtilsApp.writePrefString(
                            this,
                            "mobile_number_otp",
                            mobileNumber
                        )
                        sendFCMToken()
                        getProfile()
                    } else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            it.message,
                            "error"
                        )
                    }
                } else {
                    hideAnimation()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        }
    }

    /**
     * Checks the number with the server. Only if validStatus is true and the device is still
     * online does it move the OTP panel into its verify state, start the resend countdown and
     * generate and send the first code. The caller's loader stays up into sendOTP, which hides it
     * when the delivery result arrives; every other branch hides it here.
     */
    private fun mobileVerification(
        loginPostRowModel: LoginPostRowModelOTP,
        mobileNumber: String
    ) {
        val viewModel: LoginViewModel = ViewModelProviders.of(
            this,
            MyViewModelFactory(this, false)
        )[LoginViewModel::class.java]
        val data = viewModel.getMobileVerification(loginPostRowModel, binding.constraintLi)
        data.observe(this) {
            try {
                if (it != null) {
                    if (it.validStatus) {
                        // Checked again when the reply arrives; if it now reports offline, the
                        // loader is hidden and the panel stays in its send state.
                        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                            binding.otpLoginIn.resendOtpTime.visibility = View.VISIBLE
                            resendCheck = false
                            binding.otpLoginIn.sendOtpText.visibility = View.GONE
                            binding.otpLoginIn.verifyLoginText.visibility = View.VISIBLE
                            // Unlike the resend path, this also reveals the code entry and the
                            // resend row, which showDialog hides again when the user switches
                            // tabs.
                            binding.otpLoginIn.otpViewRl.visibility = View.VISIBLE
                            binding.otpLoginIn.resendOtpLi.visibility = View.VISIBLE
                            // disable the button for some time
                            setTimer()
                            // generate OTP
                            val randomNumber = SecureRandom().asKotlinRandom().nextInt(10000, 99999)
                            CommonUtilsApp.writePrefString(
                                this@LoginScreen,
                                "otp",
                                randomNumber.toString()
                            )
                            sendOTP(randomNumber.toString())
                        } else {
                            hideAnimation()
                        }
                    } else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            it.message,
                            "error"
                        )
                    }
                } else {
                    hideAnimation()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        }
    }

    /**
     * Posts the stored FCM token; the observer is empty, so nothing on this screen depends on the
     * result.
     */
    private fun sendFCMToken() {
        val viewModelChange: LoginViewModelChange =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))[LoginViewModelChange::class.java]
        val data = viewModelChange.sendFCMTOKEN(CommonUtilsApp.readPrefStringFCM(this, "fcm_token"),binding.constraintLi)
        data.observe(this) {
        }
    }

    /**
     * Final step of both logins. On validStatus it copies the first profile entry into
     * preferences, overwriting the name, userName and mobile_number written by the login, then
     * opens MainActivity. An empty data list or a null first entry throws inside the try, which
     * shows the generic error. The loader is hidden in every branch, including after MainActivity
     * has been started.
     */
    private fun getProfile() {
        val viewModelChange: LoginViewModelChange =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))[LoginViewModelChange::class.java]
        val data = viewModelChange.getProfileData(binding.constraintLi)
        data.observe(this) {
            try {

                Log.e("Response", "Resp$it")

                if (it != null) {
                    if (it.validStatus) {
                        CommonUtilsApp.writePrefString(
                            this,
                            "name",
                            it.data[0]!!.fullName
                        )
                        CommonUtilsApp.writePrefString(
                            this,
                            "userName",
                            it.data[0]!!.userName
                        )
                        CommonUtilsApp.writePrefString(
                            this,
                            "userEmail",
                            it.data[0]!!.email
                        )
                        CommonUtilsApp.writePrefString(
                            this,
                            "mobile_number",
                            it.data[0]!!.mobileNo
                        )
                        CommonUtilsApp.writePrefString(
                            this,
                            "profile_image",
                            it.data[0]!!.profileImgFileName
                        )
                        gotoActivity(MainActivity::class.java, null)
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            it.message,
                            "error"
                        )
                    }

                } else {
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
                hideAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    getString(R.string.something_went_wrong), "error"
                )
                hideAnimation()
            }

        }
    }

    /**
     * Adds the loader as a full-size child of loginMain and disables the views beneath it. Guarded
     * by loaderScreen, so a second call while a loader is up adds nothing; this happens when
     * mobileVerification leads into sendOTP.
     */
    private fun showAnimation() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * Removes the overlay and re-enables loginMain's views. A second call in a row removes nothing
     * more and skips the LoaderScreen part because loaderScreen is already null; any call needs
     * loaderView to have been assigned by an earlier showAnimation.
     */
    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    /**
     * Checks four permission groups in a fixed order: camera plus image storage, fine and coarse
     * location, then notifications. Only the first missing group is requested and false is
     * returned, so a user missing all three groups meets up to three prompts across three taps of
     * Continue. Returns true only when every group is granted.
     */
    private fun notificationPermission(): Boolean {
        // From API 33 image reading is covered by READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the permission checked depends on the running version.
        val STORAGE_PERMISSION = if (Build.VERSION.SDK_INT >= 33) {
            // permission for reading images
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            // permission for reading external storage
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // Check if the required permissions are already granted
        val hasMediaPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_DENIED

        val hasStoragePermission =
            ContextCompat.checkSelfPermission(this, STORAGE_PERMISSION) != PackageManager.PERMISSION_DENIED

        val hasLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_DENIED

        // Below API 33 notifications need no runtime grant, so this check passes there.
        val hasNotificationPermission =
            Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_DENIED

        // Check whether any permission is denied
        return when {
            // Camera and storage are requested together, so a single prompt round covers both.
            !hasMediaPermission || !hasStoragePermission -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, STORAGE_PERMISSION),
                    MEDIA_PERMISSION_CODE
                )
                false
            }
            !hasLocationPermission -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    LOCATION_PERMISSION_CODE
                )
                false
            }
            !hasNotificationPermission -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_CODE
                )
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Distinct request codes let the permission result callback tell which group was asked for.
     */
    companion object {
        // permission code for post notifications
        private const val NOTIFICATION_PERMISSION_CODE = 101
        // permission code for location access
        private const val LOCATION_PERMISSION_CODE = 102
        // permission code for camera and image access
        private const val MEDIA_PERMISSION_CODE = 100
    }

    /**
     * Non-cancellable confirmation shown when leaving the OTP tab after a code was sent. Cancel
     * keeps everything. Proceed switches to the username tab and resets the OTP panel to its send
     * state, clearing the number and code fields. The stored otp preference, resendCheck and any
     * running countdown are left as they are.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        val dialogBinding: SwitchLoginTypeDialogBinding = SwitchLoginTypeDialogBinding.inflate(
            LayoutInflater.from(this)
        )
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.message.text =
            CommonUtilsApp.getSpannablePrivacyPolicy(
                this,
                dialogBinding.message.text.toString()
            )
        dialog.setContentView(dialogBinding.root)
        dialogBinding.buttoncancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.proceedBtn.setOnClickListener {
            binding.usernamerLoginIn.userNameLoginLi.visibility = View.VISIBLE
            binding.otpLoginIn.otpLoginLi.visibility = View.GONE
            binding.viewUsername.visibility = View.VISIBLE
            binding.deviderOtpLogin.visibility = View.GONE
            binding.textUsernameLogin.setTextColor(getColor(R.color.dark_blue_ath))
            binding.otpLoginText.setTextColor(getColor(R.color.dark_grey_hint))

            // With sendOtpText visible again, the next sendOtpButton tap verifies the number
            // instead of checking a code.
            binding.otpLoginIn.sendOtpText.visibility = View.VISIBLE
            binding.otpLoginIn.verifyLoginText.visibility = View.GONE
            binding.otpLoginIn.otpViewRl.visibility = View.GONE
            binding.otpLoginIn.resendOtpLi.visibility = View.GONE
            binding.otpLoginIn.mobileNumberEdit.setText("")
            binding.otpLoginIn.otpEdittext.setText("")
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Cancels the countdown so its callbacks do not update views or resendCheck after the activity
     * is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
