/*
 * Lets the user add a vehicle or, when opened with an "editProfile" extra, edit one, and sends the
 * form as one AddVehiclePostModel through LoginViewModelChange. onCreate starts lookups for
 * countries, IMEI numbers, vehicle types and pending drivers, plus the vehicle's details in edit
 * mode. Each valid reply fills an auto-complete field's adapter and the list that the field's item
 * clicks index into. Every selection is kept twice, as an id and as a display name, and
 * checkValidate tests both against their "nothing chosen" values before submit. The country reply
 * chains into the state lookup for the current countryCode, and picking another country reloads
 * the states. All requests share one full-screen loader.
 */
package com.lanrero.avtapp

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.AutoCompleteCountryAdapter
import com.lanrero.avtapp.adapter.AutoCompleteImeiNumber
import com.lanrero.avtapp.adapter.AutoCompletePendingDriver
import com.lanrero.avtapp.adapter.AutoCompleteStateAdapter
import com.lanrero.avtapp.adapter.AutoCompleteVehicleType
import com.lanrero.avtapp.databinding.AddVehicleScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataCountryList
import com.lanrero.avtapp.model.DataDriverPendingList
import com.lanrero.avtapp.model.DataImeiNumber
import com.lanrero.avtapp.model.DataStateList
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.model.DataVehicleTypeList
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.AddVehiclePostModel
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class AddVehicleScreen : SuperActivity() {
    /**
     * Non-null only while the loader is on screen. showAnimation builds it only when it is null
     * and hideAnimation clears it, so overlapping requests share one loader.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * While false, showAnimation makes the loader visible and starts its animation as soon as it
     * is added.
     */
    var isLoaded = false
    /**
     * Overlay taken from loaderScreen and first set by showAnimation, which has to run before
     * hideAnimation can read it.
     */
    private lateinit var loaderView: View
    private lateinit var binding: AddVehicleScreenBinding
    /**
     * Countries from the last valid reply, indexed by the country field's item positions. The item
     * clicks fire only once an adapter built from the same reply is set, and by then this list is
     * assigned too.
     */
    private lateinit var allList: java.util.ArrayList<DataCountryList>
    private lateinit var allListState: java.util.ArrayList<DataStateList>
    private lateinit var allListVehicleType: java.util.ArrayList<DataVehicleTypeList>
    private lateinit var allListDriver: java.util.ArrayList<DataDriverPendingList>
    /**
     * Unlike the other lists, this one starts with a prompt entry added in getImeiNumber, so its
     * positions are one ahead of the server's data.
     */
    private lateinit var allListImei: java.util.ArrayList<DataImeiNumber>
    /**
     * -1 means no country chosen, and checkValidate rejects it; stateCode, vehicleTypeId and
     * driverId below start at -1 for the same reason.
     */
    private var countryCode = -1
    private var stateCode = -1
    private var vehicleTypeId = -1
    private var driverId = -1
    private var imeiId=-1
    /**
     * The vehicle type, driver and IMEI defaults below are the exact texts checkValidate tests
     * for. The country and state names are compared with string resources instead, so for those
     * two the -1 codes also mark that nothing is chosen.
     */
    private var selectStateName = "Select registration state"
    private var selectCountryName = "Select registration country"
    private var selectVehicleType = "Select vehicle type"
    private var selectDriver = "Select driver"
    private var selectIMEI = "Select IMEI"
    /**
     * Sent as vehicleId on submit: 0 when adding, and the edited vehicle's id when editing.
     */
    private var vehicleID = 0
    /**
     * Set only in edit mode, from the "dataClass" extra; getVehicleDetails reads its vehicleID.
     */
    lateinit var data: DataVehicleList


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView, so the window and layout are created
        // with this style.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.add_vehicle_screen)
        binding.appBarMain.tittleText.text = "ADD VEHICLE"
        binding.appBarMain.backBtn.setOnClickListener { finish() }

        // The "editProfile" key only switches the mode. The vehicle itself comes from "dataClass",
        // and its full details are fetched again by id in getVehicleDetails.
        if (intent.extras != null) {
            val bundle = intent.extras
            // Only the presence of the key is checked, not its value.
            if (bundle!!.containsKey("editProfile")) {
                data = bundle.getSerializable("dataClass") as DataVehicleList
                binding.appBarMain.tittleText.text = "EDIT VEHICLE"
                Log.e("postLoad", "onCreate$data")
                vehicleID = data.vehicleID
                if (CommonUtilsApp.isOnline(this@AddVehicleScreen, binding.constraintLi)) {
                    // getVehicleDetails and the getCountry reply both act on countryCode, so the
                    // reply handled first decides which country's states are loaded.
                    getVehicleDetails()
                }
            }
        }
        // Each lookup calls showAnimation, but only the first call creates the loader. The state,
        // driver, vehicle type and IMEI replies each hide it, so it goes away when the first of
        // those arrives.
        if (CommonUtilsApp.isOnline(this@AddVehicleScreen, binding.constraintLi)) {
            getCountry()
            getImeiNumber()
            getVehicleType()
            getPendingDriver()
        }

        binding.selectCountrySpinner.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                    if (allList.size > 0) {
                        // Picking a different country clears the state choice, and reselecting the
                        // same country keeps it. Example: countryCode is 5 and the user picks id
                        // 7; the state text is reset, stateCode becomes -1, and getState then
                        // loads the states of 7.
                        if(countryCode!=allList[position].id){
                            binding.selectStateSpinner.setText("Select registration state")
                            stateCode=-1
                        }
                        countryCode = allList[position].id
                        selectCountryName = allList[position].country_Name
                        if (CommonUtilsApp.isOnline(this@AddVehicleScreen, binding.constraintLi)) {
                            getState()
                        }
                    }
            }
        // A tap shows the whole list at once instead of waiting for typed text; the other dropdown
        // fields below do the same.
        binding.selectCountrySpinner.setOnClickListener {
            binding.selectCountrySpinner.showDropDown()
        }

        binding.selectStateSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (allListState.size > 0) {
                    // Outside the edit path, only this click sets stateCode. getState replaces the
                    // list but leaves the current choice as it is.
                    stateCode = allListState[position].id
                    selectStateName = allListState[position].state_Name
                }
            }
        binding.selectStateSpinner.setOnClickListener {
            binding.selectStateSpinner.showDropDown()
        }
        binding.selectVehicleSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (allListVehicleType.size > 0) {
                    // The id kept for a vehicle type is the vehicleID field of the chosen type
                    // entry.
                    vehicleTypeId = allListVehicleType[position].vehicleID
                    selectVehicleType = allListVehicleType[position].vehicleType
                }
            }
        binding.selectVehicleSpinner.setOnClickListener {
            binding.selectVehicleSpinner.showDropDown()
        }
        binding.selectImeiSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (allListImei.size > 0) {
                    // When position 0 holds the prompt text, picking it sets imeiId to 0 and puts
                    // selectIMEI back to that text, which checkValidate then rejects.
                    imeiId = allListImei[position].id
                    selectIMEI = allListImei[position].imeiNumber
                }
            }
        binding.selectImeiSpinner.setOnClickListener {
            binding.selectImeiSpinner.showDropDown()
        }
         binding.selectDriverSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (allListDriver.size > 0) {
                    driverId = allListDriver[position].driverID
                    selectDriver =
                        allListDriver[position].driverName
                }
            }
        binding.selectDriverSpinner.setOnClickListener {
            binding.selectDriverSpinner.showDropDown()
        }
        // Validation runs before the online check, so a tap while offline still reports form
        // errors first.
        binding.sumbitButton.setOnClickListener {
            if (checkValidate()) {
                if (CommonUtilsApp.isOnline(this@AddVehicleScreen, binding.constraintLi)) {
                    // Fields not passed here keep the model's default values
                    val addVehiclePostModel = AddVehiclePostModel(
                        CommonUtilsApp.getIntPrefs(
                            this@AddVehicleScreen,
                            "userID"
                        ),
                        countryCode,
                        driverId,
                        binding.engineEdit.text.toString(),
                        imeiNumber = binding.selectImeiSpinner.text.toString(),
                        plateNumber = binding.plateEdit.text.toString(),
                        regYear = binding.yearEdit.text.toString(),
                        stateID = stateCode,
                        vehicleBrand = binding.makeEdit.text.toString(),
                        vehicleId = vehicleID,
                        vehicleModel = binding.modelEdit.text.toString(),
                        vehicleNumber = binding.vehicleEdit.text.toString(),
                        vehicleTypeID = vehicleTypeId,
                        vin = binding.vinEdit.text.toString(),
                        mileage = binding.mileageEdit.text.toString(),
                        odInitialReading = binding.odometerEdit.text.toString()
                    )
                    Log.e("data", addVehiclePostModel.toString())
                    // Sent through addVehicle, which closes the screen on a valid reply. The IMEI
                    // goes as the field's visible text rather than as imeiId, and vehicleId is 0
                    // when adding.
                    addVehicle(addVehiclePostModel)
                }
            }


        }
    }

    /**
     * Adds the full-screen loader over loginMain and disables its child views, but only when no
     * loader is shown. A second call while one is up does nothing, so one hide ends the wait for
     * every pending request.
     */
    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@AddVehicleScreen)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(applicationContext, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }

            // Swallow clicks on the container while the loader is shown
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * Removes the overlay and re-enables the container. Clearing loaderScreen lets the next
     * showAnimation build a fresh loader. It reads loaderView, which exists only after
     * showAnimation has run once.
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
     * Loads the countries, shows the current or a default country, and then chains into getState.
     * Unlike the other lookups it does not hide the loader on a valid reply; the state reply does
     * that.
     */
    @SuppressLint("SetTextI18n")
    private fun getCountry() {
        showAnimation()
        // ViewModelProviders returns the activity's existing LoginViewModelChange once one has
        // been created, so every request in this screen uses the same instance, and the factory
        // matters only for the first.
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getCountry(binding.constraintLi)
            .observe(this@AddVehicleScreen) { responseCountryListModel ->
                try {
                    if (responseCountryListModel != null) {
                        if (responseCountryListModel.validStatus) {
                            val countryAdapter =
                                AutoCompleteCountryAdapter(
                                    this@AddVehicleScreen,
                                    responseCountryListModel.data
                                )
                            binding.selectCountrySpinner.setAdapter(countryAdapter)
                            allList = responseCountryListModel.data
                            // In edit mode, when the vehicle details have already set countryCode,
                            // the matching country's name is shown and kept as selectCountryName.
                            // If no id matches, the text is left as it was.
                            for (i in responseCountryListModel.data.indices) {
                                    if (responseCountryListModel.data[i].id == countryCode) {
                                        selectCountryName =
                                            responseCountryListModel.data[i].country_Name
                                        binding.selectCountrySpinner.setText(responseCountryListModel.data[i].country_Name)
                                        break
                                    }
                            }
                            // When no country is set yet (adding, or an edit whose vehicle has not
                            // arrived), the first country in the list becomes the current
                            // selection; an edited vehicle keeps its own. Its states are fetched.
                            // An empty data list throws here; the catch then shows "something went
                            // wrong" and hides the loader.
                            if (countryCode == -1) {
                                countryCode=responseCountryListModel.data[0].id
                                selectCountryName=responseCountryListModel.data[0].country_Name
                                binding.selectCountrySpinner.setText(responseCountryListModel.data[0].country_Name)
                            }
                            // getState reads countryCode as it is at this point: either the edited
                            // vehicle's country or the first country in the list.
                            if (CommonUtilsApp.isOnline(
                                    this@AddVehicleScreen,
                                    binding.constraintLi
                                )
                            ) {
                                getState()
                            }

                        } else {
                            // A reply with validStatus false hides the loader without any message,
                            // and no states are loaded.
                            hideAnimation()
                        }
                    } else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Loads the states of countryCode into the state field. It is called after the country reply
     * and after each country pick. A reply with validStatus false leaves the previous list and
     * adapter in place.
     */
    private fun getState() {
        showAnimation()
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getState(countryCode, binding.constraintLi)
            .observe(this@AddVehicleScreen) { responseStateListModel ->
                try {
                    // Hidden first, so the loader also goes away when the reply is null or
                    // invalid.
                    hideAnimation()
                    if (responseStateListModel != null) {
                        if (responseStateListModel.validStatus) {
                            val stateAdapter =
                                AutoCompleteStateAdapter(
                                    this@AddVehicleScreen,
                                    responseStateListModel.data
                                )
                            binding.selectStateSpinner.setAdapter(stateAdapter)
                            allListState = responseStateListModel.data
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Fills the driver field and allListDriver from the pending-driver lookup. A null reply, an
     * invalid reply and an exception are handled as in getState.
     */
    private fun getPendingDriver() {
        showAnimation()
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getPendingDrivers(binding.constraintLi)
            .observe(this@AddVehicleScreen) { pendingDriverListModel ->
                try {
                    hideAnimation()
                    if (pendingDriverListModel != null) {
                        if (pendingDriverListModel.validStatus) {
                            val driverAdapter =
                                AutoCompletePendingDriver(
                                    this@AddVehicleScreen,
                                    pendingDriverListModel.data
                                )
                            binding.selectDriverSpinner.setAdapter(driverAdapter)
                            allListDriver = pendingDriverListModel.data
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Fills the vehicle type field and allListVehicleType. A null reply, an invalid reply and an
     * exception are handled as in getState.
     */
    private fun getVehicleType() {
        showAnimation()
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getVehicleType(binding.constraintLi)
            .observe(this@AddVehicleScreen) { vehicleTypeModel ->
                try {
                    hideAnimation()
                    if (vehicleTypeModel != null) {
                        if (vehicleTypeModel.validStatus) {
                            val vehicleTypeAdapter =
                                AutoCompleteVehicleType(
                                    this@AddVehicleScreen,
                                    vehicleTypeModel.data
                                )
                            binding.selectVehicleSpinner.setAdapter(vehicleTypeAdapter)
                            allListVehicleType =
                                vehicleTypeModel.data
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Builds the IMEI list with a prompt entry in front, so position 0 in the field is the prompt
     * and position 1 is data[0].
     */
    private fun getImeiNumber() {
        showAnimation()
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getImeiNumber(binding.constraintLi)
            .observe(this@AddVehicleScreen) { vehicleImeiNumberModel ->
                try {
                    hideAnimation()
                    if (vehicleImeiNumberModel != null) {
                        if (vehicleImeiNumberModel.validStatus) {
                            // Rebuilt on each valid reply, so entries do not pile up across calls.
                            // The prompt entry takes selectIMEI as it is now: if the edit details
                            // arrived first, it shows the vehicle's IMEI with id 0.
                            allListImei= ArrayList()
                            // First entry is the prompt shown before a real IMEI is chosen
                            allListImei.add(DataImeiNumber(0,selectIMEI))
                            for (i in vehicleImeiNumberModel.data.indices) {
                                allListImei.add(vehicleImeiNumberModel.data[i])
                            }
                            val imeiAdapter =
                                AutoCompleteImeiNumber(
                                    this@AddVehicleScreen,
                                    allListImei
                                )
                            binding.selectImeiSpinner.setAdapter(imeiAdapter)
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing that failure's
     * message in a snackbar. Returns true only when every check passes. Apart from the vehicle
     * number and the year, it tests the stored names and ids, not the field texts.
     */
    private fun checkValidate(): Boolean {
        // An empty vehicle number fails here. checkEmptyField is true for filled text, and the
        // year check below relies on the same meaning.
        if (!CommonUtilsApp.checkEmptyField(binding.vehicleEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                "Enter vehicle number",
                "error"
            )
            return false
        }
        if (selectIMEI.equals("Select IMEI", ignoreCase =  true)) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                "Select IMEI",
                "error"
            )
            return false
        }
        if (selectVehicleType.equals("Select vehicle type", ignoreCase =  true)) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                "Select vehicle type",
                "error"
            )
            return false
        }
        // Country and state are each checked by name against a string resource and by id. In edit
        // mode both come from the vehicle details, so these checks pass without a new pick.
        if (selectCountryName.equals(
                getString(R.string.select_country),
                ignoreCase = true
            )
        ) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                getString(R.string.select_country),
                "error"
            )
            return false
        }
        if (countryCode == -1) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                getString(R.string.select_country),
                "error"
            )
            return false
        }
        if (selectStateName.equals(
                getString(R.string.search_state),
                ignoreCase = true
            )
        ) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                getString(R.string.search_state),
                "error"
            )
            return false
        }
        if (stateCode == -1) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                getString(R.string.search_state),
                "error"
            )
            return false
        }
        // The registration year is optional, but must be valid when entered
        if (CommonUtilsApp.checkEmptyField(binding.yearEdit.text.toString())) {
            // The length test runs first, so a value under four characters is rejected before
            // parsing. Examples: "95" fails on length, "1990" fails as not above 1990, and "1991"
            // passes.
            if (binding.yearEdit.text.toString().length < 4 || Integer.parseInt(binding.yearEdit.text.toString()) <= 1990) {
                CommonUtilsApp.showSnackBar(
                    this@AddVehicleScreen,
                    binding.constraintLi,
                    "Enter valid registration year",
                    "error"
                )
                return false
            }
        }
        // In edit mode selectDriver holds the vehicle's driver name, so this check fails only when
        // no driver has been chosen or loaded.
        if (selectDriver.equals("Select driver", true)) {
            CommonUtilsApp.showSnackBar(
                this@AddVehicleScreen,
                binding.constraintLi,
                "Select driver",
                "error"
            )
            return false
        }
        return true
    }

    /**
     * Posts the form. On a valid reply it shows the server message as a toast and closes the
     * screen. Otherwise the form stays open, with the server message or a generic error in a
     * snackbar.
     */
    private fun addVehicle(addVehiclePostModel: AddVehiclePostModel) {
        showAnimation()
        val model = ViewModelProviders.of(
            this@AddVehicleScreen,
            MyViewModelFactoryChange(
                this@AddVehicleScreen,
                true
            )
        )[LoginViewModelChange::class.java]

        model.addVehicle(addVehiclePostModel, binding.constraintLi)
            .observe(this@AddVehicleScreen) { responseCommonModel ->
                try {
                    // Hidden before the reply is handled, so the form is usable again after a
                    // rejected submit.
                    hideAnimation()
                    if (responseCommonModel != null) {
                        if (responseCommonModel.validStatus) {
                            CommonUtilsApp.showToast(
                                this@AddVehicleScreen,
                                responseCommonModel.message,
                                "1"
                            )
                            finish()
                        } else {
                            CommonUtilsApp.showSnackBar(
                                this@AddVehicleScreen,
                                binding.constraintLi,
                                responseCommonModel.message,
                                "error"
                            )
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this@AddVehicleScreen,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }

    /**
     * Loads the edited vehicle by id and copies it into the visible fields and into the stored ids
     * and names used by checkValidate and the submit. It never shows the loader itself; its
     * hideAnimation relies on the loaderView set by the lookups started later in onCreate, because
     * LiveData delivers only once the activity is started.
     */
    @SuppressLint("SetTextI18n")
    private fun getVehicleDetails() {
        val model = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(
                this,
                true
            )
        )[LoginViewModelChange::class.java]

        model.getVehicleDetails(binding.constraintLi, data.vehicleID)
            .observe(this) { vehicleModel ->
                try {
                    hideAnimation()
                    if (vehicleModel != null) {
                        if (vehicleModel.validStatus) {
                            // Only the first entry is used. An empty list throws and ends in the
                            // catch, which shows the generic error.
                            val dataVehicle = vehicleModel.data[0]
                            Log.e("postLoad", "onCreate$dataVehicle")

                            binding.vehicleEdit.setText(dataVehicle.vehicleNumber)
                            binding.selectImeiSpinner.setText(dataVehicle.imeiNumber)
                            // Each dropdown's text and stored selection are set together, so
                            // checkValidate accepts the loaded values without the user touching
                            // the dropdowns.
                            selectIMEI = dataVehicle.imeiNumber
                            binding.plateEdit.setText(dataVehicle.plateNumber)
                            binding.selectVehicleSpinner.setText(dataVehicle.vehicleType)
                            selectVehicleType = dataVehicle.vehicleType
                            vehicleTypeId = dataVehicle.vehicleTypeID
                            binding.vinEdit.setText(dataVehicle.vin)
                            binding.yearEdit.setText(dataVehicle.regYear)
                            binding.engineEdit.setText(dataVehicle.enginNumber)
                            binding.mileageEdit.setText(dataVehicle.mileage)
                            binding.odometerEdit.setText(dataVehicle.odInitialReading.toString())
                            binding.makeEdit.setText(dataVehicle.vehicleBrand)
                            binding.modelEdit.setText(dataVehicle.vehicleModel)
                            binding.selectDriverSpinner.setText(dataVehicle.driverName)
                            driverId = dataVehicle.driverID
                            selectDriver = dataVehicle.driverName
                            binding.selectCountrySpinner.setText(dataVehicle.countryName)
                            // If the country reply comes later, this value decides which country
                            // getCountry shows and whose states it loads.
                            countryCode = dataVehicle.countryId
                            binding.selectStateSpinner.setText(dataVehicle.stateName)
                            stateCode = dataVehicle.stateID
                        } else {
                            // An invalid status shows the server message as a toast of type "-1",
                            // unlike the snackbars used elsewhere in this screen.
                            CommonUtilsApp.showToast(this, vehicleModel.message, "-1")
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
                        this@AddVehicleScreen,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }
}
