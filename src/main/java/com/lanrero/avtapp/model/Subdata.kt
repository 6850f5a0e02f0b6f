/*
 * Holds id, lat, lng and speed values, each defaulting to zero.
 */
package com.lanrero.avtapp.model

data class Subdata(
    val id: Int=0,
    val lat: Double=0.0,
    val lng: Double=0.0,
    val speed: Double=0.0
)
