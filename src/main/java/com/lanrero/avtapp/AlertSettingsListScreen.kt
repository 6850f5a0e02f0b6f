/*
 * Shows the user's alert settings in a swipe-to-refresh list and lets them add an alert, open one
 * for editing, or switch one on or off. Each resume while online shows a full-screen loader and
 * requests the list through LoginViewModelChange; the observer stops the loader and the swipe
 * spinner and hands the data to AlertSettingAdapter. The adapter reports row events back through
 * onClick, which either sets shared AppConstants fields and starts AddNewAlertScreen or sends a
 * status change. Every status-change answer then calls onRefresh to reload the list.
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
import com.lanrero.avtapp.adapter.AlertSettingAdapter
import com.lanrero.avtapp.databinding.NotificationScreenBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataAlertSetting
import com.lanrero.avtapp.model.ResponseAlertSetting
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class AlertSettingsListScreen : SuperActivity(), SwipeRefreshLayout.OnRefreshListener, ItemClickListener {

    private lateinit var binding: NotificationScreenBinding
    private lateinit var rvAdapter: AlertSettingAdapter
    /**
     * Only read in showAnimation; while it is false, a newly created loader is made visible and
     * animated.
     */
    var isLoaded = false
    /**
     * Non-null only while a loader is on screen; hideAnimation sets it back to null, so the next
     * showAnimation builds a fresh one.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * Keeps the last loader view even after loaderScreen is cleared, which is why hideAnimation
     * checks isInitialized rather than loaderScreen.
     */
    private lateinit var loaderView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the layout is inflated with this
        // style in place.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.notification_screen)
        binding.addAlertButton.visibility = View.VISIBLE
        binding.appBarMain.tittleText.text = getString(R.string.alert_settings)
        binding.appBarMain.backBtn.setOnClickListener { finish() }
        binding.swipe.setOnRefreshListener(this)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        // Starts empty and is filled only by a successful list response; this activity is passed
        // as the listener that receives row events in onClick.
        rvAdapter = AlertSettingAdapter(this, ArrayList(), this)
        binding.itemsList.adapter = rvAdapter
        binding.addAlertButton.setOnClickListener {
            // False with id 0 tells AddNewAlertScreen to create an alert, while onClick sets true
            // with the row's id and type to edit one.
            AppConstants.ALERT_ACTION = false
            AppConstants.ALERTID = 0
            startActivity(Intent(this, AddNewAlertScreen::class.java))
        }
    }

    override fun onRefresh() {
        // Also reached from enableAlert's observer, so the spinner shows during those reloads too;
        // offline it is turned off again because no request is made.
        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            getAlertsList()
        } else {
            binding.swipe.isRefreshing = false
        }
    }

    private fun getAlertsList() {
        // Each call adds an observer tied to this activity's lifecycle, so it stops receiving
        // updates once the activity is destroyed.
        val loginViewModel = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        )[LoginViewModelChange::class.java]
        loginViewModel.getAlertsList(binding.constraintLi)
            .observe(this) { listResponse: ResponseAlertSetting? ->
                try {
                    // Progress UI is cleared before any branch, so it ends whether the response is
                    // good, invalid or null.
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    if (listResponse != null) {
                        // With validStatus false, the current rows stay and no message is shown.
                        if (listResponse.validStatus) {
                            rvAdapter.updateData(listResponse.data)
                            rvAdapter.notifyDataSetChanged()
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this, binding.constraintLi, getString(R.string.services_unavailable), "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure inside the handler shows a generic error and clears the loader and
                    // spinner again, in case the throw came before the first clearing.
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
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
        // Prevents a second loader from being stacked when onResume runs again before a response
        // has hidden the first one.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@AlertSettingsListScreen)
            loaderView = loaderScreen!!.getView()!!
            loaderScreen!!.showBackground(applicationContext, true)
            // Passing false disables the views under the loader until hideAnimation passes true.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // Swallow clicks on the content while the loader is shown
            binding.loginMain.setOnClickListener { }
        }
    }

    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        // Later calls reuse the last view, which is already detached, so removeView leaves the
        // layout unchanged.
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Offline, neither the loader nor a request is started and the list keeps what it last
        // showed.
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getAlertsList()
        }
    }

    /**
     * Both handled types cast the payload to DataAlertSetting; any other type string is ignored.
     */
    override fun onClick(type: String, isActive: Boolean, any: Any) {
        if (type == "dataClass") {
            val alertSetting = any as DataAlertSetting
            // Editing is only opened while online; offline the tap does nothing further here.
            if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                AppConstants.ALERT_ACTION = true
                AppConstants.ALERTID = alertSetting.id
                AppConstants.ALERT_TYPE = alertSetting.alertType
                startActivity(Intent(this, AddNewAlertScreen::class.java))
            }
        } else if (type == "delete") {
            val alertSetting = any as DataAlertSetting
            if (isActive) {
                enableAlert(alertSetting.id, 1)
            } else {
                enableAlert(alertSetting.id, 0)
            }
        }
    }

    /**
     * active_status is the 1 or 0 chosen in onClick.
     */
    private fun enableAlert(alertId: Int, active_status: Int) {
        val loginViewModel = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        ).get(LoginViewModelChange::class.java)
        loginViewModel.alertEnabled(alertId, active_status, binding.constraintLi)
            .observe(this) { listResponse: ResponseCommonModel? ->
                try {
                    // Clears any loader or spinner left from an earlier load before the answer is
                    // shown.
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    if (listResponse != null) {
                        if (listResponse.validStatus) {
                            CommonUtilsApp.showToast(
                                this@AlertSettingsListScreen,
                                listResponse.message,
                                "1"
                            )
                            // The list is reloaded after a confirmed change, so the rows follow
                            // the server's state.
                            onRefresh()
                        } else {
                            // "-1" marks the toast as a failure, as "1" marks success above.
                            CommonUtilsApp.showToast(
                                this@AlertSettingsListScreen,
                                listResponse.message,
                                "-1"
                            )
                            // The list is reloaded so the switch shows the server's state again.
                            onRefresh()
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this, binding.constraintLi, getString(R.string.services_unavailable), "error"
                        )
                        // A null response also reloads the list, so the rows do not keep a switch
                        // position the server never confirmed.
                        onRefresh()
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
                    binding.swipe.isRefreshing = false
                }
            }
    }
}
