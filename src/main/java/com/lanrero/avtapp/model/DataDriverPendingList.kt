/*
 * Pairs a driver ID with a name, defaulting to 0 and empty.
 */
package com.lanrero.avtapp.model

/**
 * Defaults on every parameter make Kotlin also emit a no-argument constructor.
 */
data class DataDriverPendingList(
    val driverID: Int = 0,
    val driverName: String = "")
