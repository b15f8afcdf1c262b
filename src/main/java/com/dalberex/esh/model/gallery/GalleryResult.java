/*
 * Gson builds it from a folder's media reply, and its Parcelable methods let a screen hand it on;
 * tag, errorMsg and success travel as nullable values, and media as a nested GalleryMedia parcel.
 */
package com.dalberex.esh.model.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one gallery folder's media; Parcelable, as the gallery screens pass it on.
 */
public class GalleryResult implements Parcelable {

    public final static Creator<GalleryResult> CREATOR = new Creator<GalleryResult>() {
        public GalleryResult createFromParcel(Parcel in) {
            return new GalleryResult(in);
        }

        public GalleryResult[] newArray(int size) {
            return (new GalleryResult[size]);
        }
    };
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("media")
    @Expose
    private GalleryMedia media;

    public GalleryResult() {
    }

    /**
     * Reads in the order writeToParcel wrote: tag, errorMsg, success, media. readValue keeps
     * nulls, so a reply that lacked success arrives as null, not 0.
     */
    protected GalleryResult(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // GalleryMedia's class loader is passed so its CREATOR can be found.
        this.media = in.readParcelable(GalleryMedia.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public GalleryMedia getMedia() {
        return media;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        // Passes flags on, so the nested media is written under the same rules as this object.
        dest.writeParcelable(media, flags);
    }
}
