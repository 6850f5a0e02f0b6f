/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps). The real map library
 * needs Google Play services to render, and under Robolectric getMapAsync never calls back, so the
 * whole package is replaced. This marker keeps its position, title, icon, rotation and tag (the
 * anchor only places the drawn icon, and this map draws none); remove() and the info window go
 * through the stand-in GoogleMap that made it (its Owner).
 */
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class Marker {
    /** The map's side of a marker: taking it off the map and showing its info window. */
    public interface Owner {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float rotation;
    private Object tag;

    public Marker(MarkerOptions options, Owner owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /** Stand-in only: the icon last given, or null for the default marker. */
    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAnchor(float anchorU, float anchorV) {
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return owner.isInfoWindowShown(this);
    }
}
