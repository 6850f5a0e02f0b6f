/*
 * Holds one vehicle trip: start and end coordinates and addresses, start and end timestamps, and
 * run, stop and idle totals as strings, plus average speed, distance, mileage and trip number.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

/**
 * Serialization of an instance works only if the value held in haltAddress, typed Any, is itself
 * serializable.
 */
data class DataVehicleHistory(
    val averageSpeed: Int,
    val distance: Double,
    val endAddress: String,
    val end_Latitude: Double,
    val end_Longitude: Double,
    val haltAddress: Any,
    val haltFromPreviousTrip: String,
    val startAddress: String,
    val start_Latitude: Double,
    val start_Longitude: Double,
    val tripEndDateTime: String,
    val tripStartDateTime: String,
    val totalStopTime:String,
    val totalRunTime:String,
    val totalIdleTime:String,
    val tripno: Int,
    val mileage: Int,
    val vehicleNumber :String
): Serializable {
    override fun toString(): String {
        // haltAddress is printed without quotes because its type is Any, not String.
        return "DataVehicleHistory(averageSpeed=$averageSpeed, distance=$distance, endAddress='$endAddress', end_Latitude=$end_Latitude, end_Longitude=$end_Longitude, haltAddress=$haltAddress, haltFromPreviousTrip='$haltFromPreviousTrip', startAddress='$startAddress', start_Latitude=$start_Latitude, start_Longitude=$start_Longitude, tripEndDateTime='$tripEndDateTime', tripStartDateTime='$tripStartDateTime', totalStopTime='$totalStopTime', totalRunTime='$totalRunTime', totalIdleTime='$totalIdleTime', tripno=$tripno, mileage=$mileage, vehicleNumber='$vehicleNumber')"
    }
}
