package com.dalberex.esh.listener;

import com.dalberex.esh.transit.model.LocationResponse;

/**
 * Contract without onRequestStart or onFailure. Only success and status updates are reported.
 */
public interface BusLocationListener {
    void onSuccess(LocationResponse locationResponse);

    void onUpdate(String updateMessage);

    /**
     * This order starts with branchId and puts tag fourth, unlike the submit methods.
     */
    void fetchBusLocation(String branchId, String username, String groupName, String tag, String baseUrl);
}
