/*
 * Requests the college timetable for a student and delivers it to the TimetableListener.
 * fetchDetails signals onRequestStart, builds a seven-field String map, creates an ApiService for
 * the given path and enqueues getStudentCollegeTimetable. The callback calls onSuccess when the
 * success flag reads "1" and onUpdate with a server or HTTP message otherwise. A failed call gives
 * onFailure(500, ...). The Context overload does no work.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.listener.TimetableListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.timetable.TimetableResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the student college timetable and reports it to the TimetableListener through onSuccess.
 */
public class StudentTimetableFetcher implements DetailsFetchCallback {

    private TimetableListener view;

    public StudentTimetableFetcher(TimetableListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {

        // Sent before the request is prepared, so the listener sees the start before any outcome.
        view.onRequestStart();
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);


        // A new Retrofit client and service are built per call, with null headers.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);
        // Same parameters and response type as TeacherTimetableFetcher, but a different endpoint.
        Call<TimetableResponse> call = service.getStudentCollegeTimetable(map);

        call.enqueue(new Callback<TimetableResponse>() {
            @Override
            public void onResponse(Call<TimetableResponse> call, Response<TimetableResponse> response) {
                if (response.body() != null) {
                    TimetableResponse result = response.body();
                    // The flag is compared as text, ignoring case. For example, a number 1 or "1"
                    // passes, while "0" goes to onUpdate with the server's error message.
                    if (result.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(result);
                    } else {
                        // A declined request reaches the listener as onUpdate, not onFailure, so
                        // callers must handle both.
                        view.onUpdate(result.getErrorMsg());
                    }
                } else {
                    // A null body, as for a non-2xx status, leaves only the HTTP status message to
                    // pass on.
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<TimetableResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // The listener gets a fixed 500 and text; the Throwable itself is only logged.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });


    }

    /**
     * The empty body means this overload sends no request and triggers no listener method.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path, Context context) {

    }
}
