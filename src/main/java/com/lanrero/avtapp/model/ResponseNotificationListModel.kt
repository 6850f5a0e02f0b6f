/*
 * Carries notifications with the response id, message, status code and validity flag.
 */
package com.lanrero.avtapp.model

data class ResponseNotificationListModel(
    val data: List<DataNotification>,
    val id: Int,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
) {
    override fun toString(): String {
        // Puts backticks around the data name and single quotes around message.
        return "ResponseNotificationListModel(`data`=$data, id=$id, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
