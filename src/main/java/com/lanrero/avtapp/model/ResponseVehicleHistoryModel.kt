/*
 * Holds vehicle history entries with message, status and validity; as Serializable, it serializes
 * only if the list and its entries also do.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

data class ResponseVehicleHistoryModel(
    val data: List<DataVehicleHistory>,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
) : Serializable {
    override fun toString(): String {
        return "ResponseVehicleHistoryModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
