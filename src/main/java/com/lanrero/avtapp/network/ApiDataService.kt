/*
 * Declares each backend call as a Retrofit method whose annotations choose the HTTP verb, the path
 * and where each argument goes. @Path values fill the braces, @Query values are appended after
 * "?", @Body is serialized by the instance's converter, and @Header values become request headers.
 * A method only returns a Call; nothing is sent until the caller runs execute or enqueue on it.
 * Calls without an auth argument go out with no Authorization header. Every contentType is
 * whatever string the caller passes.
 */
package com.lanrero.avtapp.network

import com.lanrero.avtapp.model.AddDriverPostModel
import com.lanrero.avtapp.model.AddNewAlertPostModel
import com.lanrero.avtapp.model.ChangePassword
import com.lanrero.avtapp.model.DataRawModelEngineOff
import com.lanrero.avtapp.model.DownloadReportRaw
import com.lanrero.avtapp.model.HistoryRawModel
import com.lanrero.avtapp.model.LoginPostRowModel
import com.lanrero.avtapp.model.LoginPostRowModelOTP
import com.lanrero.avtapp.model.MobileResetRowModel
import com.lanrero.avtapp.model.ResponseAlertSetting
import com.lanrero.avtapp.model.ResponseAlertTypeModel
import com.lanrero.avtapp.model.ResponseCityListModel
import com.lanrero.avtapp.model.ResponseCommonModel
import com.lanrero.avtapp.model.ResponseCountryListModel
import com.lanrero.avtapp.model.ResponseCurrentAddressModel
import com.lanrero.avtapp.model.ResponseDashboardAnalytics
import com.lanrero.avtapp.model.ResponseDevicesDetailsModel
import com.lanrero.avtapp.model.ResponseDevicesListModel
import com.lanrero.avtapp.model.ResponseDevicesLocationList
import com.lanrero.avtapp.model.ResponseDriverDetailsModel
import com.lanrero.avtapp.model.ResponseDriverListModel
import com.lanrero.avtapp.model.ResponseEngineoffModel
import com.lanrero.avtapp.model.ResponseExternalTokenModel
import com.lanrero.avtapp.model.ResponseGetCurrentLocationModel
import com.lanrero.avtapp.model.ResponseGetDriverVehicleModel
import com.lanrero.avtapp.model.ResponseGetEditAlertDetails
import com.lanrero.avtapp.model.ResponseGetHistoryWithRoute
import com.lanrero.avtapp.model.ResponseGetImeiNumberModel
import com.lanrero.avtapp.model.ResponseGetProfileModel
import com.lanrero.avtapp.model.ResponseIdTypeModel
import com.lanrero.avtapp.model.ResponseLoginModel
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's calls. Relative paths resolve against the base URL of the Retrofit instance
 * (RetrofitClient or RetrofitClientBaseURLChange); a @Url that starts with a slash resolves against
 * the host root, and a full @Url replaces the base. auth is sent as the Authorization header.
 */
interface ApiDataService {

    /**
     * login, loginOTP and mobileVerification take no auth argument, so the caller needs no token
     * for them. All three paths begin with "api/Auth/".
     */
    @POST("api/Auth/Login")
    fun login(@Body body: LoginPostRowModel, @Header("Content-Type") contentType: String): Call<ResponseLoginModel>

    @POST("api/Auth/LoginOTP")
    fun loginOTP(@Body body: LoginPostRowModelOTP, @Header("Content-Type") contentType: String): Call<ResponseLoginModel>

    /**
     * Sends the same LoginPostRowModelOTP body as loginOTP, but to a different path, and reads the
     * same ResponseLoginModel.
     */
    @POST("api/Auth/MobileVerification")
    fun mobileVerification(@Body body: LoginPostRowModelOTP, @Header("Content-Type") contentType: String): Call<ResponseLoginModel>

    /**
     * Unlike the three calls above, changePassword and mobileReset send auth, though they stay
     * under "api/Auth/".
     */
    @POST("api/Auth/ChangePassword")
    fun changePassword(@Body body: ChangePassword, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("api/Auth/MobileReset")
    fun mobileReset(@Body body: MobileResetRowModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * These GETs take the whole path or address as url, so the caller builds any ids and query
     * string into it; the interface adds only the two headers.
     */
    @GET
    fun getAnalyticsData(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDashboardAnalytics>

    @GET
    fun getReportsData(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetDriverVehicleModel>

    @GET
    fun getProfileData(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetProfileModel>

    @GET
    fun getDevicesDetails(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDevicesDetailsModel>

    @GET
    fun getShareToken(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseExternalTokenModel>

    /**
     * From here on, paths carry no "api/Auth/" prefix and are plain names under the base URL.
     */
    @POST("UpdateProfile")
    fun editProfile(@Body body: UpdateProfileModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @GET("GetCountry")
    fun getCountry(@Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCountryListModel>

    /**
     * countryID fills the path, so getState(5, ...) requests "GetState/5". getCity works the same
     * way with a state id.
     */
    @GET("GetState/{countryID}")
    fun getState(@Path("countryID") countryID: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseStateListModel>

    @GET("GetCity/{stateID}")
    fun getCity(@Path("stateID") stateID: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCityListModel>

    /**
     * The list calls here take two ids in the order userID, then id; getNotificationList(10, 0,
     * ...) requests "GetNotificationList/10/0".
     */
    @GET("GetNotificationList/{userID}/{id}")
    fun getNotificationList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseNotificationListModel>

    @GET("GetAlertList/{userID}/{id}")
    fun getAlertList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseAlertSetting>

    @GET("GetVehicleList/{userID}/{id}")
    fun getVehicleList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseVehicleListModel>

    @GET("GetDriverList/{userID}/{id}")
    fun getDriversList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDriverListModel>

    @GET("GetDeviceList/{userID}/{id}")
    fun getDevicesList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDevicesListModel>

    /**
     * Takes only the user id, so the path has a single segment after GetAlertType.
     */
    @GET("GetAlertType/{userID}")
    fun getAlertTypeList(@Path("userID") userID: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseAlertTypeModel>

    /**
     * Fetches one alert by its id, with no user id in the path.
     */
    @GET("GetAlertDetails/{alertID}")
    fun getEditAlertDetails(@Path("alertID") alertID: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetEditAlertDetails>

    /**
     * Like the GETs above, these take a ready-made url and define no path of their own.
     */
    @GET
    fun getDeviceLocationList(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDevicesLocationList>

    @GET
    fun getCurrentList(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetCurrentLocationModel>

    /** messageId 0 acknowledges every message of the account. */
    @POST("Acknowledge/{userID}/{messageId}")
    fun acknoledement(@Path("userID") userID: Int, @Path("messageId") messageId: Int, @Query("userName") userName: String?, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("VehicleDelete/{userID}/{id}")
    fun vehicleDelete(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("DriverDelete/{userID}/{id}")
    fun driverDelete(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * The history request's parameters travel in the HistoryRawModel body, not in the path.
     */
    @POST("GPSHistory")
    fun getGPSHistory(@Body body: HistoryRawModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseVehicleHistoryModel>

    /**
     * addAlert, addVehicle and addDriver each post the new item's model as the body and read
     * ResponseCommonModel.
     */
    @POST("AddAlert")
    fun addAlert(@Body body: AddNewAlertPostModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("AddVehicle")
    fun addVehicle(@Body body: AddVehiclePostModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("AddDriver")
    fun addDriver(@Body body: AddDriverPostModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * type is an Int path segment after the user id, e.g. "GetImeiNumber/10/2".
     */
    @GET("GetImeiNumber/{userID}/{type}")
    fun getImeiNumber(@Path("userID") userID: Int, @Path("type") type: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetImeiNumberModel>

    /**
     * Uses the same userID/id path shape as the list calls above.
     */
    @GET("GetPendingDriverList/{userID}/{id}")
    fun getPendingDriverList(@Path("userID") userID: Int, @Path("id") id: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponsePendingDriverListModel>

    /**
     * Takes no ids; only the two headers vary.
     */
    @GET("GetVehicleType")
    fun getVehicleType(@Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseVehicleTypeModel>

    /**
     * The order is userID, then driverId; getDriverDetails(10, 7, ...) requests
     * "GetDriverDetails/10/7".
     */
    @GET("GetDriverDetails/{userID}/{driverId}")
    fun getDriverDetails(@Path("userID") userID: Int, @Path("driverId") driverId: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseDriverDetailsModel>

    /**
     * All four values go in the query string, URL-encoded by Retrofit, e.g.
     * "GetRouteList?vehicleNumber=AB12&tripId=3&startDate=...&endDate=...".
     */
    @GET("GetRouteList")
    fun getRouteList(@Query("vehicleNumber") vehicle: String, @Query("tripId") tripId: Int, @Query("startDate") start: String, @Query("endDate") end: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseRouteMapModel>

    /**
     * Selects the device by imei rather than by vehicle number, over the same startDate and
     * endDate query pair.
     */
    @GET("GetHistoryWithRoute")
    fun getAllStopRouteList(@Query("imei") imei: String, @Query("startDate") start: String, @Query("endDate") end: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseGetHistoryWithRoute>

    @POST("SendFCMToken")
    fun sendFCMToken(@Query("userName") userName: String?, @Query("deviceType") deviceType: String, @Query("fcmToken") fcmToken: String?, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * enable is sent as a number in the path; driverEnabled(7, 12, 1, ...) posts to
     * "DriverEnabled/7/12/1".
     */
    @POST("DriverEnabled/{userID}/{driverId}/{enable}")
    fun driverEnabled(@Path("userID") userID: Int, @Path("driverId") driverId: Int, @Path("enable") enable: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    @POST("VehicleEnabled/{userID}/{id}/{enable}")
    fun vehicleEnabled(@Path("userID") userID: Int, @Path("id") id: Int, @Path("enable") enable: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * Uses the same userID/id/enable path shape as driverEnabled and vehicleEnabled.
     */
    @POST("AlertEnabled/{userID}/{id}/{enable}")
    fun alertEnabled(@Path("userID") userID: Int, @Path("id") id: Int, @Path("enable") enable: Int, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * The image goes inside the UploadImageModel body, converted like every other body here, not
     * as a multipart upload.
     */
    @POST("UploadProfileImage")
    fun uploadImage(@Body body: UploadImageModel, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * The only POST whose address is passed at call time. The report's parameters go in the
     * DownloadReportRaw body.
     */
    @POST
    fun downloadReport(@Url url: String, @Body body: DownloadReportRaw, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCommonModel>

    /**
     * Reads the same ResponseVehicleListModel as getVehicleList, but from an address the caller
     * builds.
     */
    @GET
    fun getVehicleDetails(@Url url: String, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseVehicleListModel>

    /** The SMS gateway: url is its full address. */
    @GET
    fun sendOTP(@Url url: String, @Query("apikey") apiKey: String, @Query("senderid") senderId: String, @Query("message") message: String, @Query("number") mobile: String, @Query("templateid") templateId: String): Call<ResponseSendOTP>

    /**
     * The coordinates are sent as Double text, e.g. "GetAddress?lat=12.5&lng=77.25".
     */
    @GET("GetAddress")
    fun getCurrentAddress(@Query("lat") lat: Double, @Query("lng") lng: Double, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseCurrentAddressModel>

    /**
     * Takes no arguments other than the two headers.
     */
    @GET("GetCardType")
    fun getCardType(@Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseIdTypeModel>

    /**
     * The command is carried entirely in the DataRawModelEngineOff body, and the reply has its own
     * ResponseEngineoffModel type.
     */
    @POST("EngineCommand")
    fun actionCommandEngineOff(@Body body: DataRawModelEngineOff, @Header("Authorization") auth: String, @Header("Content-Type") contentType: String): Call<ResponseEngineoffModel>
}
