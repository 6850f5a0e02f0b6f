/*
 * Shows a swipe-to-refresh list of devices loaded through a view model and opens a details screen
 * for the tapped device. Each onResume checks connectivity, covers the layout with a loader and
 * requests the list. A swipe makes the same request but shows no loader. The observer in
 * getDevicesList stops both indicators, then fills the adapter or reports the failure. A tap
 * stores the device id in AppConstants before starting DevicesDetailsScreen.
 */
package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.adapter.DevicesListAdapter
import com.lanrero.avtapp.databinding.NotificationScreenBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataDevicesList
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class DevicesListScreen : SuperActivity(), SwipeRefreshLayout.OnRefreshListener,
    ItemClickListener {
    private lateinit var binding: NotificationScreenBinding
    private lateinit var rvAdapter: DevicesListAdapter
    /**
     * While false, showAnimation makes the new loader visible and starts it.
     */
    var isLoaded = false
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and setContentView, so the window built from
        // the theme already includes it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false);
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.notification_screen)
        // The button is hidden, so the listener set below only fires if something makes it visible
        // again.
        binding.addAlertButton.visibility = View.GONE
        binding.appBarMain.tittleText.text = "DEVICES"
        binding.appBarMain.backBtn.setOnClickListener { finish() }
        binding.swipe.setOnRefreshListener(this)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled by the first valid response.
        rvAdapter = DevicesListAdapter(this, ArrayList(), this)

        binding.itemsList.adapter = rvAdapter

        binding.addAlertButton.setOnClickListener {
            AppConstants.ALERT_ACTION = false
            AppConstants.ALERTID = 0
            startActivity(Intent(this, AddNewAlertScreen::class.java))
        }
    }

    override fun onRefresh() {
        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            getDevicesList()
        } else {
            // When offline, the spinner is turned off at once so it doesn't keep spinning with no
            // request behind it.
            binding.swipe.isRefreshing = false
        }
    }

    private fun getDevicesList() {
        // ViewModelProviders returns the same view model for this activity on each call, so the
        // factory only builds it once.
        val viewModel = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        ).get(LoginViewModelChange::class.java)
        // The observer is tied to this activity's lifecycle and only receives results while the
        // activity is started.
        viewModel.getDevicesList(binding.constraintLi).observe(this) {
            try {
                // Both indicators are cleared before the checks, so a null, invalid or valid
                // response leaves neither on screen.
                binding.swipe.isRefreshing = false
                hideAnimation()
                if (it != null) {
                    if (it.validStatus) {
                        rvAdapter.updateData(it.data)
                        // The whole list is redrawn because updateData may replace every item.
                        rvAdapter.notifyDataSetChanged()
                    } else {
                        CommonUtilsApp.showToast(
                            this,
                            it.message,
                            "-1"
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
                // If the exception came before the indicators were cleared, the steps below still
                // clear them.
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi, getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
                binding.swipe.isRefreshing = false
            }
        }
    }

    private fun showAnimation() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // If a loader already exists, nothing happens, so repeated resumes don't stack overlays.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            // The root's views are disabled while loading, and the empty click listener below
            // consumes taps on the overlay.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            binding.loginMain.setOnClickListener {  // prevent clicks
            }
        }
    }

    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing loaderScreen lets the next showAnimation build a fresh loader. A second
            // hide only detaches the old view again.
            loaderScreen = null
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on first launch and again on each return, for example from the details screen,
        // so the list reloads every time.
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getDevicesList()
        }
    }

    override fun onClick(any: Any) {
        // The cast throws ClassCastException if the adapter ever passes anything other than
        // DataDevicesList.
        val data = any as DataDevicesList
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            // The id is stored before the screen starts, so it is already set when that screen
            // opens. An offline tap does nothing.
            AppConstants.DEVICES_ID = data.deviceID
            startActivity(Intent(this, DevicesDetailsScreen::class.java))
        }
    }


}
