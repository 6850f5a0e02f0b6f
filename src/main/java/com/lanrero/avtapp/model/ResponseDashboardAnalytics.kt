/*
 * Wraps a read-only list of DataAnalyticsList items with a message, status code and validity flag.
 */
package com.lanrero.avtapp.model

data class ResponseDashboardAnalytics(val data: List<DataAnalyticsList>,
                                      val message: String,
                                      val statusCode: Int, val validStatus: Boolean) {
    /**
     * The message appears in single quotes.
     */
    override fun toString(): String {
        return "DashboardAnalytics(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
