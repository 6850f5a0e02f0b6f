/*
 * Holds required Password and Username strings plus a CallSource defaulting to a fixed label.
 */
package com.lanrero.avtapp.model

data class LoginPostRowModel(
    val Password: String,
    val Username: String,
    val CallSource: String = "Android-Mobile"
) {
    override fun toString(): String {
        return "com.lanrero.avtapp.model.LoginPostRowModel(Password='$Password', Username='$Username', CallSource='$CallSource')"
    }
}
