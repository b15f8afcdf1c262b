package com.dalberex.esh.callback;

import com.dalberex.esh.payment.FeePayment;

/**
 * Saves a fee payment before the gateway page opens.
 */
public interface PaymentSaveCallback {
    /**
     * The server base address comes with each call rather than from stored state.
     */
    void savePayment(FeePayment feePayment, String baseUrl);
}
