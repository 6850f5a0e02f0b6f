/*
 * Bundles an account id with date, ordering and vehicle strings, all empty by default.
 */
package com.lanrero.avtapp.model

data class HistoryRawModel(
    val accountID: Int = 0,
    val endDate: String = "",
    val fromDate: String = "",
    val orderBy: String = "",
    val vehicleNumber: String = ""
) {
    /**
     * Wraps each string field in single quotes within the printed text.
     */
    override fun toString(): String {
        return "HistoryRawModel(accountID=$accountID, endDate='$endDate', fromDate='$fromDate', orderBy='$orderBy', vehicleNumber='$vehicleNumber')"
    }
}
