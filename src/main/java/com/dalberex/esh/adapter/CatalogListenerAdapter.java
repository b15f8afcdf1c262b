package com.dalberex.esh.adapter;

import com.dalberex.esh.academic.StudentLoginResponse;
import com.dalberex.esh.view.AttendanceView;
import com.dalberex.esh.listener.CatalogListener;
import com.dalberex.esh.serviceimpl.activity.StudentListFetchImpl;

/**
 * Bridges CatalogListener calls to an AttendanceView and starts the student-list fetch. The view
 * may be null.
 */
public class CatalogListenerAdapter implements CatalogListener {
    private AttendanceView delegate;

    public CatalogListenerAdapter(AttendanceView delegate) {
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
        // Guards against a null view so that a late callback after the view is gone does nothing.
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showOopsError(errorMessage);
        }
    }

    @Override
    public void onSuccess(StudentLoginResponse studentLoginResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showAttendance(studentLoginResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.showFailure(updateMessage);
    }

    @Override
    public void submit(String studentId, String classId, String schoolId, String studentName, String accessToken, String srcFlag, String courseId, String centerId) {
        // Each call creates a new fetcher with this adapter as its callback. The parameter names
        // differ from the interface, but the values stay in the same order.
        new StudentListFetchImpl(this).fetchDetails(studentId, classId, schoolId, studentName, accessToken, srcFlag, courseId, centerId);
    }
}
