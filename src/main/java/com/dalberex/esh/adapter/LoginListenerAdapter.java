package com.dalberex.esh.adapter;

import com.dalberex.esh.view.PaymentView;
import com.dalberex.esh.listener.LoginListener;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.serviceimpl.activity.InstituteInfoFetcher;
import com.dalberex.esh.serviceimpl.activity.PaymentSaver;

/**
 * Bridges LoginListener payment callbacks to a PaymentView. onAttach and submit start new requests
 * with this adapter as their callback.
 */
public class LoginListenerAdapter implements LoginListener {
    private PaymentView delegate;

    public LoginListenerAdapter(PaymentView delegate) {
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
            delegate.showError(errorMessage);
        }
    }

    @Override
    public void onAttach(FeePayment feePayment, String studentId) {
        // A new saver is created per call. Its result returns through this adapter.
        new PaymentSaver(this).savePayment(feePayment, studentId);
    }

    @Override
    public void onCompleted(ConcessionResponse concessionResponse) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.onPaymentSaved(concessionResponse);
        }
    }

    @Override
    public void onCancelled(PaymentGateway paymentGateway) {
        if (delegate != null) {
            delegate.onPgDataReceived(paymentGateway);
        }
    }

    @Override
    public void onRetry(int errorCode, String errorMessage) {
        if (delegate != null) {
            delegate.hideLoading();
            delegate.showToast(errorMessage);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        if (delegate != null) {
            delegate.showToast(updateMessage);
            delegate.hideLoading();
        }
    }

    @Override
    public void submit(String schoolId, String schoolName, String currency, String amount, String orderId, String studentId, String courseId, String branchId) {
        // A new fetcher is created per call. The eight strings keep their interface positions.
        new InstituteInfoFetcher(this).fetchInstitute(schoolId, schoolName, currency, amount, orderId, studentId, courseId, branchId);
    }
}
