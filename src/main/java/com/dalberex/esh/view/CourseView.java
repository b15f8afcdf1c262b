package com.dalberex.esh.view;

import com.dalberex.esh.model.subject.SubjectsResponse;

/**
 * The course screen, as SubjectsListenerAdapter reports the subjects request to it: onFailure when
 * the server refuses, onError when the request fails.
 */
public interface CourseView {
    void showProgress();

    void hideProgress();

    void onCourseDetailsLoaded(SubjectsResponse data);

    /**
     * Shows the server's refusal text.
     */
    void onFailure(String message);

    /**
     * Used for a request that failed, not one the server refused.
     */
    void onError(String message);
}
