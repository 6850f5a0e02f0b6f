/*
 * Holds route entries with message, status and validity; every property has a default, giving an
 * empty response.
 */
package com.lanrero.avtapp.model

data class ResponseRouteMapModel(
    val data: List<DataRoute> = listOf(),
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
) {
    override fun toString(): String {
        return "ResponseRouteMapModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
