/*
 * Carries a message, reference number, status code, id and validity flag as one value; as a data
 * class, equality compares all five.
 */
package com.lanrero.avtapp.model

data class ResponseCommonModel( val message: String, val refNo: String,val statusCode: Int, val id: Int, val validStatus: Boolean) {
    override fun toString(): String {
        return "ResponseCommonModel(message='$message', refNo='$refNo', statusCode=$statusCode, id=$id, validStatus=$validStatus)"
    }
}
