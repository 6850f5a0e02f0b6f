/*
 * Holds vehicles with the response id, message, status and validity, and keeps the generated
 * toString.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

data class ResponseVehicleListModel(
    val data: ArrayList<DataVehicleList>,
    val id: Int,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
) : Serializable
