package com.lanrero.avtapp.model

/**
 * No field has a default, so every value must be supplied.
 */
data class UpdateProfileModel(
    val accountID: Int,
    val address: String,
    val city: String,
    val company: String,
    val contactEmail: String,
    val contactName: String,
    val contactPhone: String,
    val countryID: Int,
    val createdBy: String,
    val customerTypeID: Int,
    val email: String,
    val fullName: String,
    val gstNumber: String,
    val is_Active: Int,
    val mobileNo: String,
    val pinCode: String,
    val stateID: Int,
    val userName: String,
    val website: String
) {
    /**
     * Unlike the default form, this quotes string fields, e.g. city='X'. New properties must be
     * added here by hand, or they will not be printed.
     */
    override fun toString(): String {
        return "UpdateProfileModel(accountID=$accountID, address='$address', city='$city', company='$company', " +
                "contactEmail='$contactEmail', contactName='$contactName', contactPhone='$contactPhone', " +
                "countryID=$countryID, createdBy='$createdBy', customerTypeID=$customerTypeID, email='$email', " +
                "fullName='$fullName', gstNumber='$gstNumber', is_Active=$is_Active, mobileNo='$mobileNo', " +
                "pinCode='$pinCode', stateID=$stateID, userName='$userName', website='$website')"
    }
}
