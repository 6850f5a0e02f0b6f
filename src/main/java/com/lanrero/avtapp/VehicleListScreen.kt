/*
 * Shows a swipe-refreshable list of vehicles and lets the user open a vehicle's details, start
 * adding a vehicle, or switch a vehicle's active state after confirming it. When the screen
 * resumes and is online, it shows a full-screen loader and asks the view model for the list. The
 * observer then stops the swipe spinner, removes the loader and hands the rows to the adapter. Row
 * taps come back through onClick, and a confirmed toggle goes to enableVehicle, which reloads the
 * list through onRefresh when it succeeds. The loader's state is held in loaderScreen and
 * loaderView; showAnimation builds them once and hideAnimation tears them down.
 */
package com.lanrero.avtapp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.adapter.VehicleListAdapter
import com.lanrero.avtapp.databinding.CustomAlertDetailsLostDialogBinding
import com.lanrero.avtapp.databinding.NotificationScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseVehicleListModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange

class VehicleListScreen : SuperActivity(), SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    private lateinit var loaderView: View
    private var loaderScreen: LoaderScreen? = null
    var isLoaded = false
    private lateinit var binding: NotificationScreenBinding

    private lateinit var rvAdapter: VehicleListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and setContentView, so the window and the
        // views inflated afterwards use it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)

        super.onCreate(savedInstanceState)
        // The notification_screen layout is reused here; its add button, button label and title
        // are overwritten just below.
        binding = DataBindingUtil.setContentView(this, R.layout.notification_screen)

        binding.run {

            addAlertButton.visibility = View.VISIBLE
            addDriverTxt.text = "Add Vehicle"
            appBarMain.tittleText.text = "VEHICLES"
            appBarMain.backBtn.setOnClickListener { finish() }

            swipe.setOnRefreshListener(this@VehicleListScreen)
            itemsList.layoutManager = LinearLayoutManager(this@VehicleListScreen)
            // The adapter starts with an empty list and gets rows only when getVehicleList's
            // observer calls updateData.
            rvAdapter = VehicleListAdapter(
                this@VehicleListScreen,
                ArrayList(), this@VehicleListScreen
            )
            itemsList.adapter = rvAdapter
            addAlertButton.setOnClickListener {
                startActivity(Intent(this@VehicleListScreen, AddVehicleScreen::class.java))
            }
        }
    }

    override fun onRefresh() {
        // The spinner is set here as well, because enableVehicle calls onRefresh directly without
        // any swipe; when offline no request will clear it, so it is switched off straight away.
        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            getVehicleList()
        } else {
            binding.swipe.isRefreshing = false
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getVehicleList() {
        val mainViewModel: LoginViewModelChange = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        ).get(
            LoginViewModelChange::class.java
        )
        val data = mainViewModel.getVehicleList(binding.constraintLi)
        // Every result first stops the spinner and hides the loader, so neither stays on whether
        // the call succeeds, fails or returns null. A null response is reported as the service
        // being unavailable.
        data.observe(this) { t: ResponseVehicleListModel? ->
            try {
                binding.swipe.isRefreshing = false
                hideAnimation()
                if (t != null) {
                    if (t.validStatus) {
                        rvAdapter.updateData(t.data)
                        // All rows are redrawn after the new list is handed to the adapter.
                        rvAdapter.notifyDataSetChanged()

                    } else {
                        // When validStatus is false, no rows change and the server's message is
                        // shown instead.
                        CommonUtilsApp.showToast(
                            this,
                            t.message,
                            "-1"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error",
                    )
                }
            } catch (e: java.lang.Exception) {
                // The catch repeats the cleanup, so an exception anywhere in the block still ends
                // with the loader gone and the spinner off.
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error",
                )
                hideAnimation()
                binding.swipe.isRefreshing = false
            }
        }

    }

    /* show full screen Loader Animation */
    private fun showAnimation() {

        val lparamsFull = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The null check means a second call while a loader is already showing adds nothing.
        // hideAnimation sets loaderScreen back to null, so the next onResume builds a fresh
        // loader.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(applicationContext, true)
            // Interaction with loginMain is turned off while loading and turned back on in
            // hideAnimation.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, lparamsFull)

            // The loader is only made visible and animated while isLoaded is false.
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            // This empty listener takes taps on the container so they do nothing during loading.
            binding.loginMain.setOnClickListener { }
        }
    }

    /* hide full screen Loader Animation */
    private fun hideAnimation() {
        // Without an earlier showAnimation, as after a start offline, there is no loader to hide.
        if (!::loaderView.isInitialized) return
        // After the first hide, loaderView still refers to the removed view. A later call, such as
        // from enableVehicle, then removes a view that is no longer attached, and the null
        // loaderScreen skips the rest.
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
        // This reloads each time the screen comes back to the front, such as after returning from
        // AddVehicleScreen. When offline, neither the loader nor the request is started.
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getVehicleList()
        }
    }

    override fun onClick(type: String, isActive: Boolean, any: Any) {
        // A "dataClass" tap passes the tapped DataVehicleList under the key "dataClass" as a
        // Serializable extra. Any type other than "dataClass" or "delete" is ignored.
        if (type == "dataClass") {
            val vehicleDetails: DataVehicleList = any as DataVehicleList
            val bundle = Bundle()
            bundle.putSerializable("dataClass", vehicleDetails);
            val intent = Intent(this, VehicleDetailsScreen::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        } else if (type == "delete") {
            val vehicleDetails: DataVehicleList = any as DataVehicleList
            // The Boolean becomes the Int sent to the server. For example, isActive true leads to
            // showDialog(id, 1) and then vehicleEnabled(id, 1, ...).
            if (isActive) {
                showDialog(vehicleDetails.vehicleID, 1)
            } else {
                showDialog(vehicleDetails.vehicleID, 0)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun enableVehicle(vehicleId: Int,isActive:Int) {
        val mainViewModel: LoginViewModelChange = ViewModelProviders.of(
            this,
            MyViewModelFactoryChange(this, true)
        ).get(
            LoginViewModelChange::class.java
        )
        // No loader is shown for this call, so the hideAnimation below only matters if one is
        // already on screen.
        val data = mainViewModel.vehicleEnabled(vehicleId, isActive,binding.constraintLi)
        data.observe(this) { t: ResponseCommonModel? ->
            try {
                binding.swipe.isRefreshing = false
                hideAnimation()
                if (t != null) {
                    if (t.validStatus) {
                        CommonUtilsApp.showToast(
                            this,
                            t.message,
                            "1"
                        )
                        // On success, the whole list is fetched again rather than one row being
                        // patched.
                        onRefresh()
                    } else {
                        // On failure, the rows are redrawn from the adapter's current data, which
                        // the failed request did not change.
                        rvAdapter.notifyDataSetChanged()
                        CommonUtilsApp.showToast(
                            this,
                            t.message,
                            "-1"
                        )
                    }
                } else {
                    rvAdapter.notifyDataSetChanged()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.services_unavailable),
                        "error",
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                rvAdapter.notifyDataSetChanged()
                CommonUtilsApp.showSnackBar(
                    this,
                    binding.constraintLi,
                    getString(R.string.something_went_wrong),
                    "error",
                )
                hideAnimation()
                binding.swipe.isRefreshing = false
            }
        }

    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The local binding hides
     * the activity's binding field within this method.
     */
    private fun showDialog(vehicleId: Int, isActive: Int) {
        val dialog = Dialog(this)
        val binding: CustomAlertDetailsLostDialogBinding =
            CustomAlertDetailsLostDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        binding.buttoncancel.setOnClickListener {
            // Cancelling redraws the rows just as a failed request does.
            rvAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        binding.buttonyes.setOnClickListener {
            // The dialog is dismissed before the request starts, and the result then arrives
            // through enableVehicle's observer.
            dialog.dismiss()
            enableVehicle(vehicleId,isActive)
        }

        dialog.setCancelable(false)
        dialog.show()
    }
}
