/*
 * Loads the items inside a gallery for a GalleryListener, always through the Context-aware client.
 * A successful reply goes to onImagesLoaded rather than to the listener's onSuccess; other
 * outcomes use onUpdate or onFailure after onRequestStart.
 */
package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.callback.GalleryImagesFetchCallback;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.listener.GalleryListener;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.content.Context;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches gallery items using a caller-supplied parameter map and reports them to a
 * GalleryListener.
 */
public class GalleryImageFetcher implements GalleryImagesFetchCallback {
    private GalleryListener view;

    public GalleryImageFetcher(GalleryListener view) {
        this.view = view;
    }

    @Override
    public void fetchImages(final HashMap<String, String> inputs, String baseUrl, Context context){
        view.onRequestStart();
        ApiService apiService = ApiClientFactory.createRetrofitWithHeadersAndContext(null,baseUrl,context).create(ApiService.class);
        Call<GalleryResult> call = apiService.getGalleryItems(inputs);
        call.enqueue(new Callback<GalleryResult>() {
            @Override
            public void onResponse(Call<GalleryResult> call, Response<GalleryResult> response) {
                // Only a 2xx status reaches the success check; any other status reports the HTTP
                // reason phrase.
                if(response.isSuccessful()) {
                    GalleryResult detail = response.body();
                    // success must equal 1 exactly; other values pass the server's errorMsg to
                    // onUpdate.
                    if(detail.getSuccess() == 1) {
                        view.onImagesLoaded(detail);
                    } else {
                        view.onUpdate(detail.getErrorMsg());
                    }
                } else {
                    view.onUpdate(response.message());
                }
            }

            @Override
            public void onFailure(Call<GalleryResult> call, Throwable t) {
                t.printStackTrace();
                // Transport and decoding failures are printed and reported with code 500.
                view.onFailure(500,"Oops! Something went wrong. Please try again");
            }
        });
    }

}
