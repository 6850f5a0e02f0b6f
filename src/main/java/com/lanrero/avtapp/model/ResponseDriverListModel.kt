/*
 * Holds a driver-list reply: DataDriverList records with id, message, status code and validity
 * flag, all defaulted.
 */
package com.lanrero.avtapp.model

data class ResponseDriverListModel(

    val `data`: List<DataDriverList> = listOf(),
    val id: Int = 0,
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
){
    /**
     * Unlike the details reply, message is printed inside single quotes.
     */
    override fun toString(): String {
        return "ResponseDriverListModel(`data`=$data, id=$id, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
