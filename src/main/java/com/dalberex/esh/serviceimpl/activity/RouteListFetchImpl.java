/*
 * Fetches the current route list for a user and group and reports to a RouteListListener. fetch
 * calls onRequestStart, then calls ApiService.getCurrentRouteList with the tag, username and group
 * as separate arguments. On an HTTP success, success 1 goes to onSuccess and any other value goes
 * to onFailure with code 1 and the server's error message. A non-2xx status goes to onUpdate with
 * the HTTP message, and a transport failure goes to onFailure with code 500.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.transit.model.RouteListResponse;
import com.dalberex.esh.service.RouteListFetcher;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.RouteListListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the current route list and routes success, server error or HTTP error to a
 * RouteListListener.
 */
public class RouteListFetchImpl implements RouteListFetcher {
    private RouteListListener view;

    public RouteListFetchImpl(RouteListListener view) {
        this.view = view;
    }

    @Override
    public void fetch(String tag, String username, String groupName, String url) {
        view.onRequestStart();

        // Unlike the other fetchers in this package, this builds its client with createRetrofit
        // and passes three plain arguments instead of a parameter map.
        ApiService apiService = ApiClientFactory.createRetrofit(url).create(ApiService.class);
        Call<RouteListResponse> serviceCall = apiService.getCurrentRouteList(tag, username, groupName);

        serviceCall.enqueue(new Callback<RouteListResponse>() {
            @Override
            public void onResponse(Call<RouteListResponse> call,Response<RouteListResponse> response) {
                Log.d("response", "" + String.valueOf(response.body()));

                // isSuccessful means an HTTP status from 200 to 299; only then is the body read.
                if (response.isSuccessful()) {
                    RouteListResponse routeListResponse = response.body();
                    Log.d("response", routeListResponse.toString());
                    if (response.body().getSuccess() == 1) {
                        view.onSuccess(routeListResponse);
                    } else {
                        // Code 1 separates a failure reported by the server from the 500 used for
                        // transport failures.
                        view.onFailure(1, routeListResponse.getErrorMsg());
                    }
                } else {
                    // A non-2xx status is sent to onUpdate rather than onFailure, carrying the
                    // HTTP reason phrase.
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<RouteListResponse> call,Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
