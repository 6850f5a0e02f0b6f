/*
 * Carries a city list as an ArrayList of DataCityList, along with message, validStatus and
 * statusCode.
 */
package com.lanrero.avtapp.model

data class ResponseCityListModel(
    val data: ArrayList<DataCityList>,
    val message: String,
    val validStatus: Boolean,
    val statusCode: Int
) {
    /**
     * The backticks around data print literally.
     */
    override fun toString(): String {
        // Only message is wrapped in single quotes; the other fields print bare.
        return "ResponseCityListModel(`data`=$data, message='$message', validStatus=$validStatus, statusCode=$statusCode)"
    }
}
