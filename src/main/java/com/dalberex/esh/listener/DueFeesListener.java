/*
 * Callback contract for fees due: submit carries the session fields and baseUrl, onSuccess a
 * DueFeesResponse, and onUpdate a status message.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.payment2.DueFeesResponse;

public interface DueFeesListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(DueFeesResponse dueFeesResponse);

    void onUpdate(String updateMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
