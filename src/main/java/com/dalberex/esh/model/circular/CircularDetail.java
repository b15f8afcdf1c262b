/*
 * Holds the detail record of one circular as parsed by Gson, made of a description, title, id and
 * cir_file value, and moves it between components as a Parcelable. The Parcel constructor reads
 * the four strings in the same order writeToParcel writes them.
 */
package com.dalberex.esh.model.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularDetail implements Parcelable {

    public final static Creator<CircularDetail> CREATOR = new Creator<CircularDetail>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularDetail createFromParcel(Parcel in) {
            return new CircularDetail(in);
        }

        public CircularDetail[] newArray(int size) {
            return (new CircularDetail[size]);
        }

    };
    /**
     * Bound to the JSON key spelled discription, so a key spelled description does not fill this
     * field.
     */
    @SerializedName("discription")
    @Expose
    private String description;
    /**
     * The JSON key includes a trailing space, so only a key with exactly that spelling fills
     * title.
     */
    @SerializedName("title ")
    @Expose
    private String title;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("cir_file")
    @Expose
    private String cirFile;

    /**
     * No args constructor for use in serialization
     */
    public CircularDetail() {
    }

    /**
     * The order is description, title, id, cirFile. Changing it on one side only swaps values
     * after a round trip.
     */
    protected CircularDetail(Parcel in) {
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.cirFile = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getDescription() {
        return description;
    }

    public String getCirFile() {
        return cirFile;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(title);
        dest.writeValue(id);
        dest.writeValue(cirFile);
    }

}
