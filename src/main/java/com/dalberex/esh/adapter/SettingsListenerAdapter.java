package com.dalberex.esh.adapter;

import com.dalberex.esh.view.SettingsView;
import com.dalberex.esh.fees.payment.FeesPaymentResponse;
import com.dalberex.esh.listener.SettingsListener;
import com.dalberex.esh.serviceimpl.activity.StudentFeeFetcher;

/**
 * Bridges SettingsListener calls to a SettingsView and starts the student-fee fetch. The view may
 * be null.
 */
public class SettingsListenerAdapter implements SettingsListener {
    private SettingsView delegate;

    public SettingsListenerAdapter(SettingsView delegate) {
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
    public void onSuccess(FeesPaymentResponse feesPaymentResponse) {
        if (delegate != null) {
            delegate.hideProgress();
            delegate.showResult(feesPaymentResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        if (delegate != null) {
            delegate.showMessage(updateMessage);
        }
    }

    @Override
    public void submit(String schoolId, String classId, String batchId, String centerId, String courseId, String centerName, String studentId, String instituteId) {
        // A new fetcher is created per call. The eight strings keep their interface order.
        new StudentFeeFetcher(this).fetchDetails(schoolId, classId, batchId, centerId, courseId, centerName, studentId, instituteId);
    }
}
