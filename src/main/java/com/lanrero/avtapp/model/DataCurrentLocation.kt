/*
 * Holds one immutable location snapshot as a value object; since it is Serializable and every
 * parameter has a default, it can be built with no arguments and passed whole through Java
 * serialization.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

/**
 * Numeric fields default to 0, except parkingAlertStatus, which defaults to -1, so a default-built
 * instance differs on that field from one given an explicit 0.
 */
data class DataCurrentLocation(val lat: Double = 0.0,
                               val lng: Double = 0.0,
                               val speed: Long = 0,
                               val acc: Int = 0,
                               val parkingAlertStatus: Int = -1,
                               val vehicleNumber: String = "",
                               val lastUpdate: String = "",
                               val vehicleType: String = "",
                               val alertID: Int = 0,
                               val totalDistance: Double = 0.0,
                               val imgPath: String = "",
                               val totalStopCount: Int = 0
                               ):Serializable {
    // String fields are shown in single quotes
    override fun toString(): String {
        // This replaces the data class's generated toString; for example, a vehicleNumber of AB
        // prints as vehicleNumber='AB'.
        return "DataCurrentLocation(lat=$lat, lng=$lng, speed=$speed, acc=$acc, parkingAlertStatus=$parkingAlertStatus, vehicleNumber='$vehicleNumber', lastUpdate='$lastUpdate', vehicleType='$vehicleType', alertID=$alertID, totalDistance=$totalDistance, imgPath='$imgPath', totalStopCount=$totalStopCount)"
    }
}
