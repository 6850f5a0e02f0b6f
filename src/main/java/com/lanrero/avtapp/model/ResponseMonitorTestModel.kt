package com.lanrero.avtapp.model

/**
 * Every property has a default, so a no-argument instance holds an empty list, code 0 and
 * validStatus false.
 */
data class ResponseMonitorTestModel (
    val data : List<DataMonitor> = listOf(),
    val message : String = "",
    val statusCode : Int = 0,
    val validStatus : Boolean = false
    ) {
    /**
     * Replaces the default toString, so any property added later must also be added here.
     */
    override fun toString(): String {
        return "ResponseMonitorTestModel(`data`=$data, message='$message', statusCode=$statusCode, validStatus=$validStatus)"
    }
}
