/*
 * Pairs a string tag with a Google Maps LatLng position; both are required.
 */
package com.lanrero.avtapp.model

import com.google.android.gms.maps.model.LatLng

data class MarkerTagDataModel(
    val tag:String,
    val latLng: LatLng
) {
    override fun toString(): String {
        return "MarkerTagDataModel(tag='$tag', latLng=$latLng)"
    }
}
