/*
 * Requests a teacher's timetable and delivers it to the TimetableListener. fetchDetails signals
 * onRequestStart, builds a seven-field String map, creates an ApiService for the given path and
 * enqueues getTeacherTimetable. The callback calls onTeacherTimetableLoaded when the success flag
 * reads "1" and onUpdate with a server or HTTP message otherwise. A failed call gives
 * onFailure(500, ...). The Context overload does no work, so only the eight-argument form reaches
 * the server.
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
 * Loads the teacher timetable and reports it to the TimetableListener through onTeacherTimetableLoaded.
 */
public class TeacherTimetableFetcher implements DetailsFetchCallback {

    private TimetableListener view;

    public TeacherTimetableFetcher(TimetableListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {

        // Sent first, so the listener can show progress before the request is even built.
        view.onRequestStart();

        // Seven fields go in as Strings; path selects the client and is not sent as a field.
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);


        // A new Retrofit client is built on every call, with null headers.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);
        Call<TimetableResponse> call = service.getTeacherTimetable(map);

        call.enqueue(new Callback<TimetableResponse>() {
            @Override
            public void onResponse(Call<TimetableResponse> call, Response<TimetableResponse> response) {
                if (response.body() != null) {
                    TimetableResponse result = response.body();
                    // The flag is compared as text, ignoring case. A number 1 or "1" succeeds;
                    // anything else falls to onUpdate.
                    if (result.getSuccess().toString().equalsIgnoreCase("1")) {
                        // onTeacherTimetableLoaded is used here, whereas StudentTimetableFetcher reports the same
                        // response type through onSuccess.
                        view.onTeacherTimetableLoaded(result);
                    } else {
                        // A declined request carries the server's own error text to onUpdate.
                        view.onUpdate(result.getErrorMsg());
                    }
                } else {
                    // With no body, as for a non-2xx status, the HTTP status message is passed on.
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<TimetableResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // The Throwable is logged only; the listener receives a fixed 500 and text.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });

    }

    /**
     * The empty body sends nothing and calls no listener method.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path, Context context) {

    }
}
