package com.dalberex.esh.listener;

import android.content.Context;

import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;

import java.util.HashMap;

/**
 * Callback contract for the gallery's two requests: fetchFolders reports the folders through
 * onSuccess, fetchImages a folder's images through onImagesLoaded.
 */
public interface GalleryListener {
    void onRequestStart();

    void onFailure(int errorCode, String errorMessage);

    /**
     * Takes its parameters as a ready map rather than as separate strings, plus a Context.
     */
    void fetchImages(HashMap<String, String> inputs, String baseUrl, Context context);

    void onUpdate(String updateMessage);

    void fetchFolders(String tag, String username, String groupname, String branchId, String dbname, String instUrl, String cyear, String baseUrl, Context context);

    void onSuccess(GalleryResponse galleryResponse);

    /**
     * A folder's images arrive here, not through onSuccess, which carries only the folder list.
     */
    void onImagesLoaded(GalleryResult galleryResult);
}
