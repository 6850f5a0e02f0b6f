package com.lanrero.avtapp.model

/**
 * Same fields as HistoryRawModel, but orderBy defaults to the literal "string" rather than empty.
 */
data class DownloadReportRaw(
    val accountID: Int = 0,
    val endDate: String = "",
    val fromDate: String = "",
    val orderBy: String = "string",
    val vehicleNumber: String = ""
) {
    /**
     * Unlike the default data class text, string values appear in single quotes.
     */
    override fun toString(): String {
        return "DownloadReportRaw(accountID=$accountID, endDate='$endDate', fromDate='$fromDate', orderBy='$orderBy', vehicleNumber='$vehicleNumber')"
    }
}
