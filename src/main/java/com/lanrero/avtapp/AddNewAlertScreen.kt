/*
 * Lets the user create a vehicle alert or edit an existing one. In add mode it loads the vehicle
 * and alert type lists, and in edit mode it loads one alert's saved details, all through the
 * shared LoginViewModelChange. Picking an alert type calls setViewByAlertType, which shows only
 * the rows that type needs and sets exactly one type flag. The date picker, time picker and
 * geofence screen write their results back into the form's text fields. On submit, checkValidate
 * uses that flag to check fields and build addNewAlertPostModel, which addAlert posts, and the
 * screen finishes on success.
 */
package com.lanrero.avtapp

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.AutoCompleteAlertTypeAdapter
import com.lanrero.avtapp.adapter.AutoCompleteVehicleListAdapter
import com.lanrero.avtapp.adapter.CustomSpinnerDropDownAdapter
import com.lanrero.avtapp.databinding.AddNewAlertBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.AddNewAlertPostModel
import com.lanrero.avtapp.model.DataAlertType
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.util.Calendar

/**
 * The activity is its own listener for both picker kinds, so every date dialog reports to
 * onDateSet and every time dialog reports to onTimeSet. Fields such as dateTimeType record which
 * row opened the dialog.
 */
class AddNewAlertScreen : SuperActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Assigned only inside checkValidate. Every type flag's block either returns false or assigns
     * it, so it is set whenever checkValidate returns true, which is the only case in which the
     * submit handler reads it.
     */
    lateinit var addNewAlertPostModel: AddNewAlertPostModel
    /**
     * Filled from a valid vehicle list response. An item-click position is used directly as an
     * index into it.
     */
    private lateinit var allListVehicle: ArrayList<DataVehicleList>
    /**
     * Filled from a valid alert type response and indexed by item-click position, like
     * allListVehicle.
     */
    private lateinit var allListAlertType: ArrayList<DataAlertType>


    /**
     * day, month and year hold today's date, used only as the date picker's starting values. month
     * is 0-based, as Calendar returns it.
     */
    var day = 0
    var month = 0
    private var fromTime: String? = null
    private var toTime: String? = null
    var year = 0
    /**
     * Hold the date chosen in onDateSet. myMonth is stored 1-based, unlike month.
     */
    var myDay = 0
    var myYear = 0
    var myMonth = 0
    private var maintainanceDate: String? = null


    /**
     * Today's hour (0 to 23) and minute, used only as the time picker's starting values.
     */
    var hour = 0
    var minute = 0
    /**
     * Type flags. After each setViewByAlertType call exactly one of them is true. checkValidate
     * reads them to pick the checks and the payload layout.
     */
    var MSAType = false
    var UUAType = false
    var GFAType = false
    var SAType = false
    var IOAType = false
    var PARKINGTYPE = false
    var EIAType = false
    var ExpDateType = false
    var ExpType = false
    var defaultType = false
    /**
     * Set either by a vehicle pick or by the edit details response, and sent as a string. It stays
     * 0 if neither has happened.
     */
    private var vehicleId = 0
    private lateinit var vehicleName: String
    /**
     * Mirrors the ON/OFF spinner. The placeholder text is how checkValidate detects that no choice
     * was made.
     */
    private var selectONOFF: String = "Select ON/OFF"
    /**
     * Set by an alert type pick or by the edit details response, and sent as a string.
     */
    private var alertTypeId = 0
    private lateinit var binding: AddNewAlertBinding
    private lateinit var loaderView: View
    /**
     * While it is false, showAnimation makes the loader visible and starts its animation.
     */
    var isLoaded = false
    private var loaderScreen: LoaderScreen? = null
    /**
     * Index 0 is the placeholder. The list is both the spinner's data and the lookup that turns a
     * saved ignition status into a spinner position.
     */
    val listOnOFF: List<String> = listOf("Select ON/OFF", "ON", "OFF")
    /**
     * "P" sends the next picked time to the from field. Any other value, which the code sets as
     * "D", sends it to the to field.
     */
    var dateTimeType: String = "P"
    /**
     * Mirrors the enable switch, starts as true, and is sent as the second payload argument.
     */
    private var setAlertStatus: Boolean = true
    /**
     * Formatted expiry of the chosen vehicle, made by CommonUtilsApp.getExpiryDate. It is reset to
     * empty when that call throws during a vehicle pick.
     */
    var expiryDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and before the layout is inflated, so the inflated views
        // pick up the style.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.add_new_alert)
        // A true ALERT_ACTION takes the edit path. The form is laid out for
        // AppConstants.ALERT_TYPE first, so the clearing in setViewByAlertType runs before the
        // saved details arrive and fill the fields. The vehicle and alert type lists are not
        // loaded in this mode.
        if (AppConstants.ALERT_ACTION) {
            binding.appBarMain.tittleText.text = getString(R.string.edit_alert)
            setViewByAlertType(AppConstants.ALERT_TYPE)
            // When offline, neither the loader nor any request starts. hideAnimation checks
            // loaderView for exactly this case.
            if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                showAnimation()
                getEditAlertDetails()
            }
        } else {
            binding.appBarMain.tittleText.text = getString(R.string.add_new_alert)
            // An empty type falls to the else branch, so all optional rows stay hidden and
            // defaultType is set until a type is picked.
            setViewByAlertType("")
            if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                showAnimation()
                // Both requests run under a single loader. Whichever response arrives first calls
                // hideAnimation and removes it, while the other list may still be loading.
                getVehicleList()
                getAlertTypeList()
            }
        }
        binding.appBarMain.backBtn.setOnClickListener(
            View.OnClickListener
            { finish() })
        var adapter = CustomSpinnerDropDownAdapter(
            this,
            listOnOFF
        )
        binding.selectOnOffSpinner.adapter = adapter;
        binding.selectOnOffSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes listOnOFF directly, because the spinner adapter is
                    // built from that same list.
                    selectONOFF = listOnOFF.get(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }




        // Stores the picked vehicle's id and name and shows its formatted expiry date.
        binding.selectVehicleSpinner.setOnItemClickListener { parent, view, position, id ->
            if (allListVehicle.size > 0) {
                vehicleId = allListVehicle.get(position).deviceID
                vehicleName = allListVehicle.get(position).vehicleNumber
                try {
                    // A null expiryDate skips the let, and toString() on the resulting null gives
                    // the text "null", not an empty string. Only an exception thrown by
                    // getExpiryDate leads to "".
                    expiryDate =
                        allListVehicle.get(position).expiryDate
                            ?.let { CommonUtilsApp.getExpiryDate(it) }.toString()
                } catch (e: Exception) {
                    expiryDate = ""
                    e.printStackTrace()
                }
                binding.expiryDateEdit.setText(expiryDate)
            }
        }
        // Opens the suggestion list on a tap, so the user can pick without typing.
        binding.selectVehicleSpinner.setOnClickListener {
            binding.selectVehicleSpinner.showDropDown()
        }


        // Re-lays the form for the picked type. setViewByAlertType clears the entered values, so
        // switching types discards earlier input.
        binding.selectAlerttypeSpinner.setOnItemClickListener { parent, view, position, id ->
            if (allListAlertType.size > 0) {
                alertTypeId = allListAlertType.get(position).alertTypeID
                setViewByAlertType(allListAlertType.get(position).alertType)
            }
        }
        binding.selectAlerttypeSpinner.setOnClickListener {
            binding.selectAlerttypeSpinner.showDropDown()
        }

        // Opens a date dialog that starts at today and blocks past days through setMinDate. The
        // result goes to onDateSet.
        binding.maintenanceDateRe.setOnClickListener(
            View.OnClickListener
            {
                val c: Calendar = Calendar.getInstance()
                day = c.get(Calendar.DAY_OF_MONTH)
                month = c.get(Calendar.MONTH)
                year = c.get(Calendar.YEAR)


                val datePickerDialog = DatePickerDialog(
                    this,
                    this, year, month, day
                )
                datePickerDialog.datePicker.setMinDate(System.currentTimeMillis())
                datePickerDialog.show()
            })

        // Uses the same dialog set-up and the same onDateSet as the maintenance row, so both date
        // texts receive the picked value.
        binding.expiryDateRe.setOnClickListener(
            View.OnClickListener
            {
                val c: Calendar = Calendar.getInstance()
                day = c.get(Calendar.DAY_OF_MONTH)
                month = c.get(Calendar.MONTH)
                year = c.get(Calendar.YEAR)


                val datePickerDialog = DatePickerDialog(
                    this,
                    this, year, month, day
                )
                datePickerDialog.datePicker.setMinDate(System.currentTimeMillis())
                datePickerDialog.show()
            })


        binding.fromTimeRe.setOnClickListener(View.OnClickListener {
            // Must be set before the dialog shows, because onTimeSet reads it to choose the target
            // field.
            dateTimeType = "P"
            val c: Calendar = Calendar.getInstance()
            hour = c.get(Calendar.HOUR_OF_DAY)
            minute = c.get(Calendar.MINUTE)

            // time picker dialog
            val timePickerDialog = TimePickerDialog(
                this,
                this, hour, minute,
                DateFormat.is24HourFormat(this)
            )

            // The dialog follows the device's 24-hour setting, but onTimeSet always writes 12-hour
            // text.
            timePickerDialog.show()
        })
        binding.toTimeRe.setOnClickListener(View.OnClickListener {
            // "D" routes the picked time to toTimeText, through the else branch of onTimeSet.
            dateTimeType = "D"
            val c: Calendar = Calendar.getInstance()
            hour = c.get(Calendar.HOUR_OF_DAY)
            minute = c.get(Calendar.MINUTE)

            // time picker dialog
            val timePickerDialog = TimePickerDialog(
                this,
                this, hour, minute,
                DateFormat.is24HourFormat(this)
            )

            timePickerDialog.show()
        })
        // Also fires when the edit response sets isChecked to a different value, so setAlertStatus
        // follows the loaded state too.
        binding.switchButton.setOnCheckedChangeListener({ _, isChecked -> setAlertStatus = isChecked })
        binding.sumbitButton.setOnClickListener {
            // checkValidate both validates and builds addNewAlertPostModel, so it must run before
            // the model is read. No loader is shown for the post.
            if (checkValidate()) {
                if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                    // Logs the outgoing payload at error level under the tag "data".
                    Log.e("data", addNewAlertPostModel.toString())
                    addAlert(addNewAlertPostModel)
                }
            }
        }
        binding.geofenceLatitudeRel.setOnClickListener {
            // Both coordinate rows launch the same screen. Its result fills latitude and longitude
            // together, in startForResult.
            startForResult.launch(Intent(this, GetGeofenceScreen::class.java))
        }
        binding.geofenceLongitudeRel.setOnClickListener {
            startForResult.launch(Intent(this, GetGeofenceScreen::class.java))
        }


    }


    /**
     * Resets the form, then shows the rows for the named type. The name must match a case exactly;
     * for example, "Landmark Alert" shows the latitude, longitude and radius rows and sets
     * GFAType. Neither the threshold field nor the vehicle and type pickers are hidden here, so
     * they apply to every type.
     */
    fun setViewByAlertType(alertType: String) {
        binding.maintenanceDateRe.visibility = View.GONE
        binding.fromTimeRe.visibility = View.GONE

        binding.toTimeRe.visibility = View.GONE
        binding.geofenceLatitudeRel.visibility = View.GONE
        binding.geofenceLongitudeRel.visibility = View.GONE
        binding.radiusRel.visibility = View.GONE
        binding.speedRel.visibility = View.GONE
        binding.onOffRel.visibility = View.GONE
        binding.minutesRel.visibility = View.GONE
        binding.switchButton.visibility = View.GONE
        binding.expiryRel.visibility = View.GONE
        binding.expiryDateRe.visibility = View.GONE
        // All ten flags are cleared here before the when sets one of them, which keeps exactly one
        // flag true.
        MSAType = false
        UUAType = false
        GFAType = false
        SAType = false
        IOAType = false
        EIAType = false
        ExpDateType = false
        defaultType = false
        PARKINGTYPE = false
        ExpType = false
        binding.maintenanceDateText.text = ""
        binding.fromTimeText.text = ""
        binding.toTimeText.text = ""
        binding.geofenceLatitudeEdit.setText("")
        binding.geofenceLongitudeEdit.setText("")
        binding.radiusEdit.setText("")
        binding.speedEdit.setText("")
        // Only the variable is reset. The spinner's shown selection is left as it was.
        selectONOFF = "Select ON/OFF"
        binding.minutesEdit.setText("")
        // expiryDateText, expiryDateEdit and the switch are not cleared here and keep their
        // values.
        binding.theresoldEdit.setText("")

        when (alertType) {
            "Maintenance Status Alert" -> {
                binding.maintenanceDateRe.visibility = View.VISIBLE
                MSAType = true
            }
            "Unauthorized Usage Alert" -> {
                binding.fromTimeRe.visibility = View.VISIBLE

                binding.toTimeRe.visibility = View.VISIBLE
                UUAType = true
            }
            "Geo-fence Alert", "Landmark Alert", "Enter Landmark Alert", "Leave Landmark Alert" -> {
                binding.geofenceLatitudeRel.visibility = View.VISIBLE
                binding.geofenceLongitudeRel.visibility = View.VISIBLE
                binding.radiusRel.visibility = View.VISIBLE
                GFAType = true
            }
            "Speeding Alert" -> {
                binding.speedRel.visibility = View.VISIBLE
                SAType = true
            }
            "Ignition ON Alert", "Ignition OFF Alert" -> {
                binding.onOffRel.visibility = View.VISIBLE
                IOAType = true
            }
            "Parking Alert" -> {
                binding.radiusRel.visibility = View.VISIBLE
                PARKINGTYPE = true
            }
            "Excess Idle Alert", "Long STOP Alert", "Late Start Alert", "Long Stop Alert" -> {
                binding.minutesRel.visibility = View.VISIBLE
                EIAType = true
            }
            "Expired Device" -> {
                binding.expiryRel.visibility = View.VISIBLE
                ExpDateType = true
            }
            "Permit Expiry", "Fitness Tax Expiry", "Road Tax Expiry", "Green Tax Expiry", "Insurance Expiry", "Pollution Expiry" -> {
                binding.expiryDateRe.visibility = View.VISIBLE
                ExpType = true
            }
            else -> {
                defaultType = true
            }
        }

    }


    /**
     * Serves both date rows and writes the same text to both date fields. checkValidate reads
     * maintenanceDateText for MSAType and expiryDateText for ExpType. DatePicker months are
     * 0-based, so monthOfYear 2 and dayOfMonth 5 give myMonth 3 and text ending in "-03-05".
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        myMonth = monthOfYear + 1
        Log.d("datePic", "date " + year + " - " + monthOfYear + " - " + dayOfMonth)

        // Values below 10 get a leading zero. The result is a String or an Int, and both
        // interpolate the same way.
        val MonthStr = if (myMonth < 10) "0$myMonth" else myMonth
        val DayStr = if (myDay < 10) "0$myDay" else myDay
        binding.maintenanceDateText.text = "$myYear-$MonthStr-$DayStr"
        binding.expiryDateText.text = "$myYear-$MonthStr-$DayStr"

    }

    /**
     * Converts a 24-hour value to 12-hour text. Hour 0 becomes 12 AM, 1 to 11 stay AM, 12 is PM,
     * and 13 to 23 drop by 12 and become PM. For example, 0:05 gives "12:05 AM" and 13:07 gives
     * "1:07 PM". Only the minute is zero-padded.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        var tempHour: Int
        val AM_PM: String
        if (hourOfDay > 12) {
            tempHour = hourOfDay - 12
            AM_PM = "PM"
        } else if (hourOfDay == 0) {
            tempHour = hourOfDay + 12
            AM_PM = "AM"
        } else if (hourOfDay == 12) {
            tempHour = hourOfDay
            AM_PM = "PM"
        } else {
            tempHour = hourOfDay
            AM_PM = "AM"
        }
        val timeSelect =
            tempHour.toString() + ":" + (if (minute < 10) "0$minute" else minute) + " " + AM_PM
        // The check ignores case. Any value other than "P" fills the to field.
        if (dateTimeType.equals("P", true)) {
            binding.fromTimeText.text = timeSelect
        } else {
            binding.toTimeText.text = timeSelect
        }
    }

    /**
     * Requests the vehicles and fills the vehicle suggestions. ViewModelProviders returns the
     * existing LoginViewModelChange for this activity if one was already made, so the factory
     * passed here is used only on first creation. A valid response sets the adapter and
     * allListVehicle. An invalid one toasts the server message. A null one reports that services
     * are unavailable.
     */
    private fun getVehicleList() {
        val runViewModel =
            ViewModelProviders.of(
                this, MyViewModelFactoryChange(
                    this,
                    true
                )
            )
                .get(LoginViewModelChange::class.java)

        val vehiclelist = runViewModel.getVehicleList(binding.constraintLi)
        vehiclelist.observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    if (it.validStatus) {
                        val adapter = AutoCompleteVehicleListAdapter(
                            this,
                            it.data
                        )
                        binding.selectVehicleSpinner.setAdapter(adapter)
                        allListVehicle = it.data
                    } else {
                        CommonUtilsApp.showToast(this, it.message, "-1")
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
     * Works the same way as getVehicleList, but fills the alert type suggestions and
     * allListAlertType.
     */
    private fun getAlertTypeList() {
        val runViewModel =
            ViewModelProviders.of(
                this, MyViewModelFactoryChange(
                    this,
                    true
                )
            )
                .get(LoginViewModelChange::class.java)

        val alertTypeList = runViewModel.getAlertTypeList(binding.constraintLi)
        alertTypeList.observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    if (it.validStatus) {
                        val alertTypeAdapter = AutoCompleteAlertTypeAdapter(
                            this,
                            it.data
                        )
                        binding.selectAlerttypeSpinner.setAdapter(alertTypeAdapter)
                        allListAlertType = it.data
                    } else {
                        CommonUtilsApp.showToast(this, it.message, "-1")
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
     * Loads the alert being edited and copies only the first data entry into the form. A valid
     * response with an empty data list makes get(0) throw, which lands in the catch and shows the
     * generic error.
     */
    private fun getEditAlertDetails() {
        val runViewModel =
            ViewModelProviders.of(
                this, MyViewModelFactoryChange(
                    this,
                    true
                )
            )
                .get(LoginViewModelChange::class.java)

        val editAlertDetails = runViewModel.getEditAlertDetails(binding.constraintLi)
        editAlertDetails.observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    if (it.validStatus) {
                        binding.switchButton.isChecked = it.data.get(0).is_Enable
                        binding.maintenanceDateText.text = it.data.get(0).maintenanceDate
                        // Both date texts take the server's maintenanceDate, just as onDateSet
                        // writes one value into both fields.
                        binding.expiryDateText.text = it.data.get(0).maintenanceDate

                        binding.fromTimeText.text = it.data.get(0).fromTime
                        binding.toTimeText.text = it.data.get(0).toTime
                        binding.geofenceLatitudeEdit.setText(it.data.get(0).latitude)
                        binding.geofenceLongitudeEdit.setText(it.data.get(0).longitude)
                        binding.radiusEdit.setText(it.data.get(0).distance)
                        binding.speedEdit.setText(it.data.get(0).maxSpeed)
                        selectONOFF = it.data.get(0).ignitionStatus
                        // Maps the saved status to its position in listOnOFF, so "ON" gives 1 and
                        // "OFF" gives 2.
                        binding.selectOnOffSpinner.setSelection(listOnOFF.indexOf(selectONOFF))
                        binding.minutesEdit.setText(it.data.get(0).excessIdle)
                        binding.theresoldEdit.setText(it.data.get(0).duration)
                        binding.selectVehicleSpinner.setText(it.data.get(0).vehicleNumber)
                        // The ids and name are set directly here because no lists are loaded in
                        // edit mode, so the item-click listeners cannot supply them.
                        vehicleName = it.data.get(0).vehicleNumber
                        vehicleId = it.data.get(0).deviceID
                        alertTypeId = it.data.get(0).alertTypeID
                        binding.selectAlerttypeSpinner.setText(it.data.get(0).alertType)
                        // Unlike the vehicle pick, a failure in getExpiryDate here is not caught
                        // locally. It aborts the rest of the handler and shows the generic error.
                        expiryDate =
                            CommonUtilsApp.getExpiryDate(it.data.get(0).expiryDate)
                                .toString()
                        binding.expiryDateEdit.setText(expiryDate)
                    } else {
                        CommonUtilsApp.showToast(this, it.message, "-1")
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
     * Builds the full-size loader overlay inside loginMain only when no loader exists yet, so
     * repeated calls never stack overlays. enableDisableView turns loginMain's content off while
     * the overlay is present.
     */
    private fun showAnimation() {
        val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        if (null == loaderScreen) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded) {
                if (null != loaderScreen) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // The empty listener makes loginMain clickable, so taps that reach it do nothing.
            binding.loginMain.setOnClickListener {

            }
        }
    }

    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        // After the first hide, loaderScreen is null, so later calls only hide the view and try to
        // remove it again. Removing a view that is no longer a child has no effect.
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.setClickable(true)
        if (null != loaderScreen) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * which registerForActivityResult requires. Only a RESULT_OK result that carries an Intent
     * fills the fields. A missing extra falls back to 0.0, which is shown as "0.0".
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    binding.geofenceLatitudeEdit.setText(
                        intent.getDoubleExtra(
                            "latitude",
                            0.0
                        ).toString()
                    )
                    binding.geofenceLongitudeEdit.setText(
                        intent.getDoubleExtra(
                            "longitude",
                            0.0
                        ).toString()
                    )
                }
            }
        }


    /**
     * Posts the built model. On a valid response it toasts the message and finishes the activity.
     * On an invalid response it shows the server's message in a snackbar and keeps the form open
     * so the user can correct it.
     */
    private fun addAlert(addNewAlertPostModel: AddNewAlertPostModel) {
        val runViewModel =
            ViewModelProviders.of(
                this, MyViewModelFactoryChange(
                    this,
                    true
                )
            )
                .get(LoginViewModelChange::class.java)

        val addAlertResult = runViewModel.addAlert(addNewAlertPostModel, binding.constraintLi)
        addAlertResult.observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    if (it.validStatus) {
                        CommonUtilsApp.showToast(this, it.message, "1")
                        finish()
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
     * Checks the vehicle and type texts first, then the checks for the current flag. That block
     * also assigns addNewAlertPostModel. The threshold checks come last, so a threshold failure
     * returns false after the model has already been built. A false result from checkEmptyField is
     * treated as a missing value throughout.
     */
    private fun checkValidate(): Boolean {
        if (!CommonUtilsApp.checkEmptyField(binding.selectVehicleSpinner.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                "Select vehicle", "error"
            )
            return false
        }
        if (!CommonUtilsApp.checkEmptyField(binding.selectAlerttypeSpinner.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                "Select alert type", "error"
            )
            return false
        }

        // The user name and id come from preferences and go into every payload, in the first and
        // third arguments.
        val userName = CommonUtilsApp.readPrefString(this, "userName")
        val userId = CommonUtilsApp.getIntPrefs(this, "userID")

        if (MSAType) {
            if (!CommonUtilsApp.checkEmptyField(binding.maintenanceDateText.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Select maintenance date", "error"
                )
                return false
            }
            // The arguments are positional. Here the maintenance date takes the 17th slot, the
            // same slot ExpType fills from expiryDateText, and the unused slots get null or 0.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, 0, 0, null, 0, null,
                    binding.maintenanceDateText.text.toString(),
                    null,
                    0, 0, null, vehicleName
                )
        }

        if (UUAType) {
            if (!CommonUtilsApp.checkEmptyField(binding.fromTimeText.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Select from time", "error"
                )
                return false
            }
            if (!CommonUtilsApp.checkEmptyField(binding.toTimeText.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Select to time", "error"
                )
                return false
            }
            // The from time takes the 11th slot and the to time the 21st, both as the 12-hour text
            // written by onTimeSet.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, binding.fromTimeText.text.toString(), 0, 0, null, 0, null,
                    null, null, 0, 0, binding.toTimeText.text.toString(), vehicleName
                )
        }
        if (GFAType) {
            if (!CommonUtilsApp.checkEmptyField(binding.geofenceLatitudeEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter geofence latitude", "error"
                )
                return false
            }
            try {
                if (binding.geofenceLatitudeEdit.text.toString().equals(".", true)
                    || binding.geofenceLatitudeEdit.text.toString().toDouble() > 90.0
                    || binding.geofenceLatitudeEdit.text.toString().toDouble() < -90.0
                ) {
                    CommonUtilsApp.showSnackBar(
                        this, binding.constraintLi, "Enter valid geofence latitude range(-90 to 90)", "error"
                    )
                    return false
                }
            }catch (e: Exception){
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi, "Enter valid geofence latitude range(-90 to 90)", "error"
                )
                return false
            }
            if (!CommonUtilsApp.checkEmptyField(binding.geofenceLongitudeEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter geofence longitude", "error"
                )
                return false
            }
            try {
                // Follows the same pattern as latitude, with inclusive bounds of -180 and 180.
                if (binding.geofenceLongitudeEdit.text.toString().equals(".", true)
                    || binding.geofenceLongitudeEdit.text.toString().toDouble() > 180.0
                    || binding.geofenceLongitudeEdit.text.toString().toDouble() < -180.0
                ) {
                    CommonUtilsApp.showSnackBar(
                        this, binding.constraintLi, "Enter valid geofence longitude range(-180 to 180)", "error"
                    )
                    return false
                }
            }catch (e: Exception){
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi, "Enter valid geofence longitude range(-180 to 180)", "error"
                )
                return false
            }

            if (!CommonUtilsApp.checkEmptyField(binding.radiusEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter radius", "error"
                )
                return false
            }
            // The radius goes into the 7th slot as an Int, the latitude into the 14th and the
            // longitude into the 16th, all from the entered text.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    binding.radiusEdit.text.toString().toInt(),
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, 0, 0, binding.geofenceLatitudeEdit.text.toString(), 0,
                    binding.geofenceLongitudeEdit.text.toString(),
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }
        if (SAType) {
            if (!CommonUtilsApp.checkEmptyField(binding.speedEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter max. speed (km/hr)", "error"
                )
                return false
            }
            // The speed text goes into the 18th slot unparsed.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, 0, 0, null, 0, null,
                    null,
                    binding.speedEdit.text.toString(),
                    0, 0, null, vehicleName
                )
        }
        if (PARKINGTYPE) {
            if (!CommonUtilsApp.checkEmptyField(binding.radiusEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter radius", "error"
                )
                return false
            }
            // Parking shares the 7th radius slot with the geofence types but sends no coordinates.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    binding.radiusEdit.text.toString().toInt(),
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, 0, 0, null, 0, null,
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }
        if (IOAType) {


            // The placeholder comparison ignores case. After this check, selectONOFF is "ON" or
            // "OFF".
            if (selectONOFF.equals("Select ON/OFF", true)) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Select ON/OFF", "error"
                )
                return false
            }
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(),
                    0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, if (selectONOFF.equals("ON", true)) 1 else 0, 0, null, 0, null,
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }

        if (EIAType) {
            if (!CommonUtilsApp.checkEmptyField(binding.minutesEdit.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Enter minutes", "error"
                )
                return false
            }
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(), 0,
                    binding.theresoldEdit.text.toString(),
                    binding.minutesEdit.text.toString().toInt(),
                    expiryDate, null, 0, 0, null, 0, null,
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }

        // This type has no field of its own to check. It sends expiryDate from the vehicle pick or
        // the edit details in the 10th slot.
        if (ExpDateType) {
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(), 0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    expiryDate, null, 0, 0, null, 0, null,
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }

        if (ExpType) {
            if (!CommonUtilsApp.checkEmptyField(binding.expiryDateText.text.toString())) {
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    "Select expiry date", "error"
                )
                return false
            }
            // Unlike the other types, this one sends null in the 10th slot and puts the picked
            // date from expiryDateText in the 17th.
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(), 0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    null, null, 0, 0, null, 0, null,
                    binding.expiryDateText.text.toString(),
                    null,
                    0, 0, null, vehicleName
                )
        }
        // Sends only the common fields, plus the threshold every type carries.
        if (defaultType) {
            addNewAlertPostModel =
                AddNewAlertPostModel(
                    userName,
                    setAlertStatus,
                    userId,
                    AppConstants.ALERTID,
                    alertTypeId.toString(),
                    vehicleId.toString(), 0,
                    binding.theresoldEdit.text.toString(),
                    0,
                    null, null, 0, 0, null, 0, null,
                    null,
                    null,
                    0, 0, null, vehicleName
                )
        }



        // The threshold is required for every alert type, whichever flag is set.
        if (!CommonUtilsApp.checkEmptyField(binding.theresoldEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                "Enter threshold value (mins)", "error"
            )
            return false
        }
        // The text is parsed as an Int. Values above 60 are rejected, so 60 passes and 75 fails.
        if (binding.theresoldEdit.text.toString().toInt() > 60) {
            CommonUtilsApp.showSnackBar(
                this, binding.constraintLi,
                "Threshold value (mins) should not be greater than 60", "error"
            )
            return false
        }
        return true
    }
}
