/*
 * Lists the user's vehicles in a swipe-to-refresh RecyclerView and lets each row either share a
 * live-tracking link or switch the vehicle's relay after a one-time code check. onCreateView and
 * onRefresh call getVehicleList, whose observer fills rvAdapter. A row click arrives in onClick,
 * which either calls getShareToken or makes a random code and passes it to sendOTP; on success,
 * showDialog asks for the code. The dialog's proceed button compares the entered code with
 * randomNumbers and calls getActionCommand, which refreshes the list and hands the relay command
 * to an SMS app. The fields commandstatus, imeiNumber and randomNumbers are set by onClick and
 * read later by the dialog, and showAnimation and hideAnimation wrap the network requests.
 */
package com.lanrero.avtapp.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanrero.avtapp.R
import com.lanrero.avtapp.adapter.DeviceLocationListAdapter
import com.lanrero.avtapp.databinding.DevicesTrackingFragmentBinding
import com.lanrero.avtapp.databinding.EnterOtpDialogBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.DataRawModelEngineOff
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.otpview.OTPListener
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlin.text.equals

/**
 * Registers itself as the swipe refresh listener and as the adapter's row click listener, so
 * onRefresh and onClick are both entry points into the request flow.
 */
class MyVehiclesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    private var _binding: DevicesTrackingFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, because of the !! on the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var rvAdapter: DeviceLocationListAdapter
    /**
     * showAnimation starts the loader animation only while this is false.
     */
    var isLoaded: Boolean = false
    /**
     * Command status of the last clicked row; "OFF" in any letter case selects "relay,1#" in the
     * dialog, and any other value selects "relay,0#".
     */
    var commandstatus = ""
    /**
     * Code generated on each non-share row click and compared as text with what the user types; it
     * stays 0 until the first click.
     */
    var randomNumbers = 0
    var imeiNumber = ""
    /**
     * Non-null exactly while the loader overlay is attached; showAnimation does nothing while it
     * is set, and hideAnimation clears it.
     */
    private var loaderScreen: LoaderScreen? = null
    /**
     * Set when showAnimation builds a loader; hideAnimation reads it only when loaderScreen is
     * non-null, so it is never read uninitialized.
     */
    private lateinit var loaderView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        _binding = DevicesTrackingFragmentBinding.inflate(inflater, container, false)

        binding.swipe.setOnRefreshListener(this)
        binding.itemsList.layoutManager = LinearLayoutManager(activity)

        activity?.let {
            rvAdapter = DeviceLocationListAdapter(it, ArrayList(), this)
        }
        binding.itemsList.adapter = rvAdapter


        // api hit
        if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
            // The overlay appears only when AppConstants.DATA_LOCATION_ARRAY is empty, but the
            // list request is sent either way once online.
            if (AppConstants.DATA_LOCATION_ARRAY.isEmpty()) showAnimation()
            getVehicleList()
        }

        return binding.root
    }

    override fun onClick(type: String, any: Any) {
        if (activity != null) {
            // The cast throws ClassCastException if the adapter passes anything other than a
            // DataVehicleList.
            val dataVehicleList: DataVehicleList = any as DataVehicleList
            // "share_link" leads only to the share request; any other type starts the code and
            // relay flow below.
            if (type == "share_link") return getShareToken(dataVehicleList.imeiNumber)
            commandstatus = dataVehicleList.commandStatus
            imeiNumber = dataVehicleList.imeiNumber
            // The upper bound of nextInt is exclusive, so the code lies in 10000..99998 and always
            // has five digits; for example, 48213 must be typed as "48213".
            randomNumbers = SecureRandom().asKotlinRandom().nextInt(10000, 99999)
            if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                // sendOTP calls showAnimation again, but that second call adds nothing because
                // loaderScreen is already set.
                showAnimation()
                activity?.let {
                    val mobileNo = CommonUtilsApp.readPrefString(it, "mobile_number")
                    if (mobileNo != null) {
                        sendOTP(mobileNo, randomNumbers.toString())
                    }
                }
            }
        }
    }

    /**
     * Asks the view model to send the code to the given number and opens the entry dialog only
     * when the response reports success.
     */
    private fun sendOTP(mobile: String, otp: String) {
        if (activity == null) return

        showAnimation()
        val factory = activity?.let { MyViewModelFactoryChange(it, true) }
        // ViewModelProviders returns the view model already stored for this fragment under this
        // class, so repeated calls share one LoginViewModelChange.
        val loginViewModel = ViewModelProviders.of(this, factory!!)[LoginViewModelChange::class.java]
        loginViewModel.sendOTP(binding.constraintLi, mobile, otp).observe(this, Observer { sendOtpResponse ->
            Log.e("gstResponse", "gst$sendOtpResponse")
            try {
                // Removing the overlay first means every branch below, including the error ones,
                // leaves the screen usable.
                hideAnimation()
                if (sendOtpResponse != null) {
                    if (sendOtpResponse.success) {
                        showDialog()
                        activity?.let {
                            CommonUtilsApp.showSnackBar(it, binding.constraintLi, "OTP sent successfully", "success")
                        }
                    } else {
                        activity?.let {
                            CommonUtilsApp.showSnackBar(it, binding.constraintLi, getString(R.string.services_unavailable), "error")
                        }
                    }
                } else {
                    activity?.let {
                        CommonUtilsApp.showSnackBar(it, binding.constraintLi, getString(R.string.services_unavailable), "error")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                activity?.let {
                    CommonUtilsApp.showSnackBar(it, binding.constraintLi, getString(R.string.something_went_wrong), "error")
                }
                hideAnimation()
            }

        })

    }

    private fun showDialog() {
        if (activity != null) {
            val dialog = activity?.let {
                Dialog(it)
            }
            val binding = EnterOtpDialogBinding.inflate(LayoutInflater.from(activity))

            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setContentView(binding.root)


            binding.otpView.requestFocusOTP()
            binding.otpView.setOtpListener(object : OTPListener {
                override fun onInteractionListener() {
                    //fires when user interacts with otpview
                }

                // Runs when every digit is entered, but it only warns on a mismatch; the command
                // is sent only from the proceed button.
                override fun onOTPComplete(otp: String) {
                    if (randomNumbers.toString() != otp) {
                        activity?.let {
                            CommonUtilsApp.showSnackBar(it, this@MyVehiclesFragment.binding.constraintLi, getString(R.string.otp_verification_failed_enter_correct_otp), "error")
                        }
                    }
                }
            })


            binding.proceedBtn.setOnClickListener { view ->
                if (randomNumbers.toString() == binding.otpView.otp) {
                    if (CommonUtilsApp.isOnline(requireActivity(), this@MyVehiclesFragment.binding.constraintLi)) {
                        // For example, a row whose status is "off" sends "relay,1#", and a row
                        // whose status is "ON" sends "relay,0#".
                        val commandValue = if (commandstatus.equals("OFF", ignoreCase = true)) {
                            "relay,1#"
                        } else {
                            "relay,0#"
                        }
                        showAnimation()
                        val dataRawModelEngineOff = DataRawModelEngineOff(commandValue, imeiNumber, CommonUtilsApp.readPrefString(requireActivity(), "userName").toString())
                        getActionCommand(dataRawModelEngineOff)
                    }
                    // The dialog closes after a correct code even when the device is offline, and
                    // in that case no command request is made.
                    dialog?.dismiss()
                } else {
                    activity?.let {
                        CommonUtilsApp.showSnackBar(it, this@MyVehiclesFragment.binding.constraintLi, getString(R.string.otp_verification_failed_enter_correct_otp), "error")
                    }
                }
            }

            binding.buttoncancel.setOnClickListener { dialog?.dismiss() }
            // The dialog cannot be closed with back or outside taps, only with the cancel button
            // or a correct proceed.
            dialog?.setCancelable(false)
            dialog?.show()

        }

    }

    /**
     * Called by the swipe gesture and also by getActionCommand after a successful command, so it
     * sets the spinner itself and clears it at once when offline.
     */
    override fun onRefresh() {
        binding.swipe.isRefreshing = true
        if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
            getVehicleList()
        } else {
            binding.swipe.isRefreshing = false
        }
    }

    /**
     * Requests the vehicle list and, in its observer, stops the spinner and overlay before
     * replacing the adapter's rows.
     */
    private fun getVehicleList() {
        if (activity == null) return
        val factory = MyViewModelFactoryChange(requireActivity(), true)
        val loginViewModel = ViewModelProviders.of(this, factory)[LoginViewModelChange::class.java]
        loginViewModel.getVehicleList(binding.constraintLi).observe(this, Observer { vehicleListModel ->
            try {
                // The callback can run when the fragment has no activity, and requireActivity
                // would throw then, so nothing is touched in that case.
                if (activity != null) {
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    if (vehicleListModel != null) {
                        rvAdapter.updateData(vehicleListModel.data)
                        rvAdapter.notifyDataSetChanged()
                        // When validStatus is false, the returned rows are still shown before the
                        // server message appears.
                        if (!vehicleListModel.validStatus) {
                            CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, vehicleListModel.message, "error")
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.services_unavailable), "error")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) {
                    CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.something_went_wrong), "error")
                    hideAnimation()
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }


    /**
     * Fetches a share token for one IMEI and offers the tracking text through the system share
     * chooser; no overlay is shown for this request, so hideAnimation below only resets
     * clickability.
     */
    private fun getShareToken(imeiNo: String) {
        if (activity == null) return
        val factory = MyViewModelFactoryChange(requireActivity(), true)
        val loginViewModel = ViewModelProviders.of(this, factory)[LoginViewModelChange::class.java]
        loginViewModel.getShareToken(binding.constraintLi, imeiNo).observe(this, Observer { shareTokenModel ->
            try {
                if (activity != null) {
                    binding.swipe.isRefreshing = false
                    hideAnimation()
                    if (shareTokenModel != null) {
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        // data[0] is read before validStatus is checked, so an empty data list
                        // throws IndexOutOfBoundsException, and the catch turns it into the
                        // generic error snackbar.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Track your vehicle's live location by clicking on the link below:\n\nhttps://tracking.example/Monitor.html?token=${shareTokenModel.data[0].token}")
                        sendIntent.type = "text/plain"
                        if (shareTokenModel.validStatus) startActivity(Intent.createChooser(sendIntent, null))

                        if (!shareTokenModel.validStatus) {
                            CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, shareTokenModel.message, "error")
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.services_unavailable), "error")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) {
                    CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.something_went_wrong), "error")
                    hideAnimation()
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }

    /**
     * Sends the relay command and reads the first data entry for the result; on success it reloads
     * the list, shows the server message and opens the SMS app with the same command text.
     */
    private fun getActionCommand(
        dataRawModelEngineOff: DataRawModelEngineOff
    ) {
        if (activity == null) return
        val factory = MyViewModelFactoryChange(requireActivity(), true)
        val loginViewModel = ViewModelProviders.of(this, factory)[LoginViewModelChange::class.java]
        loginViewModel.actionCommandEngineOff(binding.constraintLi, dataRawModelEngineOff).observe(this, Observer { engineOffModel ->
            try {
                if (activity != null) {
                    hideAnimation()
                    if (engineOffModel != null) {
                        if (!engineOffModel.validStatus) {
                            CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, engineOffModel.message, "error")
                        } else {
                            if (engineOffModel.data[0].status) {
                                onRefresh()
                                CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, engineOffModel.data[0].message, "success")
                                // The SMS goes to the number the server returned and carries the
                                // command chosen in the dialog, for example "relay,1#".
                                openSmsApp(engineOffModel.data[0].mobileNumber, dataRawModelEngineOff.command)
                            } else {
                                CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, engineOffModel.data[0].message, "error")
                            }
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.services_unavailable), "error")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) {
                    CommonUtilsApp.showSnackBar(requireActivity(), binding.constraintLi, getString(R.string.something_went_wrong), "error")
                    hideAnimation()
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }

    /**
     * Opens an SMS composer for the number with the body filled in; if no app handles smsto,
     * startActivity throws and a toast is shown instead.
     */
    private fun openSmsApp(phoneNumber: String, message: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:$phoneNumber")
            intent.putExtra("sms_body", message)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtilsApp.showToast(activity, getString(R.string.sms_app_is_not_available), "error")
        }
    }

    /**
     * Adds a full-size loader view over loginMain only when none is attached, so nested calls
     * stack no extra overlays.
     */
    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(activity)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(activity, true)
            // Disables the views inside loginMain, and the empty click listener below consumes
            // taps on the container while the loader is shown.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, params)
            if (!isLoaded && loaderScreen != null) {
                loaderView.visibility = View.VISIBLE
                loaderScreen!!.startAnimating()
            }
            binding.loginMain.setOnClickListener { }
        }
    }

    /**
     * Detaches the loader view, re-enables the views under it and clears loaderScreen, so the next
     * showAnimation builds a fresh loader; with no loader attached, only the clickable flag
     * changes.
     */
    private fun hideAnimation() {
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderView.visibility = View.GONE
            binding.loginMain.removeView(loaderView)
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }
}
