package com.lanrero.avtapp.model

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The Any-typed
 * fields then hold an empty string, which is serializable like the rest of the class.
 */
data class DataDriverList(
    val accountID: Int = 0,
    val address: String = "",
    val contactNumber: String = "",
    val countryID: Int = 0,
    val country_Name: Any = "",
    val driverID: Int = 0,
    val driverName: String = "",
    val fatherName: String = "",
    val id: Int = 0,
    val identityNumber: String = "",
    val imeiNumber: String = "",
    val imgPath: Any = "",
    val issueCountry: Any = "",
    val issueCountryID: Int = 0,
    val issueState: Any = "",
    val issueStateID: Int = 0,
    val licenceIssueFrom: String = "",
    val licenceNumber: String = "",
    val licenceValidity: String = "",
    val stateID: Int = 0,
    val state_Name: Any = "",
    val status: String = "",
    val idType:String = "") : Serializable {

    /**
     * Matches the default form but wraps String fields in quotes, so an empty driverName prints
     * as driverName=''.
     */
    override fun toString(): String {
        return "DataDriverList(accountID=$accountID, address='$address', contactNumber='$contactNumber', " +
                "countryID=$countryID, country_Name=$country_Name, driverID=$driverID, driverName='$driverName', " +
                "fatherName='$fatherName', id=$id, identityNumber='$identityNumber', imeiNumber='$imeiNumber', " +
                "imgPath=$imgPath, issueCountry=$issueCountry, issueCountryID=$issueCountryID, " +
                "issueState=$issueState, issueStateID=$issueStateID, licenceIssueFrom='$licenceIssueFrom', " +
                "licenceNumber='$licenceNumber', licenceValidity='$licenceValidity', stateID=$stateID, " +
                "state_Name=$state_Name, status='$status', idType='$idType')"
    }
}
