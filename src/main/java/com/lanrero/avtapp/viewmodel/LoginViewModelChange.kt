/*
 * A ViewModel that gives screens a single set of request methods, each handing its arguments
 * unchanged and in the same order to the RepositoryBaseChange held in repository, then returning
 * that call's MutableLiveData as is. It keeps no state of its own beyond that repository, so
 * results reach callers only through the returned LiveData objects. Callers observe these. Because
 * every call goes through the one repository field, the context and base-URL flag chosen at
 * construction govern every request made through an instance.
 */
package com.lanrero.avtapp.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
import com.lanrero.avtapp.network.RepositoryBaseChange

/**
 * The constructor takes arguments, so the default ViewModelProvider cannot create this class by
 * itself; it must be built through a ViewModelProvider.Factory or constructed directly.
 * isBaseURLChange is not read here, only passed on to the repository.
 */
class LoginViewModelChange(context: Context, isBaseURLChange:Boolean) : ViewModel() {

    /**
     * Built once, when the ViewModel is created, from the constructor's context and flag. Being a
     * public var, it can be replaced from outside, and every later method call then goes to the
     * new repository.
     */
    var repository: RepositoryBaseChange =
        RepositoryBaseChange(context, isBaseURLChange)

    /**
     * The view argument is passed on untouched; how the repository uses it is decided there, not
     * here.
     */
    fun getProfileData(view: View): MutableLiveData<ResponseGetProfileModel> {
        return repository.getProfileData(view)
    }
    /**
     * The ViewModel's getDriverData name maps to repository.getDriverDetails, with driver_id first
     * and view second, in the same order.
     */
    fun getDriverData(driver_id:Int, view: View): MutableLiveData<ResponseDriverDetailsModel> {
        return repository.getDriverDetails(driver_id,view)
    }
    fun getCardType(view: View): MutableLiveData<ResponseIdTypeModel> {
        return repository.getCardType(view)
    }
    /**
     * The UpdateProfileModel built by the screen goes to the repository as received. This method
     * does not check, copy or change any of its fields.
     */
    fun editProfile(view: View, editCarrierProfileModel: UpdateProfileModel): MutableLiveData<ResponseCommonModel> {
        return repository.editProfile(view,editCarrierProfileModel)
    }
    fun getCountry(view: View): MutableLiveData<ResponseCountryListModel> {
        return repository.getCountry(view)
    }
    /**
     * country_id goes through as received, so getState(5, view) becomes repository.getState(5,
     * view). Picking a state id and passing it to getCity follows the same pattern.
     */
    fun getState(country_id:Int,view: View): MutableLiveData<ResponseStateListModel> {
        return repository.getState(country_id,view)
    }
    fun getImeiNumber(view: View): MutableLiveData<ResponseGetImeiNumberModel> {
        return repository.getImeiNumber(view)
    }
    fun getVehicleType(view: View): MutableLiveData<ResponseVehicleTypeModel> {
        return repository.getVehicleType(view)
    }
    fun getPendingDrivers(view: View): MutableLiveData<ResponsePendingDriverListModel> {
        return repository.getPendingDrivers(view)
    }
    fun getCity(state_id:Int,view: View): MutableLiveData<ResponseCityListModel> {
        return repository.getCity(state_id,view)
    }
    fun getNotificationList(view: View): MutableLiveData<ResponseNotificationListModel> {
        return repository.getNotificationList(view)
    }
    fun getAlertsList(view: View): MutableLiveData<ResponseAlertSetting> {
        return repository.getAlertList(view)
    }
    fun getVehicleList(view: View): MutableLiveData<ResponseVehicleListModel> {
        return repository.getVehicleList(view)
    }
    fun getDriversList(view: View): MutableLiveData<ResponseDriverListModel> {
        return repository.getDriverList(view)
    }
    fun getDevicesList(view: View): MutableLiveData<ResponseDevicesListModel> {
        return repository.getDevicesList(view)
    }
    fun getDevicesDetails(view: View): MutableLiveData<ResponseDevicesDetailsModel> {
        return repository.getDevicesDetails(view)
    }
    /**
     * Number and otp are passed in that order as two separate strings. Swapping them at the call
     * site would not be caught here, since both are String.
     */
    fun sendOTP(view: View,Number:String,otp:String): MutableLiveData<ResponseSendOTP> {
        return repository.sendOTP(view,Number,otp)
    }
    /**
     * The imeiNumber string is forwarded to repository.getShareToken with no check for blank or
     * malformed values.
     */
    fun getShareToken(view: View,imeiNumber:String): MutableLiveData<ResponseExternalTokenModel> {
        return repository.getShareToken(view,imeiNumber)
    }
    fun getAlertTypeList(view: View): MutableLiveData<ResponseAlertTypeModel> {
        return repository.getAlertTypeList(view)
    }
    fun getEditAlertDetails(view: View): MutableLiveData<ResponseGetEditAlertDetails> {
        return repository.getEditAlertDetails(view)
    }
    fun getDevicesLocation(view: View): MutableLiveData<ResponseDevicesLocationList> {
        return repository.getDevicesLocation(view)
    }
    /**
     * The name getCurrentList maps to repository.getCurrentList with the imei string. The result
     * type is ResponseGetCurrentLocationModel.
     */
    fun getCurrentList(view: View,imei:String): MutableLiveData<ResponseGetCurrentLocationModel> {
        return repository.getCurrentList(view,imei)
    }
    /**
     * The public name is acknowledge, but the call goes to the repository method spelled
     * acknolede. A search for either name alone will miss the other.
     */
    fun acknowledge(view: View,message_id:Int): MutableLiveData<ResponseCommonModel> {
        return repository.acknolede(view,message_id)
    }
    fun driverDelete(view: View,driver_id:Int): MutableLiveData<ResponseCommonModel> {
        return repository.driverDelete(view,driver_id)
    }
    fun vehicleDelete(view: View,vehicle_id:Int): MutableLiveData<ResponseCommonModel> {
        return repository.vehicleDelete(view,vehicle_id)
    }
    /**
     * The name getGPSHistory maps to repository.getDeviceHistory, passing the HistoryRawModel
     * request object through unchanged.
     */
    fun getGPSHistory(view: View,historyRawModel: HistoryRawModel): MutableLiveData<ResponseVehicleHistoryModel> {
        return repository.getDeviceHistory(view,historyRawModel)
    }
    fun addAlert(addNewAlertPostModel:AddNewAlertPostModel, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.addAlert(addNewAlertPostModel,view)
    }
    fun addVehicle(addVehiclePostModel:AddVehiclePostModel, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.addVehicle(addVehiclePostModel,view)
    }
    fun addDriver(addDriverPostModel:AddDriverPostModel, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.addDriver(addDriverPostModel,view)
    }
    /**
     * All five arguments keep their order, with view last. The two date-time strings are passed as
     * given, so their format is whatever the repository expects.
     */
    fun getRouteList(vehicle:String,trip_id:Int, startDateTime:String,endDateTime:String, view: View): MutableLiveData<ResponseRouteMapModel> {
        return repository.getRouteList(vehicle,trip_id,startDateTime,endDateTime,view)
    }
    /**
     * This is keyed by imei, not by vehicle and trip_id as in getRouteList. Its result type is
     * ResponseGetHistoryWithRoute.
     */
    fun getAllStopRouteList(imei:String, startDateTime:String, endDateTime:String,view: View): MutableLiveData<ResponseGetHistoryWithRoute> {
        return repository.getAllStopRouteList(imei,startDateTime,endDateTime,view)
    }
    /**
     * fcm_token is nullable and reaches repository.sendFCMToken as given, including null. The name
     * changes case from sendFCMTOKEN to sendFCMToken.
     */
    fun sendFCMTOKEN(fcm_token:String?, view: View): MutableLiveData<ResponseCommonModel> {
        return repository.sendFCMToken(fcm_token,view)
    }

    /**
     * enable is an Int, not a Boolean, and is passed through with no range check. Whatever values
     * mean on or off are defined outside this class.
     */
    fun driverEnabled(driver_id:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
    return repository.driverEnabled(driver_id, enable, view)
}
    /**
     * vehicle_id is forwarded unchanged as the first argument of repository.vehicleEnabled.
     */
    fun vehicleEnabled(vehicle_id:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
        return repository.vehicleEnabled(vehicle_id, enable, view)
    }
    /**
     * As in vehicleEnabled, alert_id is handed straight to repository.alertEnabled as its first
     * argument.
     */
    fun alertEnabled(alert_id:Int,enable:Int,view: View): MutableLiveData<ResponseCommonModel> {
        return repository.alertEnabled(alert_id,enable, view)
    }
    /**
     * The UploadImageModel is passed through whole. This class does not read it or check its size.
     */
    fun uploadImage(view: View, uploadImageModel: UploadImageModel):MutableLiveData<ResponseCommonModel> {
        return repository.uploadImage(view,uploadImageModel)
    }
    /**
     * The url argument is passed to the repository beside downloadReportRaw, so the caller chooses
     * the target address for each call.
     */
    fun downloadReport(view: View,downloadReportRaw:DownloadReportRaw,url:String):MutableLiveData<ResponseCommonModel> {
        return repository.downloadReport(view,downloadReportRaw,url)
    }
    /**
     * view comes first and id second here, unlike driverDelete and vehicleDelete, where the id
     * follows view. The result uses the same ResponseVehicleListModel type as getVehicleList.
     */
    fun getVehicleDetails( view: View, id: Int):MutableLiveData<ResponseVehicleListModel> {
        return repository.getVehicleDetails(view,id)
    }
    /**
     * lat and lng are forwarded in that order. For example, getCurrentAddress(12.5, 77.6, view)
     * calls repository.getCurrentAddress(12.5, 77.6, view), so swapped arguments at the call site
     * pass through unnoticed.
     */
    fun getCurrentAddress( lat: Double,lng:Double,view: View):MutableLiveData<ResponseCurrentAddressModel> {
        return repository.getCurrentAddress(lat,lng,view)
    }
    /**
     * The DataRawModelEngineOff request goes to repository.actionCommandEngineOff unchanged. Its
     * result comes back as ResponseEngineoffModel, not the ResponseCommonModel used by the other
     * actions.
     */
    fun actionCommandEngineOff( view: View,dataRawModelEngineOff:DataRawModelEngineOff):MutableLiveData<ResponseEngineoffModel> {
        return repository.actionCommandEngineOff(view,dataRawModelEngineOff)
    }
}
