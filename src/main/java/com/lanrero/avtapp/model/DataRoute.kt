/*
 * Holds one route segment: start and end coordinates, speed, distance, mileage, and halt, stop,
 * run and idle times kept as strings.
 */
package com.lanrero.avtapp.model

/**
 * Every property has a default, so a DataRoute can be built with no arguments and the JVM gets a
 * no-argument constructor.
 */
data class DataRoute(
    val id : Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val endlat :Double = 0.0,
    val endlng : Double = 0.0,
    val speed : Double = 0.0,
    val distance: Double = 0.0,
    val mileage: Int = 0,
    val haltFromPreviousTrip: String ="",
    val vehicleNumber: String="",
    val totalStopTime: String = "",
    val totalRunTime: String ="",
    val totalIdleTime: String = ""

) {
    /**
     * Replaces the default toString, so new properties must be added here by hand.
     */
    override fun toString(): String {
        // String properties are wrapped in single quotes, so an empty value prints as '' instead
        // of disappearing.
        return "DataRoute(id=$id, lat=$lat, lng=$lng, endlat=$endlat, endlng=$endlng, speed=$speed, distance=$distance, mileage=$mileage, haltFromPreviousTrip='$haltFromPreviousTrip', vehicleNumber='$vehicleNumber', totalStopTime='$totalStopTime', totalRunTime='$totalRunTime', totalIdleTime='$totalIdleTime')"
    }
}
