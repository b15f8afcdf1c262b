/*
 * Fetches a student's fee payment details through getFeesV2Details and reports the
 * FeesPaymentResponse to a PaidFeesListener. The Context-free fetchDetails calls onRequestStart,
 * posts the common detail map, and reports one of onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.fees.payment.FeesPaymentResponse;
import com.dalberex.esh.listener.PaidFeesListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches fee payment details for a student and reports them to a PaidFeesListener.
 */
public class PaidFeesFetcher implements DetailsFetchCallback {
    private PaidFeesListener view;
    public PaidFeesFetcher(PaidFeesListener view) {
        this.view = view;
    }

    /**
     * A new ApiService is built for baseUrl on every call.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                 String dbname, String instUrl, String cyear, String baseUrl){
        view.onRequestStart();
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("tag",tag);
        input.put("username",username);
        // The groupname argument is not sent; the request always carries "Student" under that key,
        // as DueFeesFetcher does.
        input.put("groupname","Student");
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        // Retrofit is built without a Context here.
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<FeesPaymentResponse> call = apiService.getFeesV2Details(input);
        call.enqueue(new Callback<FeesPaymentResponse>() {
            @Override
            public void onResponse(Call<FeesPaymentResponse> call, Response<FeesPaymentResponse> response) {
                // Retrofit leaves the body null for non-2xx statuses and empty replies; the HTTP
                // reason phrase is reported then.
                if (response.body() != null) {
                    FeesPaymentResponse feesPaymentResponse = response.body();
                    // Unlike DueFeesFetcher, success is compared as a number: only 1 means
                    // success.
                    if (feesPaymentResponse.getSuccess() == 1) {
                        view.onSuccess(feesPaymentResponse);
                    } else {
                        // Otherwise the server's errorMsg reaches the listener rather than the
                        // HTTP phrase.
                        view.onUpdate(feesPaymentResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<FeesPaymentResponse> call, Throwable t) {
                // Transport and decoding failures are logged and reported with code 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                 String dbname, String instUrl, String cyear, String baseUrl, Context context){
    }
}
