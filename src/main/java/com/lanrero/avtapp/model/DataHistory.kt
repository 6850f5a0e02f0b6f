/*
 * Holds one trip record: start and end coordinates, distance, mileage, halt and time totals as
 * strings, a vehicle number and a list of Subdata entries. Every property has a default, so
 * DataHistory() gives zeros, empty strings, nulls and an empty list.
 */
package com.lanrero.avtapp.model

/**
 * address and averageSpeed are Any?, so they accept any value; the generated equals and hashCode
 * still compare all sixteen properties.
 */
data class DataHistory(
    val address: Any? = null,
    val averageSpeed: Any? = null,
    val distance: Double = 0.0,
    val endlat: Double = 0.0,
    val endlng: Double = 0.0,
    val haltFromPreviousTrip: String = "",
    val id: Int = 0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val mileage: Double = 0.0,
    val recordId: Int = 0,
    val subdata: List<Subdata> = listOf(),
    val totalIdleTime: String = "",
    val totalRunTime: String = "",
    val totalStopTime: String = "",
    val vehicleNumber: String = ""
) {
    /**
     * Replaces the default toString; distance and mileage print quoted although they are Double.
     */
    override fun toString(): String {
        // Properties print in declaration order, and subdata uses each Subdata's own toString; for
        // example, distance 12.5 prints as distance='12.5'.
        return "DataHistory(address=$address, averageSpeed=$averageSpeed, distance='$distance', " +
            "endlat=$endlat, endlng=$endlng, haltFromPreviousTrip='$haltFromPreviousTrip', id=$id, " +
            "lat=$lat, lng=$lng, mileage='$mileage', recordId=$recordId, subdata=$subdata, " +
            "totalIdleTime='$totalIdleTime', totalRunTime='$totalRunTime', " +
            "totalStopTime='$totalStopTime', vehicleNumber='$vehicleNumber')"
    }
}
