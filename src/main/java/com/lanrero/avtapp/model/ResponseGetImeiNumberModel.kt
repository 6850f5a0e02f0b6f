package com.lanrero.avtapp.model

/**
 * Only data lacks a default, so a caller must always pass a list.
 */
data class ResponseGetImeiNumberModel(
    val `data`: ArrayList<DataImeiNumber>,
    val id: Int = 0,                       // Default to 0 if undefined
    val message: String = "",             // Default to empty string if undefined
    val statusCode: Int = 0,              // Default to 0 if undefined
    val validStatus: Boolean = false      // Default to false if undefined
)
