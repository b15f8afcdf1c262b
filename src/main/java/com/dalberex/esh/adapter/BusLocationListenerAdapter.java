package com.dalberex.esh.adapter;

import com.dalberex.esh.view.MapView;
import com.dalberex.esh.listener.BusLocationListener;
import com.dalberex.esh.serviceimpl.activity.BusLocationFetcher;
import com.dalberex.esh.transit.model.LocationResponse;

/**
 * Bridges BusLocationListener calls to a MapView. Success is the only result shown.
 */
public class BusLocationListenerAdapter implements BusLocationListener {
    private MapView delegate;

    public BusLocationListenerAdapter(MapView delegate) {
        this.delegate = delegate;
    }

    /**
     * The result is handed to the view only when one is attached.
     */
    @Override
    public void onSuccess(LocationResponse locationResponse) {
        // Success does not touch progress, because this view has no progress calls here.
        if (delegate != null) {
            delegate.onLocationResponse(locationResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Update messages are not shown by this view.
    }

    @Override
    public void fetchBusLocation(String branchId, String username, String groupName, String tag, String baseUrl) {
        // The listener takes branchId first, but the fetcher takes tag first. The arguments are
        // reordered here, and swapping them would send fields under the wrong names.
        new BusLocationFetcher(this).fetchBusLocation(tag, username, groupName, branchId, baseUrl);
    }
}
