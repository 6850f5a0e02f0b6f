package com.lanrero.avtapp.model

data class DataCountryList(
    val countryCode: String,
    val country_Name: String,
    val id: Int
) {
    /**
     * Adds the package prefix and single-quotes Strings, unlike the default toString.
     */
    override fun toString(): String {
        return "com.lanrero.avtapp.model.DataCountryList(countryCode='$countryCode', country_Name='$country_Name', id=$id)"
    }
}
