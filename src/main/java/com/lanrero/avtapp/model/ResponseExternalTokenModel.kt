package com.lanrero.avtapp.model

data class ResponseExternalTokenModel(
    val `data`: List<DataExternalToken> = listOf(),
    val message: String = "",
    val statusCode: Int = 0,
    val validStatus: Boolean = false
)
{
    /**
     * Overrides the default toString; new properties are not printed unless added here.
     */
    override fun toString(): String {
        return "ResponseExternalTokenModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
