package com.dalberex.esh.view;

import com.dalberex.esh.payment2.DueFeesResponse;

/**
 * The due fees, as DueFeesListenerAdapter reports the request to it: showMessage shows the
 * server's text, showError a failed request.
 */
public interface DueFeesView {
    void showProgress();

    void hideProgress();

    void showResult(DueFeesResponse dueFeesResponse);

    /**
     * Shows the server's own text.
     */
    void showMessage(String message);

    /**
     * Used for a failed request, not the server's reply.
     */
    void showError(String message);
}
