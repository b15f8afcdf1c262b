package com.dalberex.esh.callback;

/**
 * Fetches where a journey's bus is now.
 */
public interface BusLocationFetchCallback {
    /**
     * Argument order is tag first and branchId fourth, so callers with another order must reorder.
     */
    void fetchBusLocation(String tag, String username, String groupName, String branchId, String baseUrl);
}
