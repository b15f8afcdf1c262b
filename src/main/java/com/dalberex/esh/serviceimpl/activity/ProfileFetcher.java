/*
 * Requests one user's profile and delivers it to the ProfileListener as a StudentInfo.
 * fetchDetails signals onRequestStart, builds a seven-field String map, creates an ApiService for
 * the given path and enqueues getProfile. The callback calls onSuccess when the success flag reads
 * "1" and onUpdate with a message for a refused or empty answer. Transport errors go to onFailure
 * with a fixed 500.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.listener.ProfileListener;
import com.dalberex.esh.profile.StudentInfo;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the student profile and hands it to the ProfileListener; only the eight-argument
 * fetchDetails does any work.
 */
public class ProfileFetcher implements DetailsFetchCallback {

    private ProfileListener view;

    public ProfileFetcher(ProfileListener view) {
        this.view = view;
    }


    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {

        // Called before any network work, so the listener sees the start before any outcome.
        view.onRequestStart();

        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);

        // A new Retrofit client is built per call, with null headers and the given path as its
        // target.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);

        Call<StudentInfo> call = service.getProfile(map);
        call.enqueue(new Callback<StudentInfo>() {
            @Override
            public void onResponse(Call<StudentInfo> call, Response<StudentInfo> response) {
                if (response.body() != null) {
                    StudentInfo result = response.body();
                    // Comparing toString() ignoring case accepts a number 1 or the text "1" alike.
                    // Anything else goes to onUpdate.
                    if (result.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(result);
                    } else {
                        // A declined request is reported through onUpdate with the server's own
                        // message, not through onFailure.
                        view.onUpdate(result.getErrorMsg());
                    }
                } else {
                    // A null body, for example after a non-2xx status, leaves only the HTTP status
                    // message to report.
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<StudentInfo> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // The caught Throwable is logged but not passed on; the listener gets a fixed 500
                // and text.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }

    /**
     * The Context overload has an empty body: it sends no request and fires no listener method,
     * not even onRequestStart.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path, Context context) {

    }
}
