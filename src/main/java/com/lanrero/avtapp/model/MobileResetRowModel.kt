/*
 * Holds three strings, ConfirmPassword, MobileNumber and Password, each empty by default and
 * printed inside single quotes.
 */
package com.lanrero.avtapp.model

data class MobileResetRowModel(
    val ConfirmPassword: String = "",
    val MobileNumber: String = "",
    val Password: String = ""
) {
    override fun toString(): String {
        return "MobileResetRowModel(ConfirmPassword='$ConfirmPassword', MobileNumber='$MobileNumber', Password='$Password')"
    }
}
