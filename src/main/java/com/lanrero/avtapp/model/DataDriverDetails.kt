/*
 * Holds one driver record as immutable values, with every property defaulted so an instance can be
 * built with no arguments. Numbers default to 0, text to an empty string, and imeiNumber and
 * imgPath to null. Those two are typed Any?, so they accept any value.
 */
package com.lanrero.avtapp.model

/**
 * As a data class, equals, hashCode, copy and componentN cover all 23 constructor properties, and
 * only toString is replaced.
 */
data class DataDriverDetails(

    val accountID: Int = 0,
    val address: String = "",
    val contactNumber: String = "",
    val countryID: Int = 0,
    val country_Name: String = "",
    val driverID: Int = 0,
    val driverName: String = "",
    val fatherName: String = "",
    val id: Int = 0,
    val identityNumber: String = "",
    val imeiNumber: Any? = null,
    val imgPath: Any? = null,
    val issueCountry: String = "",
    val issueCountryID: Int = 0,
    val issueState: String = "",
    val issueStateID: Int = 0,
    val licenceIssueFrom: String = "",
    val licenceNumber: String = "",
    val licenceValidity: String = "",
    val stateID: Int = 0,
    val state_Name: String = "",
    val status: String = "",
    val idType:String="" ,



) {
    // String values are quoted, unlike the default data class form
    override fun toString(): String {
        // imeiNumber and imgPath print unquoted through their own toString, so null shows as null.
        // An empty address shows as address=''.
        return "DataDriverDetails(accountID=$accountID, address='$address', contactNumber='$contactNumber', " +
                "countryID=$countryID, country_Name='$country_Name', driverID=$driverID, driverName='$driverName', " +
                "fatherName='$fatherName', id=$id, identityNumber='$identityNumber', imeiNumber=$imeiNumber, " +
                "imgPath=$imgPath, issueCountry='$issueCountry', issueCountryID=$issueCountryID, " +
                "issueState='$issueState', issueStateID=$issueStateID, licenceIssueFrom='$licenceIssueFrom', " +
                "licenceNumber='$licenceNumber', licenceValidity='$licenceValidity', stateID=$stateID, " +
                "state_Name='$state_Name', status='$status', idType='$idType')"
    }
}
