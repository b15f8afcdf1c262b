package com.dalberex.esh.listener;

import android.content.Context;

import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;

import java.util.HashMap;

/**
 * Contract with two request paths, showMap and submit. Results come back through onSuccess for the
 * gallery and onDetail for a single item.
 */
public interface SearchListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    /**
     * The adapter treats these arguments as request headers and a URL, not as map data.
     */
    void showMap(HashMap<String, String> detailsMap, String branchName, Context context);

    void onUpdate(String updateMessage);

    /**
     * Nine positional arguments plus a Context. The adapter renames every one of them, so only
     * their order is binding.
     */
    void submit(String classId, String studentId, String schoolId, String studentName, String batchId, String branchId, String batchName, String resultDate, Context context);

    void onSuccess(GalleryResponse galleryResponse);

    /**
     * Delivers a single gallery item, as opposed to the full response in onSuccess.
     */
    void onDetail(GalleryResult galleryResult);
}
