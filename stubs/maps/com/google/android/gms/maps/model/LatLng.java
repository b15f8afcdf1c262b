/*
 * Stand-in for Google Maps (play-services-maps), which is not served and needs a device's Play
 * services: only what MapActivity calls. The map draws nothing; it keeps the markers and the camera
 * position it is given, so that a test can read them.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Stored as given here; Google Maps clamps latitude to -90..90 and wraps longitude into
     * -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
