/*
 * Holds state entries with message, validity and status code; none of them has a default.
 */
package com.lanrero.avtapp.model

data class ResponseStateListModel(
    val data: ArrayList<DataStateList>,
    val message: String,
    val validStatus: Boolean,
    val statusCode:Int
) {
    override fun toString(): String {
        // Prints the fully qualified class name.
        return "com.lanrero.avtapp.model.ResponseStateListModel(`data`=$data, message='$message', validStatus=$validStatus, statusCode=$statusCode)"
    }
}
