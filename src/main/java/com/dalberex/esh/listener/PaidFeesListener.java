/*
 * Callback contract for fees already paid: submit carries the session fields and baseUrl, and
 * onSuccess receives a FeesPaymentResponse.
 */
package com.dalberex.esh.listener;

import com.dalberex.esh.fees.payment.FeesPaymentResponse;

public interface PaidFeesListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    void onSuccess(FeesPaymentResponse feesPaymentResponse);

    void onUpdate(String updateMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
