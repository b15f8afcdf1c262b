/*
 * Callback contract for one circular: unlike the list contract, submit also takes a circularId,
 * and onSuccess receives a CircularResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.model.circular.CircularResponse;

public interface CircularDetailListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(CircularResponse circularResponse);

    void onUpdate(String statusMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String circularId, String cyear, String baseUrl);
}
