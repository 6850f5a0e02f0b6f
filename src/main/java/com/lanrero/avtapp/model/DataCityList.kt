package com.lanrero.avtapp.model

data class DataCityList(
    val city_Name: String,
    val created_By: Any,
    val created_On: String,
    val deleted_By: Any,
    val deleted_On: String,
    val id: Int,
    val is_Active: Boolean,
    val is_Deleted: Boolean,
    val modified_By: Any,
    val modified_On: String,
    val state_ID: Int
) {
    /**
     * Unlike the default form, this adds the package prefix and single-quotes String properties.
     * Any-typed fields print via their own toString. New properties need adding by hand.
     */
    override fun toString(): String {
        return "com.lanrero.avtapp.model.DataCityList(city_Name='$city_Name', " +
                "created_By=$created_By, " +
                "created_On='$created_On', " +
                "deleted_By=$deleted_By, " +
                "deleted_On='$deleted_On', " +
                "id=$id, " +
                "is_Active=$is_Active, " +
                "is_Deleted=$is_Deleted, " +
                "modified_By=$modified_By, " +
                "modified_On='$modified_On', " +
                "state_ID=$state_ID)"
    }
}
