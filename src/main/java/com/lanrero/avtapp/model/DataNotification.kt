package com.lanrero.avtapp.model

/**
 * Any-typed fields accept any non-null value, and the data class equals and hashCode compare them
 * through their own equals.
 */
data class DataNotification(
    val acc: String,
    val accountID: String,
    val ackTime: String,
    val alertType: String,
    val contactNumber: Any,
    val deviceID: Int,
    val deviceName: String,
    val driverName: Any,
    val iS_Active: Int,
    val iS_Read: Int,
    val id: Int,
    val imeiNumber: String,
    val lastUpdated: String,
    val latitude: Double,
    val longitude: Double,
    val msgid: Int,
    val priorities: String,
    val receiveTime: String,
    val sender: Any,
    val smsContent: String,
    val speed: Any,
    val status: String,
    val vehicleNumber: String,
    val vehicleTypeID: Int
) {
    // String fields are quoted; Any-typed and numeric fields are not
    override fun toString(): String {
        // This replaces the default toString, so a new constructor property is left out until it
        // is added here by hand. Field order follows the constructor.
        return "DataNotification(acc='$acc', accountID='$accountID', ackTime='$ackTime', alertType='$alertType', contactNumber=$contactNumber, deviceID=$deviceID, deviceName='$deviceName', driverName=$driverName, iS_Active=$iS_Active, iS_Read=$iS_Read, id=$id, imeiNumber='$imeiNumber', lastUpdated='$lastUpdated', latitude=$latitude, longitude=$longitude, msgid=$msgid, priorities='$priorities', receiveTime='$receiveTime', sender=$sender, smsContent='$smsContent', speed=$speed, status='$status', vehicleNumber='$vehicleNumber', vehicleTypeID=$vehicleTypeID)"
    }
}
