/*
 * Shows the user's alerts in a RecyclerView and lets them acknowledge one alert or clear them all.
 * A list load starts on resume or on a swipe, goes through the activity-scoped view model, and its
 * LiveData observer fills the adapter. Tapping a row or the clear-all text shows the loader and
 * sends an acknowledge request. On success, that request calls onRefresh to reload the list. Every
 * observer stops both the swipe spinner and the loader first, so each request must begin after
 * showAnimation or a refresh for its indicator to be cleared.
 */
package com.lanrero.avtapp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.adapter.NotificationListAdapter
import com.lanrero.avtapp.databinding.NotificationScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataNotification
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

/**
 * The activity passes itself to the adapter as the item click listener, so row taps arrive in
 * onClick below.
 */
class NotificationListScreen : SuperActivity(), SwipeRefreshLayout.OnRefreshListener, ItemClickListener {

    private lateinit var rvAdapter: NotificationListAdapter
    /**
     * Non-null only while a loader is on screen, so it doubles as the guard that keeps
     * showAnimation from adding a second overlay.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var binding: NotificationScreenBinding
    /**
     * showAnimation makes the loader visible and starts it only while this is false.
     */
    var isLoaded: Boolean = false
    /**
     * Set on the first showAnimation call and kept afterwards, which is why hideAnimation checks
     * isInitialized.
     */
    private lateinit var loaderView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is in place before the
        // window and layout are built.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.notification_screen)
        binding.appBarMain.tittleText.text = getString(R.string.alerts)
        binding.appBarMain.clearAllText.visibility = View.VISIBLE
        binding.addAlertButton.visibility = View.GONE
        binding.appBarMain.backBtn.setOnClickListener { finish() }
        binding.appBarMain.clearAllText.setOnClickListener {
            if (CommonUtilsApp.isOnline(
                    this,
                    binding.constraintLi
                )
            ) {
                showAnimation()
                // message id 0 is sent for the clear-all action
                acknowledge(0)
            }
        }
        binding.swipe.setOnRefreshListener(this@NotificationListScreen)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        // Starts empty because onCreate loads nothing; the first data comes from the request made
        // in onResume.
        rvAdapter = NotificationListAdapter(
            this,
            ArrayList<DataNotification>(), this
        )
        binding.itemsList.adapter = rvAdapter
    }

    override fun onRefresh() {
        // Set explicitly because acknowledge also calls this method without a swipe; offline it is
        // switched straight back off so the spinner cannot hang.
        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(
                this,
                binding.constraintLi
            )
        ) {
            getNotificationList()
        } else {
            binding.swipe.isRefreshing = false
        }
    }

    private fun getNotificationList() {
        // ViewModelProviders returns the same instance for this activity on later calls, and the
        // factory is used only when none exists yet.
        val myViewModel =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))
                .get(
                    LoginViewModelChange::class.java
                )
        val notificationListLiveData =
            myViewModel.getNotificationList(
                binding.constraintLi
            )
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is started.
        notificationListLiveData.observe(this) { model ->
            try {
                binding.swipe.isRefreshing = false
                hideAnimation()
                // A null result shows a generic unavailable message, while a result with an
                // invalid status shows the server's own message as an error toast.
                if (model != null) {
                    if (model.validStatus) {
                        rvAdapter.updateData(model.data)
                        rvAdapter.notifyDataSetChanged()
                    } else {
                        CommonUtilsApp.showToast(
                            this,
                            model.message,
                            "-1"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi, getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi, getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
                binding.swipe.isRefreshing = false
            }
        }
    }

    private fun acknowledge(messageId: Int) {
        val myViewModel =
            ViewModelProviders.of(this, MyViewModelFactoryChange(this, true))
                .get(
                    LoginViewModelChange::class.java
                )
        val acknowledgeLiveData =
            myViewModel.acknowledge(
                binding.constraintLi,
                messageId
            )
        acknowledgeLiveData.observe(this) { model ->
            try {
                binding.swipe.isRefreshing = false
                hideAnimation()
                if (model != null) {
                    // After a successful acknowledge, onRefresh reloads from the server, so a
                    // cleared alert drops out only if the new list omits it; that reload shows the
                    // swipe spinner, not the overlay.
                    if (model.validStatus) {
                        CommonUtilsApp.showToast(
                            this,
                            model.message,
                            "1"
                        )
                        onRefresh()
                    } else {
                        CommonUtilsApp.showToast(
                            this,
                            model.message,
                            "-1"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi, getString(R.string.services_unavailable),
                        "error"
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi, getString(R.string.something_went_wrong),
                    "error"
                )
                hideAnimation()
                binding.swipe.isRefreshing = false
            }
        }
    }

    private fun showAnimation() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Repeated calls, for example from onResume and then a tap, reuse the one overlay instead
        // of stacking views.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this@NotificationListScreen)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(applicationContext, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // Setting a click listener makes the container clickable, so taps on the overlay are
            // consumed rather than reaching the disabled content.
            binding.loginMain.setOnClickListener { }
        }
    }

    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        // If it is called again without a new show, it reuses the last view.
        loaderView.visibility = View.GONE
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Clearing this lets the next showAnimation build a fresh loader.
            loaderScreen = null
        }
    }

    /**
     * The list is reloaded every time the screen returns to the foreground; offline, neither the
     * loader nor the request starts.
     */
    override fun onResume() {
        super.onResume()
        if (CommonUtilsApp.isOnline(
                this,
                binding.constraintLi
            )
        ) {
            showAnimation()
            getNotificationList()
        }
    }

    override fun onClick(any: Any) {
        // The adapter must deliver a DataNotification, or this cast throws ClassCastException; its
        // msgid is the id sent to acknowledge.
        val notification= any as DataNotification
        if (CommonUtilsApp.isOnline(
                this,
                binding.constraintLi
            )
        ) {
            showAnimation()
            acknowledge(notification.msgid)
        }
    }
}
