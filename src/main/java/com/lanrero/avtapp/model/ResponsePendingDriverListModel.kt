package com.lanrero.avtapp.model

/**
 * Only data lacks a default, and toString is not overridden.
 */
data class ResponsePendingDriverListModel(
    val data: ArrayList<DataDriverPendingList>,
    val id: Int = 0,
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
)
