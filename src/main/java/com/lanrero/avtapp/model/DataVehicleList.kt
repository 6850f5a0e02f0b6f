/*
 * Holds one vehicle record as an immutable java.io.Serializable value. Because it is a data class,
 * equals, hashCode, copy and the componentN functions are all generated from the 31 constructor
 * properties. The hand-written toString also lists every property by name, so any change to the
 * property list has to be copied there by hand.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

/**
 * Java serialization writes every property, so the object stored in imgPath must itself be
 * Serializable at runtime, or writing the record throws NotSerializableException. Equality between
 * two records likewise depends on that object's own equals.
 */
data class DataVehicleList(
    val address: String,
    val contactNumber: String,
    val countryId: Int,
    val countryName: String,
    val deviceID: Int,
    val driverID: Int,
    val driverName: String,
    val enginNumber: String,
    val expiryDate: String,
    val fasTag: String,
    val id: Int,
    val imeiNumber: String,
    val imgPath: Any,
    val plateNumber: String,
    val regYear: String,
    val stateID: Int,
    val stateName: String,
    val status: String,
    val vehicleBrand: String,
    val vehicleID: Int,
    val vehicleModel: String,
    val vehicleNumber: String,
    val vehicleType: String,
    val vehicleTypeID: Int,
    val acc: Int,
    val speed: Int,
    val odInitialReading: Int,
    val vin: String,
    val mileage: String,
    val commandStatus: String,
    val iS_Relay: Boolean
): Serializable {
    // String values are quoted, unlike the default data class form
    override fun toString(): String {
        // This override replaces the default toString, so a new property appears here only if
        // added by hand. imgPath stays unquoted because it is not a String.
        return "DataVehicleList(address='$address', contactNumber='$contactNumber', countryId=$countryId, " +
            "countryName='$countryName', deviceID=$deviceID, driverID=$driverID, driverName='$driverName', " +
            "enginNumber='$enginNumber', expiryDate='$expiryDate', fasTag='$fasTag', id=$id, " +
            "imeiNumber='$imeiNumber', imgPath=$imgPath, plateNumber='$plateNumber', regYear='$regYear', " +
            "stateID=$stateID, stateName='$stateName', status='$status', vehicleBrand='$vehicleBrand', " +
            "vehicleID=$vehicleID, vehicleModel='$vehicleModel', vehicleNumber='$vehicleNumber', " +
            "vehicleType='$vehicleType', vehicleTypeID=$vehicleTypeID, acc=$acc, speed=$speed, " +
            "odInitialReading=$odInitialReading, vin='$vin', mileage='$mileage', " +
            "commandStatus='$commandStatus', iS_Relay=$iS_Relay)"
    }
}
