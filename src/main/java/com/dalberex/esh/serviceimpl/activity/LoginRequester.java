/*
 * Sends login credentials and the app version to the server through authenticate, and reports the
 * LoginResponse to a LoginListener. onRequestStart comes first; the reply then yields one of
 * onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.callback.LoginCallback;
import com.dalberex.esh.listener.LoginListener;
import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.viewimpl.activity.LoginActivity;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends login credentials plus the app version to the server and reports the result to a
 * LoginListener.
 */
public class LoginRequester implements LoginCallback {
    private LoginListener view;
    public LoginRequester(LoginListener view) {
        this.view = view;
    }

    @Override
    public void login(String tag, String username, String password, String dbname, String branch_id, String baseUrl){
        view.onRequestStart();
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        HashMap<String, Object> input = new HashMap<String, Object>();
        input.put("tag",tag);
        // Username and Password keys are capitalised, while dbname and branch_id are lower case;
        // each key is sent exactly as spelled.
        input.put("Username",username);
        input.put("Password",password);
        input.put("dbname",dbname);
        input.put("branch_id",branch_id);
        // The version values are read from static fields on LoginActivity at the moment login
        // runs; whatever they hold then is what the server receives.
        input.put("versionCode",LoginActivity.appVersionCode);
        input.put("versionName",LoginActivity.appVersionName);
        Call<LoginResponse> call = apiService.authenticate(input);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A null body, from a non-2xx status or an empty reply, reports the HTTP reason
                // phrase.
                if (response.body() != null) {
                    LoginResponse loginResponse = response.body();
                    // success is compared as text with "1", ignoring case.
                    if (loginResponse.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(loginResponse);
                    } else {
                        view.onUpdate(response.message());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // Failures use a different message from the other requests, still with code 500.
                view.onFailure(500,"Oops! Some problem seems to have happened. Please try again");
            }
        });
    }

}
