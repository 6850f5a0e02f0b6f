/*
 * Holds a driver-details reply: a list of DataDriverDetails plus id, message, status code and
 * validity flag, all defaulted.
 */
package com.lanrero.avtapp.model

data class ResponseDriverDetailsModel(
    val `data`: List<DataDriverDetails> = listOf(),
    val id: Int = 0,
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
){
    /**
     * Hand-written toString prints message without quotes; new properties appear only if added
     * here.
     */
    override fun toString(): String {
        return "ResponseDriverDetailsModel(data=$data, id=$id, message=$message, statusCode=$statusCode, validStatus=$validStatus)"
    }
}
