package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import com.dalberex.esh.transit.model.RouteListResponse;
import com.dalberex.esh.service.AttendanceReportFetcher;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.listener.ContactListener;

/**
 * Fetches the current route list and routes success, server error or HTTP error to a
 * ContactListener.
 */
public class AttendanceReportImpl implements AttendanceReportFetcher {
    private ContactListener view;

    public AttendanceReportImpl(ContactListener view) {
        this.view = view;
    }

    @Override
    public void fetch(String tag, String username, String groupName, String url) {
        // onFinish runs before the request starts, not when it ends.
        view.onFinish();

        ApiService apiService = ApiClientFactory.createRetrofit(url).a(ApiService.class);
        c.b_2<RouteListResponse> serviceCall = apiService.getCurrentRouteList(tag, username, groupName);

        serviceCall.a(new c.d<RouteListResponse>() {
            @Override
            public void a(c.b_2<RouteListResponse> call,c.l<RouteListResponse> response) {
                Log.d("response", "" + String.valueOf(response.c()));

                // Body fields are read only for 2xx responses; other statuses pass the HTTP
                // message text to onUpdate.
                if (response.b()) {
                    RouteListResponse loginResponse = response.c();
                    Log.d("response", loginResponse.toString());
                    // A success value other than 1 passes the server's error text with code 1.
                    if (response.c().getSuccess() == 1) {
                        view.onSuccess(loginResponse);
                    } else {
                        view.onFailure(1, loginResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.a());
                }
            }

            @Override
            public void a(c.b_2<RouteListResponse> call,Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
