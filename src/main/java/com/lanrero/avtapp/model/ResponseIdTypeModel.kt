/*
 * Holds DataIdType entries plus status fields; only data must be given, and the others have
 * defaults.
 */
package com.lanrero.avtapp.model

data class ResponseIdTypeModel(
    val `data`: ArrayList<DataIdType>,
    val message: String = "",          // Default empty string
    val statusCode: Int = 0,           // Default to 0
    val validStatus: Boolean = false   // Default to false
) {
    /**
     * Prints the data field name with its backticks, unlike the generated text.
     */
    override fun toString(): String {
        return "ResponseIdTypeModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
