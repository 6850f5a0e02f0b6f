/*
 * Holds a status-coded response carrying a list of DataEditAlert entries, with every field
 * required.
 */
package com.lanrero.avtapp.model

data class ResponseGetEditAlertDetails(
    val `data`: List<DataEditAlert>,
    val id: Int,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
)
