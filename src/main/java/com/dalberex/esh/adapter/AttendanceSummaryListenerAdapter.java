/*
 * Relays one attendance summary request between a fetcher and a view. submit creates an
 * AttendanceSummaryFetchImpl with this adapter as its listener, so that fetch's callbacks come
 * back here and become view calls. Progress is shown on start and hidden before the attendance or
 * the error message is shown.
 */
package com.dalberex.esh.adapter;

import com.dalberex.esh.academic.StudentAttendanceResponse;
import com.dalberex.esh.view.AttendanceView;
import com.dalberex.esh.listener.AttendanceSummaryListener;
import com.dalberex.esh.serviceimpl.activity.AttendanceSummaryFetchImpl;

/**
 * Bridges AttendanceSummaryListener calls to an AttendanceView and starts the attendance summary fetch. The view
 * may be null.
 */
public class AttendanceSummaryListenerAdapter implements AttendanceSummaryListener {
    /**
     * The view that receives the callbacks. It is set once in the constructor and never replaced;
     * when it is null, the null-checked callbacks do nothing.
     */
    private AttendanceView delegate;

    public AttendanceSummaryListenerAdapter(AttendanceView delegate) {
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
            delegate.showOopsError(errorMessage);
        }
    }

    @Override
    public void onSuccess(StudentAttendanceResponse attendanceResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showAttendance(attendanceResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Shows the status message and leaves the progress indicator as it is, unlike onFailure
        // and onSuccess.
        delegate.showFailure(updateMessage);
    }

    @Override
    public void submit(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl) {
        // Each call builds a fresh fetcher bound to this adapter and passes every argument through
        // unchanged, in the same order.
        new AttendanceSummaryFetchImpl(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }
}
