package com.dalberex.esh.adapter;

import com.dalberex.esh.model.subject.SubjectsResponse;
import com.dalberex.esh.view.CourseView;
import com.dalberex.esh.listener.ProfileListener;
import com.dalberex.esh.serviceimpl.activity.ReportFetchImpl;

/**
 * Bridges ProfileListener calls to a CourseView and starts the report fetch. The view may be null.
 */
public class ProfileListenerAdapter implements ProfileListener {
    private CourseView delegate;

    public ProfileListenerAdapter(CourseView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        if (delegate != null) {
            delegate.showProgress();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // Callbacks that arrive while the view is null are ignored.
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
        delegate.onFailure(updateMessage);
    }

    @Override
    public void submit(String batchId, String keyword, String schoolId, String startDate, String isClassList, String classId, String studentId, String endDate) {
        // A new fetcher is created per call. The eight strings are forwarded in interface order.
        new ReportFetchImpl(this).fetchDetails(batchId, keyword, schoolId, startDate, isClassList, classId, studentId, endDate);
    }
}
