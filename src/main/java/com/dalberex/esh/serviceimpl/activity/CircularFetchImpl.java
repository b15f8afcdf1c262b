/*
 * Loads the details of one circular and reports them to a CircularDetailListener. fetch calls
 * onRequestStart and sends circularId with the tag, user, group, branch, database, institution URL
 * and year through ApiService.getCircularDetails. When the call returns, a body with success 1
 * goes to onSuccess. A body with another value, or a missing body, goes to onUpdate, and a
 * transport failure goes to onFailure with code 500.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.model.circular.CircularResponse;
import com.dalberex.esh.service.CircularFetcher;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.CircularDetailListener;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the details of one circular, chosen by circularId, and reports to a CircularDetailListener.
 */
public class CircularFetchImpl implements CircularFetcher {
    private CircularDetailListener view;

    public CircularFetchImpl(CircularDetailListener view) {
        this.view = view;
    }

    @Override
    public void fetch(String tag, String username, String groupname, String branchId, String dbname, String instUrl,String circularId,String cyear, String url) {
        view.onRequestStart();

        HashMap<String, String> params = new HashMap<>();
        // circularId is the only key that differs from the list request in CircularListFetchImpl;
        // the other seven keys are the same.
        params.put("circularId", circularId);
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname",dbname);
        params.put("instUrl", instUrl);
        params.put("cyear",cyear);


        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, url).create(ApiService.class);

        apiService.getCircularDetails(params).enqueue(new Callback<CircularResponse>() {
            @Override
            public void onResponse(Call<CircularResponse> call,Response<CircularResponse> response) {
                // When the body is missing, as on an HTTP error status, response.message() gives
                // the HTTP reason phrase rather than a server error message.
                if (response.body() != null) {
                    CircularResponse circularResponse = response.body();
                    if (circularResponse.getSuccess() == 1) {
                        view.onSuccess(circularResponse);
                    } else {
                        view.onUpdate(circularResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<CircularResponse> call,Throwable t) {
                // Transport or parsing failures all map to code 500 with the same message.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");

            }
        });
    }
}
