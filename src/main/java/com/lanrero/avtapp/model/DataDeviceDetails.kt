package com.lanrero.avtapp.model

/**
 * Every parameter has a default, so the class can be built with no arguments. Untyped fields
 * default to null rather than an empty value.
 */
data class DataDeviceDetails(
    val activationDate: String = "",
    val address: Any? = null,
    val company: String = "",
    val contactNumber: Any? = null,
    val createdBy: String = "",
    val deviceID: Int = 0,
    val deviceName: String = "",
    val driverName: Any? = null,
    val enginNumber: Any? = null,
    val expirationDate: String = "",
    val fatherName: Any? = null,
    val groupID: Int = 0,
    val groupName: String = "",
    val id: Int = 0,
    val identityNumber: Any? = null,
    val iemiNumber: String = "",
    val is_Active: Int = 0,
    val licenceIssueFrom: Any? = null,
    val licenceNumber: Any? = null,
    val licenceValidity: Any? = null,
    val mobileNumber: String = "",
    val model: String = "",
    val remarks: Any? = null,
    val status: String = "",
    val timeZone: String = "",
    val vehicleBrand: Any? = null,
    val vehicleModel: Any? = null,
    val vehicleNumber: String = "",
    val idType: String = "",
    val vehicleTypeID: Int = 0,
    val vin: Any? = null,
) {
    // String fields are shown in single quotes
    override fun toString(): String {
        // Untyped fields print unquoted, so a null shows as null while an empty default string
        // shows as ''. This replaces the default toString, so a field added to the constructor
        // won't appear here unless it is also added by hand.
        return "DataDeviceDetails(activationDate='$activationDate', address=$address, company='$company', " +
            "contactNumber=$contactNumber, createdBy='$createdBy', deviceID=$deviceID, deviceName='$deviceName', " +
            "driverName=$driverName, enginNumber=$enginNumber, expirationDate='$expirationDate', " +
            "fatherName=$fatherName, groupID=$groupID, groupName='$groupName', id=$id, " +
            "identityNumber=$identityNumber, iemiNumber='$iemiNumber', is_Active=$is_Active, " +
            "licenceIssueFrom=$licenceIssueFrom, licenceNumber=$licenceNumber, licenceValidity=$licenceValidity, " +
            "mobileNumber='$mobileNumber', model='$model', remarks=$remarks, status='$status', " +
            "timeZone='$timeZone', vehicleBrand=$vehicleBrand, vehicleModel=$vehicleModel, " +
            "vehicleNumber='$vehicleNumber', idType='$idType', vehicleTypeID=$vehicleTypeID, vin=$vin)"
    }
}
