package com.lanrero.avtapp.model

data class ResponseCountryListModel(
    val data: ArrayList<DataCountryList>,
    val message: String,
    val validStatus: Boolean,
    val statusCode: Int
) {
    /**
     * Prints the label CountryListModel, with literal backticks around data.
     */
    override fun toString(): String {
        return "CountryListModel(`data`=$data, message='$message', validStatus=$validStatus, statusCode=$statusCode)"
    }
}
