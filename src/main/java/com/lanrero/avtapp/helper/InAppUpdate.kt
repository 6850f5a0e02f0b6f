package com.lanrero.avtapp.helper

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Play for an update when the screen is created and starts the flexible update flow when one
 * is available; follows the download and, then or on a later resume, installs it. The screen forwards its
 * onActivityResult, onResume and onDestroy here. Play's AppUpdateManager is the host's, created from
 * Play's factory.
 */
class InAppUpdate(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
) {

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    init {
        appUpdateManager.registerListener(installStateUpdatedListener)
        checkForUpdate(true)
    }

    private fun checkForUpdate(startFlow: Boolean) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info -> onUpdateInfo(info, startFlow) }
            .addOnFailureListener { e -> Log.e("InAppUpdate", "Update check failed: ${e.message}") }
    }

    private fun onUpdateInfo(info: AppUpdateInfo, startFlow: Boolean) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        } else if (startFlow && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.e("InAppUpdate", "Update flow failed! Result code: $resultCode")
        }
    }

    fun onResume() {
        checkForUpdate(false)
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 530
    }
}
