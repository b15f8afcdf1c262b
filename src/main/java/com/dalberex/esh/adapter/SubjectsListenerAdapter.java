/*
 * Relays the subjects request between SubjectsFetchImpl and a CourseView. submit creates the
 * fetcher with this adapter as its listener. Progress is shown on start and hidden before the
 * subjects or the error reach the view.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.model.subject.SubjectsResponse;
import com.dalberex.esh.view.CourseView;
import com.dalberex.esh.listener.SubjectsListener;
import com.dalberex.esh.serviceimpl.activity.SubjectsFetchImpl;

/**
 * Bridges SubjectsListener calls to a CourseView and starts the subjects fetch. The view may be null.
 */
public class SubjectsListenerAdapter implements SubjectsListener {
    /**
     * The receiving view, fixed at construction; when it is null, the null-checked callbacks do
     * nothing.
     */
    private CourseView delegate;

    public SubjectsListenerAdapter(CourseView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRequestStart() {
        if (delegate != null) {
            delegate.showProgress();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onError(errorMessage);
        }
    }

    @Override
    public void onSuccess(SubjectsResponse subjectsResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onCourseDetailsLoaded(subjectsResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Status text goes to onFailure, a different view method from the onError used for
        // failures, and progress stays shown.
        delegate.onFailure(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // Each call builds a new fetcher; the eight strings pass through in their positional
        // order.
        new SubjectsFetchImpl(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
