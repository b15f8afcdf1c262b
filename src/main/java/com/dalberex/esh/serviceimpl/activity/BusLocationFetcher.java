/*
 * Asks the server for the current route list of a journey and passes the decoded LocationResponse
 * to a BusLocationListener, or an error text through onUpdate. It builds its own Retrofit with a
 * lenient Gson converter instead of going through ApiClientFactory.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.callback.BusLocationFetchCallback;
import com.dalberex.esh.listener.BusLocationListener;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.transit.model.LocationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the current route list for a journey and passes it to a BusLocationListener.
 */
public class BusLocationFetcher implements BusLocationFetchCallback {
    private BusLocationListener view;
    public BusLocationFetcher(BusLocationListener view) {
        this.view = view;
    }

    @Override
    public void fetchBusLocation(String tag, String username, String groupName,String branchId,String baseUrl){
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setLenient().create();
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<LocationResponse> call = apiService.getCurrentRouteListByJourney(tag,username,groupName,branchId);
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                if(response.isSuccessful()) {
                    LocationResponse detail = response.body();
                    // Only a success value of 1 counts as success; any other value passes the
                    // server's error text to onUpdate.
                    if (detail.getSuccess()==1){
                        view.onSuccess(detail);
                    }else {
                        view.onUpdate(detail.getErrorMsg());
                    }
                }else{
                    // For a non-2xx status, the HTTP reason phrase is the only detail passed on.
                    view.onUpdate(response.message());
                }
            }

            // A failure reaches the listener as an update; onRequestStart was never called here.
            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                t.printStackTrace();
                view.onUpdate(t.getMessage());
            }
        });
    }

}
