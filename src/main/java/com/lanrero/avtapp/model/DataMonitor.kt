/*
 * Holds one latitude and longitude pair; DataMonitor() gives 0.0, 0.0.
 */
package com.lanrero.avtapp.model

data class DataMonitor(
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
