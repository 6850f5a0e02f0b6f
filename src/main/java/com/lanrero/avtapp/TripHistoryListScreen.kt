/*
 * Shows one vehicle's trips for a single day, starting with today, and re-queries whenever another
 * date is picked. onCreate and onDateSet call showAnimation and then getTripHistory; the observer
 * inside getTripHistory hides the loader, stores the response, fills the totals and hands the rows
 * to the adapter. The route button sends the whole stored response to RouteHistoryMapScreen, and a
 * row click sends a single trip under the same keys. showAnimation and hideAnimation share
 * loaderScreen and loaderView, so each hide must follow a show.
 */
package com.lanrero.avtapp

import android.app.DatePickerDialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.adapter.TripHistoryListAdapter
import com.lanrero.avtapp.databinding.TripHistoryListBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.helper.OrderStatusSummeryDialog
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.iterfaceListner.ItemListener
import com.lanrero.avtapp.model.DataVehicleHistory
import com.lanrero.avtapp.model.HistoryRawModel
import com.lanrero.avtapp.model.ResponseVehicleHistoryModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import java.util.ArrayList
import java.util.Calendar

class TripHistoryListScreen : SuperActivity(), SwipeRefreshLayout.OnRefreshListener,
    DatePickerDialog.OnDateSetListener, ItemClickListener, ItemListener {
    private lateinit var binding: TripHistoryListBinding
    private lateinit var rvAdapter: TripHistoryListAdapter
    /**
     * Assigned only when the observer gets a non-null response, which is why the route button
     * checks isInitialized before reading it.
     */
    private lateinit var responseModel: ResponseVehicleHistoryModel
    var imei = ""
    var dateStart = ""
    var dateEnd = ""
    private var summeryDialog: OrderStatusSummeryDialog? = null
    private var loaderScreen: LoaderScreen? = null
    var isLoaded = false
    /**
     * Assigned only in showAnimation; hideAnimation reads it without a check, so it relies on
     * showAnimation having run first.
     */
    private lateinit var loaderView: View
    //Spinner
    var day = 0
    var month: Int = 0
    var year: Int = 0
    var myDay: Int = 0
    var myMonth: Int = 0
    var myYear: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the style is part of the theme before the layout
        // inflates; with force false it doesn't replace attributes the theme already sets.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.trip_history_list)
        binding.appBarMain.tittleText.text = getString(R.string.trip_history)
        binding.appBarMain.routeBtn.visibility = View.VISIBLE

        binding.swipe.setOnRefreshListener(this)
        // A missing extra turns into the text "null" rather than an empty string, and that text is
        // what gets sent with the request.
        imei = intent.getStringExtra("imei").toString()
        Log.d(TAG, "myValue" + imei)

        binding.appBarMain.backBtn.setOnClickListener { finish() }
        val rvLayoutManager = LinearLayoutManager(this)
        binding.itemsList.layoutManager = rvLayoutManager
        rvAdapter = TripHistoryListAdapter(this, ArrayList(), this)
        binding.itemsList.adapter = rvAdapter

        dateStart = CommonUtilsApp.getTodayDate()
        dateEnd = CommonUtilsApp.getTodayDate()

        binding.fromDateSpinner.text = dateStart
        // The first fetch runs only when a connection is present; otherwise the list stays empty
        // until a date is picked.
        if (CommonUtilsApp.isOnline(this@TripHistoryListScreen, binding.constraintLi)) {
            showAnimation()
            getTripHistory()
        }

        binding.fromDateSpinner.setOnClickListener {

            val cal = Calendar.getInstance()
            day = cal[Calendar.DAY_OF_MONTH]
            month = cal[Calendar.MONTH]
            year = cal[Calendar.YEAR]

            val datePickerDialog = DatePickerDialog(this, this, year, month, day)
            // Capping at the current time keeps future days out of the picker.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        binding.appBarMain.routeBtn.setOnClickListener {
            // The history may not have been loaded yet (e.g. offline)
            if (::responseModel.isInitialized && !responseModel.data.isEmpty()) {
                val data = Bundle()
                data.putSerializable("dataClass", responseModel)
                data.putString("start_date", dateStart)
                data.putString("end_date", dateEnd)
                data.putString("imei", imei)
                val intent = Intent(this, RouteHistoryMapScreen::class.java)
                intent.putExtras(data)
                startActivity(intent)
            }
            else {
                CommonUtilsApp.showSnackBar(
                    this@TripHistoryListScreen,
                    binding.constraintLi,
                    "No Trip History Found to selected date",
                    "error"
                )
            }
        }
    }

    /**
     * DatePicker months are zero-based, so one is added and month and day are zero-padded: month
     * index 2 and day 5 give "-03-05" after the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        this.myYear = year
        myMonth = month + 1
        var monthAsString: String
        monthAsString = if (myMonth < 10) {
            "0$myMonth"
        } else {
            myMonth.toString()
        }
        var dateToShow = ""
        val dayAsString: String = if (myDay < 10) "0$myDay" else myDay.toString()
        dateToShow = "$year-$monthAsString-$dayAsString"
        binding.fromDateSpinner.text = dateToShow
        // Start and end get the same value, so each request covers exactly one day.
        dateStart = "$myYear-$monthAsString-$dayAsString"
        dateEnd = "$myYear-$monthAsString-$dayAsString"
        binding.swipe.isRefreshing = false
        if (CommonUtilsApp.isOnline(this@TripHistoryListScreen, binding.constraintLi)) {
            showAnimation()
            getTripHistory()
        }

    }

    /**
     * Receives a row item from the adapter; the cast throws if anything other than
     * DataVehicleHistory arrives. The map screen gets one trip here, but the whole response from
     * the route button, under the same "dataClass" key.
     */
    override fun onClick(any: Any) {
        val response: DataVehicleHistory = any as DataVehicleHistory

        val data = Bundle()
        data.putSerializable("dataClass", response)
        data.putString("start_date", dateStart)
        data.putString("end_date", dateEnd)
        data.putString("imei", imei)
        val intent = Intent(this, RouteHistoryMapScreen::class.java)
        intent.putExtras(data)
        startActivity(intent)

    }

    /**
     * Only stops the spinner; a swipe doesn't fetch again, so new data comes only from picking a
     * date.
     */
    override fun onRefresh() {
        binding.swipe.isRefreshing = false
    }

    private fun getTripHistory() {
        // The view model is scoped to this activity, so repeated calls reuse the same instance,
        // while each call adds another observer to what getGPSHistory returns.
        val viewModel: LoginViewModelChange = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        ).get(LoginViewModelChange::class.java)
        viewModel.getGPSHistory(
            binding.constraintLi,
            HistoryRawModel(
                CommonUtilsApp.getIntPrefs(this, "userID"),
                dateEnd,
                dateStart,
                "",
                imei
            )
        ).observe(this, Observer {
            it.apply {
                try {
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    // A null response leaves the previous list and totals on screen and only shows
                    // the message.
                    if (it != null) {


                        responseModel = it
                        val size: Int = it.data.size
                        var totalDistance = 0.0
                        // Sums all distances, e.g. 1.234 + 2.5 shows "3.73". The format uses the
                        // default locale, so the separator may be a comma.
                        for (i in 0 until size) {
                            // The label is rewritten on every pass, and only the last value, the
                            // full sum, stays visible. With no rows the loop doesn't run.
                            totalDistance += it.data[i].distance
                            binding.totalKmsValueTxt.text =
                                String.format("%.2f", totalDistance)
                        }
                        if (!it.data.isEmpty()) {
                            // The day's run, stop and idle totals are read from the first record
                            // only.
                            binding.runTimeValueTxt.text = it.data[0].totalRunTime
                            binding.stopTimeValueTxt.text = it.data[0].totalStopTime
                            binding.idleTimeValueTxt.text = it.data[0].totalIdleTime
                        } else {
                            // A day without trips shows no totals, not the previous day's.
                            binding.totalKmsValueTxt.text = ""
                            binding.runTimeValueTxt.text = ""
                            binding.stopTimeValueTxt.text = ""
                            binding.idleTimeValueTxt.text = ""
                        }

                        // updateData alone doesn't redraw, so the whole list is refreshed
                        // afterwards.
                        rvAdapter.updateData(it.data)
                        rvAdapter.notifyDataSetChanged()

                        // An invalid status still shows whatever rows came back and only adds the
                        // message.
                        if (!it.validStatus) {
                            CommonUtilsApp.showSnackBar(this@TripHistoryListScreen, binding.constraintLi, "No Trip History Found!", "error")
                        }

                    } else {
                        CommonUtilsApp.showSnackBar(this@TripHistoryListScreen, binding.constraintLi, "No Trip History Found!", "error")
                    }
                } catch (e: Exception) {
                    // Any exception thrown while applying the response, such as from the binding
                    // updates, ends here, and the loader and spinner are still cleared.
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this@TripHistoryListScreen, binding.constraintLi, "No Trip History Found!", "error"
                    )
                    hideAnimation()
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }
    /**
     * The overlay matches its parent on both sides, so it covers the whole container.
     */
    private fun showAnimation() {
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Runs only when no loader exists, so a second call while one is showing does nothing;
        // hideAnimation resets loaderScreen so the next call builds a new one.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(this, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // An empty listener makes the container take the taps, so they don't reach views
            // behind the overlay.
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * When the catch block calls this a second time, the view is already detached and loaderScreen
     * is null, so the re-enable and stop steps run only once.
     */
    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        val loader = loaderScreen
        if (loader != null) {
            loader.enableDisableView(binding.loginMain, true)
            loader.stopAnimation()
            loaderScreen = null
        }
    }

}
