/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps). The real map
 * library needs Google Play services to render, and under Robolectric getMapAsync never calls
 * back; SupportMapFragment here calls this on the main looper with the stand-in GoogleMap.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
