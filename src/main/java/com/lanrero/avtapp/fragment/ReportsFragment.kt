/*
 * Runs a report screen that loads fleet status counts and a vehicle list when created, then lets
 * the user choose a vehicle, a report type and a single day and request that report. The
 * report-type spinner listener turns the choice into an endpoint kept in url. The date picker
 * callback writes the chosen day into the from-date field. The submit button checks these inputs,
 * rewrites vehicleNumber into the identifier the report needs and calls downloadReport, which
 * posts the request and opens a timestamped per-user PDF link. Each request shares one loader
 * overlay through showAnimation and hideAnimation and reports failures in snackbars.
 */
package com.lanrero.avtapp.fragment

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.R
import com.lanrero.avtapp.adapter.AutoCompleteSearchVehicle
import com.lanrero.avtapp.adapter.CustomSpinnerDropDownAdapter
import com.lanrero.avtapp.databinding.HomeFragmentBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.model.DownloadReportRaw
import com.lanrero.avtapp.network.MyViewModelFactory
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModel
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.util.Calendar

/**
 * The fragment is itself the OnDateSetListener, so the picker opened from the from-date field
 * calls back into onDateSet here.
 */
class ReportsFragment : Fragment(), DatePickerDialog.OnDateSetListener {
    private var _binding: HomeFragmentBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, because of the non-null
     * assertion.
     */
    private val binding get() = _binding!!
    /**
     * The day last picked in the dialog, set by onDateSet; myMonth is stored 1-based, while the
     * picker reports it 0-based.
     */
    var myDay: Int = 0
    var myMonth: Int = 0
    var myYear: Int = 0
    /**
     * Today's date, refreshed on each tap of the from-date field and used only as the picker's
     * first selection; month is the 0-based Calendar value.
     */
    var day = 0
    var month = 0
    var year = 0
    /**
     * Read only by showAnimation; nothing in this class sets it, so a newly created loader always
     * starts animating.
     */
    var isLoaded = false
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    /**
     * Filled when a vehicle row is clicked; vehicleNumber is also part of the submit check and is
     * overwritten on submit with the value the report request sends.
     */
    var imei = ""
    var vehicleNumber = ""
    /**
     * Both get the same picked day in onDateSet; downloadReport reads the from-date field text
     * instead of these.
     */
    var dateStart = ""
    var dateEnd = ""
    /**
     * Begins as the placeholder entry, and submit does nothing while it still matches "Select
     * report", ignoring case.
     */
    private var selectReport = "Select report"
    /**
     * Index into vehicleListArray of the last clicked row; it stays 0 until a row is clicked.
     */
    private var vehiclePosition: Int = 0
    /**
     * Index 0 is the placeholder. onItemSelected looks up the chosen position in this list, so the
     * order here decides which endpoint each spinner row maps to.
     */
    val listReportType: List<String> =
        listOf("Select report", "History", "Distance", "Stoppage", "Over-speeding")
    /**
     * Full endpoint for the chosen report, built from reportsBaseUrl by the spinner listener; it
     * stays empty until that listener first fires.
     */
    private  var url = ""
    private  var reportsBaseUrl = ""

    /**
     * Made empty in onCreateView before any listener can read it, then replaced by each
     * vehicle-list response.
     */
    private lateinit var vehicleListArray: ArrayList<DataVehicleList>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Must be set before the spinner listener builds url, since each endpoint is this prefix
        // plus a report path.
        reportsBaseUrl = AppConstants.serverUrl("https://api.fleet-tracker.example/api/")
        // Starts empty so the row-click guard and the submit path find an initialised list before
        // the vehicle response arrives.
        vehicleListArray = ArrayList()
        activity?.let {
            // Both requests start only when CommonUtilsApp.isOnline returns true. Otherwise the
            // counts and the vehicle list stay empty, and no vehicle can be clicked to satisfy the
            // submit check.
            if (CommonUtilsApp.isOnline(it, binding.constraintLi)) {
                getAnalytics()
                getVehicleList()
            }
        }
        // Null when the fragment has no activity, in which case the spinner is given no adapter.
        val adapter = activity?.let {
            CustomSpinnerDropDownAdapter(
                it, listReportType
            )
        }
        binding.selectReportTypeSpinner.adapter = adapter

        // The dialog always opens on today, not on the previously picked day.
        binding.fromDateSpinner.setOnClickListener {
            val c = Calendar.getInstance()
            day = c.get(Calendar.DAY_OF_MONTH)
            month = c[Calendar.MONTH]
            year = c[Calendar.YEAR]
            val datePickerDialog =
                activity?.let { hostActivity -> DatePickerDialog(hostActivity, this, year, month, day) }
            // Limits the picker to today or earlier.
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
        }
        binding.selectVehicleSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (vehicleListArray.isNotEmpty()) {
                    vehiclePosition = position
                    imei = vehicleListArray[position].imeiNumber
                    vehicleNumber = vehicleListArray[position].vehicleNumber
                }

            }
        // Shows the full dropdown on tap, without the user first typing a filter.
        binding.selectVehicleSpinner.setOnClickListener {
            binding.selectVehicleSpinner.showDropDown()
        }
        binding.selectReportTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Example: position 2 gives "Distance", so url becomes reportsBaseUrl +
                    // "ClientReport/DISTANCE". Position 0 (the placeholder) and position 4
                    // ("Over-speeding") both fall to the else branch and get the OVERSPEED path,
                    // but submit rejects the placeholder.
                    selectReport = listReportType[position]
                    url = when {
                        selectReport.equals(
                            "Distance",
                            true
                        ) -> reportsBaseUrl + "ClientReport/DISTANCE"
                        selectReport.equals(
                            "Stoppage",
                            true
                        ) -> reportsBaseUrl + "ClientReport/STOPPAGE"
                        selectReport.equals(
                            "History",
                            true
                        ) -> reportsBaseUrl + "ClientReport/HISTORY"
                        else -> reportsBaseUrl + "ClientReport/OVERSPEED"
                    }

                }

                // Nothing changes here, so url and selectReport keep the last selection.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        binding.sumbitButton.setOnClickListener {
            // Submit goes ahead only if CommonUtilsApp.checkEmptyField accepts the stored
            // vehicleNumber, the vehicle field text and the date text, and a real report type is
            // chosen. If any check fails, the tap does nothing and no message is shown.
            if (CommonUtilsApp.checkEmptyField(vehicleNumber) &&
                CommonUtilsApp.checkEmptyField(binding.selectVehicleSpinner.text.toString()) && !selectReport.equals(
                    "Select report",
                    true
                ) && CommonUtilsApp.checkEmptyField(binding.fromDateSpinner.text.toString())
            ) {
                activity?.let {
                    if (CommonUtilsApp.isOnline(it, binding.constraintLi)) {
                        // History reports take the vehicle number, the others the vehicle id
                        vehicleNumber = if (selectReport.equals("History", true)) {
                            // Reads the row at vehiclePosition from the last click; later edits to
                            // the typed text do not move this index.
                            vehicleListArray[vehiclePosition].vehicleNumber
                        } else {
                            vehicleListArray[vehiclePosition].vehicleID.toString()
                        }
                        // downloadReport reads vehicleNumber, url and selectReport as set above,
                        // so these must be assigned before this call.
                        downloadReport()
                    }

                }
            }

        }
        return binding.root
    }

    /**
     * This fills only the vehicle and driver totals, using a different data source from
     * getAnalytics.
     */
    private fun getDashboard() {
        // Shows the loader, then observes getReportsDetails and fills only the six vehicle and
        // driver total fields from the first entry of data. An empty data list or a null first
        // entry throws inside the try, which ends in the generic error snackbar.
        activity?.let {
            showAnimation()
            // ViewModelProviders.of scopes the view model to this fragment, so repeated calls
            // return the same instance, and the factory is only used the first time.
            val viewModel: LoginViewModel =
                ViewModelProviders.of(this, MyViewModelFactory(it, true))
                    .get(LoginViewModel::class.java)
            activity?.let { hostActivity ->
                viewModel.getReportsDetails(binding.constraintLi).observe(
                    this
                ) {
                    try {
                        // The observer is bound to the fragment, so it stops when the fragment
                        // goes; the check below stays for a detached fragment.
                        if (activity != null) {
                            // The loader is removed before the response is checked, so it goes
                            // away on success, on an invalid status and on a null response.
                            hideAnimation()
                            if (it != null) {
                                if (it.validStatus) {
                                    binding.totalVehiclesValueTxt.text =
                                        it.data[0]!!.totalVehicle.toString()
                                    binding.vehicleEnabledValueTxt.text =
                                        it.data[0]!!.enabledVehicle.toString()
                                    binding.vehicleDisabledValueTxt.text =
                                        it.data[0]!!.disabledVehicle.toString()
                                    binding.totalDriversValueTxt.text =
                                        it.data[0]!!.totalDriver.toString()
                                    binding.driverEnabledValueTxt.text =
                                        it.data[0]!!.enabledDriver.toString()
                                    binding.driverDisabledValueTxt.text =
                                        it.data[0]!!.disabledDriver.toString()
                                    // On a valid status the response is also logged at error
                                    // level.
                                    Log.e("Response", "Resp$it")
                                } else {
                                    // An invalid status shows the server's own message.
                                    CommonUtilsApp.showSnackBar(
                                        requireActivity(),
                                        binding.constraintLi, it.message,
                                        "error"
                                    )
                                }
                            } else {
                                // A null response shows the services-unavailable message.
                                CommonUtilsApp.showSnackBar(
                                    requireActivity(),
                                    binding.constraintLi,
                                    getString(R.string.services_unavailable),
                                    "error"
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        if (activity != null) {
                            CommonUtilsApp.showSnackBar(
                                requireActivity(),
                                binding.constraintLi, getString(R.string.something_went_wrong),
                                "error"
                            )
                            hideAnimation()
                        }
                    }
                }
            }
        }

    }

    private fun getAnalytics() {
        // Fills the four status counts and the same six total fields as getDashboard from the
        // first entry of data. When both run, whichever response arrives last decides those six
        // fields.
        activity?.let {
            showAnimation()
            val viewModel: LoginViewModel =
                ViewModelProviders.of(this, MyViewModelFactory(it, true))
                    .get(LoginViewModel::class.java)
            activity?.let { hostActivity ->
                viewModel.getAnalyticDetails(binding.constraintLi).observe(
                    this
                ) {
                    try {
                        if (activity != null) {
                            hideAnimation()
                            if (it != null) {
                                if (it.validStatus) {
                                    // The moving count goes into the field named
                                    // totalEnquiryNumberValue.
                                    binding.totalEnquiryNumberValue.text =
                                        it.data[0].moving.toString()
                                    binding.idleVehiclesNumberValue.text =
                                        it.data[0].idle.toString()
                                    binding.parkedVehiclesNumberValue.text =
                                        it.data[0].parked.toString()
                                    binding.noNetworkNumberValue.text =
                                        it.data[0].notUpdated.toString()
                                    binding.totalVehiclesValueTxt.text =
                                        it.data[0].allVehicle.toString()
                                    binding.vehicleEnabledValueTxt.text =
                                        it.data[0].enabledVehicle.toString()
                                    binding.vehicleDisabledValueTxt.text =
                                        it.data[0].disabledVehicle.toString()
                                    binding.totalDriversValueTxt.text =
                                        it.data[0].allDrivers.toString()
                                    binding.driverEnabledValueTxt.text =
                                        it.data[0].assignedDrivers.toString()
                                    binding.driverDisabledValueTxt.text =
                                        it.data[0].unAssignedDrivers.toString()
                                    Log.e("Response", "Resp$it")
                                } else {
                                    CommonUtilsApp.showSnackBar(
                                        requireActivity(),
                                        binding.constraintLi, it.message,
                                        "error"
                                    )
                                }
                            } else {
                                CommonUtilsApp.showSnackBar(
                                    requireActivity(),
                                    binding.constraintLi,
                                    getString(R.string.services_unavailable),
                                    "error"
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception while filling the fields ends here and shows the generic
                        // error message; hideAnimation runs again only when the fragment is still
                        // attached.
                        ex.printStackTrace()
                        if (activity != null) {
                            CommonUtilsApp.showSnackBar(
                                requireActivity(),
                                binding.constraintLi, getString(R.string.something_went_wrong),
                                "error"
                            )
                            hideAnimation()
                        }
                    }
                }
            }
        }

    }

    /**
     * The overlay fills the whole container because of the MATCH_PARENT layout parameters.
     */
    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The loader is created only when none is showing. getAnalytics and getVehicleList both
        // start at creation and share one overlay, and the first response to arrive removes it.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(activity)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(activity, true)
            // Disables the container's views while loading. hideAnimation enables them again
            // before it drops the loader.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)

            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE

                loaderScreen!!.startAnimating()
            }
            // The empty listener makes the container clickable, so taps on it are taken in while
            // the overlay is shown.
            binding.loginMain.setOnClickListener {

            }
        }

    }

    /**
     * Requires that showAnimation has run at least once, because loaderView is lateinit. After the
     * first caller clears loaderScreen, later calls only hide and detach the already removed view
     * again and skip the block.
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
     * Example: month 2 and dayOfMonth 5 become myMonth 3, and the text is year-03-05. The month
     * and day are zero-padded below 10, so the field always holds a two-digit month and day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        myMonth = month + 1
        val month = if (myMonth < 10) "0$myMonth" else myMonth.toString()
        // The padded day is a String and the unpadded one is the Int itself; both print the same
        // in the template.
        val day = if (myDay < 10) "0$myDay" else myDay
        binding.fromDateSpinner.setText("$myYear-$month-$day")
        // Start and end are the same day, so each report covers one calendar day.
        dateStart = "$myYear-$month-$day"
        dateEnd = "$myYear-$month-$day"
    }

    private fun getVehicleList() {
        // Uses LoginViewModelChange rather than LoginViewModel, with its own factory, to fetch the
        // vehicles.
        activity?.let {
            showAnimation()
            var viewModelChange: LoginViewModelChange =
                ViewModelProviders.of(this, MyViewModelFactoryChange(it, true))
                    .get(LoginViewModelChange::class.java)
            activity?.let { hostActivity ->
                viewModelChange.getVehicleList(
                    binding.constraintLi
                ).observe(
                    this
                ) {
                    try {
                        // Unlike getAnalytics, the loader is hidden without first checking that
                        // the fragment is still attached.
                        hideAnimation()
                        if (it != null) {
                            // A new list is filled from it.data, the same data given to the
                            // adapter, so a clicked position maps to the matching entry here.
                            vehicleListArray = ArrayList()
                            vehicleListArray.addAll(it.data)
                            val namesAdapter = AutoCompleteSearchVehicle(activity, it.data)
                            binding.selectVehicleSpinner.setAdapter(namesAdapter)
                        } else {
                            activity?.let { hostActivity ->
                                CommonUtilsApp.showSnackBar(
                                    hostActivity,
                                    binding.constraintLi,
                                    getString(R.string.services_unavailable),
                                    "error"
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // On an exception the loader may already be gone; the second hideAnimation
                        // call then only detaches the removed view again.
                        ex.printStackTrace()
                        activity?.let { hostActivity ->
                            CommonUtilsApp.showSnackBar(
                                hostActivity,
                                binding.constraintLi,
                                getString(R.string.something_went_wrong),
                                "error"
                            )
                        }
                        hideAnimation()


                    }
                }
            }
        }

    }

    private fun downloadReport() {
        // Reads userID from the int preferences and shows the loader. It then posts a
        // DownloadReportRaw with the from-date text passed twice, the literal "string" and
        // vehicleNumber to url. On a valid response it opens the per-user PDF for the chosen
        // report type.
        activity?.let {
            val userID = CommonUtilsApp.getIntPrefs(requireActivity(), "userID")
            showAnimation()
            val viewModelChange: LoginViewModelChange =
                ViewModelProviders.of(this, activity?.let { hostActivity ->
                    MyViewModelFactoryChange(
                        hostActivity, true
                    )
                }).get(LoginViewModelChange::class.java)
            activity?.let { hostActivity ->
                viewModelChange.downloadReport(
                    binding.constraintLi, DownloadReportRaw(
                        userID, binding.fromDateSpinner.text.toString(),
                        binding.fromDateSpinner.text.toString(), "string", vehicleNumber,
                    ), url
                ).observe(
                    this
                ) {
                    try {
                        hideAnimation()
                        if (it != null) {
                            // The PDF is only opened after the server reports a valid status. An
                            // invalid status shows the server message instead.
                            if (it.validStatus) {
                                // The branch follows selectReport, which is the same choice that
                                // set url, so the PDF type matches the endpoint that was called.
                                // The placeholder cannot reach here because submit rejects it.
                                if (selectReport.equals("Distance", true)) {
                                    val link =
                                        AppConstants.serverUrl("https://fleet-tracker.example/Profile/Report/RptDistance_${userID}.pdf")
                                    val timeStamp = System.currentTimeMillis()
                                    // The current time in milliseconds is added as a query
                                    // parameter, so each opened link differs from the previous one
                                    // for the same user and report.
                                    val timeStampedLink = "$link?timestamp=$timeStamp"
                                    Log.e("distance", "distance$timeStampedLink")
                                    try {
                                        // ACTION_VIEW passes the link to whichever installed app
                                        // handles it.
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(timeStampedLink)
                                            )
                                        )
                                    } catch (ex: ActivityNotFoundException) {
                                        ex.printStackTrace()
                                        // Only the Distance branch tells the user when no app can
                                        // open the link; the other branches just print the stack
                                        // trace.
                                        Toast.makeText(
                                            requireContext(),
                                            "No application can handle this request. Please install a web browser.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    // The History request carried the vehicle number, which submit
                                    // stored in vehicleNumber just before this call.
                                    if (selectReport.equals("History", true)) {
                                        val link =
                                            AppConstants.serverUrl("https://fleet-tracker.example/Profile/Report/RptHistory_${userID}.pdf")
                                        val timeStamp = System.currentTimeMillis()
                                        val timeStampedLink = "$link?timestamp=$timeStamp"
                                        Log.e("history", "history$timeStampedLink")
                                        try {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(timeStampedLink)
                                                )
                                            )
                                        } catch (ex: ActivityNotFoundException) {
                                            ex.printStackTrace()
                                        }
                                    } else {
                                        // The Stoppage request carried the vehicle id, which
                                        // submit stored in vehicleNumber as text.
                                        if (selectReport.equals("Stoppage", true)) {
                                            val link =
                                                AppConstants.serverUrl("https://fleet-tracker.example/Profile/Report/RptStoppage_${userID}.pdf")
                                            val timeStamp = System.currentTimeMillis()
                                            val timeStampedLink = "$link?timestamp=$timeStamp"
                                            Log.e("stoppage", "stoppage$timeStampedLink")
                                            try {
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(timeStampedLink)
                                                    )
                                                )
                                            } catch (ex: ActivityNotFoundException) {
                                                ex.printStackTrace()
                                            }
                                        } else {
                                            // Every other choice reaches here, and in practice
                                            // that is only "Over-speeding".
                                            val link =
                                                AppConstants.serverUrl("https://fleet-tracker.example/Profile/Report/RptOverspeed_${userID}.pdf")
                                            val timeStamp = System.currentTimeMillis()
                                            val timeStampedLink = "$link?timestamp=$timeStamp"
                                            Log.e("overSpeed", "overSpeed$timeStampedLink")
                                            try {
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(timeStampedLink)
                                                    )
                                                )
                                            } catch (ex: ActivityNotFoundException) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                }

                            } else {
                                // It names the response's status message, because the lambda's it
                                // is shadowed by hostActivity here.
                                activity?.let { hostActivity ->
                                    CommonUtilsApp.showSnackBar(
                                        hostActivity,
                                        binding.constraintLi,
                                        it.message,
                                        "error"
                                    )
                                }
                            }
                        } else {
                            // A null response shows the services-unavailable message when the
                            // fragment still has an activity.
                            activity?.let { hostActivity ->
                                CommonUtilsApp.showSnackBar(
                                    hostActivity,
                                    binding.constraintLi,
                                    getString(R.string.services_unavailable),
                                    "error"
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        // Errors thrown while handling the response, but not a missing viewer app,
                        // end here with the generic error message.
                        ex.printStackTrace()
                        activity?.let { hostActivity ->
                            CommonUtilsApp.showSnackBar(
                                hostActivity,
                                binding.constraintLi,
                                getString(R.string.something_went_wrong),
                                "error"
                            )
                        }

                        // This runs whether or not an activity is attached. By then the loader was
                        // already removed at the top of the try, so the call only detaches the
                        // view again.
                        hideAnimation()


                    }
                }
            }
        }

    }
}
