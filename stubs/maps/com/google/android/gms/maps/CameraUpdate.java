/*
 * Stand-in for Google Maps (play-services-maps), which is not served and needs a device's Play
 * services: only what MapActivity calls. The map draws nothing; it keeps the markers and the camera
 * position it is given, so that a test can read them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
