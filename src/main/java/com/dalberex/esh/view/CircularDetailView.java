package com.dalberex.esh.view;

import com.dalberex.esh.model.circular.CircularResponse;

/**
 * A circular's detail, as CircularDetailListenerAdapter reports the detail request to it: showError shows
 * the server's text, showOopsError a failed request.
 */
public interface CircularDetailView {
    void showProgress();

    void hideProgress();

    void onCircularDetailLoaded(CircularResponse circularResponse);

    /**
     * Shows the server's own text for the detail request.
     */
    void showError(String message);

    /**
     * Used for a failed request; showError is for the server's reply.
     */
    void showOopsError(String message);
}
