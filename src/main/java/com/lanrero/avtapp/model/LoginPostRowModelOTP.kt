/*
 * Wraps one MobileNumber string, empty by default, with quoted text output.
 */
package com.lanrero.avtapp.model

data class LoginPostRowModelOTP(
    val MobileNumber: String = ""
) {
    override fun toString(): String {
        return "LoginPostRowModelOTP(MobileNumber='$MobileNumber')"
    }
}
