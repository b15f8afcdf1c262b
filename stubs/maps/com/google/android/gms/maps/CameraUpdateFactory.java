/*
 * Stand-in for Google Maps (play-services-maps), which is not served and needs a device's Play
 * services: only what MapActivity calls. The map draws nothing; it keeps the markers and the camera
 * position it is given, so that a test can read them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
