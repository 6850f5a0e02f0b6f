/*
 * Groups seven integer fields, each defaulting to 0, as a value object with generated equality and
 * copy.
 */
package com.lanrero.avtapp.model

data class DataDashboard(
    val accountID: Int = 0,
    val disabledDriver: Int = 0,
    val disabledVehicle: Int = 0,
    val enabledDriver: Int = 0,
    val enabledVehicle: Int = 0,
    val totalDriver: Int = 0,
    val totalVehicle: Int = 0)
