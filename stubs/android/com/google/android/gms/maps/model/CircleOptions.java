/*
 * Stand-in for com.google.android.gms.maps.model.CircleOptions (play-services-maps). The real map
 * library needs Google Play services to render, and under Robolectric getMapAsync never calls back,
 * so the whole package is replaced; this map draws no circles, so the centre, radius (metres) and
 * colours the app gives are not kept.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {
    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }
}
