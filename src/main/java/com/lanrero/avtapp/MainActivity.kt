/*
 * Main host screen: a bottom navigation bar swaps one of four fragments into frame_layout, and
 * ReportsFragment is shown on start. Creation also asks for fine location permission and sets up
 * the notification badge, which counts unread entries from a view model's LiveData and is fetched
 * again in onRestart. Result, resume and destroy callbacks are passed on to InAppUpdate, so it
 * must exist before them, which onCreate ensures. A second back press within three seconds exits.
 */
package com.lanrero.avtapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.databinding.ActivityMainBinding
import com.lanrero.avtapp.fragment.MyVehiclesFragment
import com.lanrero.avtapp.fragment.NavigationFragment
import com.lanrero.avtapp.fragment.ReportsFragment
import com.lanrero.avtapp.fragment.SettingFragment
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.InAppUpdate
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.google.android.play.core.appupdate.AppUpdateManager

class MainActivity : SuperActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var inAppUpdate: InAppUpdate
    /**
     * Starting at 0 means the first back press always falls outside the three-second window and
     * only shows the snackbar.
     */
    private var backPressedTime: Long = 0
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered as a property initializer so it exists before the activity starts; the callback
     * only logs result codes other than RESULT_OK.
     */
    private val startForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                Log.e("Update flow failed! Result code: ", result.resultCode.toString())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Must be set before onResume, onActivityResult or onDestroy forward to this lateinit.
        inAppUpdate = InAppUpdate(this)
        locationPermission()
        binding.action.notificationBtn.setOnClickListener {
            goToActivityWithoutFinish(this, null, NotificationListScreen::class.java)
        }

        // Each branch sets the toolbar title, then replaces the current fragment with a new
        // instance and an empty argument Bundle.
        binding.bottomNavigationview.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_nav_item_home -> {
                    binding.action.tittleText.text = getString(R.string.analytics_reports)
                    val replaceFragment = ReportsFragment()
                    val fragmentData = Bundle()
                    loadFragment(replaceFragment, fragmentData)
                }
                R.id.bottom_nav_item_wireless -> {
                    binding.action.tittleText.text = getString(R.string.active_vehicles)
                    val replaceFragment = MyVehiclesFragment()
                    val fragmentData = Bundle()
                    loadFragment(replaceFragment, fragmentData)
                }
                R.id.bottom_nav_item_navigation -> {
                    binding.action.tittleText.text = getString(R.string.navigation)
                    val replaceFragment = NavigationFragment()
                    val fragmentData = Bundle()
                    loadFragment(replaceFragment, fragmentData)
                }
                R.id.bottom_nav_item_settings -> {
                    binding.action.tittleText.text = getString(R.string.settings)
                    val replaceFragment = SettingFragment()
                    val fragmentData = Bundle()
                    loadFragment(replaceFragment, fragmentData)
                }
            }
            // Returning true lets the tapped item show as selected.
            return@setOnItemSelectedListener true
        }
        // Matches the home item's title-less default content; runs on every onCreate, including
        // recreation.
        loadFragment(ReportsFragment(), Bundle())


        getNotificationList()
    }

    private fun loadFragment(replaceFragment: Fragment, fragmentData: Bundle) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Arguments must be set before the transaction attaches the fragment.
        replaceFragment.arguments = fragmentData
        transaction.replace(R.id.frame_layout, replaceFragment)
        // commit schedules the replace rather than running it at once; the fragment already in
        // frame_layout is removed.
        transaction.commit()
    }

    override fun onBackPressed() {
        // Example: with backPressedTime 0, a press at 10000 ms shows the snackbar and stores
        // 10000; a press at 12000 ms passes the check since 13000 > 12000 and exits, while one at
        // 14000 ms would show the snackbar again.
        if (backPressedTime + 3000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else
            CommonUtilsApp.showSnackBar(
                this,
                binding.constraintLi,
                getString(R.string.click_again_exit),
                "error"
            )
        // Updated on every press, so each press starts a new three-second window.
        backPressedTime = System.currentTimeMillis()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets InAppUpdate react to results of the requests it started.
        inAppUpdate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        inAppUpdate.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission answer is not acted on here; the screen works the same either way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only fine location is requested, and only when it is currently denied.
     */
    private fun locationPermission() {
        // Checking the permission status
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_CODE
            )
        }
    }


    private fun getNotificationList() {
        var notificationCount = 0
        // Clears any old badge before the fetch result arrives.
        binding.action.notificationBtn.setBadgeValue(notificationCount)
        // The factory is used only when no view model exists yet for this activity; later calls
        // return the stored instance.
        val loginViewModel = ViewModelProviders.of(this@MainActivity, MyViewModelFactoryChange(this@MainActivity, true)).get(
            LoginViewModelChange::class.java)
        val notificationLD = loginViewModel.getNotificationList(binding.constraintLi)
        // Observed with the activity as lifecycle owner, so updates arrive only while it is at
        // least started.
        notificationLD.observe(this) {
            try {
                // A null result, an invalid status or an empty list leaves the badge at 0.
                if (it != null && it.validStatus && it.data.isNotEmpty()) {
                    for (i in it.data.indices) {
                        // Only entries with iS_Read equal to 0 count. For example, five entries
                        // with two unread give a badge of 2.
                        if (it.data[i].iS_Read == 0) {
                            notificationCount++
                            binding.action.notificationBtn.setBadgeValue(notificationCount)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the list is printed, and the badge keeps its last
                // value.
                e.printStackTrace()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the badge when the user returns from another screen, such as the notification
        // list.
        getNotificationList()
    }

    companion object {
        /**
         * Request code passed to requestPermissions; the answer comes back in
         * onRequestPermissionsResult with this value.
         */
        private const val LOCATION_PERMISSION_CODE = 102
        private const val MEDIA_PERMISSION_CODE = 100
        private const val STORAGE_PERMISSION_CODE = 101
    }
}
