/*
 * Holds one vehicle record as an immutable data class whose every field has a default, so an empty
 * instance can be built and then filled with copy(). The country, driver, state and vehicle type
 * IDs default to -1, accountID and vehicleId default to 0, and strings default to empty.
 */
package com.lanrero.avtapp.viewmodel

data class AddVehiclePostModel(
    val accountID: Int = 0,
    val countryID: Int = -1,
    val driverID: Int = -1,
    val enginNumber: String = "",
    val fastTag: String = "",
    val imeiNumber: String = "",
    val imgPath: String = "",
    val plateNumber: String = "",
    val regYear: String = "",
    val stateID: Int = -1,
    val vehicleBrand: String = "",
    val vehicleId: Int = 0,
    val vehicleModel: String = "",
    val vehicleNumber: String = "",
    val vehicleTypeID: Int = -1,
    val vin: String = "",
    val mileage: String = "",
    val odInitialReading: String =""
) {
    // String values are shown in single quotes
    override fun toString(): String {
        // Lists all eighteen properties in constructor order, so a default instance prints, for
        // example, countryID=-1 and vin=''. Because this override replaces the generated toString,
        // any new property must also be added here.
        return "AddVehiclePostModel(accountID=$accountID, countryID=$countryID, driverID=$driverID, " +
                "enginNumber='$enginNumber', fastTag='$fastTag', imeiNumber='$imeiNumber', imgPath='$imgPath', " +
                "plateNumber='$plateNumber', regYear='$regYear', stateID=$stateID, vehicleBrand='$vehicleBrand', " +
                "vehicleId=$vehicleId, vehicleModel='$vehicleModel', vehicleNumber='$vehicleNumber', " +
                "vehicleTypeID=$vehicleTypeID, vin='$vin', mileage='$mileage', odInitialReading='$odInitialReading')"
    }
}
