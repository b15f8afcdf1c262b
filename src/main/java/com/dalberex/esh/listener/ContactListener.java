package com.dalberex.esh.listener;

import com.dalberex.esh.transit.model.RouteListResponse;

/**
 * Callback contract for a request whose result arrives as a RouteListResponse.
 */
public interface ContactListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(RouteListResponse routeListResponse);

    void onUpdate(String updateMessage);

    /**
     * Starts the request with four positional strings.
     */
    void navigate(String accessToken, String studentId, String schoolId, String studentName);
}
