// Stand-in for the maps SDK's MarkerOptions: what a marker is made with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The text under the title in the info window; no info window is drawn here. */
    public MarkerOptions snippet(String snippet) {
        return this;
    }

    /** Where the marker image is pinned to its position; no marker image is drawn here. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
