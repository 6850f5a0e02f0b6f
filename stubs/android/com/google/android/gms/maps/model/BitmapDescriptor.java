/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps). The real
 * map library needs Google Play services to render, and under Robolectric getMapAsync never calls
 * back, so the whole package is replaced. This one keeps the bitmap it was made from, so that a test
 * can tell which icon a marker has.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
