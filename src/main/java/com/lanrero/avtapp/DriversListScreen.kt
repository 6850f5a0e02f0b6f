/*
 * Shows the list of drivers, lets the user open a driver's details, and lets them enable or
 * disable a driver after confirming in a dialog. On resume, when online, a full-screen loader is
 * laid over the content and the list is fetched through LoginViewModelChange. A swipe only shows
 * the swipe spinner. Each server response is observed; the observer clears both indicators and
 * then either fills the adapter or shows the message. A confirmed enable or disable goes through
 * the same view model, and on success it calls onRefresh so the list is fetched again.
 */
package com.lanrero.avtapp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.adapter.DeriversListAdapter
import com.lanrero.avtapp.databinding.DisableDriverDialogBinding
import com.lanrero.avtapp.databinding.NotificationScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataDriverList
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseDriverListModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

/**
 * The layout is notification_screen, and its add-alert button is reused here as the add-driver
 * button.
 */
class DriversListScreen: SuperActivity(), SwipeRefreshLayout.OnRefreshListener, ItemClickListener {


    private lateinit var binding: NotificationScreenBinding
    private lateinit var loaderView:View
    /**
     * Non-null only while the loader overlay is shown; showAnimation checks it so a second overlay
     * is never added.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * showAnimation starts the loader animation only while this is false.
     */
    var isLoaded :Boolean = false
    private  lateinit var rvAdapter: DeriversListAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the style is in place when the
        // window and its content are built.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.notification_screen)
        binding.addAlertButton.visibility = View.VISIBLE
        binding.addDriverTxt.text = getString(R.string.add_driver)
        binding.appBarMain.tittleText.text = getString(R.string.drivers)
        binding.appBarMain.backBtn.setOnClickListener{
            finish()
        }
        binding.swipe.setOnRefreshListener(this)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and gets rows only when a valid response arrives in
        // getDriversList. This activity is also the adapter's ItemClickListener, so row events
        // arrive in onClick.
        rvAdapter = DeriversListAdapter(this, ArrayList(), this)
        binding.itemsList.adapter = rvAdapter
        // add alert click listener
        binding.addAlertButton.setOnClickListener{
            val i = Intent(this, AddDriverScreen::class.java)
            startActivity(i)
        }
    }

    /**
     * Besides the swipe gesture, this is also called from the dialog's cancel button and after a
     * successful enable or disable. It turns the spinner on itself so every caller gets the same
     * indicator.
     */
    override fun onRefresh() {

        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            getDriversList()
        } else {
            // Offline, no request is made, so the spinner is turned off here or it would keep
            // spinning.
            binding.swipe.isRefreshing = false
        }
    }

    private fun getDriversList() {
        // ViewModelProviders.of keeps one LoginViewModelChange per activity. The factory is only
        // used when that instance is first created.
        val viewModel: LoginViewModelChange = ViewModelProviders.of(
            this, MyViewModelFactoryChange(this,
                true)
        )[LoginViewModelChange::class.java]

            viewModel.getDriversList(binding.constraintLi)
                .observe(this) { responseDriverListModel: ResponseDriverListModel? ->
                    try {
                        // Both indicators are cleared first because either one may be active: the
                        // swipe spinner from onRefresh, or the overlay from onResume.
                        binding.swipe.isRefreshing = false
                        hideAnimation()
                        if (responseDriverListModel != null) {
                            // Check if the operation was successful and the response is valid.
                            if ( responseDriverListModel.validStatus) {
                                // The whole list is replaced, and notifyDataSetChanged then
                                // redraws every row.
                                rvAdapter.updateData(responseDriverListModel.data)
                                rvAdapter.notifyDataSetChanged()
                            } else {
                                CommonUtilsApp.showToast(
                                    this,
                                    responseDriverListModel.message,
                                    "-1"
                                )
                            }
                        } else {
                            // Handle the case where the response is null
                            CommonUtilsApp.showSnackBar(
                                this,
                                binding.constraintLi,
                                getString(R.string.services_unavailable),
                                "error"
                            )
                        }
                    }catch (e:Exception){
                        // Any exception while handling the response lands here. The indicators are
                        // cleared again, so a failure partway through the block above cannot leave
                        // a spinner or overlay showing.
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


    /**
     * Adds a full-screen LoaderScreen view to loginMain and disables the views under it. It does
     * nothing while a loader is already shown. hideAnimation undoes each of these steps and sets
     * loaderScreen back to null, so the next call can add a new overlay.
     */
    private fun showAnimation() {
        if (loaderScreen == null) {
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(this.applicationContext, true)
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)

            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }

            //Consume the touch event - User can not touch anything behind the transparent foreground.
            binding.loginMain.setOnClickListener { }
        }
    }

    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        // loaderView is lateinit and only assigned in showAnimation. After that, calling this
        // again only removes a view that is no longer attached.
        loaderView.visibility = View.GONE
        // Along with re-enabling the views and setting loaderScreen to null, this reverses what
        // showAnimation added.
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    /**
     * onResume also runs when the user comes back from AddDriverScreen or DriverDetailsScreen, so
     * the list is fetched again each time. Offline, neither the overlay nor the request is
     * started.
     */
    override fun onResume() {
        super.onResume()
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getDriversList()
        }
    }

    /**
     * Only the types "dataClass" and "delete" are handled; any other type is ignored. In both
     * cases the payload is cast to DataDriverList, so any other object type would throw.
     */
    override fun onClick(type: String, isActive: Boolean, any: Any) {


        if(type.equals("dataClass")){

            val data = any as DataDriverList

            val bdl = Bundle()

            // The details screen reads the driver from this same "dataClass" key, so the key and
            // the Serializable type must match on both sides.
            bdl.putSerializable("dataClass", data)

            val intent = Intent(this, DriverDetailsScreen::class.java)
            intent.putExtras(bdl)
            startActivity(intent)
        }else if(type.equals("delete")){
            showDialog(any, isActive)
        }
    }



    private fun showDialog(any: Any, isActive: Boolean) {
        val myDialog = Dialog(this)
        //Tell the Dialog to use the disable driver layout as its layout description
        val binding: DisableDriverDialogBinding = DisableDriverDialogBinding.inflate(
            LayoutInflater.from(this))
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


         // The message text set in the layout is read back and passed through
         // getSpannablePrivacyPolicy before it is shown again.
         val spannable: Spannable = CommonUtilsApp.getSpannablePrivacyPolicy(
            this,
            (binding.message.text.toString())
        )
        binding.message.text = spannable

        myDialog.setContentView(binding.root)


        binding.buttoncancel.setOnClickListener {
            // Cancelling reloads the list before the dialog closes, even though nothing was
            // changed.
            onRefresh()
            myDialog.dismiss()

        }

        //Seetting click listener
        binding.proceedBtn.setOnClickListener {
            val data = any as DataDriverList

            // isActive comes unchanged from the adapter's click. true sends 1 and false sends 0;
            // for example, a click with isActive = false requests enable = 0 for that driverID.
            if (isActive) {
                enableDriver(data.driverID,1)
            }else{
                enableDriver(data.driverID,0)
            }
            myDialog.dismiss()

        }
        // With the dialog not cancelable, back presses and outside touches do not close it, so it
        // only closes through one of the two buttons.
        myDialog.setCancelable(false)
        myDialog.show()

    }

    /**
     * Sends the enable value for the given driver. On a valid response it shows the server message
     * and then calls onRefresh, so the list shows the driver's new state. On an invalid response
     * only the message is shown, and the list is not reloaded.
     */
    private fun enableDriver(driverId:Int, enable: Int) {
        val viewModel: LoginViewModelChange = ViewModelProviders.of(
            this, MyViewModelFactoryChange(this,
                true)
        )[LoginViewModelChange::class.java]

        viewModel.driverEnabled(driverId, enable,binding.constraintLi)
            .observe(this) { responseCommonModel: ResponseCommonModel? ->
                try {
                    // The confirm button does not start either indicator. Clearing them here only
                    // matters if one is still showing from an earlier load.
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    if (responseCommonModel != null) {
                        // Check if the operation was successful and the response is valid.
                        if ( responseCommonModel.validStatus) {
                            CommonUtilsApp.showToast(
                                this,
                                responseCommonModel.message,
                                "1"
                            )
                            onRefresh()
                        } else {
                            CommonUtilsApp.showToast(
                                this,
                                responseCommonModel.message,
                                "-1"
                            )
                        }
                    } else {
                        // Handle the case where the response is null
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                }catch (e:Exception){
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
