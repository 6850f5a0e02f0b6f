/*
 * Holds OTP data with a success flag in place of a status code.
 */
package com.lanrero.avtapp.model

data class ResponseSendOTP(
    val data: DataOTP,
    val success: Boolean
) {
    override fun toString(): String {
        return "ResponseSendOTP(`data`=$data, success=$success)"
    }
}
