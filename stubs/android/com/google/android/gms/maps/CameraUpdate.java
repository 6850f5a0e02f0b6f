/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps). The real map library
 * needs Google Play services to render, and under Robolectric getMapAsync never calls back. Here a
 * CameraUpdate is the change CameraUpdateFactory describes, which the stand-in GoogleMap applies at
 * once.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, View mapView);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition current, View mapView) {
        return move.apply(current, mapView);
    }
}
