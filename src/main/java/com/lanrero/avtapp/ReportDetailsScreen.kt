/*
 * Shows a screen where the user picks a vehicle, a report type and a single day, then requests
 * that report and opens a PDF for it. onCreate wires every view and loads the vehicle list when
 * online. The dropdown pick, the report spinner and the date dialog each fill activity fields
 * (vehicleNumber, selectReport with url, and the date text). The submit click checks those fields,
 * then calls downloadReport. Both network calls are framed by showAnimation and hideAnimation,
 * which add and remove a blocking loader overlay.
 */
package com.lanrero.avtapp

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lanrero.avtapp.adapter.AutoCompleteSearchVehicle
import com.lanrero.avtapp.adapter.CustomSpinnerDropDownAdapter
import com.lanrero.avtapp.databinding.ReportDetailsScreenBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.model.DownloadReportRaw
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseVehicleListModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

import java.util.ArrayList
import java.util.Calendar

/**
 * The activity is its own date listener: it passes itself as the callback when it builds the
 * DatePickerDialog, so a picked date arrives in onDateSet.
 */
class ReportDetailsScreen : SuperActivity(), DatePickerDialog.OnDateSetListener {
    private lateinit var binding: ReportDetailsScreenBinding
    /**
     * These hold today's date, read again on each click of the date field, only to open the dialog
     * on the current day.
     */
    var day = 0
    var month: Int = 0
    var year: Int = 0
    /**
     * This is the last picked date, with the month already turned from the picker's 0-based value
     * to 1-based.
     */
    var myDay = 0
    var myYear = 0
    var myMonth = 0
    /**
     * This stays empty until a vehicle list arrives, and each result replaces it; the item-click
     * guard relies on the empty case.
     */
    private lateinit var vehicleListArray: ArrayList<DataVehicleList>

    /**
     * Both get the same day in onDateSet; downloadReport instead sends the date field's text,
     * which holds the same string.
     */
    var dateStart = ""
    var dateEnd = ""
    var imei = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied to the theme before super.onCreate and before the layout is
        // inflated, so the inflated views use it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.report_details_screen)
        // The empty list exists before any listener can read it, so an item click before the list
        // loads meets the size check rather than an uninitialised property.
        vehicleListArray = ArrayList()
        binding.appBarMain.tittleText.text="REPORTS"
        binding.appBarMain.backBtn.setOnClickListener { finish() }
        // The spinner shows listReportType in order, so a spinner position indexes that same list
        // in onItemSelected.
        val reportAdapter = CustomSpinnerDropDownAdapter(this, listReportType)
        binding.selectReportTypeSpinner.adapter = reportAdapter

        binding.fromDateSpinner.setOnClickListener {
            val cal = Calendar.getInstance()
            day = cal.get(Calendar.DAY_OF_MONTH)
            month = cal.get(Calendar.MONTH)
            year = cal.get(Calendar.YEAR)
            // The dialog opens on today, and max date set to the current time keeps later days
            // from being picked.
            val datePickerDialog = DatePickerDialog(this, this, year, month, day)
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // The list is fetched only here, with no retry; if the device is offline at start,
        // vehicleListArray stays empty.
        if (CommonUtilsApp.isOnline(this@ReportDetailsScreen, binding.constraintLi)) {
            getVehicleList()
        }
        binding.selectVehicleSpinner.setOnItemClickListener { parent, view, position, id ->
            if (vehicleListArray.size > 0) {
                // Offline, the check only tells so: the pick is recorded either way, so the field
                // and the request name the same vehicle.
                CommonUtilsApp.isOnline(
                    this@ReportDetailsScreen,
                    binding.constraintLi
                )
                vehiclePosition = position
                imei = vehicleListArray[position].imeiNumber
                vehicleNumber = vehicleListArray[position].vehicleNumber
            }
        }

        // A click shows the whole dropdown without the user having to type first.
        binding.selectVehicleSpinner.setOnClickListener { binding.selectVehicleSpinner.showDropDown() }

        binding.selectReportTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectReport = listReportType[position]
                    if (selectReport.equals("Distance", ignoreCase = true)) {
                        url = AppConstants.serverUrl("https://api.tracker.example/api/ReportforDistance/")
                    } else if (selectReport.equals("Stoppage", ignoreCase = true)) {
                        url = AppConstants.serverUrl("https://api.tracker.example/api/ClientReport/Stoppage")
                    } else {
                        url = AppConstants.serverUrl("https://api.tracker.example/api/ClientReport/Overspeed")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


        binding.sumbitButton.setOnClickListener(View.OnClickListener {
            // When any check returns false, the click ends with no request. An empty vehicleNumber
            // means no vehicle was picked, since only the item click sets it.
            if (!CommonUtilsApp.checkEmptyField(vehicleNumber))
                return@OnClickListener
            if (!CommonUtilsApp.checkEmptyField(binding.selectVehicleSpinner.text.toString())) return@OnClickListener
            if (selectReport.equals("Select report", ignoreCase = true)) return@OnClickListener
            if (!CommonUtilsApp.checkEmptyField(binding.fromDateSpinner.text.toString())) return@OnClickListener

            if (CommonUtilsApp.isOnline(this@ReportDetailsScreen, binding.constraintLi)) {
                // The distance report is requested by vehicle number, the others by vehicle id
                vehicleNumber = if (selectReport.equals("Distance", ignoreCase = true))
                    // vehicleNumber is rewritten from vehiclePosition on every submit. So a
                    // Distance submit sends the vehicle number, a later Stoppage submit sends the
                    // ID as text, and neither keeps the other's value.
                    vehicleListArray[vehiclePosition].vehicleNumber
                else
                    vehicleListArray[vehiclePosition].vehicleID.toString()
                downloadReport()
            }
        })


    }

    /**
     * For example, a picked month index of 2 and day 5 become "03" and "05". Zero padding gives a
     * fixed yyyy-MM-dd text, which downloadReport later sends as both range ends.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        myMonth = month + 1
        var monthS = "" + myMonth
        if (myMonth < 10) monthS = "0$myMonth"
        var dayS = "" + myDay
        if (myDay < 10) dayS = "0$myDay"
        binding.fromDateSpinner.setText(myYear.toString() + "-" + monthS + "-" + dayS)
        dateStart = "$myYear-$monthS-$dayS"
        dateEnd = "$myYear-$monthS-$dayS"
    }

    private var vehiclePosition = 0
    /**
     * The observer fills vehicleListArray and the dropdown adapter from the same result.data, so a
     * dropdown position picks the matching vehicle.
     */
    private fun getVehicleList() {
        showAnimation()
        // ViewModelProviders.of scoped to this activity returns the same LoginViewModelChange each
        // time; the factory is used only when it is first created.
        val loginViewModel = ViewModelProviders.of(
            this@ReportDetailsScreen, MyViewModelFactoryChange(
                this@ReportDetailsScreen, true
            )
        ).get(LoginViewModelChange::class.java)

        loginViewModel.getVehicleList(binding.constraintLi)
            .observe(this, Observer { result: ResponseVehicleListModel? ->
                try {
                    // The overlay comes off before the result is examined, so the screen unblocks
                    // whether the list loads or an error is shown.
                    hideAnimation()
                    if (result != null) {
                        vehicleListArray = ArrayList()
                        vehicleListArray.addAll(result.data)
                        val vehicleAdapter =
                            AutoCompleteSearchVehicle(this@ReportDetailsScreen, result.data)
                        binding.selectVehicleSpinner.setAdapter(vehicleAdapter)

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
                    // A second hideAnimation after the first has cleared loaderScreen only hides
                    // and removes the view again and skips the null-checked block.
                    hideAnimation()
                }

            })
    }

    /**
     * The list is assigned in the init block during construction, before onCreate, so the adapter
     * built in onCreate already sees it.
     */
    val listReportType: List<String>
    /**
     * The start value equals the spinner's first entry, so submit is refused until a real report
     * type is chosen.
     */
    private var selectReport: String = "Select report"
    private var url: String = ""
    var vehicleNumber = ""


    init {
        listReportType = listOf(
            "Select report",
            "Distance",
            "Stoppage",
            "Over-speeding"
        )
    }

    /**
     * The request uses vehicleNumber as rewritten by the submit click and url from the last
     * spinner selection. On success it opens one fixed PDF address per report type rather than a
     * path from the response.
     */
    private fun downloadReport() {

        // The user id comes from stored preferences under the "userID" key and goes into the
        // request unchanged.
        val userID = CommonUtilsApp.getIntPrefs(this@ReportDetailsScreen, "userID")
        showAnimation()
        val loginViewModel = ViewModelProviders.of(
            this@ReportDetailsScreen, MyViewModelFactoryChange(
                this@ReportDetailsScreen, true
            )
        ).get(LoginViewModelChange::class.java)



        // The start and end dates are the same field text, so the report covers the one picked
        // day.
        loginViewModel.downloadReport(
            binding.constraintLi,
            DownloadReportRaw(
                userID,
                binding.fromDateSpinner.text.toString(),
                binding.fromDateSpinner.text.toString(),
                "",
                vehicleNumber
            ), url
        ).observe(this, Observer { result: ResponseCommonModel? ->
            try {
                hideAnimation()
                if (result != null) {
                    // When validStatus is false, the server's own message is shown instead of
                    // opening a report.
                    if (result.validStatus) {
                        if (selectReport.equals("Distance", ignoreCase = true)) {
                            try {
                                // Opening goes through ACTION_VIEW. If no installed app handles
                                // the address, ActivityNotFoundException is caught and only
                                // printed, so the user sees nothing.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            AppConstants.serverUrl("https://tracker.example/Profile/Report/distancereport.pdf")
                                        )
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        } else if (selectReport.equals("Stoppage", ignoreCase = true)) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            AppConstants.serverUrl("https://tracker.example/Profile/Report/stoppagereport.pdf")
                                        )
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            AppConstants.serverUrl("https://tracker.example/Profile/Report/overspeedreport.pdf")
                                        )
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            result.message,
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
        })
    }

    /**
     * A non-null loaderScreen means the overlay is on screen; hideAnimation sets it back to null.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    var isLoaded = false
    private fun showAnimation() {
        val layoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A call while an overlay is already up does nothing, so no second loader view is added.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(this, true)
            // The views under loginMain are disabled before the overlay is added; hideAnimation
            // enables them again.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParam)
            // The loader is made visible and animated only while isLoaded is false, which is its
            // starting value.
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }

            // Setting a listener makes loginMain clickable, so taps on it are taken and do nothing
            // while the overlay is up.
            binding.loginMain.setOnClickListener { v: View? -> }
        }
    }

    /**
     * loaderView is lateinit, so this needs showAnimation to have run at least once; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing the reference lets the next showAnimation build a fresh loader and add its
            // view again.
            loaderScreen = null
        }
    }
}
