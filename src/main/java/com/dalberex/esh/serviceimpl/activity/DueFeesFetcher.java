/*
 * Requests a student's due fees and reports the DueFeesResponse to a DueFeesListener. The
 * Context-free fetchDetails calls onRequestStart, posts a map of the common detail parameters
 * through getFeesV2, and then reports one of onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.listener.DueFeesListener;
import com.dalberex.esh.payment2.DueFeesResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls the due-fees endpoint and reports a DueFeesResponse to a DueFeesListener.
 */
public class DueFeesFetcher implements DetailsFetchCallback {
    private DueFeesListener view;

    public DueFeesFetcher(DueFeesListener view) {
        this.view = view;
    }

    /**
     * Each call builds a new ApiService, so baseUrl may differ from one call to the next.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                       String dbname, String instUrl, String cyear, String baseUrl){
        view.onRequestStart();
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("tag",tag);
        input.put("username",username);
        // The groupname argument is not sent; this request always carries "Student" under that
        // key.
        input.put("groupname","Student");
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<DueFeesResponse> call = apiService.getFeesV2(input);
        call.enqueue(new Callback<DueFeesResponse>() {
            @Override
            public void onResponse(Call<DueFeesResponse> call, Response<DueFeesResponse> response) {
                // Retrofit leaves the body null for non-2xx statuses and for empty replies;
                // response.message() is then the HTTP reason phrase.
                if (response.body() != null) {
                    DueFeesResponse dueFeesResponse = response.body();
                    // success is compared as text with "1", ignoring case; any other value goes to
                    // onUpdate.
                    if (dueFeesResponse.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(dueFeesResponse);
                    } else {
                        view.onUpdate(response.message());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<DueFeesResponse> call, Throwable t) {
                // Transport errors and reply-decoding errors arrive here and are reported with
                // code 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                       String dbname, String instUrl, String cyear, String baseUrl, Context context) {
    }
}
