/*
 * Carries a username with the current, new and confirming passwords as four required Strings.
 */
package com.lanrero.avtapp.model

data class ChangePassword(
    val ConfirmNewPassword: String,
    val CurrentPassword: String,
    val NewPassword: String,
    val Username: String
) {
    /**
     * The label starts with a lowercase changePassword and includes all four values verbatim.
     */
    override fun toString(): String {
        return "changePassword(ConfirmNewPassword='$ConfirmNewPassword', CurrentPassword='$CurrentPassword', " +
            "NewPassword='$NewPassword', Username='$Username')"
    }
}
