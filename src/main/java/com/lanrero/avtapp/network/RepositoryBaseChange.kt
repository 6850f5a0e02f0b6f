/*
 * Wraps the calls made through ApiDataService so that each screen can start a request with a
 * single method call and get back LiveData that fills in later. The constructor builds the service
 * once from the Retrofit client chosen by isBaseURLChange. Every method follows the same path:
 * build a Call, attaching the user ID and bearer token read from preferences at that moment;
 * create an empty MutableLiveData; log the resolved URL; enqueue the call with a per-endpoint
 * callback; and return the LiveData at once. The callbacks get the LiveData, this repository and
 * the view.
 */
package com.lanrero.avtapp.network

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp.getIntPrefs
import com.lanrero.avtapp.helper.CommonUtilsApp.readPrefString
import com.lanrero.avtapp.model.AddDriverPostModel
import com.lanrero.avtapp.model.AddNewAlertPostModel
import com.lanrero.avtapp.model.DataRawModelEngineOff
import com.lanrero.avtapp.model.DownloadReportRaw
import com.lanrero.avtapp.model.HistoryRawModel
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
import com.lanrero.avtapp.model.ResponseSendOTP
import com.lanrero.avtapp.model.ResponseStateListModel
import com.lanrero.avtapp.model.ResponseVehicleHistoryModel
import com.lanrero.avtapp.model.ResponseVehicleListModel
import com.lanrero.avtapp.model.ResponseVehicleTypeModel
import com.lanrero.avtapp.model.UpdateProfileModel
import com.lanrero.avtapp.model.UploadImageModel
import com.lanrero.avtapp.viewmodel.AddVehiclePostModel

/**
 * One instance serves every endpoint below. The Boolean is only forwarded to
 * RetrofitClientBaseURLChange.getService, so two instances built with different flags can talk to
 * different hosts through the same interface.
 */
class RepositoryBaseChange(
    applicationContext: Context,
    isBaseURLChange: Boolean,
) {
    /**
     * This field is nullable because it comes from a safe call on a possibly null Retrofit. Every
     * method dereferences it with !!, so if getService returns null, each request method throws a
     * NullPointerException before any LiveData is created.
     */
    var apiDataService: ApiDataService?

    var context: Context =applicationContext

    /**
     * This runs once per instance, after the context property is set. Requests made later reuse
     * this service, and there is no rebuild if the flag or the preferences change.
     */
    init {
        // The context is passed along with the flag, so the client factory can read app state when
        // it picks its setup.
        val retrofit = RetrofitClientBaseURLChange.getService(context, isBaseURLChange)
        // create is only reached when retrofit is non-null. Otherwise the safe call leaves
        // apiDataService null.
        apiDataService = retrofit?.create(ApiDataService::class.java)
    }

    /**
     * The path is built by string concatenation at call time, so getIntPrefs(context, "userID")
     * returning 42 gives "/api/GetGPSCustomerDetails/42". The token is also read now, not at
     * construction, so a token saved after this repository was built is still used.
     */
    fun getProfileData(view:View): MutableLiveData<ResponseGetProfileModel> {
        // The three trailing arguments follow the same order throughout this class: the
        // request-specific values, then the "Bearer <token>" authorization string, then the fixed
        // "application/json" content type.
        val call =
            apiDataService!!.getProfileData("/api/GetGPSCustomerDetails/"+getIntPrefs(context,
                "userID"), "Bearer ${readPrefString(context,
                "token")}", "application/json")

        // A new LiveData is made for each call, so two calls to the same method never share a
        // result. Observers must attach to the returned instance.
        val data = MutableLiveData<ResponseGetProfileModel>()
        // call.request() builds the request without sending it, so the logged URL is the full
        // address resolved against the client's base URL. Every method here logs under the same
        // "LoginRequest" tag, whichever endpoint it hits.
        Log.d("LoginRequest",call.request().url().toString())
        // enqueue is asynchronous in Retrofit, so this line returns at once and the response or
        // failure is handled later by the callback. Whatever gets posted into data is decided
        // there.
        call.enqueue(GetProfileDataCallback(data, this, view))
        // The returned LiveData is empty at this point. Callers that read value right away will
        // see null until the callback sets it.
        return data
    }

    /**
     * The device ID comes from the shared AppConstants.DEVICES_ID and not from a parameter. It
     * must be assigned before this is called, or the path ends with whatever value it held last.
     */
    fun getDevicesDetails(view:View): MutableLiveData<ResponseDevicesDetailsModel> {
        val call =
            apiDataService!!.getDevicesDetails("/api/GetDeviceDetails/"+AppConstants.DEVICES_ID, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseDevicesDetailsModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDevicesDetailsCallback(data, this, view))
        return data
    }

    /**
     * The IMEI is put into the path as given, followed by a fixed segment. For imeiNo "123", the
     * path is "/api/Externaltoken/123/24".
     */
    fun getShareToken(view:View, imeiNo:String): MutableLiveData<ResponseExternalTokenModel> {
        val call =
            apiDataService!!.getShareToken("/api/Externaltoken/$imeiNo/24", "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseExternalTokenModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetShareTokenCallback(data, this, view))
        return data
    }

    /**
     * The profile model is sent as the request body, and the user ID is not added here. Any
     * identity the server needs has to already be inside editCarrierProfileModel.
     */
    fun editProfile(
        view: View,
        editCarrierProfileModel: UpdateProfileModel,
    ): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.editProfile(editCarrierProfileModel, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(EditProfileCallback(data, this, view))
        return data
    }


    /**
     * There are no path or query values, only the authorization and content-type headers, so the
     * result depends only on the stored token.
     */
    fun getCountry(view: View): MutableLiveData<ResponseCountryListModel> {
        val call =
            apiDataService!!.getCountry("Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCountryListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetCountryCallback(data, this, view))
        return data
    }


    /**
     * The country ID is passed straight to the interface method. It is typically taken from a
     * getCountry result, so the lists are usually fetched as country, then state, then city.
     */
    fun getState(countryID:Int, view: View): MutableLiveData<ResponseStateListModel> {
        val call =
            apiDataService!!.getState(countryID,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseStateListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetStateCallback(data, this, view))
        return data
    }


    fun getCity(stateID:Int, view: View): MutableLiveData<ResponseCityListModel> {
        val call =
            apiDataService!!.getCity(stateID,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCityListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetCityCallback(data, this, view))
        return data
    }

    /**
     * The literal 0 after the user ID is passed unchanged, as it is in the other list calls that
     * take it.
     */
    fun getNotificationList(view: View): MutableLiveData<ResponseNotificationListModel> {
        val call =
            apiDataService!!.getNotificationList(getIntPrefs(context,
                "userID"),0, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseNotificationListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetNotificationListCallback(data, this, view))
        return data
    }


    /**
     * This has the same argument shape as the notification list: the stored user ID, a literal 0,
     * then the headers.
     */
    fun getAlertList(view: View): MutableLiveData<ResponseAlertSetting> {
        val call =
            apiDataService!!.getAlertList(getIntPrefs(context,
                "userID"),0, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseAlertSetting>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetAlertListCallback(data, this, view))
        return data
    }


    fun getVehicleList(view: View): MutableLiveData<ResponseVehicleListModel> {
        val call =
            apiDataService!!.getVehicleList(getIntPrefs(context,
                "userID"),0, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseVehicleListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetVehicleListCallback(data, this, view))
        return data
    }


    fun getDriverList(view: View): MutableLiveData<ResponseDriverListModel> {
        val call =
            apiDataService!!.getDriversList(getIntPrefs(context,
                "userID"),0, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseDriverListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDriverListCallback(data, this, view))
        return data
    }


    fun getDevicesList(view: View): MutableLiveData<ResponseDevicesListModel> {
        val call =
            apiDataService!!.getDevicesList(getIntPrefs(context,
                "userID"),0, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseDevicesListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDevicesListCallback(data, this, view))
        return data
    }


    /**
     * Unlike the other list calls, there is no extra 0 after the user ID here.
     */
    fun getAlertTypeList(view: View): MutableLiveData<ResponseAlertTypeModel> {
        val call =
            apiDataService!!.getAlertTypeList(getIntPrefs(context,
                "userID"),"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseAlertTypeModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetAlertTypeListCallback(data, this, view))
        return data
    }


    /**
     * The alert to load is read from the shared AppConstants.ALERTID. It has to be set before this
     * call, and it is read once, when the Call is built.
     */
    fun getEditAlertDetails(view: View): MutableLiveData<ResponseGetEditAlertDetails> {
        val call =
            apiDataService!!.getEditAlertDetails(AppConstants.ALERTID,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseGetEditAlertDetails>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetEditAlertDetailsCallback(data, this, view))
        return data
    }


    /**
     * The path ends in two literal zero segments. For userID 42 it becomes
     * "/api/AllDeviceLocation/42/0/0".
     */
    fun getDevicesLocation(view: View): MutableLiveData<ResponseDevicesLocationList> {
        val call =
            apiDataService!!.getDeviceLocationList("/api/AllDeviceLocation/"+getIntPrefs(context,
                "userID")+"/0/0","Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseDevicesLocationList>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDevicesLocationCallback(data, this, view))
        return data
    }


    /**
     * The IMEI is appended without encoding. An empty imeiNo yields "/api/MonitorLive/" with no
     * trailing segment.
     */
    fun getCurrentList(view: View,imeiNo:String): MutableLiveData<ResponseGetCurrentLocationModel> {
        val call =
            apiDataService!!.getCurrentList("/api/MonitorLive/"+imeiNo,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseGetCurrentLocationModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetCurrentListCallback(data, this, view))
        return data
    }


    /**
     * This sends the stored user ID, the message ID and the stored userName string. Both
     * preference reads happen now, so a user change after construction is reflected.
     */
    fun acknolede(view: View,messageId:Int): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.acknoledement(getIntPrefs(context,
                "userID"),messageId,readPrefString(context,
                "userName"),"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(AcknoledeCallback(data, this, view))
        return data
    }


    /**
     * This shares RepositoryBaseChangeCallback with vehicleEnabled, uploadImage and sendOTP
     * instead of using a dedicated callback, so changes to that class affect all four.
     */
    fun vehicleDelete(view: View,vehicleId:Int): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.vehicleDelete(getIntPrefs(context,
                "userID"),vehicleId,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(RepositoryBaseChangeCallback(data, this, view))
        return data
    }


    /**
     * This has the same argument layout as vehicleDelete but takes a driverId, and it is handled
     * by its own DriverDeleteCallback.
     */
    fun driverDelete(view: View,driverId:Int): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.driverDelete(getIntPrefs(context,
                "userID"),driverId,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(DriverDeleteCallback(data, this, view))
        return data
    }


    /**
     * Query criteria travel in the body, as a HistoryRawModel. The repository adds only headers,
     * so the date range and device must be filled in by the caller.
     */
    fun getDeviceHistory(view: View, historyRawModel: HistoryRawModel): MutableLiveData<ResponseVehicleHistoryModel> {
        val call =
            apiDataService!!.getGPSHistory(historyRawModel, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseVehicleHistoryModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDeviceHistoryCallback(data, this, view))
        return data
    }


    /**
     * Like addVehicle and addDriver, this posts a caller-built model and reports back through a
     * ResponseCommonModel LiveData.
     */
    fun addAlert(addNewAlertPostModel: AddNewAlertPostModel, view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.addAlert(addNewAlertPostModel, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(AddAlertCallback(data, this, view))
        return data
    }


    fun addVehicle(addVehiclePostModel:AddVehiclePostModel, view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.addVehicle(addVehiclePostModel, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(AddVehicleCallback(data, this, view))
        return data
    }


    fun addDriver(addDriverPostModel: AddDriverPostModel, view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.addDriver(addDriverPostModel, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(AddDriverCallback(data, this, view))
        return data
    }


    /**
     * This passes a literal 1 in the slot where the neighbouring list calls pass 0.
     */
    fun getImeiNumber(view: View): MutableLiveData<ResponseGetImeiNumberModel> {
        val call =
            apiDataService!!.getImeiNumber(getIntPrefs(context,"userID"),1,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseGetImeiNumberModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetImeiNumberCallback(data, this, view))
        return data
    }

    /**
     * This has the same shape as the driver list call: the stored user ID, a literal 0, then the
     * headers.
     */
    fun getPendingDrivers(view: View): MutableLiveData<ResponsePendingDriverListModel> {
        val call =
            apiDataService!!.getPendingDriverList(getIntPrefs(context,"userID"),0,"Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponsePendingDriverListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetPendingDriversCallback(data, this, view))
        return data
    }


    fun getVehicleType(view: View): MutableLiveData<ResponseVehicleTypeModel> {
        val call =
            apiDataService!!.getVehicleType("Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseVehicleTypeModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetVehicleTypeCallback(data, this, view))
        return data
    }


    /**
     * The stored user ID is sent with the driverId, so the lookup is scoped to the current user as
     * well as the driver.
     */
    fun getDriverDetails(driverId: Int, view: View): MutableLiveData<ResponseDriverDetailsModel> {
        val call =
            apiDataService!!.getDriverDetails(getIntPrefs(context,"userID"),driverId, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseDriverDetailsModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetDriverDetailsCallback(data, this, view))
        return data
    }

    /**
     * The start and end strings are passed through untouched. Their format is whatever the
     * interface and server expect, and nothing is checked here.
     */
    fun getRouteList(vehicle: String,tripId:Int,start:String,end:String,view: View): MutableLiveData<ResponseRouteMapModel> {
        val call =
            apiDataService!!.getRouteList(vehicle,tripId,start,end, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseRouteMapModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetRouteListCallback(data, this, view))
        return data
    }

    /**
     * This has the same range arguments as getRouteList but is keyed by IMEI and has no trip ID.
     */
    fun getAllStopRouteList(imei: String,start:String,end:String,view: View): MutableLiveData<ResponseGetHistoryWithRoute> {
        val call =
            apiDataService!!.getAllStopRouteList(imei, start, end, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseGetHistoryWithRoute>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetAllStopRouteListCallback(data, this, view))
        return data
    }

    /**
     * The platform string is fixed as "ANDROID", and the account is identified by the stored
     * userName. fcmToken may be null and is forwarded as is.
     */
    fun sendFCMToken(fcmToken: String?,view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.sendFCMToken(readPrefString(context,
                "userName"),"ANDROID",fcmToken, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(SendFCMTokenCallback(data, this, view))
        return data
    }

    /**
     * The enable flag is an Int sent unchanged. No range check happens here, so any value reaches
     * the server.
     */
    fun driverEnabled(driverId:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.driverEnabled(getIntPrefs(context,"userID"),driverId,enable, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(DriverEnabledCallback(data, this, view))
        return data
    }


    /**
     * This matches driverEnabled in its arguments but reports through the shared
     * RepositoryBaseChangeCallback, as vehicleDelete does.
     */
    fun vehicleEnabled(vehicleId:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.vehicleEnabled(getIntPrefs(context,"userID"),vehicleId,enable, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(RepositoryBaseChangeCallback(data, this, view))
        return data
    }

    /**
     * This is the third enable toggle. It is identical in shape to the driver and vehicle ones,
     * with its own callback.
     */
    fun alertEnabled(alertId:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.alertEnabled(getIntPrefs(context,"userID"),alertId,enable, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(AlertEnabledCallback(data, this, view))
        return data
    }


    /**
     * The image payload is whatever UploadImageModel carries. Completion goes through the shared
     * RepositoryBaseChangeCallback.
     */
    fun uploadImage(view:View, uploadImageModel : UploadImageModel): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.uploadImage(uploadImageModel, "Bearer ${readPrefString(context, "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(RepositoryBaseChangeCallback(data, this, view))
        return data
    }

    /**
     * The caller supplies the endpoint URL as well as the body, so the destination varies per call
     * while the token and headers stay the same.
     */
    fun downloadReport(view:View,downloadReportRaw: DownloadReportRaw,url : String): MutableLiveData<ResponseCommonModel> {
        val call =
            apiDataService!!.downloadReport(url, downloadReportRaw, "Bearer ${readPrefString(context, "token")}", "application/json")

        val data = MutableLiveData<ResponseCommonModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(DownloadReportCallback(data, this, view))
        return data
    }

    /**
     * This reuses ResponseVehicleListModel for a single vehicle. With id 7, the path is
     * "/api/VehicleListbyId/7".
     */
    fun getVehicleDetails(view:View,id : Int): MutableLiveData<ResponseVehicleListModel> {
        val call =
            apiDataService!!.getVehicleDetails("/api/VehicleListbyId/"+id, "Bearer ${readPrefString(context, "token")}", "application/json")

        val data = MutableLiveData<ResponseVehicleListModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetVehicleDetailsCallback(data, this, view))
        return data
    }

    /**
     * Unlike every other method here, this sends no bearer token and no content type. The OTP is
     * chosen by the caller and only embedded in the message text.
     */
    fun sendOTP(view:View,mobile : String, otp:String): MutableLiveData<ResponseSendOTP> {
        // The OTP value is interpolated into the message body, and the mobile number is passed
        // through unchanged. The destination is given as a full address run through
        // AppConstants.serverUrl.
        val call =
            apiDataService!!.sendOTP(AppConstants.serverUrl("https://smsapi.edumarcsms.com/api/v1/sendsms?"),"YOUR_SMS_API_KEY","YOUR_SENDER_ID","Enter the code $otp to verify your phone number with TrackNow. Sample Systems Co",mobile,"YOUR_TEMPLATE_ID")

        val data = MutableLiveData<ResponseSendOTP>()
        Log.d("LoginRequest",call.request().url().toString())
        // RepositoryBaseChangeCallback is used here with MutableLiveData<ResponseSendOTP>, while
        // elsewhere it is used with ResponseCommonModel, so it accepts both result types.
        call.enqueue(RepositoryBaseChangeCallback(data, this, view))
        return data
    }

    /**
     * Coordinates are passed as Doubles with no rounding or range check, so values outside valid
     * latitude and longitude still reach the server.
     */
    fun getCurrentAddress(lat:Double,lng:Double,view:View): MutableLiveData<ResponseCurrentAddressModel> {
        val call =
            apiDataService!!.getCurrentAddress(lat,lng,  "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseCurrentAddressModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetCurrentAddressCallback(data, this, view))
        return data
    }

    /**
     * Only headers are sent, like getCountry and getVehicleType, so the response varies with the
     * stored token alone.
     */
    fun getCardType(view:View): MutableLiveData<ResponseIdTypeModel> {
        val call =
            apiDataService!!.getCardType( "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseIdTypeModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(GetCardTypeCallback(data, this, view))
        return data
    }


    /**
     * The command contents come entirely from dataRawModelEngineOff. The repository only attaches
     * the token and content type, and the reply is typed as ResponseEngineoffModel rather than the
     * common model.
     */
    fun actionCommandEngineOff(
        view:View,
        dataRawModelEngineOff: DataRawModelEngineOff,
    ): MutableLiveData<ResponseEngineoffModel> {
        val call =
            apiDataService!!.actionCommandEngineOff(dataRawModelEngineOff, "Bearer ${readPrefString(context,
                "token")}", "application/json")

        val data = MutableLiveData<ResponseEngineoffModel>()
        Log.d("LoginRequest",call.request().url().toString())
        call.enqueue(ActionCommandEngineOffCallback(data, this, view))
        return data
    }


}
