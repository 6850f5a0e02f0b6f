/*
 * Shows one vehicle's details. onCreate reads a serialized DataVehicleList from the launching
 * intent and, if the device is online, covers the layout with a loader and asks
 * LoginViewModelChange for that vehicle by its vehicleID. The observed response fills the labelled
 * text views from its first data entry; an invalid status shows a toast and a null response a
 * snackbar. showAnimation and hideAnimation share loaderScreen and loaderView, so hideAnimation
 * can only run after showAnimation has assigned loaderView.
 */
package com.lanrero.avtapp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.VehicleListAdapter
import com.lanrero.avtapp.databinding.VehicleDetailsScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class VehicleDetailsScreen : SuperActivity() {
    private lateinit var binding: VehicleDetailsScreenBinding
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    private var rvAdapter: VehicleListAdapter? = null
    var isLoaded=false
    /**
     * Set only from the intent extra; getVehicleDetails reads its vehicleID, so it must be
     * assigned before that call.
     */
    lateinit var data:DataVehicleList
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is on the theme when the
        // layout inflates; force false keeps attributes the theme already sets.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, /* force = */ false)
        super.onCreate(savedInstanceState)
        binding=   DataBindingUtil.setContentView(this, R.layout.vehicle_details_screen)
        binding.appBarMain.tittleText.text="VEHICLE DETAILS"
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }
        // Without extras the screen shows the empty layout with no loader and no request.
        if (intent.extras!=null) {
            try {
                // A missing key or a value of another type throws here, so the catch below prints
                // it and no request starts.
                data=  intent.extras!!.getSerializable("dataClass") as DataVehicleList
                // When offline, neither the loader nor the request starts.
                if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                    showAnimation()
                    getVehicleDetails()
                }
            } catch (E: Exception) {
                E.printStackTrace()
            }
        }

    }

    private fun getVehicleDetails() {
        // ViewModelProviders.of scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        val loginViewModel= ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        )[LoginViewModelChange::class.java]

        val responseLiveData =
        loginViewModel.getVehicleDetails(binding.constraintLi, data.vehicleID)
        // Observed with the activity as owner, so callbacks arrive only while it is started. Each
        // emission hides the loader first, whatever the outcome.
        responseLiveData.observe(this) {
            try {
                    hideAnimation()
                    if (it != null) {
                        if (it.validStatus) {
                            // Only the first entry is shown, and it shadows the field. An empty
                            // list throws here and ends in the error snackbar below.
                            val   data:DataVehicleList= it.data.get(0)
                            Log.e("postLoad","onCreate"+data)
                            binding.vehicleValueTxt.text= CommonUtilsApp.checkNull(data.vehicleNumber)
                            binding.imeiValueTxt.text= CommonUtilsApp.checkNull(data.imeiNumber)
                            binding.plateValueTxt.text= CommonUtilsApp.checkNull(data.plateNumber)
                            binding.vehicleTypeValueTxt.text= CommonUtilsApp.checkNull(data.vehicleType)
                            binding.vinValueTxt.text= CommonUtilsApp.checkNull(data.vin)
                            binding.makeValueTxt.text= CommonUtilsApp.checkNull(data.vehicleBrand)
                            binding.modelValueTxt.text= CommonUtilsApp.checkNull(data.vehicleModel)
                            binding.engineValueTxt.text= CommonUtilsApp.checkNull(data.enginNumber)
                            // With country X and state Y this reads "X (Y)", subject to what
                            // checkNull returns for each.
                            binding.countryValueTxt.text= CommonUtilsApp.checkNull(data.countryName)+" ("+CommonUtilsApp.checkNull(data.stateName)+")"
                            binding.yearValueTxt.text= CommonUtilsApp.checkNull(data.regYear)
                            binding.driverValueTxt.text= CommonUtilsApp.checkNull(data.driverName)
                            binding.contactValueTxt.text= CommonUtilsApp.checkNull(data.contactNumber)
                            binding.addressValueTxt.text= CommonUtilsApp.checkNull(data.address)
                            binding.fastagValueTxt.text= CommonUtilsApp.checkNull(data.fasTag)
                            binding.statusValueTxt.text= CommonUtilsApp.checkNull(data.status)
                            binding.odometerValueTxt.text= CommonUtilsApp.checkNull(data.odInitialReading.toString())
                            if (data.status.isNotEmpty()){
                                // Matched ignoring case, so "ENABLED" is green. Any other
                                // non-empty status is red, and an empty one keeps the layout's
                                // colour.
                                if (data.status.equals("Enabled",true)) {
                                    binding.statusValueTxt.setTextColor(
                                            resources.getColor(
                                                    R.color.green
                                            )
                                    )
                                }else{
                                    binding.statusValueTxt.setTextColor(
                                            resources.getColor(
                                                    R.color.red
                                            )
                                    )
                                }
                            }
                            binding.mileageValueTxt.text= CommonUtilsApp.checkNull(data.mileage)

                        } else {
                            CommonUtilsApp.showToast(  this, it.message, "-1")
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
                // Reached when filling the views fails, such as on an empty data list. By then the
                // loader is usually hidden already, and hideAnimation runs again.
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


    private fun showAnimation() {

        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The guard stops a repeated call from adding a second overlay over loginMain.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            // Called with false here and with true in hideAnimation, so the two calls must stay
            // paired.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded && loaderScreen != null) {
                loaderView.setVisibility(View.VISIBLE)
                loaderScreen!!.startAnimating()
            }
            // An empty listener makes loginMain clickable, so taps on it are consumed while the
            // loader shows.
            binding.loginMain.setOnClickListener {}
        }

    }


    private fun hideAnimation() {

        // loaderView keeps its reference after loaderScreen is cleared, so a repeated call removes
        // a view that is no longer a child, which removeView ignores.
        loaderView.setVisibility(View.GONE)
        binding.loginMain.removeView(loaderView);
        binding.loginMain.setClickable(true);
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Cleared so the next showAnimation builds a fresh loader instead of skipping its
            // guarded block.
            loaderScreen = null
        }

    }
}
