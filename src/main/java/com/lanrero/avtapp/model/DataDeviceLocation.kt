/*
 * Holds one device's location report as an immutable value: coordinates, speed, status, driver,
 * vehicle and log time.
 */
package com.lanrero.avtapp.model

/**
 * All properties but vehicleNumber have defaults, so callers must always supply vehicleNumber.
 */
data class DataDeviceLocation(
    val acc: String = "",
    val address: String = "",
    val deviceId: Int = 0,
    val deviceName: String = "",
    val driverName: String = "",
    val driverNo: String = "",
    val imeiNumber: String = "",
    val latitude: Double = 0.0,
    val logDateTime: String = "",
    val longitude: Double = 0.0,
    val speed: String = "",
    val status: String = "",
    val vehicleType: String = "",
    val vehicleNumber : String
) {
    /**
     * Replaces the generated toString to wrap each String value in single quotes, so empty fields
     * stay visible.
     */
    override fun toString(): String {
        return "DataDeviceLocation(acc='$acc', address='$address', deviceId=$deviceId, deviceName='$deviceName', " +
                "driverName='$driverName', driverNo='$driverNo', imeiNumber='$imeiNumber', latitude=$latitude, " +
                "logDateTime='$logDateTime', longitude=$longitude, speed='$speed', status='$status', " +
                "vehicleType='$vehicleType', vehicleNumber='$vehicleNumber')"
    }
}
