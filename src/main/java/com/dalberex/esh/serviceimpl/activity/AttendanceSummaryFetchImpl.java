/*
 * Requests an attendance summary from the server and reports the result to an
 * AttendanceSummaryListener. Only the eight-argument fetchDetails does any work. It calls
 * onRequestStart, sends the tag, user, group, branch, database, institution URL and year as a map
 * through ApiService.getAttendance, and later reports the outcome through onSuccess, onUpdate or
 * onFailure. The overload that takes a Context has an empty body, so it sends nothing and never
 * notifies the view.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import com.dalberex.esh.academic.StudentAttendanceResponse;
import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.AttendanceSummaryListener;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the attendance summary for the session user and reports it to an AttendanceSummaryListener.
 */
public class AttendanceSummaryFetchImpl implements DetailsFetchCallback {
    /**
     * Gets the start call and exactly one outcome call for each request made by the overload
     * below.
     */
    private AttendanceSummaryListener view;

    public AttendanceSummaryFetchImpl(AttendanceSummaryListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupName, String branchId, String dbName,String cyear,String baseUrl, String instUrl, Context context) {

    }

    @Override
    public void fetchDetails(String tag, String username, String groupName, String branchId, String dbName, String instUrl,String cyear,String url) {
        view.onRequestStart();


        HashMap<String, String> params = new HashMap<>();

        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupName);
        params.put("Branch_id", branchId);
        params.put("dbname",dbName);
        params.put("instUrl", instUrl);
        params.put("cyear",cyear);


        // A new Retrofit client is built from url on every call. enqueue runs the request in the
        // background and invokes the callback below when it completes.
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,url).create(ApiService.class);

        apiService.getAttendance(params).enqueue(new Callback<StudentAttendanceResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceResponse> call,Response<StudentAttendanceResponse> response) {
                // A body with success 1 goes to onSuccess, a body with any other value sends its
                // error message to onUpdate, and a missing body, as on an HTTP error status, sends
                // the HTTP status message to onUpdate.
                if (response.body() != null) {
                    StudentAttendanceResponse summaryResponse = response.body();
                    if (summaryResponse.getSuccess() == 1) {
                        view.onSuccess(summaryResponse);
                    } else {
                        view.onUpdate(summaryResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceResponse> call,Throwable t) {
                // Any network or parsing failure is reported as code 500 with the same fixed
                // message, whatever the actual cause.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");

            }
        });

    }
}
