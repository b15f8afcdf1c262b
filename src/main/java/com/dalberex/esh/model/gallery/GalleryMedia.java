/*
 * Gson fills the two lists from the reply, and Parcelable lets them travel between screens; the
 * Parcel constructor and writeToParcel must handle images and videos in the same order.
 */
package com.dalberex.esh.model.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The image and video addresses of one gallery folder.
 */
public class GalleryMedia implements Parcelable {

    public final static Creator<GalleryMedia> CREATOR = new Creator<GalleryMedia>() {
        public GalleryMedia createFromParcel(Parcel in) {
            return new GalleryMedia(in);
        }

        public GalleryMedia[] newArray(int size) {
            return (new GalleryMedia[size]);
        }
    };
    @SerializedName("images")
    @Expose
    private List<String> images = new ArrayList<>();
    @SerializedName("videos")
    @Expose
    private List<String> videos = new ArrayList<>();

    public GalleryMedia() {
    }

    protected GalleryMedia(Parcel in) {
        // readStringList fills the lists already created by the field initialisers, which run
        // before this body.
        in.readStringList(images);
        in.readStringList(videos);
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(images);
        dest.writeStringList(videos);
    }
}
