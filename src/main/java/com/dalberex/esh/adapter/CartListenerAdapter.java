package com.dalberex.esh.adapter;

import com.dalberex.esh.model.circular.CircularResponse;
import com.dalberex.esh.view.CircularDetailView;
import com.dalberex.esh.listener.CartListener;
import com.dalberex.esh.serviceimpl.activity.CircularFetchImpl;

/**
 * Bridges CartListener calls to a CircularDetailView and starts the circular fetch. The view may
 * be null.
 */
public class CartListenerAdapter implements CartListener {
    private CircularDetailView delegate;

    public CartListenerAdapter(CircularDetailView delegate) {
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
        // The null guard means callbacks that arrive after the view is cleared are dropped.
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showOopsError(errorMessage);
        }
    }

    @Override
    public void onSuccess(CircularResponse circularResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.onCircularDetailLoaded(circularResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.showError(updateMessage);
    }

    @Override
    public void submit(String circularId, String instituteId, String branchId, String studentId, String studentName, String classId, String accessToken, String srcFlag, String courseId) {
        // A new fetcher is built for each call. All nine strings pass through in interface order.
        new CircularFetchImpl(this).fetch(circularId, instituteId, branchId, studentId, studentName, classId, accessToken, srcFlag, courseId);
    }
}
