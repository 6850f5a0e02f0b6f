/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps). The real map
 * library needs Google Play services to render, and under Robolectric getMapAsync never calls back.
 * These updates are worked out on the spot: newLatLngBounds centres on the bounds and picks the
 * largest zoom at which they fit the map view (256 dp per tile at zoom 0, Mercator latitudes).
 */
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, mapView) ->
                new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, mapView) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((current, mapView) -> cameraPosition);
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, mapView) ->
                new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((current, mapView) ->
                new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, mapView) -> {
            DisplayMetrics metrics = (mapView != null ? mapView.getResources() : Resources.getSystem())
                    .getDisplayMetrics();
            // When the map view is absent or not yet laid out (size 0), the screen size is used
            // instead. The real library throws IllegalStateException when bounds are applied to a
            // map that has no size yet.
            int width = mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : metrics.widthPixels;
            int height = mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : metrics.heightPixels;
            double widthDp = Math.max(1, width - 2 * padding) / metrics.density;
            double heightDp = Math.max(1, height - 2 * padding) / metrics.density;
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360;
            }
            double lngFraction = lngSpan / 360;
            double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude))
                    / (2 * Math.PI);
            double zoom = Math.min(log2(widthDp / 256 / lngFraction), log2(heightDp / 256 / latFraction));
            return new CameraPosition(bounds.getCenter(), (float) zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
