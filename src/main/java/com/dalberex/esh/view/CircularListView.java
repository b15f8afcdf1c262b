package com.dalberex.esh.view;

import com.dalberex.esh.model.circular.CircularListResponse;

/**
 * The circular list, as CircularListListenerAdapter reports the list request to it: showError shows the
 * server's text, showOopsError a failed request.
 */
public interface CircularListView {
    void showProgress();

    void hideProgress();

    /**
     * Called with the loaded list.
     */
    void showCirculars(CircularListResponse circularListResponse);

    void showError(String message);

    /**
     * Used for a failed request; showError is for the server's reply.
     */
    void showOopsError(String message);
}
