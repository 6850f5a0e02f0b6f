package com.lanrero.avtapp.model

data class DataAnalyticsList(
    val accountID: Int,
    val idle: Int,
    val moving: Int,
    val notUpdated: Int,
    val parked: Int,
    val allVehicle : Int,
    val enabledVehicle : Int,
    val disabledVehicle : Int,
    val allDrivers :Int,
    val assignedDrivers :Int,
    val unAssignedDrivers :Int


) {
    /**
     * Matches the default data-class text, listing all eleven properties in declaration order;
     * any property added later must be appended here by hand.
     */
    override fun toString(): String {
        return "DataAnalyticsList(" +
                "accountID=$accountID, " +
                "idle=$idle, " +
                "moving=$moving, " +
                "notUpdated=$notUpdated, " +
                "parked=$parked, " +
                "allVehicle=$allVehicle, "+
                "enabledVehicle=$enabledVehicle, "+
                "disabledVehicle=$disabledVehicle, "+
                "allDrivers=$allDrivers, "+
                "assignedDrivers=$assignedDrivers, "+
                "unAssignedDrivers=$unAssignedDrivers)"
    }
}
