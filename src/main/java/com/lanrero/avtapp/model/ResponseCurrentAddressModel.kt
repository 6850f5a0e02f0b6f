/*
 * Holds an address with a message, status code and validity flag; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.lanrero.avtapp.model

data class ResponseCurrentAddressModel(val address: String = "",
                                       val message: String = "",
                                       val statusCode: Int = 0,
                                       val validStatus: Boolean = false) {
    override fun toString(): String {
        return "ResponseCurrentAddressModel(address='$address', message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
