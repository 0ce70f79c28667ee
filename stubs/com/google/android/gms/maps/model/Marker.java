// Stands in for Play services maps (no Play services app on these machines): a marker that keeps what it was
// made with, for a run to read. Fields are transient so Gson skips it inside the app's models.
package com.google.android.gms.maps.model;

public final class Marker {

    private final transient LatLng position;
    private final transient String title;
    private final transient BitmapDescriptor icon;
    private final transient boolean flat;
    private final transient float rotation;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
        flat = options.flat;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }

    public float getRotation() {
        return rotation;
    }
}
