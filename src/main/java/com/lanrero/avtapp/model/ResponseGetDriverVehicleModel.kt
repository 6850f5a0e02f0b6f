/*
 * Holds a driver-vehicle reply whose data list may contain null DataDashboard entries, so readers
 * must check each element.
 */
package com.lanrero.avtapp.model

data class ResponseGetDriverVehicleModel(
    val `data`: List<DataDashboard?> = listOf(),
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
) {
    /**
     * Null entries in data print as "null".
     */
    override fun toString(): String {
        return "ResponseGetDriverVehicleModel(data=$data, message=$message, statusCode=$statusCode, validStatus=$validStatus)"
    }
}
