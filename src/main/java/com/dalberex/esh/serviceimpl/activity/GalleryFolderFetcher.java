/*
 * Requests a branch's gallery listing and hands the GalleryResponse to a GalleryListener. Both
 * fetchDetails overloads send the same seven-key map through getGallery and handle the reply
 * identically. The overload taking a Context builds its Retrofit with
 * createRetrofitWithHeadersAndContext. Each call reports onRequestStart first, then one of
 * onSuccess, onUpdate or onFailure.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.service.DetailsFetchCallback;
import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.listener.GalleryListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches gallery data for a branch and passes it on to a GalleryListener.
 */
public class GalleryFolderFetcher implements DetailsFetchCallback {
    /**
     * Receives all callbacks for both overloads; set once in the constructor.
     */
    private GalleryListener view;
    public GalleryFolderFetcher(GalleryListener view) {
        this.view = view;
    }

    /**
     * Builds the request without a Context; every other step matches the Context overload below.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                      String dbname, String instUrl, String cyear, String baseUrl){
        view.onRequestStart();
        // All values are strings, so the map is typed HashMap<String, String>. The keys are sent
        // exactly as spelled, including the capitalised "Branch_id".
        HashMap<String, String> input = new HashMap<String, String>();
        input.put("tag",tag);
        input.put("username",username);
        input.put("groupname",groupname);
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<GalleryResponse> call = apiService.getGallery(input);
        call.enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                // A null body, from a non-2xx status or an empty reply, falls to the HTTP reason
                // phrase.
                if (response.body() != null) {
                    GalleryResponse galleryResponse = response.body();
                    // success is compared as text with "1", ignoring case.
                    if (galleryResponse.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(galleryResponse);
                    } else {
                        // A reply whose success is not 1 passes the server's own error text, not
                        // the HTTP phrase.
                        view.onUpdate(galleryResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {
                // Transport and decoding failures are logged, then reported with code 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

    /**
     * Identical to the overload above except that the Context is handed to the client factory.
     */
    @Override
    public void fetchDetails(String tag, String username, String groupname, String branch_id,
                                      String dbname, String instUrl, String cyear, String baseUrl, Context context){
        view.onRequestStart();
        HashMap<String, String> input = new HashMap<String, String>();
        input.put("tag",tag);
        input.put("username",username);
        input.put("groupname",groupname);
        input.put("Branch_id",branch_id);
        input.put("dbname",dbname);
        input.put("instUrl",instUrl);
        input.put("cyear",cyear);

        // This is the only step that differs from the Context-free overload.
        ApiService apiService = ApiClientFactory.createRetrofitWithHeadersAndContext(null,baseUrl,context).create(ApiService.class);
        Call<GalleryResponse> call = apiService.getGallery(input);
        call.enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                if (response.body() != null) {
                    GalleryResponse galleryResponse = response.body();
                    // The same text check on success as above: only "1", ignoring case, counts.
                    if (galleryResponse.getSuccess().toString().equalsIgnoreCase("1")) {
                        view.onSuccess(galleryResponse);
                    } else {
                        view.onUpdate(galleryResponse.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }
            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {
                // As in the other overload, failures are logged and then reported with code 500.
                Log.d("FAILURE....", t.toString());
                t.printStackTrace();
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }
}
