/*
 * Bundles a required DataAlertSetting list with id, message, statusCode and validStatus.
 */
package com.lanrero.avtapp.model

data class ResponseAlertSetting(
    val data: List<DataAlertSetting>,
    val id: Int,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
)
