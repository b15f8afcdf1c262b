/*
 * Callback contract for the gate pass list: submit carries the session fields and baseUrl, and
 * onSuccess receives a GatePassListResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.gatepass.GatePassListResponse;

public interface GatepassListListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(GatePassListResponse gatePassListResponse);

    void onUpdate(String updateMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
