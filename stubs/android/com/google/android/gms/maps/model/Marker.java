/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps). The real map library
 * needs Google Play services to render, and under Robolectric getMapAsync never calls back, so the
 * whole package is replaced. This marker keeps its position, title, icon, rotation, anchor, flat
 * flag, tag and visibility; remove() and the info window go through the stand-in GoogleMap that
 * made it (its Owner).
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
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private boolean flat;
    private boolean visible = true;
    private Object tag;

    public Marker(MarkerOptions options, Owner owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.flat = options.isFlat();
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
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    /** Stand-in only: the horizontal anchor, 0 at the icon's left edge and 1 at its right. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only: the vertical anchor, 0 at the icon's top edge and 1 at its bottom. */
    public float getAnchorV() {
        return anchorV;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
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
