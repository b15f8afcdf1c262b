/*
 * Callback contract for transport routes: fetchRoutes needs only a tag, branch id, admission
 * number and baseUrl, and onSuccess receives a RouteListResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.transit.model.RouteListResponse;

public interface RouteListListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(RouteListResponse routeListResponse);

    void onUpdate(String updateMessage);

    void fetchRoutes(String tag, String branchId, String admissionNo, String baseUrl);
}
