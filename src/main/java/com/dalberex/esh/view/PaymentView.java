package com.dalberex.esh.view;

import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;

/**
 * A fee payment screen, as FeePaymentListenerAdapter reports the gateway settings and the saved payment
 * to it.
 */
public interface PaymentView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showToast(String msg);

    /**
     * The school's gateway settings; PayFeesActivity keeps them for the payment screen.
     */
    void onPgDataReceived(PaymentGateway body);

    /**
     * Receives the saved payment's response.
     */
    void onPaymentSaved(ConcessionResponse response);
}
