package com.dalberex.esh.adapter;

import com.dalberex.esh.model.circular.CircularListResponse;
import com.dalberex.esh.view.CircularListView;
import com.dalberex.esh.listener.CheckoutListener;
import com.dalberex.esh.serviceimpl.activity.ClassListFetchImpl;

/**
 * Bridges CheckoutListener calls to a CircularListView and starts the class-list fetch. The view
 * may be null.
 */
public class CheckoutListenerAdapter implements CheckoutListener {
    private CircularListView delegate;

    public CheckoutListenerAdapter(CircularListView delegate) {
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
            delegate.showOopsError(errorMessage);
        }
    }

    @Override
    public void onSuccess(CircularListResponse circularListResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showCirculars(circularListResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.showError(updateMessage);
    }

    @Override
    public void submit(String studentId, String schoolId, String batchId, String centerId, String courseId, String pageNumber, String accessToken, String flag) {
        // A fresh fetcher is created each time. The arguments keep their interface positions.
        new ClassListFetchImpl(this).fetchDetails(studentId, schoolId, batchId, centerId, courseId, pageNumber, accessToken, flag);
    }
}
