/*
 * Requests the list of circulars and reports it to a CircularListListener. Only the eight-argument
 * fetchDetails works: it calls onRequestStart, sends the tag, user, group, branch, database,
 * institution URL and year through ApiService.getCirculars, and passes the asynchronous result on.
 * A body with success 1 goes to onSuccess, a body with another value sends its error message to
 * onUpdate, a missing body sends the HTTP message to onUpdate, and a transport failure goes to
 * onFailure with code 500.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import com.dalberex.esh.model.circular.CircularListResponse;
import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.CircularListListener;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests the circular list and reports it to a CircularListListener.
 */
public class CircularListFetchImpl implements DetailsFetchCallback {
    private CircularListListener view;

    public CircularListFetchImpl(CircularListListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupName,String branchId, String dbName,String cyear,String baseUrl, String url, Context context) {

    }

    @Override
    public void fetchDetails(String tag, String username, String groupName, String branchId, String dbName, String instUrl,String cyear,String url) {
        view.onRequestStart();

        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupName);
        params.put("Branch_id", branchId);
        params.put("dbname", dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cyear);


        // A new client is built from url for each request; the callback runs after the call
        // completes, not before fetchDetails returns.
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, url).create(ApiService.class);

        apiService.getCirculars(params).enqueue(new Callback<CircularListResponse>() {
            @Override
            public void onResponse(Call<CircularListResponse> call,Response<CircularListResponse> response) {
                if (response.body() != null) {
                    CircularListResponse circularListResponse = response.body();
                    if (circularListResponse.getSuccess() == 1) {
                        view.onSuccess(circularListResponse);
                    } else {
                        // The server's own error text is forwarded here, while the else branch
                        // below forwards the HTTP reason phrase.
                        view.onUpdate(circularListResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<CircularListResponse> call,Throwable t) {
                // Every transport or parsing error is reported the same way, as code 500 with a
                // fixed message.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");

            }
        });
    }
}
