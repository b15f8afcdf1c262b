package com.dalberex.esh.service;

/**
 * Fetches a student's transport routes: the stops where the bus picks them up and drops them.
 */
public interface RouteListFetcher {
    /**
     * Only four values; no username, group or database name is sent.
     */
    void fetch(String tag, String branchId, String admissionNo, String baseUrl);
}
