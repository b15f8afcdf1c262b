/*
 * Posts a FeePayment through savePaymentData and reports the resulting ConcessionResponse to a
 * FeePaymentListener. After onRequestStart, a reply with success 1 goes to onPaymentSaved, and any
 * other success value or a network failure goes to onSaveFailed. A reply without a body goes to
 * onUpdate instead.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.callback.PaymentSaveCallback;
import com.dalberex.esh.listener.FeePaymentListener;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves payment data to the server and reports the outcome to a FeePaymentListener.
 */
public class PaymentSaver implements PaymentSaveCallback {
    private FeePaymentListener view;

    public PaymentSaver(FeePaymentListener view) {
        this.view = view;
    }

    @Override
    public void savePayment(FeePayment feePayment, String baseUrl){
        view.onRequestStart();
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<ConcessionResponse> call = apiService.savePaymentData(feePayment);
        call.enqueue(new Callback<ConcessionResponse>() {
            @Override
            public void onResponse(Call<ConcessionResponse> call, Response<ConcessionResponse> response) {
                // A null body, from a non-2xx status or an empty reply, is reported through
                // onUpdate, not onSaveFailed.
                if (response.body() != null) {
                    ConcessionResponse ipgResponse = response.body();
                    // success is compared as a number; only 1 means the data was saved.
                    if (ipgResponse.getSuccess() == 1) {
                        view.onPaymentSaved(ipgResponse);
                    } else {
                        // A refusal always uses code 0 and a fixed message; the reply's own fields
                        // are not passed on.
                        view.onSaveFailed(0,"PG Data not saved successfully.");
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<ConcessionResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Network failures also go to onSaveFailed, with code 500, so the caller can retry in
                // both cases.
                view.onSaveFailed(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
