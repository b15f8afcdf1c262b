package com.dalberex.esh.adapter;

import com.dalberex.esh.view.HistoryView;
import com.dalberex.esh.listener.HistoryListener;
import com.dalberex.esh.payment2.DueFeesResponse;
import com.dalberex.esh.serviceimpl.activity.StudentAttendanceFetcher;

/**
 * Bridges HistoryListener calls to a HistoryView and starts the attendance fetch. The view may be
 * null.
 */
public class HistoryListenerAdapter implements HistoryListener {
    private HistoryView delegate;

    public HistoryListenerAdapter(HistoryView delegate) {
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
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showError(errorMessage);
        }
    }

    @Override
    public void onSuccess(DueFeesResponse dueFeesResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showResult(dueFeesResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.showMessage(updateMessage);
    }

    @Override
    public void submit(String courseId, String studentId, String endDate, String chapterId, String chapterNumber, String sectionId, String location, String chapterName) {
        // A new fetcher is created per call. The eight strings are forwarded in interface order.
        new StudentAttendanceFetcher(this).fetchDetails(courseId, studentId, endDate, chapterId, chapterNumber, sectionId, location, chapterName);
    }
}
