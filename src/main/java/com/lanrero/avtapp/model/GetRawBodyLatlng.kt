/*
 * Holds two Double values, Lat and Lng, both defaulting to zero.
 */
package com.lanrero.avtapp.model

data class GetRawBodyLatlng(
    val Lat: Double = 0.0,
    val Lng: Double = 0.0
)
