package com.dalberex.esh.view;

import com.dalberex.esh.fees.payment.FeesPaymentResponse;

/**
 * The paid fees, as PaidFeesListenerAdapter reports the request to it: showMessage shows the
 * server's text, showError a failed request.
 */
public interface PaidFeesView {
    void showProgress();

    void hideProgress();

    void showResult(FeesPaymentResponse feesPaymentResponse);

    /**
     * Shows the server's own text.
     */
    void showMessage(String message);

    /**
     * Used for a failed request, not the server's reply.
     */
    void showError(String message);
}
