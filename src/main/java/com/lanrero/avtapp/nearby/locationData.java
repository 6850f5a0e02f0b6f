package com.lanrero.avtapp.nearby;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of a position: "lat" and "lng" in degrees.
 */
class locationData {
    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;
}
