package com.dalberex.esh.view;

import com.dalberex.esh.transit.model.LocationResponse;

/**
 * The bus map, as BusLocationListenerAdapter reports each bus location to it.
 */
public interface MapView {
    /**
     * Called once for each reported location, so it can fire many times on one map.
     */
    void onLocationResponse(LocationResponse response);
}
