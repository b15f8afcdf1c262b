/*
 * Stand-in for Google Maps (play-services-maps), which is not served and needs a device's Play
 * services: only what MapActivity calls. The map draws nothing; it keeps the markers and the camera
 * position it is given, so that a test can read them.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
