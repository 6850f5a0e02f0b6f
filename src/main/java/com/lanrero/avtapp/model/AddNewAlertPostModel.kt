/*
 * Holds the settings for one alert as an immutable value. Every constructor property has a
 * default, so callers can build it with no arguments or name only the fields they set. The data
 * class derives equality, hashing and copy from all of these properties.
 */
package com.lanrero.avtapp.model

/**
 * Latitude, longitude and maxSpeed are Strings that default to "0", while ignitionStatus defaults
 * to 1 and Is_Enable to true rather than to zero or false.
 */
data class AddNewAlertPostModel(
    val CreatedBy: String? = "",
    val Is_Enable: Boolean = true,
    val accountID: Int = 0,
    val alertID: Int = 0,
    val alertTypeID: String = "",
    val deviceID: String = "",
    val distance: Int = 0,
    val duration: String = "",
    val excessIdle: Int = 0,
    val expiryDate: String? = "",
    val fromTime: String? = "",
    val ignitionStatus: Int = 1,
    val lateStart: Int = 0,
    val latitude: String? = "0",
    val longStop: Int = 0,
    val longitude: String? = "0",
    val maintenancedate: String? = "",
    val maxSpeed: String? = "0",
    val maxTemprature: Int = 0,
    val minTempratute: Int = 0,
    val toTime: String? = "",
    val vehicleNumber: String = ""
) {
    /**
     * String values print inside single quotes, so a null String value shows as 'null'.
     */
    override fun toString(): String {
        // This replaces the generated toString, but only the text changes; equals, hashCode and
        // copy still come from the constructor properties.
        return "AddNewAlertPostModel(CreatedBy='$CreatedBy', Is_Enable=$Is_Enable, accountID=$accountID, " +
            "alertID=$alertID, alertTypeID='$alertTypeID', deviceID='$deviceID', distance=$distance, " +
            "duration='$duration', excessIdle=$excessIdle, expiryDate='$expiryDate', fromTime='$fromTime', " +
            "ignitionStatus=$ignitionStatus, lateStart=$lateStart, latitude='$latitude', longStop=$longStop, " +
            "longitude='$longitude', maintenancedate='$maintenancedate', maxSpeed='$maxSpeed', " +
            "maxTemprature=$maxTemprature, minTempratute=$minTempratute, toTime='$toTime', " +
            "vehicleNumber='$vehicleNumber')"
    }
}
