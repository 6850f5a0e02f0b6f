package com.lanrero.avtapp.model

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class ResponseGetHistoryWithRoute(
    val `data`: List<DataHistory> = emptyList(),  // Default value as empty list if undefined
    val message: String = "",                    // Default value as empty string if undefined
    val statusCode: Int = 0,                     // Default value as 0 if undefined
    val validStatus: Boolean = false             // Default value as false if undefined
) {
    /**
     * Unlike the default text, this prints the data field name with its backticks.
     */
    override fun toString(): String {
        return "ResponseGetHistoryWithRoute(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
