/*
 * Holds a status-coded response wrapping DataProfileData entries, with every field required.
 */
package com.lanrero.avtapp.model

data class ResponseGetProfileModel(
    val `data`: List<DataProfileData>,
    val message: String,
    val statusCode: Int,
    val validStatus: Boolean
)
