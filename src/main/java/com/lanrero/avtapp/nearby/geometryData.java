/*
 * Gson model for a place's geometry, holding only its "location" as a locationData, with a plain
 * getter and setter.
 */
package com.lanrero.avtapp.nearby;

import com.google.gson.annotations.SerializedName;

class geometryData {
    @SerializedName("location")
    public locationData location;

    public locationData getLocation() {
        return location;
    }

    public void setLocation(locationData location) {
        this.location = location;
    }
}
