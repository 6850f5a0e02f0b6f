/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). The real map needs
 * Google Play services to render, and under Robolectric getMapAsync never calls back, so none of
 * the map screens' code would run. This map draws nothing: it keeps what the code adds (markers,
 * polylines), the camera position, the map type and layer flags and the listeners, and
 * applies each camera update at once. The camera-idle listener and animateCamera's callback are
 * called on the main looper afterwards, as the real map does when a move ends.
 *
 * What a user would do by touching the map is offered to tests here: getMarkers(),
 * getPolylines() list what is on the map, clickMarker taps a marker, panTo drags
 * the map to a new centre and getShownInfoWindow returns the info window view on show.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        @Nullable
        View getInfoWindow(Marker marker);

        @Nullable
        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final SupportMapFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void remove(Marker marker) {
            markers.remove(marker);
            if (infoWindowMarker == marker) {
                hideInfoWindow();
            }
        }

        @Override
        public void showInfoWindow(Marker marker) {
            if (!markers.contains(marker)) {
                return;
            }
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
            }
            infoWindowMarker = marker;
            infoWindowView = view;
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }
    };

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private boolean idlePending;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerOwner);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle();
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        hideInfoWindow();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update, @Nullable final CancelableCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
        applyCamera(update);
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public final void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public final void setOnMyLocationChangeListener(@Nullable OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public final void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** Test hook: the markers now on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Test hook: the polylines now on the map, in the order they were added. */
    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /**
     * Test hook: the user taps the marker. When the click listener does not consume it (or there is
     * none), the map does what the real one does by default: it centres on the marker and shows
     * its info window.
     */
    public final void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
    }

    /** Test hook: the user drags the map so that target is its centre; the zoom stays. */
    public final void panTo(LatLng target) {
        applyCamera(CameraUpdateFactory.newLatLng(target));
    }

    /** Test hook: the view the info window adapter gave for the shown window, or null. */
    @Nullable
    public final View getShownInfoWindow() {
        return infoWindowView;
    }

    private void hideInfoWindow() {
        infoWindowMarker = null;
        infoWindowView = null;
    }

    private void applyCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(cameraPosition, fragment.getView());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom));
        cameraPosition = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
        if (!idlePending) {
            idlePending = true;
            mainHandler.post(() -> {
                idlePending = false;
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            });
        }
    }
}
