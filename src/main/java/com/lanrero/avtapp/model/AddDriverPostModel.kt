/*
 * Holds one driver record, with each field defaulting to zero or an empty string so a partly
 * filled instance can be built from named arguments; as a data class, its equals, hashCode and
 * copy still cover every constructor property.
 */
package com.lanrero.avtapp.model

/**
 * All properties are val, so a changed record has to be made with copy(...).
 */
data class AddDriverPostModel(
        val accountID: Int = 0,
        val address: String = "",
        val contactNumber: String = "",
        val countryID: Int = 0,
        val driverName: String = "",
        val fatherName: String = "",
        val id: Int = 0,
        val identityNumber: String = "",
        val imeiNumber: String = "",
        val issueCountryID: Int = 0,
        val issueStateID: Int = 0,
        val licenceIssueFrom: String = "",
        val licenceNumber: String = "",
        val licenceValidity: String = "",
        val stateID: Int = 0,
        val cardId: Int = 0
) {
    /**
     * Overrides the default toString, so a new constructor property won't appear here unless
     * added by hand. String values are wrapped in single quotes.
     */
    override fun toString(): String {
        // Lists all sixteen properties in declaration order, so any log of this string writes out
        // the contact, identity, IMEI and licence numbers in full.
        return "AddDriverPostModel(accountID=$accountID, address='$address', contactNumber='$contactNumber', " +
                "countryID=$countryID, driverName='$driverName', fatherName='$fatherName', id=$id, " +
                "identityNumber='$identityNumber', imeiNumber='$imeiNumber', issueCountryID=$issueCountryID, " +
                "issueStateID=$issueStateID, licenceIssueFrom='$licenceIssueFrom', licenceNumber='$licenceNumber', " +
                "licenceValidity='$licenceValidity', stateID=$stateID, cardId=$cardId)"
    }
}
