/*
 * Requests a teacher's subject data for a course and batch and reports to a
 * TeacherAttendanceListener. fetch calls onRequestStart, sends the course and batch ids with the
 * tag, user, group, branch, database, institution URL and year through
 * ApiService.getTeacherClassAttendanceByDate, and waits for the asynchronous result. A body with
 * success 1 goes to onSuccess. Every other response goes to onFailure with the HTTP status code,
 * and a transport failure goes to onFailure with code 500.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.academic.TeacherSubjectResponse;
import com.dalberex.esh.service.SectionSubjectFetcher;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.TeacherAttendanceListener;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a teacher-subjects request and reports the outcome to a TeacherAttendanceListener.
 */
public class SectionSubjectFetchImpl implements SectionSubjectFetcher {
    private TeacherAttendanceListener view;

    public SectionSubjectFetchImpl(TeacherAttendanceListener view) {
        this.view = view;
    }

    @Override
    public void fetch(String tag, String username, String groupname, String branchId, String dbname, String instUrl,String course_id, String batch_id, String cyear, String url) {
        // Loading is shown before the call; every outcome notifies the view again.
        view.onRequestStart();

        // The map is typed to Object, but every value put into it is a String.
        HashMap<String, Object> params = new HashMap<>();

        params.put("course_id", course_id);
        params.put("batch_id", batch_id);
        params.put("tag", tag);
        params.put("username", username);
        params.put("groupname", groupname);
        params.put("Branch_id", branchId);
        params.put("dbname",dbname);
        params.put("instUrl", instUrl);
        params.put("cyear",cyear);



        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,url).create(ApiService.class);

        apiService.getTeacherClassAttendanceByDate(params).enqueue(new Callback<TeacherSubjectResponse>() {
            @Override
            public void onResponse(Call<TeacherSubjectResponse> call,Response<TeacherSubjectResponse> response) {
                // A missing body or a success value other than 1 is reported as a failure.
                if (response.body() != null) {
                    TeacherSubjectResponse subjectResponse = response.body();
                    if (subjectResponse.getSuccess() == 1) {
                        view.onSuccess(subjectResponse);
                        return;
                    }
                }
                // The HTTP status code is passed on: a 200 response whose body has success 0
                // reports 200, and a 404 with no body reports 404.
                view.onFailure(response.code(), "Oops! Something went wrong. Please try again");
            }

            @Override
            public void onFailure(Call<TeacherSubjectResponse> call,Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // This differs from the HTTP error path above, which uses the real status code;
                // here 500 is fixed because no response exists.
                view.onFailure(500, "Oops! Something went wrong. Please try again");

            }
        });
    }
}
