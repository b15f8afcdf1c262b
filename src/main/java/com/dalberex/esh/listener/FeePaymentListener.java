package com.dalberex.esh.listener;

import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;

/**
 * Callback contract for a fee payment: the gateway settings, then the saved payment, or a failure.
 */
public interface FeePaymentListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    /**
     * savePayment sends a prepared FeePayment; its result comes back through onPaymentSaved or
     * onSaveFailed.
     */
    void savePayment(FeePayment feePayment, String baseUrl);

    /**
     * A saved payment is reported with a ConcessionResponse.
     */
    void onPaymentSaved(ConcessionResponse concessionResponse);

    /**
     * Hands over gateway details. The adapter shows them without hiding progress.
     */
    void onGatewayLoaded(PaymentGateway paymentGateway);

    /**
     * The payment was not saved: shown as a plain message, not an error.
     */
    void onSaveFailed(int errorCode, String errorMessage);

    void onUpdate(String updateMessage);

    void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl);
}
