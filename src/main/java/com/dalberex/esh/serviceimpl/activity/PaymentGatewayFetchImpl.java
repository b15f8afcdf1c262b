/*
 * Requests payment gateway parameters for one user and institute and reports the outcome to the
 * FeePaymentListener. fetchGateway builds a seven-field String map, creates an ApiService for the
 * given path and enqueues getPaymentParams. The callback takes one of three paths: onGatewayLoaded
 * when the success flag reads "1", onUpdate with a message for a refused or empty answer, and
 * onFailure(500, ...) when the call itself fails. Unlike most fetchers here, it sends no
 * onRequestStart before the request.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.util.Log;

import java.util.HashMap;

import com.dalberex.esh.service.PaymentGatewayFetcher;
import com.dalberex.esh.listener.FeePaymentListener;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the institute request and reports the parsed result to the FeePaymentListener given at
 * construction; holds no other state.
 */
public class PaymentGatewayFetchImpl implements PaymentGatewayFetcher {

    private FeePaymentListener resultView;

    public PaymentGatewayFetchImpl(FeePaymentListener resultView) {
        this.resultView = resultView;
    }

    @Override
    public void fetchGateway(String tag, String username, String groupname, String Branch_id, String dbname, String instUrl, String cyear, String path) {
        // All seven values go in as Strings under fixed keys, and path is kept out of the map.
        // Passing the same key twice is impossible because each put uses a distinct literal.
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        map.put("username", username);
        map.put("groupname", groupname);
        map.put("Branch_id", Branch_id);
        map.put("dbname", dbname);
        map.put("instUrl", instUrl);
        map.put("cyear", cyear);

        // A new Retrofit client and service are created on every call, with null headers.
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, path).create(ApiService.class);
        Call<PaymentGateway> call = service.getPaymentParams(map);
        // enqueue returns at once; the listener is called later from the Retrofit callback, never
        // from inside fetchGateway.
        call.enqueue(new Callback<PaymentGateway>() {
            @Override
            public void onResponse(Call<PaymentGateway> call, Response<PaymentGateway> response) {
                if (response.body() != null) {
                    PaymentGateway result = response.body();
                    // The flag is compared through its string form, ignoring case. For example, a
                    // number 1 or the text "1" both match, while "0" or "2" fall through to
                    // onUpdate.
                    if (result.getSuccess().toString().equalsIgnoreCase("1")) {
                        resultView.onGatewayLoaded(result);
                    } else {
                        // The server answered but declined, so its own error text is passed on
                        // through onUpdate rather than onFailure.
                        resultView.onUpdate(result.getErrorMsg());
                    }
                } else {
                    // With a null body, as Retrofit gives for a non-2xx status, only the HTTP
                    // status message is available.
                    resultView.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<PaymentGateway> call, Throwable t) {
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                // The underlying Throwable is only logged; the listener gets a fixed code and
                // text.
                resultView.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
