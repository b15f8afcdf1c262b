/*
 * Requests the homework assignments of a teacher and delivers them to the HomeworkListener.
 * fetchDetails signals onRequestStart, fills a seven-field String map, builds an ApiService for
 * the given path and enqueues getTeacherHomeworkAssign. The callback calls onSuccess when success
 * equals 1 and onUpdate with a server or HTTP message otherwise. Transport errors go to onFailure
 * with a fixed 500. The Context overload does nothing.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.listener.HomeworkListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the teacher's homework assignments and passes them to the HomeworkListener.
 */
public class TeacherHomeworkFetcher implements DetailsFetchCallback {

    private HomeworkListener view;

    public TeacherHomeworkFetcher(HomeworkListener view) {
        this.view = view;
    }

    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {

        // Notifies the listener before any network work, so the start always comes before the
        // result.
        view.onRequestStart();

        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);

        // A new Retrofit client and service are created per call, with null headers.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);

        Call<HomeworkResponse> call = service.getTeacherHomeworkAssign(map);
        call.enqueue(new Callback<HomeworkResponse>() {
            @Override
            public void onResponse(Call<HomeworkResponse> call, Response<HomeworkResponse> response) {
                if (response.body() != null) {
                    HomeworkResponse result = response.body();
                    // Unlike most fetchers here, this compares success numerically rather than as
                    // text. A value of 1 succeeds; 0 or 2 go to onUpdate.
                    if (result.getSuccess() == 1) {
                        view.onSuccess(result);
                    } else {
                        // The server's refusal text goes to onUpdate, not onFailure, so the
                        // listener must treat it as a non-fatal message.
                        view.onUpdate(result.getErrorMsg());
                    }
                } else {
                    // A null body, for example for a non-2xx status, leaves only the HTTP status
                    // message to report.
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<HomeworkResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Only the log keeps the Throwable; the listener gets a fixed code and text.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }

    /**
     * This overload is empty: no request, no onRequestStart and no result.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path, Context context) {

    }
}
