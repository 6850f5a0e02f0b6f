/*
 * Wraps a read-only list of DataDeviceLocation items with a message, status code and validity
 * flag; no field has a default.
 */
package com.lanrero.avtapp.model

data class ResponseDevicesLocationList(val data: List<DataDeviceLocation>,
                                       val message: String, val statusCode: Int,
                                       val validStatus: Boolean) {
    override fun toString(): String {
        return "ResponseDevicesLocationList(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
