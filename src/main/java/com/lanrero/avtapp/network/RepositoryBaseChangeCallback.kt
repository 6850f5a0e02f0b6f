/*
 * Relays a Retrofit reply into a MutableLiveData. The caller creates the callback with three
 * things: the LiveData it observes, the RepositoryBaseChange whose context supplies the snackbar
 * text, and the View the snackbar is anchored on. Retrofit then runs exactly one of onResponse or
 * onFailure for that call, and each one writes the LiveData once. The typealiases below only name
 * this class for each reply type and add no behaviour.
 */
package com.lanrero.avtapp.network

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lanrero.avtapp.R
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.model.ResponseAlertSetting
import com.lanrero.avtapp.model.ResponseAlertTypeModel
import com.lanrero.avtapp.model.ResponseCityListModel
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseCountryListModel
import com.lanrero.avtapp.model.ResponseCurrentAddressModel
import com.lanrero.avtapp.model.ResponseDevicesDetailsModel
import com.lanrero.avtapp.model.ResponseDevicesListModel
import com.lanrero.avtapp.model.ResponseDevicesLocationList
import com.lanrero.avtapp.model.ResponseDriverDetailsModel
import com.lanrero.avtapp.model.ResponseDriverListModel
import com.lanrero.avtapp.model.ResponseEngineoffModel
import com.lanrero.avtapp.model.ResponseExternalTokenModel
import com.lanrero.avtapp.model.ResponseGetCurrentLocationModel
import com.lanrero.avtapp.model.ResponseGetEditAlertDetails
import com.lanrero.avtapp.model.ResponseGetHistoryWithRoute
import com.lanrero.avtapp.model.ResponseGetImeiNumberModel
import com.lanrero.avtapp.model.ResponseGetProfileModel
import com.lanrero.avtapp.model.ResponseIdTypeModel
import com.lanrero.avtapp.model.ResponseNotificationListModel
import com.lanrero.avtapp.model.ResponsePendingDriverListModel
import com.lanrero.avtapp.model.ResponseRouteMapModel
import com.lanrero.avtapp.model.ResponseStateListModel
import com.lanrero.avtapp.model.ResponseVehicleHistoryModel
import com.lanrero.avtapp.model.ResponseVehicleListModel
import com.lanrero.avtapp.model.ResponseVehicleTypeModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback every RepositoryBaseChange call enqueues: the reply's body goes to the LiveData.
 * body() is null on a non-2xx reply, so observers get null there too, but no snackbar is shown; a
 * failed call shows something_went_wrong and also posts null.
 */
internal class RepositoryBaseChangeCallback<T>(private val data: MutableLiveData<T>, private val repository: RepositoryBaseChange, private val view: View) : Callback<T> {
    /**
     * Every HTTP reply lands here, error codes included, because isSuccessful is not checked. The
     * status code and the error body are never read.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Logs "null" when the body is missing.
        Log.d("ResponseLogin", response.body().toString())
        // Assigning value notifies active observers at once. A later reply written to the same
        // LiveData overwrites this one.
        data.value = response.body()
    }

    /**
     * Runs when no usable HTTP reply was obtained, for example on a network error, a body the
     * converter could not parse, or a cancelled call.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        // Logs the request's URL so the endpoint can be identified; the Throwable t itself is not
        // logged.
        Log.e("ErrorRequestLogin", call.request().url().toString())
        // The text comes from repository.context's resources, and the snackbar is attached to the
        // view passed in.
        CommonUtilsApp.showSnackBar(repository.context, view, repository.context.getString(R
                .string.something_went_wrong), "error")
        // Observers must read null as failure; setting value directly relies on Retrofit
        // delivering callbacks on the main thread.
        data.value = null
    }
}

/**
 * Each alias fixes T to the reply type of the matching ApiDataService method, e.g.
 * Call<ResponseGetProfileModel> from getProfileData. enqueue accepts only a Callback with the same
 * T, so a mismatched alias fails to compile.
 */
internal typealias GetProfileDataCallback = RepositoryBaseChangeCallback<ResponseGetProfileModel>
internal typealias GetDevicesDetailsCallback = RepositoryBaseChangeCallback<ResponseDevicesDetailsModel>
internal typealias GetShareTokenCallback = RepositoryBaseChangeCallback<ResponseExternalTokenModel>
/**
 * EditProfileCallback and every other alias of ResponseCommonModel below are one and the same type
 * and differ only in name.
 */
internal typealias EditProfileCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias GetCountryCallback = RepositoryBaseChangeCallback<ResponseCountryListModel>
internal typealias GetStateCallback = RepositoryBaseChangeCallback<ResponseStateListModel>
internal typealias GetCityCallback = RepositoryBaseChangeCallback<ResponseCityListModel>
internal typealias GetNotificationListCallback = RepositoryBaseChangeCallback<ResponseNotificationListModel>
internal typealias GetAlertListCallback = RepositoryBaseChangeCallback<ResponseAlertSetting>
/**
 * GetVehicleListCallback and GetVehicleDetailsCallback are both ResponseVehicleListModel, matching
 * getVehicleList and getVehicleDetails.
 */
internal typealias GetVehicleListCallback = RepositoryBaseChangeCallback<ResponseVehicleListModel>
internal typealias GetDriverListCallback = RepositoryBaseChangeCallback<ResponseDriverListModel>
internal typealias GetDevicesListCallback = RepositoryBaseChangeCallback<ResponseDevicesListModel>
internal typealias GetAlertTypeListCallback = RepositoryBaseChangeCallback<ResponseAlertTypeModel>
internal typealias GetEditAlertDetailsCallback = RepositoryBaseChangeCallback<ResponseGetEditAlertDetails>
internal typealias GetDevicesLocationCallback = RepositoryBaseChangeCallback<ResponseDevicesLocationList>
internal typealias GetCurrentListCallback = RepositoryBaseChangeCallback<ResponseGetCurrentLocationModel>
internal typealias AcknoledeCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias DriverDeleteCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
/**
 * Pairs with getGPSHistory, whose Call carries ResponseVehicleHistoryModel.
 */
internal typealias GetDeviceHistoryCallback = RepositoryBaseChangeCallback<ResponseVehicleHistoryModel>
internal typealias AddAlertCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias AddVehicleCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias AddDriverCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias GetImeiNumberCallback = RepositoryBaseChangeCallback<ResponseGetImeiNumberModel>
internal typealias GetPendingDriversCallback = RepositoryBaseChangeCallback<ResponsePendingDriverListModel>
internal typealias GetVehicleTypeCallback = RepositoryBaseChangeCallback<ResponseVehicleTypeModel>
internal typealias GetDriverDetailsCallback = RepositoryBaseChangeCallback<ResponseDriverDetailsModel>
internal typealias GetRouteListCallback = RepositoryBaseChangeCallback<ResponseRouteMapModel>
internal typealias GetAllStopRouteListCallback = RepositoryBaseChangeCallback<ResponseGetHistoryWithRoute>
internal typealias SendFCMTokenCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias DriverEnabledCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias AlertEnabledCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias DownloadReportCallback = RepositoryBaseChangeCallback<ResponseCommonModel>
internal typealias GetVehicleDetailsCallback = RepositoryBaseChangeCallback<ResponseVehicleListModel>
internal typealias GetCurrentAddressCallback = RepositoryBaseChangeCallback<ResponseCurrentAddressModel>
internal typealias GetCardTypeCallback = RepositoryBaseChangeCallback<ResponseIdTypeModel>
/**
 * Pairs with actionCommandEngineOff. As with every alias, a non-2xx reply posts a null
 * ResponseEngineoffModel.
 */
internal typealias ActionCommandEngineOffCallback = RepositoryBaseChangeCallback<ResponseEngineoffModel>
