/*
 * Submits one gate pass request and reports the server's reply, decoded as the same
 * GatePassRequest type, to a GatepassRequestListener. onRequestStart comes first, then one of
 * onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.callback.GatepassRequestCallback;
import com.dalberex.esh.gatepass.GatePassRequest;
import com.dalberex.esh.listener.GatepassRequestListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.util.Log;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits a gate pass request and reports the server's reply to a GatepassRequestListener.
 */
public class GatepassRequestSender implements GatepassRequestCallback {
    private GatepassRequestListener view;

    public GatepassRequestSender(GatepassRequestListener view) {
        this.view = view;
    }

    @Override
    public void sendRequest(GatePassRequest gatePassRequest, String baseUrl){
        view.onRequestStart();
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<GatePassRequest> call = apiService.postGatePassRequest(gatePassRequest);
        call.enqueue(new Callback<GatePassRequest>() {
            @Override
            public void onResponse(Call<GatePassRequest> call, Response<GatePassRequest> response) {
                // A null body, from a non-2xx status or an empty reply, reports the HTTP reason
                // phrase.
                if (response.body() != null) {
                    // This local shadows the method's gatePassRequest parameter; from here on the
                    // name means the server's reply, not what was sent.
                    GatePassRequest gatePassRequest = response.body();
                    // Only a success value of 1 counts; otherwise the reply's errorMsg goes to
                    // onUpdate.
                    if (gatePassRequest.getSuccess() == 1) {
                        view.onSuccess(gatePassRequest);
                    } else {
                        view.onUpdate(gatePassRequest.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<GatePassRequest> call, Throwable t) {
                // Transport and decoding failures are logged and reported with code 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

}
