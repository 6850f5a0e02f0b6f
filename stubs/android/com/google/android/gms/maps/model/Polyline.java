/*
 * Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps). The real map
 * library needs Google Play services to render, and under Robolectric getMapAsync never calls back,
 * so the whole package is replaced. A polyline keeps a copy of the points its options had when it
 * was added, as the real one does, so later changes to those options do not move it.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public Polyline(PolylineOptions options) {
        this.points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
