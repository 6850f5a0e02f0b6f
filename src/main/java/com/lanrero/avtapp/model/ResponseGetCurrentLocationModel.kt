/*
 * Holds a current-location reply. It implements java.io.Serializable, so writing it succeeds only
 * if its DataCurrentLocation elements are serializable too.
 */
package com.lanrero.avtapp.model

import java.io.Serializable

data class ResponseGetCurrentLocationModel(
    val `data`: List<DataCurrentLocation> = listOf(),
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
):Serializable{
    /**
     * The printed name carries the full package prefix.
     */
    override fun toString(): String {
        return "com.lanrero.avtapp.model.ResponseGetCurrentLocationModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"

    }
}
