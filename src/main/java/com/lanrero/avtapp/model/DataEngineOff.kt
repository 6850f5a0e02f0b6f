package com.lanrero.avtapp.model

data class DataEngineOff(val imeiNumber  : String = "",val message    : String = "",val mobileNumber : String = "",val status       : Boolean = false){
    /**
     * Wraps string fields in single quotes, unlike the default data-class toString.
     */
    override fun toString(): String {
        return "DataEngineOff(imeiNumber='$imeiNumber', message='$message', mobileNumber='$mobileNumber', status=$status)"
    }
}
