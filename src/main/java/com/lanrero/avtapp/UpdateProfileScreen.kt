/*
 * Lets the user view and edit their profile: it loads the profile, fills the form, then loads
 * countries and the chosen country's states so both dropdowns show the stored choices. Loading
 * runs as a chain from getProfile to setData to getCountry to getState. One loader overlay stays
 * up across the chain because showAnimation does nothing while a loader exists, and hideAnimation
 * ends it. Country and state picks are held as ids in countryCode and stateCode, where -1 means
 * none. Submitting goes through editProfile, which on success reloads the profile with isEdit true
 * so preferences are refreshed before the screen closes.
 */
package com.lanrero.avtapp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.AutoCompleteCountryAdapter
import com.lanrero.avtapp.adapter.AutoCompleteStateAdapter
import com.lanrero.avtapp.databinding.UpdateProfileBinding
import com.lanrero.avtapp.helper.CommonUtilsApp.checkEmptyField
import com.lanrero.avtapp.helper.CommonUtilsApp.getIntPrefs
import com.lanrero.avtapp.helper.CommonUtilsApp.isOnline
import com.lanrero.avtapp.helper.CommonUtilsApp.isValidEmail
import com.lanrero.avtapp.helper.CommonUtilsApp.showSnackBar
import com.lanrero.avtapp.helper.CommonUtilsApp.showToast
import com.lanrero.avtapp.helper.CommonUtilsApp.writePrefString
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataCountryList
import com.lanrero.avtapp.model.DataStateList
import com.lanrero.avtapp.model.ResponseGetProfileModel
import com.lanrero.avtapp.model.UpdateProfileModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

/**
 * Screen activity whose form fields live in the data-bound update_profile layout; all network
 * results arrive through LiveData observers tied to this activity's lifecycle.
 */
class UpdateProfileScreen : SuperActivity() {
    private lateinit var binding: UpdateProfileBinding
    /**
     * Non-null only while the loader overlay is shown; showAnimation and hideAnimation use it as
     * the flag for whether an overlay is active.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * Assigned only inside showAnimation, so hideAnimation relies on showAnimation having run at
     * least once before it.
     */
    private lateinit var loaderView: View
    private var selectCountryName: String? = null
    /**
     * Starts as the same text that the country listener writes into the state field when the
     * country changes.
     */
    private var selectStateName: String? = "Select state"
    private var selectCityName: String? = "Enter city"
    /**
     * Filled by getCountry and read by the country item listener, which indexes it with the
     * dropdown position.
     */
    private lateinit var allList: ArrayList<DataCountryList>
    /**
     * Filled by getState and indexed by the state item listener with the dropdown position.
     */
    private lateinit var allListState: ArrayList<DataStateList>
    /**
     * Country id sent on submit; -1 means no country, and checkValidate rejects that. setData sets
     * it from the profile and the country listener from the user's pick.
     */
    private var countryCode = -1
    /**
     * State id sent on submit; -1 means no state. It is reset to -1 whenever a different country
     * is picked.
     */
    private var stateCode = -1
     /**
      * When true, showAnimation attaches the loader without making it visible or starting its
      * animation; this file never sets it.
      */
     var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {

        //Opt out of edge-to-edge enforcement
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // The style is applied before super.onCreate so it is already part of the theme when the
        // window is set up.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.update_profile)

        //TextViewTittle
        binding.appBarMain.tittleText.setText(getString(R.string.profile))

        // The back button in the app bar only closes this screen; nothing is saved.
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        // On a country pick, a different id clears the state choice, so the old state cannot be
        // submitted with a new country. Example: countryCode 5, user picks id 7, so the state text
        // resets and stateCode becomes -1; picking id 5 again keeps the state.
        binding.selectCountrySpinner.setOnItemClickListener { _, _, i, _ ->
            if (allList.size > 0) {
                if (countryCode != allList[i].id) {
                    binding.stateSpinner.setText("Select state")
                    stateCode = -1
                }

                countryCode = allList[i].id
                selectCountryName = allList[i].country_Name
                // States are fetched for the new countryCode, and getState reselects stateCode if
                // it still exists in the returned list.
                if (isOnline(this@UpdateProfileScreen, binding.constraintLi)) {

                    getState()
                }
            }
        }

        binding.selectCountrySpinner.setOnClickListener {

            // Opens the list on a plain tap, so the user need not type before suggestions appear.
            binding.selectCountrySpinner.showDropDown()
        }

        // Picking a state clears the city, since the city typed belongs to the earlier state.
        binding.stateSpinner.setOnItemClickListener { _, _, position, _ ->
            if (allListState.size > 0) {
                binding.cityEdit.setText("")
                stateCode = allListState[position].id
                selectStateName = allListState[position].state_Name
            }
        }



        binding.stateSpinner.setOnClickListener {

            binding.stateSpinner.showDropDown()
        }
        //Click Listeners
        binding.sumbitButton.setOnClickListener {
            // Nothing is sent unless every field passes validation and the device is online.
            if (checkValidate()) {
                if (isOnline(this@UpdateProfileScreen, binding.constraintLi)) {
                    // Arguments are positional and must follow UpdateProfileModel's constructor
                    // order; the name text fills four slots, and email and mobile two each. The
                    // user id comes from the int preference "userID".
                    editProfile(
                        UpdateProfileModel(
                            getIntPrefs(this@UpdateProfileScreen, "userID"),
                            binding.addressline1Edit.text.toString(),
                            binding.cityEdit.text.toString(), binding.nameEdit.text.toString(),
                            binding.emailEdit.text.toString(),
                            binding.nameEdit.text.toString(), binding.mobileNumberEdit.text.toString(),
                            countryCode,
                            "admin", 1, binding.emailEdit.text.toString(),
                            binding.nameEdit.text.toString(), "", 1,
                            binding.mobileNumberEdit.text.toString(),
                            binding.pincodeEdit.text.toString(),
                            stateCode, binding.nameEdit.text.toString(), "",
                        )
                    )
                }
            }
        }

        // The first load only starts when online; otherwise the form stays empty and no loader is
        // shown.
        if (isOnline(this@UpdateProfileScreen, binding.constraintLi)) {
            showAnimation()
            // false means the result fills the form instead of closing the screen.
            getProfile(false)
        }


    }

    /**
     *Check Validations of All Input Fields
     */
    private fun checkValidate(): Boolean {
        //Check Name Field Empty-Not
        if (!checkEmptyField(binding.nameEdit.text.toString())) {
            // Checks run in a fixed order, and the first failure shows an error snackbar and
            // stops, so the user sees only one message at a time.
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                "Enter name",
                "error"
            )
            return false
        } else if (!checkEmptyField(binding.mobileNumberEdit.text.toString())) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.enter_contact_number), "error"
            )
            return false
        }
        else if(binding.mobileNumberEdit.text.get(0) == '0'){
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi,
                "Mobile number should not be start with zero", "error")
            return false
        }
        else if (binding.mobileNumberEdit.text.length != 10) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.enter_correct_contact_number), "error"
            )
            return false
        } else if (!checkEmptyField(binding.emailEdit.text.toString())) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.enter_email_address), "error"
            )
            return false
        } else if (!isValidEmail(binding.emailEdit.text.toString())) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.enter_valid_email_address), "error"
            )
            return false
        } else if (selectCountryName.equals(getString(R.string.select_country), true)) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.select_country), "error"
            )
            return false
        } else if (countryCode == -1) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.select_country),
                "error"
            )
            return false
        } else if (selectStateName.equals(getString(R.string.search_state), true)) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.search_state),
                "error"
            )
            return false
        } else if (stateCode == -1) {
            showSnackBar(
                this@UpdateProfileScreen,
                binding.constraintLi,
                getString(R.string.search_state),
                "error"
            )
            return false
        } else if (!checkEmptyField(binding.cityEdit.text.toString())) {
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi, "Enter city", "error")
            return false
        } else if (!checkEmptyField(binding.pincodeEdit.text.toString())) {
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi,
                getString(R.string.enter_pincode) ,"error")
            return false
        }
        else if(binding.pincodeEdit.text.toString().length!=6){
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi,
                getString(R.string.enter__correct_pincode) ,"error")
            return false
        }
        else if(binding.pincodeEdit.text.toString().equals("0",true) ||
            binding.pincodeEdit.text.toString().toInt()==0){
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi, "Pin code should not be zero", "error")
            return false
        }
        else if(binding.pincodeEdit.text.get(0) == '0'){
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi,
                "Pin code should not be start with zero", "error")
            return false
        }
        else if (!checkEmptyField(binding.addressline1Edit.text.toString())) {
            showSnackBar(this@UpdateProfileScreen, binding.constraintLi,
                getString(R.string.enter_address_line_1), "error")
            return false
        }
        // Reached only when every check above passed.
        return true
    }

    //GetProfile
    private fun getProfile(isEdit: Boolean) {
        // ViewModelProviders returns the same LoginViewModelChange for this activity on each call,
        // so all loaders in this file share one instance.
        val viewModelLoginChange = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))
            .get(LoginViewModelChange::class.java)
        val data = viewModelLoginChange.getProfileData(
            binding.constraintLi
        )
        // Each call adds a new observer to the returned LiveData; the handler runs on the main
        // thread while the activity is active.
        data.observe(this, { responseProfileModel ->
            try {
                Log.e("Response", "Resp" + responseProfileModel)
                if (responseProfileModel != null) {
                    // The first profile entry is copied to five string preferences before
                    // branching, so other screens read the fresh values in both modes. An empty
                    // data list throws here and ends in the generic error snackbar.
                    if (responseProfileModel.validStatus) {
                        writePrefString(
                            this@UpdateProfileScreen,
                            "name", responseProfileModel.data[0].fullName
                        )
                        writePrefString(
                            this@UpdateProfileScreen,
                            "userName",
                            responseProfileModel.data[0].userName
                        )
                        writePrefString(
                            this@UpdateProfileScreen,
                            "userEmail",
                            responseProfileModel.data[0].email
                        )
                        writePrefString(
                            this@UpdateProfileScreen,
                            "mobile_number",
                            responseProfileModel.data[0].mobileNo
                        )
                        writePrefString(
                            this@UpdateProfileScreen,
                            "profile_image",
                            responseProfileModel.data[0].profileImgFileName
                        )
                        // In edit mode the overlay is not hidden, because finish closes the
                        // screen.
                        if (isEdit) {
                            finish()
                        } else {
                            // setData keeps the overlay up and passes control on to getCountry.
                            setData(responseProfileModel)
                        }
                    } else {
                        // On failure the chain stops here, so the overlay must be removed at this
                        // point.
                        hideAnimation()
                        showSnackBar(
                            this@UpdateProfileScreen, binding.constraintLi,
                            responseProfileModel.message, "error"
                        )
                    }
                } else {
                    hideAnimation()
                    showSnackBar(
                        this@UpdateProfileScreen, binding.constraintLi,
                        getString(R.string.services_unavailable), "error"
                    )
                }
            } catch (ex: Exception) {
                // Any exception in the handler, such as a missing data entry, shows the generic
                // message and removes the overlay.
                ex.printStackTrace()
                showSnackBar(
                    this@UpdateProfileScreen,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        })
    }

    /**
     * Shows the loader, sends the model, and on success reloads the profile in edit mode so the
     * screen closes after the preferences are updated.
     */
    private fun editProfile(editCarrierProfileModel: UpdateProfileModel) {
        showAnimation()
        val viewModelLoginChange = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))
            .get(LoginViewModelChange::class.java)
        val data =
            viewModelLoginChange.editProfile(binding.constraintLi, editCarrierProfileModel)
        data.observe(this, { responseModel ->
            try {
                // The overlay is removed first, so every outcome below leaves the screen usable.
                hideAnimation()
                if (responseModel != null) {
                    if (responseModel.validStatus) {
                        showToast(this, "User profile has been updated successfully", "1")
                        // getProfile(true) shows no loader of its own, so the screen stays usable
                        // until it finishes.
                        getProfile(true)
                    } else {
                        showSnackBar(
                            this@UpdateProfileScreen,
                            binding.constraintLi,
                            responseModel.message,
                            "error"
                        )
                    }
                } else {
                    showSnackBar(
                        this@UpdateProfileScreen,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showSnackBar(
                    this@UpdateProfileScreen,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        })
    }


    /*
  Method to hide Animation
   */
    private fun hideAnimation() {
        // Detaches the overlay from loginMain and turns its views back on. A repeat call skips the
        // LoaderScreen block because loaderScreen is already null.
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing the reference lets the next showAnimation build a fresh loader.
            loaderScreen = null
        }
    }

    /*
     Method to start Animation
      */
    private fun showAnimation() {
        //Layout params for the loader
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        //Create the loader once and disable the background while it shows
        if (loaderScreen == null) {
            // Runs only when no loader exists, so nested calls during the load chain add no second
            // overlay.
            loaderScreen = LoaderScreen(this)
            // The view is kept in loaderView so hideAnimation can detach the same instance later.
            loaderView = loaderScreen!!.getView()!!
            loaderScreen!!.showBackground(applicationContext, true)
            //Enable Disable with layout design Main
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            //Added layout of Loader
            binding.loginMain.addView(loaderView, params)
            // The overlay is made visible and animated only while isLoaded is false.
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // The empty listener makes loginMain clickable, so taps on it do nothing while the
            // loader is up.
            binding.loginMain.setOnClickListener { v: View? -> }
        }
    }

    //GetCountry
    private fun getCountry() {
        // During the first load a loader already exists, so this call does nothing and the overlay
        // from onCreate stays up.
        showAnimation()
        val viewModelLoginChange = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))
            .get(LoginViewModelChange::class.java)
        val data =
            viewModelLoginChange.getCountry(binding.constraintLi)
        data.observe(this, { responseCountryModel ->
            try {

                if (responseCountryModel != null) {
                    if (responseCountryModel.validStatus) {
                        val countryAdapter =
                            AutoCompleteCountryAdapter(this, responseCountryModel.data)
                        binding.selectCountrySpinner.setAdapter(countryAdapter)
                        allList = responseCountryModel.data
                        // Finds the country whose id matches countryCode from the profile and
                        // shows its name. If none matches, the field text and selectCountryName
                        // stay as they were.
                        for (i in responseCountryModel.data.indices) {
                            if (responseCountryModel.data[i].id == countryCode) {
                                selectCountryName =
                                    responseCountryModel.data[i].country_Name
                                binding.selectCountrySpinner.setText(
                                    responseCountryModel.data[i].country_Name
                                )
                                break
                            }
                        }


                        //get State
                        if (isOnline(this@UpdateProfileScreen, binding.constraintLi)) {

                            // States load next with the overlay still up. When offline the chain
                            // ends and the overlay is removed.
                            getState()
                        } else {
                            hideAnimation()
                        }

                    } else {
                        hideAnimation()
                        showSnackBar(
                            this@UpdateProfileScreen,
                            binding.constraintLi,
                            responseCountryModel.message,
                            "error"
                        )
                    }
                } else {
                    hideAnimation()
                    showSnackBar(
                        this@UpdateProfileScreen, binding.constraintLi,
                        getString(R.string.services_unavailable), "error"
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showSnackBar(
                    this@UpdateProfileScreen,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        })
    }

    //GetState
    private fun getState() {
        // Like getCountry, this adds no new overlay while one is active, whether it comes from the
        // chain or from a country pick.
        showAnimation()
        val viewModelLoginChange = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)
        ).get(LoginViewModelChange::class.java)
        val data =
            viewModelLoginChange.getState(countryCode, binding.constraintLi)
        data.observe(this, { responseStateModel ->
            try {
                // This is the last step of the load chain, so the overlay is removed before the
                // result is handled.
                hideAnimation()
                if (responseStateModel != null) {
                    if (responseStateModel.validStatus) {
                        val stateAdapter =
                            AutoCompleteStateAdapter(this, responseStateModel.data)
                        binding.stateSpinner.setAdapter(stateAdapter)
                        allListState = responseStateModel.data

                        // Restores the stored state name when stateCode is in the new list. After
                        // a country change stateCode is -1, so nothing matches and the reset text
                        // stays.
                        for (i in responseStateModel.data.indices) {
                            if (responseStateModel.data[i].id == stateCode) {
                                selectStateName =
                                    responseStateModel.data[i].state_Name
                                binding.stateSpinner.setText(
                                    responseStateModel.data[i].state_Name
                                )
                                break
                            }
                        }
                    } else {
                        showSnackBar(
                            this@UpdateProfileScreen,
                            binding.constraintLi,
                            responseStateModel.message,
                            "error"
                        )
                    }
                } else {
                    showSnackBar(
                        this@UpdateProfileScreen, binding.constraintLi,
                        getString(R.string.services_unavailable), "error"
                    )
                }
            } catch (ex: Exception) {
                // hideAnimation already ran at the top of the try block, so this second call only
                // detaches the view again.
                ex.printStackTrace()
                showSnackBar(
                    this@UpdateProfileScreen,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
            }
        })
    }

    /**
     * Fills the form from the first profile entry, then continues the load chain so both dropdowns
     * can show the stored country and state.
     */
    private fun setData(responseProfileModel: ResponseGetProfileModel) {
        binding.cityEdit.setText(responseProfileModel.data[0].city)
        selectCityName = responseProfileModel.data[0].city

        binding.pincodeEdit.setText(responseProfileModel.data[0].pinCode)
        binding.nameEdit.setText(responseProfileModel.data[0].fullName)
        binding.mobileNumberEdit.setText(responseProfileModel.data[0].mobileNo)
        binding.addressline1Edit.setText(responseProfileModel.data[0].address)
        binding.emailEdit.setText(responseProfileModel.data[0].email)
        // countryCode and stateCode must be set before getCountry runs, because its loop and
        // getState's loop match against them.
        countryCode = responseProfileModel.data[0].countryID
        stateCode = responseProfileModel.data[0].stateID
        // When offline the chain stops here, and the overlay from onCreate is removed.
        if (isOnline(this@UpdateProfileScreen, binding.constraintLi)) {
             getCountry()
        } else {
            hideAnimation()
        }

    }

}
