/*
 * Callback contract for the circular list: submit takes the session fields and baseUrl, onSuccess
 * receives a CircularListResponse, and onFailure an error code and message.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.model.circular.CircularListResponse;

public interface CircularListListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(CircularListResponse circularListResponse);

    void onUpdate(String statusMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
