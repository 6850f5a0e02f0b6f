/*
 * Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps). The real map library
 * needs Google Play services to render, and under Robolectric getMapAsync never calls back, so the
 * whole package is replaced; this map draws nothing, so a circle holds nothing.
 */
package com.google.android.gms.maps.model;

public final class Circle {
}
