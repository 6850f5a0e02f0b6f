/*
 * Holds DataDevicesList entries plus a message, status code and validity flag; with no arguments
 * it is an empty, invalid result with status code 0.
 */
package com.lanrero.avtapp.model

data class ResponseDevicesListModel(val data: List<DataDevicesList> = emptyList(),
                                    val message: String = "",
                                    val statusCode: Int = 0,
                                    val validStatus: Boolean = false) {
    override fun toString(): String {
        return "ResponseDevicesListModel(data=$data, message=$message, statusCode=$statusCode, validStatus=$validStatus)"
    }
}
