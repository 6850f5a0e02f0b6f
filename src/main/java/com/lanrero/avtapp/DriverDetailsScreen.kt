/*
 * Shows one driver's profile on a screen. onCreate reads a DataDriverList from the intent extras
 * under "dataClass" and takes its driverID. If CommonUtilsApp reports the device online, it shows
 * a loader overlay and requests the details through LoginViewModelChange. The observer then hides
 * the overlay and either fills the labels from the first record or shows an error snackbar.
 * showAnimation and hideAnimation share loaderScreen and loaderView: the overlay is added only
 * while loaderScreen is null, and hideAnimation sets it back to null so a later call can add it
 * again.
 */
package com.lanrero.avtapp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.databinding.DriverDetailsScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataDriverList
import com.lanrero.avtapp.model.ResponseDriverDetailsModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class DriverDetailsScreen : SuperActivity() {
    /**
     * Stays 0 when the intent has no extras, and in that case no request is made.
     */
    private  var driverID = 0
    lateinit var data: DataDriverList
    private lateinit var binding: DriverDetailsScreenBinding
    /**
     * showAnimation starts the loader animation only while this is false.
     */
    var isLoaded: Boolean = false
    private var loaderScreen: LoaderScreen? = null

    private lateinit var loaderView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is part of the theme when
        // the window and layout are created; force false keeps attributes the theme already
        // defines.
        getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, /* force */ false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.driver_details_screen)
        binding.appBarMain.tittleText.text = getString(R.string.driver_details)
        binding.appBarMain.backBtn.setOnClickListener {

            finish()

        }
        if (intent.extras != null) {

            // The caller must put a DataDriverList under "dataClass"; the cast throws for a
            // missing or different value.
            data = intent.extras!!.getSerializable("dataClass") as DataDriverList
            binding.appBarMain.tittleText.text= getString(R.string.driver_details)
            Log.e("postLoad","onCreate"+data)
            driverID=data.driverID
            // When offline no request is sent and the labels keep their layout defaults.
            if(CommonUtilsApp.isOnline(this,binding.constraintLi)){
                showAnimation()
                getProfile(driverID)
            }

        }
    }

    private fun getProfile(driverId:Int) {
        // ViewModelProviders.of scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        val viewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(LoginViewModelChange::class.java)
        // Observing with this activity as lifecycle owner delivers results only while it is active
        // and drops the observer on destroy.
        viewModel.getDriverData(driverId,binding.constraintLi).observe(this, Observer<ResponseDriverDetailsModel?> { response ->
            try {
                // Hidden first so every outcome, including null or invalid responses, clears the
                // overlay.
                hideAnimation()
                Log.e("Response","Resp"+response)

                // A null response is reported as services unavailable; validStatus false shows the
                // server's own message.
                if (response != null) {
                    if (response.validStatus) {
                        setData(response)

                    }
                    else{
                        CommonUtilsApp.showSnackBar(this, binding.constraintLi, response.message, "error")

                    }
                }
                else{
                    CommonUtilsApp.showSnackBar(this, binding.constraintLi, getString(R.string.services_unavailable), "error")

                }

            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(this, binding.constraintLi, getString(R.string.something_went_wrong), "error")
                hideAnimation()
            }
        })

    }

    /**
     * Reads only the first record; an empty data list throws here, and the observer's catch turns
     * that into the generic error snackbar.
     */
    private fun setData(resp: ResponseDriverDetailsModel) {
        binding.nameValueTxt.text=resp.data.get(0).driverName
        binding.fatherNameValueTxt.text=resp.data.get(0).fatherName
        binding.contactValueTxt.text=resp.data.get(0).contactNumber
        binding.idValueTxt.text=resp.data.get(0).identityNumber
        binding.resiCountryValueTxt.text=resp.data.get(0).country_Name
        binding.ResiStateValueTxt.text=resp.data.get(0).state_Name
        binding.addressValueTxt.text=resp.data.get(0).address
        binding.licenseValueTxt.text=resp.data.get(0).licenceNumber
        binding.licenseIssuedValueTxt.text=resp.data.get(0).licenceIssueFrom
        binding.licenseExpiryValueTxt.text=resp.data.get(0).licenceValidity
        // Joins the two parts with a comma, for example "A, B".
        binding.licenseCountryValueTxt.text=resp.data.get(0).issueCountry+", "+resp.data.get(0).issueState
        // The colour is chosen only for a non-empty status: "Enabled" in any letter case gives
        // green, any other value gives red, and an empty status keeps the layout colour.
        if(resp.data.get(0).status.length>0){
            if(resp.data.get(0).status.equals("Enabled",ignoreCase = true)) {
                binding.statusValueTxt.setTextColor(resources.getColor(R.color.green))
            }
            else{
                binding.statusValueTxt.setTextColor(resources.getColor(R.color.red))
            }
        }
        binding.statusValueTxt.text=CommonUtilsApp.checkNull(resp.data.get(0).status)
        binding.idTypeValueTxt.text=resp.data.get(0).idType
    }

    private fun showAnimation() {
        // MATCH_PARENT on both axes makes the overlay cover the whole container.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Prevents a second overlay from being stacked if this is called again before
        // hideAnimation.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(this.applicationContext, true)
            // Disables the views beneath while loading; hideAnimation re-enables them with true.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(
                loaderView,
                params
            )
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // Disable buttons
            binding.loginMain.setOnClickListener { }
        }
    }
    /**
     * Reverses showAnimation and clears loaderScreen so the next showAnimation builds a fresh
     * overlay.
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
}
