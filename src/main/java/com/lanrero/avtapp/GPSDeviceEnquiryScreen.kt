/*
 * Collects a GPS device enquiry (name, mobile, email, customer type, vehicle type and device
 * count) and hands it to Gmail as a prefilled HTML email. Two spinners write their chosen labels
 * into the selectType and selectVehicleType fields, which start at the placeholder values.
 * Pressing submit runs checkValidate, which stops at the first invalid field and shows a snackbar.
 * The email intent is built from the current field texts and the spinner fields only when
 * validation passes and CommonUtilsApp.isOnline returns true. A failure to launch the mail app is
 * caught and shown as a toast.
 */
package com.lanrero.avtapp

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.lanrero.avtapp.adapter.CustomSpinnerDropDownAdapter
import com.lanrero.avtapp.databinding.GpsDeviceEnquiryScreenBinding
import com.lanrero.avtapp.helper.CommonUtilsApp

class GPSDeviceEnquiryScreen : SuperActivity() {
    private lateinit var binding: GpsDeviceEnquiryScreenBinding
    /**
     * Holds the label last chosen in the vehicle spinner. It stays at the placeholder until a real
     * item is picked, and checkValidate rejects the placeholder.
     */
    private var selectVehicleType: String = "Select vehicle"
    private var selectType: String = "Select type"
    /**
     * Index 0 is a placeholder that must match the string checkValidate compares against (case
     * ignored). Positions map one to one onto the spinner rows.
     */
    val listTypes = listOf("Select type", "Individual", "Company")
    val listVehicleType = listOf("Select vehicle", "Two Wheeler", "Three Wheeler", "Four Wheeler", "Truck")


    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied to the theme before super.onCreate and before the layout is
        // inflated, so it is in place when the views are created.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gps_device_enquiry_screen)

        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        val typeAdapter = CustomSpinnerDropDownAdapter(this, listTypes)
        binding.selectTypeSpinner.adapter = typeAdapter
        val vehicleTypeAdapter = CustomSpinnerDropDownAdapter(this, listVehicleType)
        binding.selectVehicleTypeSpinner.adapter = vehicleTypeAdapter

        binding.selectTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // The position indexes the same list given to the adapter, so position 2 yields
            // "Company". Picking row 0 stores the placeholder again.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectType = listTypes[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.selectVehicleTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The same mapping as the type spinner applies here; for example, position 4
                // stores "Truck".
                selectVehicleType = listVehicleType[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.sumbitButton.setOnClickListener {
            if (checkValidate()){
                // The enquiry is built only when validation passes and isOnline returns true.
                // Otherwise nothing happens here beyond what those calls do.
                if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                    try {
                        val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        sendIntent.type = "vnd.android.cursor.dir/email"
                        sendIntent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf("sales@vendor.example")
                        )
                        sendIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "AVT - GPS Device Enquiry"
                        )
                        // The opening sentence sits outside any paragraph tag, so it comes before
                        // the first field line. The field texts are read at the moment of the
                        // click, not when they were typed.
                        var message ="Hi, I/We are reaching out to you for the enquiry/purchase of GPS device. Please find enquiry details below -"
                        message += "<p><b>Name :  " + binding.nameEdit.text + " </b></p>"
                        message += "<p><b>Mobile :  " + binding.mobileNumberEdit.text + " </b></p>"
                        message += "<p><b>Email :  " + binding.emailEdit.text + " </b></p>"
                        message += """<p><b>Type :  $selectType </b></p>"""
                        message += """<p><b>Vehicle Type :  $selectVehicleType </b></p>"""
                        message += "<p><b>No. of device(s):  " + binding.deviceReqEdit.text + " </b></p>"
                        message += "<p><b> </b></p>"
                        message += "<p><b> </b></p>"
                        message += "<p><b>Thankyou, </b></p>"
                        // Html.fromHtml turns the markup into styled text, so the paragraph and
                        // bold tags become formatting rather than literal tags in the email body.
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            Html.fromHtml(message)
                        )
                        // Only Gmail can handle this intent. If it is not installed,
                        // startActivityForResult throws, and the catch below shows the
                        // mail-unavailable toast.
                        sendIntent.setPackage("com.google.android.gm")
                        startActivityForResult(sendIntent, 1001)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CommonUtilsApp.showToast(this, getString(R.string.mail_app_is_not_available), "error")
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure after showing its
     * snackbar. It returns true only when every check passes.
     */
    private fun checkValidate(): Boolean {
        if (!CommonUtilsApp.checkEmptyField(binding.nameEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_name), "error"
            )
            return false
        }else if (!CommonUtilsApp.checkEmptyField(binding.mobileNumberEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_contact_number), "error"
            )
            return false
        } else if (binding.mobileNumberEdit.text[0] == '0') {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                "Mobile number should not be start with zero", "error"
            )
            return false
        } else if (binding.mobileNumberEdit.text.length != 10) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_correct_contact_number), "error"
            )
            return false
        } else if (!CommonUtilsApp.checkEmptyField(binding.emailEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_email_address), "error"
            )
            return false
        }else if (!CommonUtilsApp.isValidEmail(binding.emailEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.enter_valid_email_address), "error"
            )
            return false
        } else if (selectType.equals("Select type", ignoreCase = true)) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                "Select type", "error"
            )
            return false
        } else if (selectVehicleType.equals("Select vehicle", ignoreCase = true)) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                "Select Vehicle type", "error"
            )
            return false
        }else if (!CommonUtilsApp.checkEmptyField(binding.deviceReqEdit.text.toString())) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                "Enter no. of device required", "error"
            )
            return false
        }else if (binding.deviceReqEdit.text.toString().toInt() <= 0) {
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                "Enter valid no. of device required", "error"
            )
            return false
        }
        return true
    }

}
