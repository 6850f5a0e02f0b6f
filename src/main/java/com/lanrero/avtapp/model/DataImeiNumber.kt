/*
 * Pairs a numeric id with an IMEI string; the defaults are 0 and "".
 */
package com.lanrero.avtapp.model

data class DataImeiNumber(
    val id: Int = 0,
    val imeiNumber: String = ""
)
