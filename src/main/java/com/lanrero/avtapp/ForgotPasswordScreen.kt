/*
 * Runs a forgot-password flow in two panels on one screen. A mobile number is first checked by the
 * server through mobileVerification. On success the screen generates a five-digit code, saves it
 * under the "otp" preference and sends it with sendOTP, while a 60-second timer holds back the
 * resend button. A typed code that matches the saved value swaps in the password panel, and
 * changePassword submits the new password with the number that sendOTP stored in
 * AppConstants.OTP_NUMBER. Every network path shares one loader overlay, which showAnimation
 * creates and hideAnimation removes.
 */
package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.databinding.ForgotPasswordBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.LoginPostRowModelOTP
import com.lanrero.avtapp.model.MobileResetRowModel
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseLoginModel
import com.lanrero.avtapp.model.ResponseSendOTP
import com.lanrero.avtapp.network.MyViewModelFactory
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModel
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class ForgotPasswordScreen : SuperActivity() {
    private lateinit var binding: ForgotPasswordBinding
    var bundle = Bundle()
    /**
     * Set to true only by the timer's onFinish, and set back to false whenever a code is sent, so
     * resending is possible only after a full 60-second countdown.
     */
    private var resendCheck = false
    private var timer: CountDownTimer? = null
    /**
     * Each of these three flags tracks whether one field currently shows its text in plain form.
     * Its eye button flips it.
     */
    private var isOTP = false
    private  var isPasswordCreate = false
    private var isPasswordConfirm = false
    /**
     * Non-null only while the overlay is showing. showAnimation uses it to avoid stacking a second
     * overlay, and hideAnimation clears it.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@ForgotPasswordScreen, R.layout.forgot_password)
        binding.appBarMain.tittleText.text = getString(R.string.forgot_password_string)
        binding.otpLoginIn.verifyLoginText.text = getString(R.string.verify_reset)
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        binding.otpLoginIn.ivEyeHiddenOtp.setOnClickListener {
            // Changing the transformation method can move the caret, so the selection end is saved
            // here and restored after the swap.
            val position: Int = binding.otpLoginIn.otpEdittext.selectionEnd
            if (!isOTP) {
                isOTP = true
                binding.otpLoginIn.ivEyeHiddenOtp.setImageResource(R.drawable.ic_eye_hidden)
                binding.otpLoginIn.otpEdittext.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isOTP = false
                binding.otpLoginIn.ivEyeHiddenOtp.setImageResource(R.drawable.ic_eye)
                binding.otpLoginIn.otpEdittext.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.otpLoginIn.otpEdittext.setSelection(position)
        }

        binding.passwordChangeLiIn.createIvEyeHidden.setOnClickListener {
            val position: Int = binding.passwordChangeLiIn.paswrdCreate.selectionEnd
            if (!isPasswordCreate) {
                isPasswordCreate = true
                binding.passwordChangeLiIn.createIvEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.passwordChangeLiIn.paswrdCreate.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPasswordCreate = false
                binding.passwordChangeLiIn.createIvEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.passwordChangeLiIn.paswrdCreate.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.passwordChangeLiIn.paswrdCreate.setSelection(position)
        }

        binding.passwordChangeLiIn.confirmIvEyeHidden.setOnClickListener {
            val position: Int = binding.passwordChangeLiIn.confirmPaswrd.selectionEnd
            if (!isPasswordConfirm) {
                isPasswordConfirm = true
                binding.passwordChangeLiIn.confirmIvEyeHidden.setImageResource(R.drawable.ic_eye_hidden)
                binding.passwordChangeLiIn.confirmPaswrd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                isPasswordConfirm = false
                binding.passwordChangeLiIn.confirmIvEyeHidden.setImageResource(R.drawable.ic_eye)
                binding.passwordChangeLiIn.confirmPaswrd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.passwordChangeLiIn.confirmPaswrd.setSelection(position)
        }

        binding.otpLoginIn.sendOtpButton.setOnClickListener {
            if(checkValidateOTP()){
                // The visibility of sendOtpText marks the stage. While it is visible, no code has
                // been sent yet and the press starts verifying the number. Once mobileVerification
                // hides it, the same button checks the typed code instead.
                if(binding.otpLoginIn.sendOtpText.visibility==View.VISIBLE){
                    if(CommonUtilsApp.isOnline(this@ForgotPasswordScreen, binding.constraintLi)){
                        showAnimation()
                        val postRowModel = LoginPostRowModelOTP(binding.otpLoginIn.mobileNumberEdit.text.toString())
                        mobileVerification(postRowModel,binding.otpLoginIn.mobileNumberEdit.text.toString())
                    }
                }else {
                    if(CommonUtilsApp.isOnline(this@ForgotPasswordScreen, binding.constraintLi)){
                        // A code counts only if it has exactly five characters, which matches the
                        // range the generator produces.
                        if(CommonUtilsApp.checkEmptyField(binding.otpLoginIn.otpEdittext.text.toString()) && binding.otpLoginIn.otpEdittext.text.length==5){
                            // The typed code is compared on the device against the value saved
                            // under "otp" when the code was last sent. A resend overwrites that
                            // value, so only the newest code matches.
                            if(binding.otpLoginIn.otpEdittext.text.toString() == CommonUtilsApp.readPrefString(this@ForgotPasswordScreen,"otp")){
                                CommonUtilsApp.showToast(this@ForgotPasswordScreen,"OTP verified successfully","1")
                                setVoidVerifyOTP()
                            }else {
                                CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi,"OTP verification failed. Enter correct OTP", "error")
                            }
                        }else {
                            CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.enter_otp_one_time_password), "error")
                        }

                    }
                }

            }
        }

        binding.passwordChangeLiIn.sendOtpButton.setOnClickListener {
            if(checkValidate()){
                // The panel's current contents are passed in this order: confirm field, the number
                // stored by sendOTP, then the create field. Both fields must already be equal.
                if(checkValidate()){
                    if(CommonUtilsApp.isOnline(this@ForgotPasswordScreen, binding.constraintLi)){
                        // changePassword calls showAnimation again, but that second call does
                        // nothing because the overlay already exists.
                        showAnimation()
                        val passwordChangeModel = MobileResetRowModel(binding.passwordChangeLiIn.confirmPaswrd.text.toString(),AppConstants.OTP_NUMBER,binding.passwordChangeLiIn.paswrdCreate.text.toString())
                        changePassword(passwordChangeModel)
                    }
                }
            }
        }


        binding.otpLoginIn.resendOtpBtn.setOnClickListener {
            if(checkValidateOTP()){
                // Ignored while the countdown runs. setTimer's onFinish sets this flag once 60
                // seconds have passed.
                if(resendCheck){
                    if(CommonUtilsApp.isOnline(this@ForgotPasswordScreen, binding.constraintLi)){
                        binding.otpLoginIn.resendOtpTime.visibility= View.VISIBLE
                        resendCheck = false
                        binding.otpLoginIn.sendOtpText.visibility=View.GONE
                        binding.otpLoginIn.verifyLoginText.visibility=View.VISIBLE
                        setTimer()
                        // The upper bound of nextInt is exclusive, so codes fall in 10000..99998
                        // and always have five digits.
                        val otp = SecureRandom().asKotlinRandom().nextInt(10000,99999)
                        CommonUtilsApp.writePrefString(this@ForgotPasswordScreen,"otp",otp.toString())

                        sendOTP(otp.toString())
                    }
                }
            }

        }

    }

    /**
     * Resets the password through LoginViewModel and observes the returned LiveData for the
     * activity's lifetime. Each branch hides the loader first. On success it clears the
     * "smartSwapPref" preferences and opens LoginScreen in a fresh task. A false status shows the
     * server's message, and a null response shows a generic error.
     */
    private fun changePassword(passwordChangeModel: MobileResetRowModel){
        showAnimation()
        val viewModelFactory = MyViewModelFactory (this@ForgotPasswordScreen, false)
        val viewModel = ViewModelProviders.of(this@ForgotPasswordScreen, viewModelFactory)[LoginViewModel::class.java]
        val mForgotPasswordResponse = viewModel.mobileResetPassword(passwordChangeModel,binding.constraintLi)

        mForgotPasswordResponse.observe(this@ForgotPasswordScreen,
            Observer<ResponseCommonModel?> { response ->
                try {
                    hideAnimation()
                    if(response!=null){
                        if(response.validStatus){
                            CommonUtilsApp.showToast(this@ForgotPasswordScreen,response.message,"1")
                            try {
                                // This runs in its own try block, so a failure while clearing
                                // preferences is only printed and does not stop the move to
                                // LoginScreen.
                                CommonUtilsApp.clearSharedPreference(
                                    this@ForgotPasswordScreen,
                                    "smartSwapPref"
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            val intent = Intent(applicationContext, LoginScreen::class.java)
                            // CLEAR_TASK together with NEW_TASK removes the current task's
                            // activities, so Back from LoginScreen cannot return to this flow.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }else {
                            CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi,response.message, "error")
                        }
                    }else {
                        CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.services_unavailable), "error")
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.something_went_wrong), "error")
                    hideAnimation()
                }

            })

    }


    /**
     * Sends the given code to the number currently in the mobile field through
     * LoginViewModelChange. It is built with a factory flag of true, unlike the false used by the
     * other two requests. A null response and an unsuccessful one produce the same error snackbar.
     */
    private fun sendOTP(otpNumber:String) {
        showAnimation()
        val mLoginViewModel = ViewModelProviders.of (
            this@ForgotPasswordScreen,
            MyViewModelFactoryChange(this@ForgotPasswordScreen, true)
        )[LoginViewModelChange::class.java]

        val mSendOtpResponse =
            mLoginViewModel.sendOTP(binding.constraintLi,binding.otpLoginIn.mobileNumberEdit.text.toString(), otpNumber)

        mSendOtpResponse.observe(this@ForgotPasswordScreen,
            Observer<ResponseSendOTP?> { response ->
                Log.e("gstResponse", "gst$response")
                try {
                    hideAnimation()
                    if (response != null) {
                        if (response.success) {
                            // The number is recorded only after a successful send. changePassword
                            // later reads it from here, so a failed send leaves any earlier value
                            // in place.
                            AppConstants.OTP_NUMBER=binding.otpLoginIn.mobileNumberEdit.text.toString()
                            CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, "OTP sent successfully", "success");
                        } else CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.services_unavailable), "error")

                    } else CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.services_unavailable), "error")
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.something_went_wrong), "error")
                    hideAnimation()
                }
            })
    }

    /**
     * Asks the server whether the number is valid for a reset. On a true status it reveals the
     * code field and resend row, hides sendOtpText to switch the main button into verify mode, and
     * starts the timer. It then generates and saves a fresh code and hands it to sendOTP. The
     * loader stays up through this path because sendOTP hides it when its own response arrives.
     */
    private fun mobileVerification(mobileNumberModel: LoginPostRowModelOTP, mobileNumber: String){
        val viewModelFactory = MyViewModelFactory(this@ForgotPasswordScreen, false)
        val viewModel = ViewModelProviders.of(this@ForgotPasswordScreen, viewModelFactory)[LoginViewModel::class.java]
        val mobileVerificationResponse = viewModel.getMobileVerification(mobileNumberModel,binding.constraintLi)

        mobileVerificationResponse.observe(this@ForgotPasswordScreen, Observer<ResponseLoginModel?> { response ->
            try {
                if (response!=null){
                    if(response.validStatus){
                        // Connectivity is checked again when the response arrives. If the device
                        // is offline by then, the loader is hidden and nothing else changes.
                        if(CommonUtilsApp.isOnline(this@ForgotPasswordScreen, binding.constraintLi)){
                            binding.otpLoginIn.resendOtpTime.visibility=View.VISIBLE
                            resendCheck = false
                            binding.otpLoginIn.sendOtpText.visibility=View.GONE
                            binding.otpLoginIn.verifyLoginText.visibility=View.VISIBLE
                            binding.otpLoginIn.otpViewRl.visibility=View.VISIBLE
                            binding.otpLoginIn.resendOtpLi.visibility=View.VISIBLE

                            setTimer()
                            val otp = SecureRandom().asKotlinRandom().nextInt(10000,99999)
                            CommonUtilsApp.writePrefString(this@ForgotPasswordScreen,"otp",otp.toString())
                            sendOTP(otp.toString())
                        } else {
                            hideAnimation()
                        }
                    }else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, response.message,"error")
                    }
                }else {
                    hideAnimation()
                    CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.services_unavailable),"error")
                }
            }catch (e:Exception){
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(this@ForgotPasswordScreen, binding.constraintLi, getString(R.string.something_went_wrong),"error")
                hideAnimation()
            }

        })

    }

    private fun setTimer(){
        // Any running countdown is cancelled first, so repeated sends never leave two timers
        // updating the label or setting resendCheck.
        timer?.cancel()
        timer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, for example 42,300 ms remaining shows
                // " ( in 42 sec ) ".
                binding.otpLoginIn.resendOtpTime.text =  " ( in "+millisUntilFinished / 1000 + " sec ) "
            }

            override fun onFinish() {
                binding.otpLoginIn.resendOtpTime.visibility= View.GONE
                resendCheck=true
            }
        }.start()
    }

    /**
     * Checks the mobile field in a fixed order and shows one snackbar for the first failure. The
     * emptiness check has to run first, because the next check reads the first character and would
     * fail on empty text. For example, "0123456789" has ten digits but is still rejected for its
     * leading zero.
     */
    private fun checkValidateOTP():Boolean{
        if (!CommonUtilsApp.checkEmptyField(binding.otpLoginIn.mobileNumberEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.enter_mobile_number),
                "error"
            )
            return false
        }

        if(binding.otpLoginIn.mobileNumberEdit.text[0]=='0'){
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                "Mobile number should not be start with zero",
                "error"
            )
            return false
        }

        if (binding.otpLoginIn.mobileNumberEdit.text.length != 10) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.enter_correct_mobile_number),
                "error"
            )
            return false
        }
        return true
    }

    /**
     * Overlays a full-size loader on loginMain and disables the views beneath it. A call while an
     * overlay already exists does nothing.
     */
    private fun showAnimation() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@ForgotPasswordScreen)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(applicationContext, true)
            loaderScreen!!.enableDisableView (
                binding.loginMain,
                false
            )
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            binding.loginMain.setOnClickListener { }
        }
    }


    /**
     * Reverses showAnimation: it removes the overlay view, re-enables loginMain's views and stops
     * the animation. It then clears loaderScreen so the next showAnimation builds a new overlay.
     */
    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView (
                binding.loginMain,
                true
            )
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    /**
     * Runs only after the typed code matches. It retitles the screen and replaces the code panel
     * with the password panel.
     */
    private fun setVoidVerifyOTP(){
        binding.appBarMain.tittleText.text=getString(R.string.change_password)
        binding.otpLoginIn.otpLoginLi.visibility=View.GONE
        binding.passwordChangeLiIn.passwordChangeLi.visibility=View.VISIBLE
    }

    /**
     * Validates the password panel in order: create field present, create field accepted by
     * isValidPassword, confirm field present, then the two fields equal. It stops at the first
     * failure with its own message.
     */
    private fun checkValidate(): Boolean {
        if (!CommonUtilsApp.checkEmptyField(binding.passwordChangeLiIn.paswrdCreate.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.enter_create_password),
                "error"
            )
            return false
        }
        if (!CommonUtilsApp.isValidPassword(binding.passwordChangeLiIn.paswrdCreate.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.password_validation_message),
                "error"
            )
            return false
        }
        if (!CommonUtilsApp.checkEmptyField(binding.passwordChangeLiIn.confirmPaswrd.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.confirm_password),
                "error"
            )
            return false
        }
        if (binding.passwordChangeLiIn.confirmPaswrd.text.toString() !=  binding.passwordChangeLiIn.paswrdCreate.text.toString()) {
            CommonUtilsApp.showSnackBar(
                this@ForgotPasswordScreen,
                binding.constraintLi,
                getString(R.string.passwords_does_not_match),
                "error"
            )
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Cancelling the countdown here stops it from touching the views of a destroyed activity
        // after the screen closes.
        timer?.cancel()
        super.onDestroy()
    }
}
