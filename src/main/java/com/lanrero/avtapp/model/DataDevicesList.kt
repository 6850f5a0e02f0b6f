/*
 * Describes one registered device, with its identifiers, activation and expiration dates, group
 * and time zone; every property has a default, so it builds with no arguments.
 */
package com.lanrero.avtapp.model

data class DataDevicesList(
    val activationDate: String = "",
    val createdBy: Any = Any(),
    val deviceID: Int = 0,
    val deviceName: String = "",
    val expirationDate: String = "",
    val groupName: String = "",
    val id: Int = 0,
    val imeiNumber: String = "",
    val mobileNo: String = "",
    val model: String = "",
    val status: String = "",
    val timeZone: String = ""
)
