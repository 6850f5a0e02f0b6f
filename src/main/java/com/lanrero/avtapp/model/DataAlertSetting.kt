/*
 * Immutable record of one alert setting; equality, hashing and copy are generated from all ten
 * properties.
 */
package com.lanrero.avtapp.model

data class DataAlertSetting(
    val accountID: Int,
    val alertID: Int,
    val alertType: String,
    val createdBy: String,
    val createdON: String,
    val id: Int,
    val priorities: String,
    val smsContent: String,
    val status: String,
    val vehicleNumber: String
)
