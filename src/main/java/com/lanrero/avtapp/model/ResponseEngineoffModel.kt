/*
 * Holds an engine-off reply: DataEngineOff records with id, status code, validity flag and
 * message, all defaulted.
 */
package com.lanrero.avtapp.model

data class ResponseEngineoffModel(
    val `data`: List<DataEngineOff> = listOf(),
    val id: Int = 0,
    val statusCode: Int = 0,
    val validStatus: Boolean = false,
    val message: String = "",
) {
    /**
     * Prints fields in declaration order, so message comes last.
     */
    override fun toString(): String {
        return "ResponseEngineoffModel(`data`=$data, id=$id, statusCode=$statusCode, validStatus=$validStatus, message='$message')"
    }
}
