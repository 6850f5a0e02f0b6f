/*
 * Lets a user add a new driver, or edit one passed in with the editProfile extra, and posts the
 * form to the server through LoginViewModelChange. onCreate wires the dropdowns and date pickers
 * and starts the country and card-type loads. In edit mode it also loads the driver's profile, and
 * setData fills the form from it and starts the state load for the driver's country. Picks in the
 * three dropdowns write countryCode, stateCode and stateCardId, which checkValidate demands and
 * the submit button sends. showAnimation and hideAnimation share loaderScreen and loaderView to
 * cover and uncover the form while countries or states load.
 */
package com.lanrero.avtapp

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.AutoCompleteCardTypeAdapter
import com.lanrero.avtapp.adapter.AutoCompleteCountryAdapter
import com.lanrero.avtapp.adapter.AutoCompleteStateAdapter
import com.lanrero.avtapp.databinding.AddDriverScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.AddDriverPostModel
import com.lanrero.avtapp.model.DataCountryList
import com.lanrero.avtapp.model.DataDriverList
import com.lanrero.avtapp.model.DataIdType
import com.lanrero.avtapp.model.DataStateList
import com.lanrero.avtapp.model.ResponseDriverDetailsModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.util.Calendar

/**
 * Acts as its own DatePickerDialog listener, so both date rows share onDateSet and isExpiry tells
 * which field a picked date goes to.
 */
class AddDriverScreen : SuperActivity(), DatePickerDialog.OnDateSetListener {

    private lateinit var binding: AddDriverScreenBinding
    private lateinit var loaderView: View
    var isLoaded = false
    private var loaderScreen: LoaderScreen? = null
    /**
     * Filled by getCountry on a valid reply; the country pick handler reads it by position.
     */
    private lateinit var allList: ArrayList<DataCountryList>
    private lateinit var cardTypeArray: ArrayList<DataIdType>
    private lateinit var allListState: ArrayList<DataStateList>
    private var selectStateName = "Select state"
    var myDay = 0
    var myYear = 0
    var myMonth = 0
    var day = 0
    var month = 0
    var year= 0
    private var selectCardType= ""
    /**
     * Stays 0 in add mode; in edit mode it holds the passed driver's id and goes into the post, so
     * one submit path serves both modes.
     */
    private var driverID = 0
    /**
     * Set only in edit mode; being lateinit, reading it in add mode would throw.
     */
    lateinit var data: DataDriverList
    /**
     * Empty for a new driver; setData copies the edited driver's value so a resubmit sends it
     * back.
     */
    private var imeiNumber= ""
    /**
     * Set by whichever date row was tapped last, before its dialog opens, and read in onDateSet.
     */
    private var isExpiry = true


    /**
     * -1 means no state is picked; a country change puts it back to -1, so a state from another
     * country is not kept.
     */
    private var stateCode = -1
    private var countryCode = -1
    /**
     * 0 means no ID type has been resolved yet.
     */
    private var stateCardId = 0
    private var selectCountryName = "Select country"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView, so the layout is inflated with this
        // style in place.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.add_driver_screen)
        binding.appBarMain.tittleText.text=getString(R.string.add_driver)

        binding.appBarMain.backBtn.setOnClickListener { finish() }

        if (intent.extras != null) {
            // Only the editProfile key switches to edit mode; the dataClass extra must then hold a
            // DataDriverList, or the cast fails.
            if(intent.extras!!.containsKey("editProfile")){
                val bundle = intent.extras
                data = bundle!!.getSerializable("dataClass") as DataDriverList
                binding.appBarMain.tittleText.text=getString(R.string.edit_driver)
                Log.e("postLoad", "onCreate" + data)
                driverID=data.driverID
                // The profile load starts only when online; offline, the title still says edit and
                // driverID is kept, but the form stays empty.
                if (CommonUtilsApp.isOnline(this@AddDriverScreen, binding.constraintLi)) {
                    getProfile(driverID)
                }
            }
        }

        // These loads run alongside the profile load, so their replies can arrive in any order.
        if (CommonUtilsApp.isOnline(this@AddDriverScreen, binding.constraintLi)) {
                   getCountry()
                   getCardType()
               }

        // Runs when a country is chosen from the dropdown list.
        binding.selectCountrySpinner.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->

            if (allList.size > 0) {
                // Example: with countryCode 5 and a pick whose id is 7, the state text and
                // stateCode are cleared; picking 5 again keeps the chosen state.
                if (countryCode != allList[position].id) {
                    binding.selectStateSpinner.setText(getString(R.string.select_state))
                    stateCode = -1
                }
                countryCode=allList[position].id
                selectCountryName=allList[position].country_Name
                if (CommonUtilsApp.isOnline(this@AddDriverScreen, binding.constraintLi)) {
                    // States are fetched for the country just stored, since getState reads
                    // countryCode.
                    getState()
                }
            }
        }

        // A tap opens the full list instead of waiting for typed text.
        binding.selectCountrySpinner.setOnClickListener {
                binding.selectCountrySpinner.showDropDown()
            }

        binding.selectStateSpinner.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (allListState.size > 0) {
                    // Stores the picked state's id, which checkValidate requires to differ from
                    // -1.
                    stateCode=allListState[position].id
                    selectStateName=allListState[position].state_Name
                }
            }

        binding.selectStateSpinner.setOnClickListener {
                binding.selectStateSpinner.showDropDown()
            }

        // The card id and type stay at their defaults until an item is picked or an edited driver's
        // profile gives them.
        binding.selectIdTypeSpinner.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (cardTypeArray.isNotEmpty()) {
                    stateCardId=cardTypeArray[position].cardId
                    selectCardType=cardTypeArray[position].cardType
                    }
               }

        binding.selectIdTypeSpinner.setOnClickListener {
                binding.selectIdTypeSpinner.showDropDown()
            }

        //datePicker for expiry date
        binding.licenseExpiryDateRel.setOnClickListener {
            // Set before the dialog opens so onDateSet writes into the expiry field.
            isExpiry= true
            val cal = Calendar.getInstance()
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val datePickerDialog = DatePickerDialog(this@AddDriverScreen, this, year, month, day)
            // The dialog opens on today, and a minDate of now keeps expiry dates from lying in the
            // past.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()

            datePickerDialog.show()
        }

        //datePicker for issue date
        binding.licenseIssueDateRel.setOnClickListener {
            isExpiry= false
            val cal = Calendar.getInstance()
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            val datePickerDialog = DatePickerDialog(this@AddDriverScreen, this, year, month, day)
            // A maxDate of now keeps issue dates from lying in the future.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

            datePickerDialog.show()
        }

        binding.sumbitButton.setOnClickListener {
            // Nothing is posted unless every check passes and the device is online.
            if(checkValidate()){
                if (CommonUtilsApp.isOnline(this@AddDriverScreen, binding.constraintLi)) {
                     // The model gets the dropdown ids rather than their text, driverID is 0
                     // unless editing, and imeiNumber is empty unless a profile was loaded.
                     val totalModel= AddDriverPostModel(CommonUtilsApp.getIntPrefs(this,"userID"),binding.addressline1Edit.text.toString(),
                        binding.mobileNumberEdit.text.toString(),countryCode,binding.nameEdit.text.toString(),binding.
                        fatherNameEdit.text.toString(),driverID,binding.idEdit.text.toString(),imeiNumber,0,0,binding.
                        licenseIssueDateText.text.toString(),binding.licenseNumberEdit.text.toString(),binding.
                        licenseExpiryDateText.text.toString(),stateCode,stateCardId)
                         Log.e("data",totalModel.toString())
                      addDriver(totalModel)
                    }
                }
            }

        }

    /**
     * DatePicker months run 0 to 11, so one is added; example: month 2 and dayOfMonth 7 become
     * "03" and "07", giving year-03-07.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        myMonth = month + 1
        Log.d("datePic", "date " + year + " - " + month + " - " + dayOfMonth)
        var intermediateMonth = myMonth.toString()
        var intermediateDay = myDay.toString()

        // Zero padding keeps the text in a fixed year-month-day shape, which checkValidate later
        // passes to getDateTimeCompare.
        if (myMonth < 10) {
            intermediateMonth = "0$intermediateMonth"
        }
        if (myDay < 10) {
            intermediateDay = "0$intermediateDay"
        }
        if(isExpiry) {
            binding.licenseExpiryDateText.text =
                "$myYear-$intermediateMonth-$intermediateDay"
        } else {
            binding.licenseIssueDateText.text =
                "$myYear-$intermediateMonth-$intermediateDay"
        }

    }


    /**
     * Checks run top to bottom and stop at the first failure, which shows its own snackbar, so the
     * user sees one message at a time.
     */
    private fun checkValidate(): Boolean {
        when {
            !CommonUtilsApp.checkEmptyField(binding.nameEdit.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Enter driver name","error")
                return false
            }
            !CommonUtilsApp.checkEmptyField(binding.fatherNameEdit.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Enter father name","error")
                return false
            }
            !CommonUtilsApp.checkEmptyField(binding.mobileNumberEdit.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.enter_contact_number),"error")
                return false
            }
            // Reads the first character, so this check is placed after the emptiness check on the
            // same field.
            binding.mobileNumberEdit.text.toString()[0].toString()=="0"->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen, binding.constraintLi,"Mobile number should not be start with zero", "error")
                return false
            }
            // Only exactly 10 characters pass; 9 or 11 show the same message.
            binding.mobileNumberEdit.text.toString().length != 10->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen, binding.constraintLi, getString(R.string.enter_correct_contact_number), "error")
                return false
            }
            !CommonUtilsApp.checkEmptyField(binding.addressline1Edit.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Enter address","error")
                return false
            }
            !CommonUtilsApp.checkEmptyField(binding.licenseIssueDateText.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Select Issue date","error")
                return false
            }
            !CommonUtilsApp.checkEmptyField(binding.licenseExpiryDateText.text.toString())->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Select Expiry date","error")
                return false
            }
            // Equal results also fail, so an issue date and expiry date on the same day are
            // rejected.
            CommonUtilsApp.getDateTimeCompare(binding.licenseIssueDateText.text.toString()) >= CommonUtilsApp.getDateTimeCompare(binding.licenseExpiryDateText.text.toString())->{

                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,"Expiry date should be greater than issue date","error")
                return false
            }
            // -1 and 0 are the values before a pick, so the server is never sent them.
            countryCode == -1->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.select_country),"error")
                return false
            }
            stateCode == -1->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.select_state),"error")
                return false
            }
            // stateCardId stays 0 until a card type is picked or lookUpCardId finds the edited
            // driver's type by name.
            stateCardId == 0->{
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.add_driver_hint_id_type),"error")
                return false
            }

        }
        return true
    }

    /**
     * Posts the form; on a valid reply it shows the server message as a toast and closes the
     * screen, otherwise the message or a fallback stays on screen so the user can retry.
     */
    private fun addDriver(addDriverPostModel: AddDriverPostModel) {
        // ViewModelProviders hands back the activity's existing LoginViewModelChange if one was
        // made earlier, so the factory passed here is used only for the first one.
        val userViewModel =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(
                LoginViewModelChange::class.java
            )
        // The reply comes through LiveData observed with this activity's lifecycle, so it is not
        // delivered after the screen is destroyed.
        val data = userViewModel.addDriver(addDriverPostModel, binding.constraintLi)
        data.observe(this) { responseCommonModel ->
            try {
                // No loader is shown for the post, so this either meets hideAnimation's guard or
                // removes a loader still up from a country or state load.
                hideAnimation()
                if (responseCommonModel != null) {
                    if (responseCommonModel.validStatus) {
                        CommonUtilsApp.showToast(this, responseCommonModel.message, "1")
                        finish()
                    } else {
                        CommonUtilsApp.showSnackBar(this@AddDriverScreen, binding.constraintLi, responseCommonModel.message, "error")
                    }
                } else {
                    CommonUtilsApp.showSnackBar(this@AddDriverScreen, binding.constraintLi, getString(R.string.services_unavailable), "error")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(this@AddDriverScreen, binding.constraintLi, getString(R.string.something_went_wrong), "error")
                hideAnimation()
            }
        }
    }

    /**
     * The null check makes a second call while a loader is up do nothing, so overlapping loads
     * share one overlay.
     */
    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(applicationContext, true)
            // The form is disabled and the loader is added full size on top of it.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // The empty click listener takes taps on the container while the loader covers it.
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * Does nothing before the first showAnimation, because loaderView is lateinit. A second call
     * does no harm: removing a view that is already gone does nothing, and loaderScreen is already
     * null.
     */
    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        // Undoes the disabled state that showAnimation put on the container.
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing loaderScreen lets the next showAnimation build a fresh loader.
            loaderScreen= null
        }


    }

    /**
     * Loads countries under the loader; allList and the country adapter are set only on a valid
     * reply, so a failure leaves the dropdown without items.
     */
    private fun getCountry() {
        showAnimation()
        val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(
            LoginViewModelChange::class.java
        )
        val data = loginViewModel.getCountry(binding.constraintLi)
        data.observe(this) { country ->
            try {
                hideAnimation()
                if (country != null) {
                    if (country.validStatus) {
                        val countryAdapter = AutoCompleteCountryAdapter(this@AddDriverScreen, country.data)
                        binding.selectCountrySpinner.setAdapter(countryAdapter)
                        allList= country.data
                    }else{
                        hideAnimation()
                    }
                }else{
                    hideAnimation()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                hideAnimation()
            }
        }
    }

    /**
     * Loads states for the current countryCode and replaces the state adapter and allListState
     * with the new country's list; a null or invalid reply changes nothing and shows no message.
     */
    private fun getState() {
        showAnimation()
        val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(
            LoginViewModelChange::class.java
        )
        val data = loginViewModel.getState(countryCode,binding.constraintLi)
        data.observe(this) { stateList ->
            try {
                hideAnimation()
                if (stateList != null) {
                    if (stateList.validStatus) {
                        val stateAdapter = AutoCompleteStateAdapter(this@AddDriverScreen, stateList.data)
                        binding.selectStateSpinner.setAdapter(stateAdapter)
                        allListState= stateList.data
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                hideAnimation()
            }
        }
    }

    /**
     * Loads the ID types without the loader; a null or invalid reply shows the server message or a
     * fallback in a snackbar.
     */
    private fun getCardType() {
        val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(
            LoginViewModelChange::class.java
        )
        val data = loginViewModel.getCardType(binding.constraintLi)
        data.observe(this) { cardTypeList ->
            try {
                Log.e("Response", "Resp"+cardTypeList)
                if (cardTypeList != null) {
                    if (cardTypeList.validStatus) {
                        val cardTypeAdapter = AutoCompleteCardTypeAdapter(this@AddDriverScreen, cardTypeList.data)
                        binding.selectIdTypeSpinner.setAdapter(cardTypeAdapter)
                        cardTypeArray= cardTypeList.data
                        // An edited driver's ID type that arrived first gets its card id now.
                        lookUpCardId()
                    } else{
                        CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                            binding.constraintLi,cardTypeList.message,"error")
                    }
                } else{
                    CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                        binding.constraintLi,getString(R.string.services_unavailable),"error")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.something_went_wrong),"error")
            }
        }
    }


    /**
     * Fetches the edited driver's details and hands a valid reply to setData; a failure shows a
     * snackbar and leaves the form empty.
     */
    private fun getProfile(driverId:Int) {
        val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(this, true)).get(
            LoginViewModelChange::class.java
        )
        val data = loginViewModel.getDriverData(driverId, binding.constraintLi)
        data.observe(this) { driverDetails ->
            try {
                Log.e("Response", "Resp"+driverDetails)
                if (driverDetails != null) {
                    if (driverDetails.validStatus) {
                        setData(driverDetails)
                    } else{
                        CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                            binding.constraintLi,driverDetails.message,"error")
                    }
                } else{
                    CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                        binding.constraintLi,getString(R.string.services_unavailable),"error")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(this@AddDriverScreen,
                    binding.constraintLi,getString(R.string.something_went_wrong),"error")
                hideAnimation()
            }
        }
    }

    /**
     * Sets the card id of the ID type named in selectCardType, once the card types are here.
     */
    private fun lookUpCardId() {
        if (::cardTypeArray.isInitialized) {
            // If no card type has that name, stateCardId keeps its value, for example 0, and
            // checkValidate then asks for an ID type.
            cardTypeArray.firstOrNull { it.cardType == selectCardType }?.let { stateCardId = it.cardId }
        }
    }

    /**
     * Fills the form from the first record of the reply and sets countryCode and stateCode
     * directly, so an unchanged edit passes validation without any dropdown pick.
     */
    private fun setData(driverDetails: ResponseDriverDetailsModel) {
        binding.nameEdit.setText(driverDetails.data[0].driverName)
        binding.fatherNameEdit.setText(driverDetails.data[0].fatherName)
        binding.mobileNumberEdit.setText(driverDetails.data[0].contactNumber)
        countryCode = driverDetails.data[0].countryID
        stateCode = driverDetails.data[0].stateID
        binding.selectCountrySpinner.setText(driverDetails.data[0].country_Name)
        binding.selectStateSpinner.setText(driverDetails.data[0].state_Name)
        binding.addressline1Edit.setText(driverDetails.data[0].address)
        binding.idEdit.setText(driverDetails.data[0].identityNumber)
        // The ID type comes by name; its card id is looked up once the card types are here too.
        selectCardType = driverDetails.data[0].idType
        binding.selectIdTypeSpinner.setText(selectCardType)
        lookUpCardId()
        binding.licenseNumberEdit.setText(driverDetails.data[0].licenceNumber)
        // Dates go in as the reply holds them, not through onDateSet, and checkValidate compares
        // them the same way as picked dates.
        binding.licenseExpiryDateText.setText(driverDetails.data[0].licenceValidity)
        binding.licenseIssueDateText.setText(driverDetails.data[0].licenceIssueFrom)
        imeiNumber=driverDetails.data[0].imeiNumber.toString()
        if (CommonUtilsApp.isOnline(this@AddDriverScreen, binding.constraintLi)) {
            // Loads the states of the driver's country so the state dropdown has items; the state
            // name set above stays shown.
            getState()
        }
    }
}
