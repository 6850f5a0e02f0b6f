/*
 * Holds one account profile as immutable fields, each defaulting to zero or an empty string, and
 * renders them through a hand-written toString; equality, hashCode, copy and componentN still come
 * from the data class and so cover every constructor property.
 */
package com.lanrero.avtapp.model

data class DataProfileData(
    val accountID: Int = 0,
    val address: String = "",
    val city: String = "",
    val company: String = "",
    val contactEmail: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val countryID: Int = 0,
    val createdBy: String = "",
    val customerTypeID: Int = 0,
    val email: String = "",
    val fullName: String = "",
    val gstNumber: String = "",
    val is_Active: Int = 0,
    val mobileNo: String = "",
    val pinCode: String = "",
    val stateID: Int = 0,
    val userName: String = "",
    val profileImgFileName: String = "",
    val website: String = "",
) {
    /**
     * This replaces the default toString, so a property added to the constructor is left out
     * here until listed by hand.
     */
    override fun toString(): String {
        // String fields are wrapped in single quotes and Int fields are not, so city = "Pune" with
        // stateID = 7 prints city='Pune' and stateID=7; a quote inside a value is not escaped.
        return "DataProfileData(accountID=$accountID, address='$address', city='$city', company='$company', " +
            "contactEmail='$contactEmail', contactName='$contactName', contactPhone='$contactPhone', " +
            "countryID=$countryID, createdBy='$createdBy', customerTypeID=$customerTypeID, email='$email', " +
            "fullName='$fullName', gstNumber='$gstNumber', is_Active=$is_Active, mobileNo='$mobileNo', " +
            "pinCode='$pinCode', stateID=$stateID, userName='$userName', " +
            "profileImgFileName='$profileImgFileName', website='$website')"
    }
}
