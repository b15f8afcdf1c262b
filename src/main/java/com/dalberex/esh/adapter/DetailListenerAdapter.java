package com.dalberex.esh.adapter;

import com.dalberex.esh.view.GatepassListView;
import com.dalberex.esh.gatepass.GatePassListResponse;
import com.dalberex.esh.listener.DetailListener;
import com.dalberex.esh.serviceimpl.activity.FeeDetailsFetcher;

/**
 * Bridges DetailListener calls to a GatepassListView and starts the fee-details fetch. The view
 * may be null.
 */
public class DetailListenerAdapter implements DetailListener {
    private GatepassListView delegate;

    public DetailListenerAdapter(GatepassListView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        if (delegate != null) {
            delegate.showLoading();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onError(errorMessage);
        }
    }

    @Override
    public void onSuccess(GatePassListResponse gatePassListResponse) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showRequests(gatePassListResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        delegate.onError(updateMessage);
    }

    @Override
    public void submit(String schoolId, String plan, String instituteId, String studentId, String studentName, String studentPhoto, String courseId, String currency) {
        // A new fetcher is created per call. The eight strings keep their interface positions.
        new FeeDetailsFetcher(this).fetchDetails(schoolId, plan, instituteId, studentId, studentName, studentPhoto, courseId, currency);
    }
}
