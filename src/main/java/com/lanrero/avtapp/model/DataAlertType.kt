/*
 * Immutable pairing of an alert type's text name with its numeric ID.
 */
package com.lanrero.avtapp.model

data class DataAlertType(
    val alertType: String,
    val alertTypeID: Int
)
