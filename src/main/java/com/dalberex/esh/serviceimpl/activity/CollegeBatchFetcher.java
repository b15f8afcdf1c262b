/*
 * Sends one batch-list request for a college course and reports its outcome to the
 * TeacherAttendanceListener given at construction. fetch first signals onRequestStart, then packs
 * eight of its arguments into a request map, builds an ApiService for the given path and enqueues
 * the call. The Retrofit callback ends in either onSuccess or onFailure on the same listener. The
 * listener is the only state kept between calls.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.service.CircularFetcher;
import com.dalberex.esh.listener.TeacherAttendanceListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests the batches of one college course and reports them to the TeacherAttendanceListener.
 */
public class CollegeBatchFetcher implements CircularFetcher {


    /**
     * Receives the start notice and the result; it is set once in the constructor and used again
     * inside the asynchronous callback.
     */
    private TeacherAttendanceListener view;

    public CollegeBatchFetcher(TeacherAttendanceListener view) {
        this.view = view;
    }

    @Override
    public void fetch(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String course_id, String cyear, String path) {

        // Sent before the request is built, so the listener can show progress before any result
        // arrives.
        view.onRequestStart();

        // Values are typed Object here, although every value put in is a String; the keys are the
        // field names sent to getTeacherCollegeAttendanceList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);

        // A new Retrofit client and service proxy are built on every fetch, from a null header
        // argument and the given path.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);
        Call<TeacherBatchResponse> call = service.getTeacherCollegeAttendanceList(map);
        call.enqueue(new Callback<TeacherBatchResponse>() {
            @Override
            public void onResponse(Call<TeacherBatchResponse> call, Response<TeacherBatchResponse> response) {
                if (response.body() != null) {
                    TeacherBatchResponse result = response.body();
                    // Success is the number 1; any other value, or a null body, is reported as a
                    // failure.
                    if (result.getSuccess() == 1) {
                        view.onSuccess(result);
                        return;
                    }
                }
                // Also reached for a well-formed body whose success is not 1. For example, HTTP
                // 200 with success 0 becomes onFailure(200, ...).
                view.onFailure(response.code(), "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onFailure(Call<TeacherBatchResponse> call, Throwable t) {
                // Transport errors have no HTTP status, so they are logged and reported with a
                // fixed 500. By code alone they look like a server 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });


    }
}
