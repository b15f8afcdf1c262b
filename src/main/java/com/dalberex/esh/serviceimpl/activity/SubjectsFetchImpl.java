/*
 * Fetches subject details and reports them to a SubjectsListener. Only the eight-argument
 * fetchDetails works: it calls onRequestStart, sends the tag, user, group, branch, database,
 * institution URL and year through ApiService.getSubjectDetails, and passes the asynchronous
 * result on. A body whose success reads as "1" goes to onSuccess, any other response goes to
 * onUpdate with the HTTP message, and a transport failure goes to onFailure with code 500. The
 * Context overload has an empty body.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import com.dalberex.esh.model.subject.SubjectsResponse;
import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.SubjectsListener;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches subjects and reports them to a SubjectsListener.
 */
public class SubjectsFetchImpl implements DetailsFetchCallback {

    private SubjectsListener view;

    public SubjectsFetchImpl(SubjectsListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupName, String branchId, String dbName,String cyear, String baseUrl,String instUrl, Context context) {

    }

    @Override
    public void fetchDetails(String tag, String username, String groupName, String branchId, String dbName, String instUrl,String cyear, String url) {
        view.onRequestStart();

        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupName);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cyear);


        // A new client is built from url for each request; results arrive later in the callback.
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, url).create(ApiService.class);

        apiService.getSubjectDetails(params).enqueue(new Callback<SubjectsResponse>() {
            @Override
            public void onResponse(Call<SubjectsResponse> call,Response<SubjectsResponse> response) {
                if (response.body() != null) {
                    SubjectsResponse subjectsResponse = response.body();
                    // Comparing toString() with "1" accepts a success value whether it is the
                    // number 1 or the text "1".
                    if (subjectsResponse.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(subjectsResponse);
                        return;
                    }
                }
                // Both a missing body and a success other than "1" end here with the HTTP reason
                // phrase, not the server's error message, so a 200 response with success 0 still
                // reaches onUpdate.
                view.onUpdate(response.message());
            }

            @Override
            public void onFailure(Call<SubjectsResponse> call,Throwable t) {
                // Any transport or parsing error is reported as code 500 with the same fixed
                // message.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");

            }
        });
    }


}
