/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps). The real map
 * library needs Google Play services to render, and under Robolectric getMapAsync never calls back,
 * so the whole package is replaced; these are the options the app sets on a new marker.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(@Nullable String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
