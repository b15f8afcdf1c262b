package com.dalberex.esh.view;

import com.dalberex.esh.homework.HomeworkResponse;

/**
 * The homework list, as HomeworkListenerAdapter reports the request to it: onDownloadError shows the
 * server's text, onFailure a failed request.
 */
public interface HomeworkView {
    void showProgress();

    void hideProgress();

    void onHomeworkLoaded(HomeworkResponse homeworkResponse);

    /**
     * Shows the server's text for the homework request; onFailure is for a failed one.
     */
    void onDownloadError(String message);

    void onFailure(String message);
}
