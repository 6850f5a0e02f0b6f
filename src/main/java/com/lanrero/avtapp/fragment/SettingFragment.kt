/*
 * Shows a settings screen: it opens other screens, shows the cached user's name and profile photo
 * and the app version, and handles support, feedback, privacy, FAQ, share, account-deletion email
 * and logout. A new photo comes from a dialog that starts either the gallery launcher or the
 * camera launcher. The result is decoded from image_uri, rotated by its media-store orientation,
 * shown, encoded as JPEG Base64 and uploaded. A successful upload reloads the profile, rewrites
 * the cached preferences and refreshes the header. Network calls show the loader first and remove
 * it when a response arrives. Logout goes through a confirmation dialog that calls back onClick,
 * then clears preferences and restarts at the login screen.
 */
package com.lanrero.avtapp.fragment

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.lanrero.avtapp.AlertSettingsListScreen
import com.lanrero.avtapp.ChangePasswordScreen
import com.lanrero.avtapp.DevicesListScreen
import com.lanrero.avtapp.DriversListScreen
import com.lanrero.avtapp.LoginScreen
import com.lanrero.avtapp.R
import com.lanrero.avtapp.UpdateProfileScreen
import com.lanrero.avtapp.VehicleListScreen
import com.lanrero.avtapp.databinding.SettingFragmnetBinding
import com.lanrero.avtapp.databinding.UploadImageDialogBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.model.ResponseGetProfileModel
import com.lanrero.avtapp.model.UploadImageModel
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.ByteArrayOutputStream
import java.io.IOException

class SettingFragment : Fragment(), ItemClickListener {
    /**
     * Holds the view binding from onCreateView onward; binding below throws if it is read while
     * this is null.
     */
    private var _binding : SettingFragmnetBinding? = null
    private val binding get() = _binding!!
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    /**
     * Only read by showAnimation; while it is false, a newly added loader is made visible and
     * animated.
     */
    var isLoaded = false
    /**
     * Shared between the photo paths: openCamera sets it before launching and the gallery callback
     * sets it from the result, and rotateBitmap later queries it.
     */
    var image_uri : Uri? = null
    private lateinit var galleryActivityResultLauncher : ActivityResultLauncher<Intent>
    private lateinit var cameraActivityResultLauncher : ActivityResultLauncher<Intent>

    /**
     * Launchers are registered while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is created.
     */
    init {

        galleryActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
            if (result.resultCode == Activity.RESULT_OK){
                val data = result.data
                // The picked image's content URI arrives in the result intent's data.
                image_uri = data?.data
                val bitmap = uriToBitmap(image_uri!!)
                val newbitmap = rotateBitmap(bitmap!!)
                binding.profileImage.setImageBitmap(newbitmap)
                saveImage(newbitmap)
            }
        }
        cameraActivityResultLauncher  = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera writes into the row that openCamera inserted, so the result intent is
                // not read and image_uri already points at the photo.
                val bitmap = uriToBitmap(image_uri!!)
                val newbitmap = rotateBitmap(bitmap!!)
                binding.profileImage.setImageBitmap(newbitmap)
                saveImage(newbitmap)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =   SettingFragmnetBinding.inflate(inflater, container, false)
        binding.updateProfileRe.setOnClickListener{
            startActivity(Intent(activity,UpdateProfileScreen::class.java))
        }
        binding.changePassRe.setOnClickListener {
            startActivity(Intent(activity,ChangePasswordScreen::class.java))
        }
        binding.alertSettingsRe.setOnClickListener {
            startActivity(Intent(activity,AlertSettingsListScreen::class.java))
        }
        binding.devicesRe.setOnClickListener {
            startActivity(Intent(activity,DevicesListScreen::class.java))
        }
        binding.driversRe.setOnClickListener {
            startActivity(Intent(activity,DriversListScreen::class.java))
        }
        binding.vehiclesRe.setOnClickListener {
            startActivity(Intent(activity,VehicleListScreen::class.java))
        }
        binding.cameraIconProfile.setOnClickListener {
            showDialog()
        }

        try {
            // Both sides of the comparison are the same literal, so pref is LIVE; for versionName
            // 1.2.3 the label reads "v1.2.3 (LIVE)".
            val baseURL = "https://userauth.tracker.example/"
            val pref = if ("https://userauth.tracker.example/".equals(
                    baseURL, ignoreCase = true
                )
            ) "LIVE" else "LOCAL"
            val pInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val version = pInfo.versionName
            val versionText = "v$version ($pref)"
            binding.appVersions.text = versionText
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Falls back to this label when the package manager cannot find this app's own
            // package.
            binding.appVersions.text = "vN/A"
        }

        binding.supportRe.setOnClickListener{
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so it needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000"))
                startActivity(intent)
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
        binding.feedbackRe.setOnClickListener{
            try {
                val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                emailIntent.type = "vnd.android.cursor.dir/email"
                val to = arrayOf("sales@tracker.example")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
                // Restricting the intent to one mail package means the chooser has nothing to show
                // when that app is missing; the catch then shows the mail-unavailable toast.
                emailIntent.setPackage("com.google.android.gm")
                startActivity(Intent.createChooser(emailIntent, "Select email"))
            }catch (e: Exception){
                CommonUtilsApp.showToast(activity,getString(R.string.mail_app_is_not_available),"error")
            }
        }
        binding.privacyRe.setOnClickListener{
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://tracker.example/mobile/privacypolicy.html"))
                startActivity(browserIntent)
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
        binding.faqRe.setOnClickListener{
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://tracker.example/mobile/faq.html"))
                startActivity(browserIntent)
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
        binding.shareRe.setOnClickListener {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Hi, I have been using this amazing app to track my vehicles with LIVE location and anti-theft settings. Download app from here - \n" +
                        "\n" +
                        "https://download.tracker.example/app")
                shareIntent.type = "text/plain"
                // A null chooser title leaves the system default heading.
                startActivity(Intent.createChooser(shareIntent, null))


            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
        binding.deactivatedRe.setOnClickListener {
            try {
                val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                emailIntent.type = "vnd.android.cursor.dir/email"
                val to = arrayOf("sales@tracker.example")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,"Tracker - Account Deactivation")
                val message = "I, hereby request the deletion of my account and all associated data from Tracker. I understand that this action is permanent and irreversible." +
                        "By submitting this request, I acknowledge that I will lose access to all services, data, and content associated with my account. " +
                        "I request, to proceed with the deletion of my account as specified."

                // The body is built as HTML so that the username and contact number read from
                // preferences appear in bold once Html.fromHtml turns it into styled text.
                val body = "" + message + "<p><b>Username :  " +activity?.let { CommonUtilsApp.readPrefString(it,"userName") }+" </b></p>"+
                "<p><b>Contact Number :  " +activity?.let { CommonUtilsApp.readPrefString(it,"mobile_number") }+" </b></p>"+
                "<p><b> </b></p>"+
                "<p><b> </b></p><p><b>Thankyou, </b></p>"
                emailIntent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml(body))
                emailIntent.setPackage("com.google.android.gm")
                // A missing mail app throws here and is caught below, which shows the same toast
                // as the feedback row.
                startActivityForResult(emailIntent,1001)

            }catch (e: Exception){
                e.printStackTrace()
                CommonUtilsApp.showToast(activity,getString(R.string.mail_app_is_not_available),"error")
            }

        }
        binding.logoutRe.setOnClickListener {
            activity?.let {
                // The fragment passes itself as the listener, so the confirm action comes back
                // through onClick.
                CommonUtilsApp.customDialog(it,"logout",getString(R.string.logout),getString(R.string.are_you_want_to_logout),this)
            }
        }

        return binding.root
    }

    private fun setImageData(){

            try {
            val userID =   CommonUtilsApp.getIntPrefs(requireActivity(),"userID")
            // The image name is the user id, an underscore and the stored file name; for id 42 and
            // file a.jpg the path ends in 42_a.jpg.
            val imageURl =AppConstants.serverUrl("https://tracker.example/profile/")+userID +"_"+CommonUtilsApp.readPrefString(requireActivity(),"profile_image")
            Log.e("Image","Image"+imageURl)

            val requestOptions: RequestOptions =
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.progile_dummy)
                    .error(R.drawable.progile_dummy)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
            // On a failed load the error drawable stays in place; only exceptions thrown while
            // building the request reach the catch.
            Glide.with(this).load(imageURl).apply(requestOptions).into(binding.profileImage)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun fromGallery() {
        // ACTION_PICK on the external images collection lets the user choose an existing photo,
        // which returns as a content URI.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryActivityResultLauncher.launch(galleryIntent)
    }

    private fun openCamera() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        // Inserting an empty media-store row gives a URI for the camera to write the full-size
        // photo into through EXTRA_OUTPUT.
        image_uri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
        cameraActivityResultLauncher.launch(cameraIntent)
    }

    /**
     * Decodes the whole image at full size through a read-only file descriptor and closes the
     * descriptor after decoding; an IOException yields null.
     */
    private fun uriToBitmap(selectedFileUri: Uri): Bitmap? {
        try {
            val parcelFileDescriptor =
                activity?.contentResolver?.openFileDescriptor(selectedFileUri, "r")

            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)

            parcelFileDescriptor.close()
            return image
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    // Rotates the bitmap by the orientation stored for image_uri in the media store
    fun rotateBitmap(input: Bitmap): Bitmap{
        val orientationColumn =
            arrayOf(MediaStore.Images.Media.ORIENTATION)
        val cur = activity?.contentResolver?.query(image_uri!!, orientationColumn, null, null, null)
        // orientation stays 0, no rotation, when the cursor is null or has no row.
        var orientation = 0
        if (cur != null && cur.moveToFirst()) {
            orientation = cur.getInt(cur.getColumnIndex(orientationColumn[0]))
        }
        cur?.close()
        Log.d("tryOrientation", orientation.toString() + "")
        val rotationMatrix = Matrix()
        rotationMatrix.setRotate(orientation.toFloat())
        // The filter flag smooths pixels during rotation; for orientation 90, the width and height
        // of the result are swapped.
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, rotationMatrix, true)
    }

    /**
     * Encodes at JPEG quality 100 and uses NO_WRAP so the string has no line breaks; the text is
     * about four thirds of the byte size, so 300 KB of JPEG becomes about 400 KB.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imgBytes = baos.toByteArray()
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP)
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity())
        val dialogBinding = UploadImageDialogBinding.inflate(LayoutInflater.from(activity))
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.buttoncancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonGallery.setOnClickListener{
            fromGallery()
            dialog.dismiss()
        }
        dialogBinding.buttonCamera.setOnClickListener{
            openCamera()
            dialog.dismiss()
        }
        // A non-cancelable dialog ignores back presses and outside taps, so it closes only through
        // its three buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Builds the upload request from the cached user id and user name plus the encoded image;
     * nothing is sent when isOnline reports no connection.
     */
    private fun saveImage(bitmap: Bitmap?) {
        val imageBase64 = bitmapToBase64(bitmap!!)
        val userID =   CommonUtilsApp.getIntPrefs(requireActivity(),"userID")
        val userName =   CommonUtilsApp.readPrefString(requireActivity(),"userName")
        val uploadImageModel =
            UploadImageModel(0,userID,userName,".jpg",imageBase64)
        Log.e("Request","Request"+uploadImageModel)
        if (CommonUtilsApp.isOnline(requireActivity(),binding.constraintLi)) {
            uploadImage(uploadImageModel)
        }
    }
    private fun uploadImage(uploadImageModel: UploadImageModel){
        if (activity == null) return
        // The loader is added before the request and removed first thing in the observer, whatever
        // the outcome.
        showAnimation()
        val factory =
            MyViewModelFactoryChange(requireActivity(),true)
        val viewModel: LoginViewModelChange = ViewModelProviders.of(this@SettingFragment,  factory).get(LoginViewModelChange::class.java)
        // The observer is tied to the fragment's lifecycle, so it stops when the fragment goes.
        viewModel.uploadImage(binding.constraintLi,uploadImageModel).observe(this, {
            try {
                hideAnimation()
                if (it == null) {
                    CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,getString(R.string.services_unavailable),"error")
                    return@observe

                }else{
                   if (it.validStatus) {
                       CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,it.message,"success")


                       // A successful upload reloads the profile so the new image file name
                       // reaches preferences and the header.
                       getProfile()
                   }else {
                       CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,it.message,"error")
                   }
                }


            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,getString(R.string.something_went_wrong),"error")
                hideAnimation()
            }
        })
    }

    /**
     * Refreshes the cached profile. It does not show the loader itself and relies on the one
     * uploadImage started; its catch only hides the loader.
     */
    private fun getProfile(){

        if (activity == null) return
        val factory =
            MyViewModelFactoryChange(requireActivity(),true)
        val viewModel: LoginViewModelChange = ViewModelProviders.of(this,factory).get(LoginViewModelChange::class.java)
        viewModel.getProfileData(binding.constraintLi).observe(this, {
            try {
                Log.e("Response","Resp"+it.toString())
                if (it == null) {
                    CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,getString(R.string.services_unavailable),"error")
                    return@observe

                }
                else{

                    // Only the first data entry is used; an empty list throws here, and the catch
                    // below shows the generic error.
                    if(it.validStatus){
                        CommonUtilsApp.writePrefString(requireActivity(),"name",it.data[0].fullName)
                        CommonUtilsApp.writePrefString(requireActivity(),"userName",it.data[0].userName)
                        CommonUtilsApp.writePrefString(requireActivity(),"userEmail",it.data[0].email)
                        CommonUtilsApp.writePrefString(requireActivity(),"mobile_number",it.data[0].contactPhone)
                        CommonUtilsApp.writePrefString(requireActivity(),"profile_image",it.data[0].profileImgFileName)
                        // Preferences are written before setData so that the onResume it calls
                        // reads the new values.
                        setData(it)
                    }
                    else {
                        CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,it.message,"error")
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(requireActivity(),binding.constraintLi,getString(R.string.something_went_wrong),"error")
                hideAnimation()
            }
        })
    }
    /**
     * Builds the loader only when none exists, so repeated calls do not stack overlays. It
     * disables the root while the full-size loader view covers it, and the empty click listener
     * catches taps on the root.
     */
    private fun showAnimation() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(requireActivity())
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(requireActivity(), true)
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
     * Must follow showAnimation, since loaderView is lateinit; clearing loaderScreen lets the next
     * showAnimation build a fresh loader.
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

    override fun onResume() {
        super.onResume()
        // Header text comes from cached preferences, so it reflects whatever getProfile or other
        // screens last stored.
        binding.nameTxt.text = activity?.let { CommonUtilsApp.readPrefString(it,"name") }
        binding.userEmailTxt.text = activity?.let { "Username : "+CommonUtilsApp.readPrefString(it,"userName") }
        setImageData()
    }

    private fun setData(responseProfileModel: ResponseGetProfileModel){
        binding.nameTxt.text = responseProfileModel.data[0].fullName
        binding.userEmailTxt.text = "Username : "+responseProfileModel.data[0].userName
        // Calls onResume directly to re-read the just-written preferences and reload the photo
        // with the new file name.
        onResume()
    }

    /**
     * The value passed back from the dialog is not checked; logout proceeds only when a connection
     * is available.
     */
    override fun onClick(value: String) {

        activity?.let {
            if (CommonUtilsApp.isOnline(it,binding.constraintLi)) {
                sendFCMToken()
            }
        }
    }
    private fun sendFCMToken(){
        if (activity == null) return
        showAnimation()
        val factory =
            activity?.let { MyViewModelFactoryChange(it,true) }
        val viewModel: LoginViewModelChange =
            ViewModelProviders.of(this,  factory as ViewModelProvider.Factory).get(LoginViewModelChange::class.java)
        // The response is not inspected; any emitted value leads to clearing preferences and going
        // to login.
        viewModel.sendFCMTOKEN("",binding.constraintLi).observe(this, {
            try {
                hideAnimation()
                // clear all sharedPref here
                activity?.let {act->
                    CommonUtilsApp.clearSharedPreference(act,"smartSwapPref")
                }

                val intent = Intent(activity, LoginScreen::class.java)
                // CLEAR_TASK with NEW_TASK drops the current back stack, so back from the login
                // screen cannot return to this settings screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


}
