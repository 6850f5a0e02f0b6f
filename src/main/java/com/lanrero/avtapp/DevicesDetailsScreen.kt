/*
 * Displays the details of one device. onCreate shows a full-screen loader overlay only when
 * CommonUtilsApp.isOnline passes, then asks the view model for device details and observes the
 * LiveData it returns. The observer removes the overlay first, then fills the text views from the
 * first record of the response, or shows the server message or a generic error. showAnimation and
 * hideAnimation share loaderScreen and loaderView, and hideAnimation relies on showAnimation
 * having set loaderView earlier.
 */
package com.lanrero.avtapp

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import com.lanrero.avtapp.databinding.DevicesDetailsScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.ResponseDevicesDetailsModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class DevicesDetailsScreen : SuperActivity(){
    private lateinit var binding: DevicesDetailsScreenBinding

    private lateinit var loaderView: View
    private var loaderScreen: LoaderScreen? = null
    /**
     * When true, showAnimation still attaches the overlay but neither sets it visible nor starts
     * its animation.
     */
    var isLoaded=false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and setContentView, so it is in place before
        // the layout is inflated.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.devices_details_screen)
        binding.appBarMain.tittleText.text="DEVICES DETAILS"
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        // Offline, no loader is shown and no request is made, so the value views keep whatever the
        // layout defines.
        if(CommonUtilsApp.isOnline(this,binding.constraintLi)) {
            showAnimation()
            getDevicesDetails()
        }

    }

    private fun getDevicesDetails() {

        // The view model is scoped to this activity, and the factory gets the activity and true.
        val viewModel  = ViewModelProviders.of(this,
            MyViewModelFactoryChange(this,true)).get(LoginViewModelChange::class.java)

        val devicesDetails: LiveData<ResponseDevicesDetailsModel?> = viewModel.getDevicesDetails(binding.constraintLi)
        // With the activity as lifecycle owner, the callback runs for each emission while the
        // screen is active. hideAnimation comes first so the overlay is gone in every branch
        // below.
        devicesDetails.observe(this) { model: ResponseDevicesDetailsModel? ->
            try {
                hideAnimation()
                if (model != null) {


                    // Only data[0] is read. An empty list would throw inside this try, and the
                    // catch below would log it.
                    if(model.validStatus){
                        binding.nameValueTxt.text=CommonUtilsApp.checkNull(model.data[0].deviceName)
                        binding.modelValueTxt.text=CommonUtilsApp.checkNull(model.data[0].model)
                        binding.imeiValueTxt.text=CommonUtilsApp.checkNull(model.data[0].iemiNumber)
                        binding.mobileNoValueTxt.text=CommonUtilsApp.checkNull(model.data[0].mobileNumber)
                        binding.groupValueTxt.text=CommonUtilsApp.checkNull(model.data[0].groupName)
                        binding.timezoneValueTxt.text=CommonUtilsApp.checkNull(model.data[0].timeZone)
                        binding.activationValueTxt.text=CommonUtilsApp.checkNull(model.data[0].activationDate)
                        binding.expiryValueTxt.text=CommonUtilsApp.checkNull(model.data[0].expirationDate)
                        // The match ignores case, so "enabled" or "ENABLED" turns the text green.
                        // Any other value turns it red.
                        if(model.data[0].status.equals("Enabled",true)){
                            binding.statusValueTxt.setTextColor(resources.getColor(R.color.green))
                        }else{
                            binding.statusValueTxt.setTextColor(resources.getColor(R.color.red))
                        }
                        binding.statusValueTxt.text=CommonUtilsApp.checkNull(model.data[0].status)
                        binding.driverValueTxt.text=CommonUtilsApp.checkNull((model.data[0].driverName).toString())
                        binding.contactValueTxt.text=CommonUtilsApp.checkNull((model.data[0].contactNumber).toString())
                        binding.licenseValueTxt.text=CommonUtilsApp.checkNull((model.data[0].licenceNumber.toString()))
                        binding.licenseFromValueTxt.text=CommonUtilsApp.checkNull((model.data[0].licenceIssueFrom.toString()))
                        binding.licenseExpiryValueTxt.text=CommonUtilsApp.checkNull((model.data[0].licenceValidity.toString()))
                        // Joins two fields into one line, for example idType "PAN" and
                        // identityNumber "123" become "PAN (123)".
                        binding.driverIdValueTxt.text=CommonUtilsApp.checkNull((model.data[0].idType + " "+"("+model.data[0].identityNumber+")"))
                        binding.addressValueTxt.text=CommonUtilsApp.checkNull((model.data[0].address.toString()))
                        binding.vehicleValueTxt.text=CommonUtilsApp.checkNull((model.data[0].vehicleNumber.toString()))
                        binding.vinValueTxt.text=CommonUtilsApp.checkNull((model.data[0].vin.toString()))
                        binding.engineValueTxt.text=CommonUtilsApp.checkNull((model.data[0].enginNumber.toString()))
                        binding.brandValueTxt.text=CommonUtilsApp.checkNull((model.data[0].vehicleBrand.toString()))
                        binding.vehicleModelValueTxt.text=CommonUtilsApp.checkNull((model.data[0].vehicleModel.toString()))
                    }else{
                        // A response with validStatus false shows its own message as a toast, and
                        // "-1" is passed through as the third argument.
                        CommonUtilsApp.showToast(
                            this,
                            model.message,
                            "-1"
                        )
                    }
                } else {
                    // A null model is reported as services unavailable in a snackbar anchored to
                    // the root layout.
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }

            } catch (e: Exception) {
                // Any exception while filling the views is logged, and the overlay is hidden again
                // so the screen does not stay blocked.
                e.printStackTrace()
                hideAnimation()
            }

        }
    }
    private fun showAnimation(){

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The null check stops a second overlay from being stacked. hideAnimation resets the
        // field, so the next call builds a fresh LoaderScreen.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.getView()
            loaderScreen!!.showBackground(applicationContext, true)
            // Disables the container's views, and the overlay is added over the whole container
            // with MATCH_PARENT sizes.
            loaderScreen!!.enableDisableView(binding.loginMain,false)
            binding.loginMain!!.addView(loaderView, layoutParams)
            if (isLoaded) {
            } else if (loaderScreen != null) {
                loaderView!!.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // Swallow clicks on the container while the loader is shown
            binding.loginMain.setOnClickListener {
            }
        }

    }

    /**
     * Reverses showAnimation: it removes the overlay, restores clickability, re-enables the views
     * and stops the animation.
     */
    private fun hideAnimation(){
        loaderView!!.visibility = View.GONE
        binding.loginMain!!.removeView(loaderView)
        binding.loginMain.setClickable(true)
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing the reference lets a later showAnimation create and attach a new loader.
            loaderScreen = null
        }
    }
}
