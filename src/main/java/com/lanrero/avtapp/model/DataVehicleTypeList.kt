/*
 * Vehicle type entry whose fields all have defaults, so it can be built without arguments.
 */
package com.lanrero.avtapp.model

data class DataVehicleTypeList(
    val countryID: Int = 0,
    val is_Active: Int = 0,
    val vehicleID: Int = 0,
    val vehicleType: String = ""
)
