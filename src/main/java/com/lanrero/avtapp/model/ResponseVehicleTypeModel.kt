/*
 * Bundles a DataVehicleTypeList list with id, message, statusCode and validStatus fields.
 */
package com.lanrero.avtapp.model

import java.util.ArrayList

data class ResponseVehicleTypeModel(
    val data: ArrayList<DataVehicleTypeList>,
    val id: Int=0,
    val message: String="",
    val statusCode: Int=0,
    val validStatus: Boolean=false
)
