/*
 * Requests a teacher's course list for attendance and reports it to the TeacherAttendanceListener.
 * fetchDetails signals onRequestStart, builds a seven-field String map, creates an ApiService for
 * path and enqueues getTeacherClassAttendance. Unlike the profile and timetable fetchers, a
 * declined answer goes to onFailure with the HTTP status, not onUpdate. So each completed call
 * ends in either onSuccess or onFailure. The Context overload sends nothing.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.listener.TeacherAttendanceListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the teacher's courses and reports them to the TeacherAttendanceListener; the Context
 * overload does nothing.
 */
public class TeacherCourseFetcher implements DetailsFetchCallback {

    private TeacherAttendanceListener view;

    public TeacherCourseFetcher(TeacherAttendanceListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {

        // Called first, before the map and client exist, so progress can start before any outcome.
        view.onRequestStart();

        // The map holds exactly seven keys; path is used only to build the client.
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);


        // A new Retrofit client is built each time, with null headers.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);

        Call<TeacherCourseResponse> call = service.getTeacherClassAttendance(map);
        call.enqueue(new Callback<TeacherCourseResponse>() {
            @Override
            public void onResponse(final Call<TeacherCourseResponse> call, final Response<TeacherCourseResponse> response) {
                if (response.body() != null) {
                    TeacherCourseResponse result = response.body();
                    // The flag's string form is compared ignoring case, so a number 1 and the text
                    // "1" both count as success.
                    if (result.getSuccess().toString().equalsIgnoreCase("1")) {
                        // A non-"1" result or a null body is reported as a failure.
                        view.onSuccess(result);
                        return;
                    }
                }
                // Covers a null body and a non-"1" flag alike. For example, HTTP 200 with success
                // "0" becomes onFailure(200, ...), and any server error text in the body is not
                // passed on.
                view.onFailure(response.code(), "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onFailure(Call<TeacherCourseResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Network or parsing failures are logged and reported with a fixed 500.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }

    /**
     * The empty body sends no request, and the listener receives no start or result.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path, Context context) {

    }
}
