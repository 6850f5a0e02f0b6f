package com.lanrero.avtapp.model

data class DataRawModelEngineOff(
    val command: String = "",
    val imeiNumber: String = "",
    val user: String = "",
) {
    /**
     * This replaces the default form, so new properties must be added here too.
     */
    override fun toString(): String {
        return "DataRawModelEngineOff(command='$command', imeiNumber='$imeiNumber', user='$user')"
    }
}
