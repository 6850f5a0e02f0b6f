/*
 * Holds one state record: country id, id, code and name; no property has a default.
 */
package com.lanrero.avtapp.model

data class DataStateList(
    val country_ID: Int,
    val id: Int,
    val state_Code: String,
    val state_Name: String
) {
    override fun toString(): String {
        // Prints the fully qualified class name.
        return "com.lanrero.avtapp.model.DataStateList(country_ID=$country_ID, id=$id, state_Code='$state_Code', state_Name='$state_Name')"
    }
}
