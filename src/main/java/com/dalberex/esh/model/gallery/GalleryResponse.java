/*
 * Gson model for the folder list; success is an Integer, so it is null when the reply omits it,
 * and folders is then null as well rather than empty.
 */
package com.dalberex.esh.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the gallery.php folder list.
 */
public class GalleryResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("folders")
    @Expose
    private List<GalleryFolder> folders;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GalleryFolder> getFolders() {
        return folders;
    }
}
