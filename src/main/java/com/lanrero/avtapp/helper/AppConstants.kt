/*
 * Gathers string keys, base addresses and process-wide mutable fields in one singleton that any
 * code can read or overwrite. serverUrl redirects a full URL to a host given by a system property.
 */
package com.lanrero.avtapp.helper

import com.lanrero.avtapp.model.DataDeviceLocation
import com.lanrero.avtapp.model.DataMonitor

object AppConstants {
    /**
     * The private base addresses reach callers through the const aliases further down. Const
     * values are inlined at compile time, so serverUrl changes them only where a caller passes
     * them through it.
     */
    private const val Login59 = "https://auth.fleet.example/"
    private const val Main60 = "https://api.fleet.example/api/"
    private const val WebsiteURL = "https://www.fleet.example"
    const val SUCCESS = "success"
    /**
     * These vars live as long as the process. Nothing here resets or synchronizes them, so each
     * read sees the last value written by any code.
     */
    var ENQUIRY_ID: Int = 0
    var VEHICLE_ID: Int = 0
    var DEVICES_ID: Int = 0
    var ALERTID: Int = 0
    var ALERT_ACTION: Boolean = false
    var OFFER_AMOUNT: Long  = 0
    var VEHICLE_TYPE: String  =  "car"
    var AFM_ORDER_NUMBER: String  = ""
    var PICKUP_DATE: String  = ""
    var DELIVERY_DATE: String  = ""
    /**
     * Both the list contents and the field itself can change. Code still holding an earlier list
     * reference does not see a list assigned later.
     */
    var DATA_LOCATION_ARRAY = ArrayList<DataDeviceLocation>()
    var DATA_MONITOR_LOCATION_ARRAY = ArrayList<DataMonitor>()
    var ALERT_TYPE: String  = ""
    var OTP_NUMBER: String  = ""
    const val ITEM_VALUE = "item"
    const val PACKAGE_VALUE = "package"
    const val WEIGHT_VALUE = "weight"
    const val PASSWORD = "password"
    const val LOGOUT = "logout"
    const val EDIT_PROFILE = "editProfile"
    const val DELETE = "delete"
    const val CUSTOMER = "Customer"
    const val CARRIER_AGENT = "CarrierAgent"
    const val SHIPPER_AGENT = "ShipperAgent"
    const val TRANSPORTER = "Transporter"
    const val CARRIER_LOGIN = "Carrier"
    const val SHIPPER_LOGIN = "Shipper"
    const val USER_ROLE = "userRole"
    const val USER_ID = "userID"
    const val TOKEN = "token"
    const val USER_TYPE = "userType"
    const val USER_NAME = "userName"
    const val USER_EMAIL = "userEmail"
    const val PROFILE_NAME = "profileName"
    const val EXPIRATION_DATE = "expirationDate"
    const val NAME = "name"
    const val FCM_TOKEN = "fcm_token"
    const val TOKEN_TYPE = "token"
    const val SELECTION_TYPE = "selection_type"
    const val PREF_NAME = "smartSwapPref"
    const val CALL_SOURCE = "Android-Mobile"
    const val PACKAGE_TYPE = "package_type"
    const val WEIGHT_TYPE = "weight_type"
    const val PACKAGE_ID = "package_id"
    const val WEIGHT_ID = "weight_id"
    const val IMEI = "imei"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val NEAR_BY = "nearBy"
    const val IS_CONTRACT_APPROVED = "isContractApproved"
    private const val IMAGE_PATH_FOLDER = "https://www.fleet.example/profile/"
    const val IMAGE_PATH_BASE_URL = "https://www.fleet.example/profile/"
    /**
     * Joining two literals still yields a compile-time constant, so const is allowed here.
     */
    const val DOCUMENT_PATH_DELHI_URL = "https://www.fleet.example/"+"ATHFileServer/document/"
    const val LOGIN_URL_59 = Login59
    const val MAIN_URL_60 = Main60
    const val NOT_DATA = "N/A"
    const val VEHICLE_NUMBER = "vehicle_number"
    const val ENGINE_OFF = "engine_off"
    const val ERROR = "error"
    const val SELECT_ADDRESS = "address"
    const val SELECT_CITY = "city"
    const val SELECT_STATE = "state"
    const val SELECT_PIN_CODE = "pin_code"
    const val SELECT_COUNTRY = "country"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"
    const val DATA_CLASS = "dataClass"
    const val PROFILE_IMAGE = "profile_image"
    const val LOGIN_SCREEN = "login_screen"
    const val IS_OTP_LOGIN = "is_otp_login"
    const val MOBILE_NUMBER = "mobile_number"
    const val MOBILE_NUMBER_OTP = "mobile_number_otp"
    const val OTP = "otp"
    const val MAP_LINK = "map_link"
    const val SHARE_LINK = "share_link"
    const val IS_REMEMBER = "remember"
    const val WHICH_SCREEN = "which_screen"
    /**
     * Toast kinds are encoded as the strings "-1", "1" and "0". Compare them as strings, not as
     * numbers.
     */
    const val TOAST_ERROR = "-1"
    const val TOAST_SUCCESS = "1"
    const val TOAST_WARNING = "0"
    const val WEBSITE_URL = "https://www.fleet.example"

    /**
     * The setting avtapp.server (a Java system property such as http://127.0.0.1:8080) points every
     * server URL the app builds at that address, keeping the URL's path; unset, the URL stays.
     */
    fun serverUrl(url: String): String {
        // If the property is absent, the URL is returned untouched. The property's format is not
        // checked.
        val server = System.getProperty("avtapp.server") ?: return url
        // The regex removes the scheme, the host with any port, and at most one following slash.
        // trimEnd then leaves exactly one slash between server and path, so a property with or
        // without a trailing slash gives the same result. A URL that does not start with http or
        // https has no match and comes back unchanged.
        return url.replaceFirst(Regex("^https?://[^/]+/?"), server.trimEnd('/') + "/")
    }
}
