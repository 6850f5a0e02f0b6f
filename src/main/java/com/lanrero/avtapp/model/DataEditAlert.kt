/*
 * Holds one alert's settings for a device: its type, vehicle, enable flag, and limits such as
 * speed, temperature, distance and time window.
 */
package com.lanrero.avtapp.model

/**
 * Limits, times and dates are kept as unparsed strings.
 */
data class DataEditAlert(
    val alertType: String,
    val alertTypeID: Int,
    val deviceID: Int,
    val distance: String,
    val duration: String,
    val excessIdle: String,
    val expiryDate: String,
    val fromTime: String,
    val id: Int,
    val ignitionStatus: String,
    val is_Enable: Boolean,
    val lateStart: String,
    val latitude: String,
    val longStop: String,
    val longitude: String,
    val maintenanceDate: String,
    val maxSpeed: String,
    val maxTemprature: String,
    val minTempratute: String,
    val toTime: String,
    val vehicleNumber: String
)
