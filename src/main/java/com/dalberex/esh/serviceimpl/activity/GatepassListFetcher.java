/*
 * Fetches a list of gate passes for a GatepassListListener by posting the common detail parameters
 * through postLeaveRequests. The Context-free fetchDetails calls onRequestStart, builds a client
 * for baseUrl, and reports one of onSuccess, onUpdate or onFailure when the reply arrives.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.gatepass.GatePassListResponse;
import com.dalberex.esh.listener.GatepassListListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the detail request to the leave-request endpoint and returns a GatePassListResponse to a
 * GatepassListListener.
 */
public class GatepassListFetcher implements DetailsFetchCallback {
    private GatepassListListener view;
    public GatepassListFetcher(GatepassListListener view) {
        this.view = view;
    }

    /**
     * Each call builds a new ApiService from baseUrl; nothing is kept between calls.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                String dbname, String instUrl, String cyear, String baseUrl){
        view.onRequestStart();
        // Unlike in DueFeesFetcher, the groupname argument is sent as passed.
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("tag",tag);
        input.put("username",username);
        input.put("groupname",groupname);
        // The key is spelled "Branch_id", and is sent exactly as written.
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<GatePassListResponse> call = apiService.postLeaveRequests(input);
        call.enqueue(new Callback<GatePassListResponse>() {
            @Override
            public void onResponse(Call<GatePassListResponse> call, Response<GatePassListResponse> response) {
                // A null body comes from a non-2xx status or an empty reply; the HTTP reason
                // phrase is reported then.
                if (response.body() != null) {
                    GatePassListResponse gatePassListResponse = response.body();
                    // success is compared as a number here: only 1 means success.
                    if (gatePassListResponse.getSuccess() == 1) {
                        view.onSuccess(gatePassListResponse);
                    } else {
                        // When success is not 1, the server's errorMsg is shown rather than the
                        // HTTP phrase.
                        view.onUpdate(gatePassListResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<GatePassListResponse> call, Throwable t) {
                // Any transport or decoding failure is logged and reported with code 500.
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
