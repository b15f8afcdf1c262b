/*
 * Fetches homework for a HomeworkListener by sending the common detail parameters through
 * getHomework. The Context-free fetchDetails calls onRequestStart, builds a client for baseUrl,
 * and then reports one of onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.listener.HomeworkListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches homework data with the common detail parameters and passes it to a HomeworkListener.
 */
public class StudentHomeworkFetcher implements DetailsFetchCallback {
    private HomeworkListener view;
    public StudentHomeworkFetcher(HomeworkListener view) {
        this.view = view;
    }

    /**
     * Each call builds its own ApiService, so nothing carries over between calls.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                String dbname, String instUrl, String cyear, String baseUrl){
        view.onRequestStart();
        // All values are strings, so the map is typed HashMap<String, String>; keys are sent
        // exactly as spelled, including "Branch_id".
        HashMap<String, String> input = new HashMap<String, String>();
        input.put("tag",tag);
        input.put("username",username);
        // The groupname argument is sent as passed, unlike the fee fetchers, which always send
        // "Student".
        input.put("groupname",groupname);
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<HomeworkResponse> call = apiService.getHomework(input);
        call.enqueue(new Callback<HomeworkResponse>() {
            @Override
            public void onResponse(Call<HomeworkResponse> call, Response<HomeworkResponse> response) {
                // A null body, from a non-2xx status or an empty reply, reports the HTTP reason
                // phrase.
                if (response.body() != null) {
                    HomeworkResponse homeworkResponse = response.body();
                    // success is compared as a number; only 1 means success.
                    if (homeworkResponse.getSuccess() == 1) {
                        view.onSuccess(homeworkResponse);
                    } else {
                        // Otherwise the server's errorMsg is passed to onUpdate.
                        view.onUpdate(homeworkResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<HomeworkResponse> call, Throwable t) {
                // An IllegalStateException gets one extra log line under its own tag; the outcome
                // is the same onFailure call as for any other failure.
                if (t instanceof IllegalStateException){
                    Log.d("CATCHED EXCEPTION....", t.toString());
                }
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Every failure, whatever its type, reaches the listener with code 500 and the
                // same message.
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                String dbname, String instUrl, String cyear, String baseUrl, Context context){
    }
}
