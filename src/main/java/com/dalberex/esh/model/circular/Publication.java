/*
 * Holds one item of a circular list as parsed by Gson: an id, a title, a publish date and a
 * publish-to date, all kept as strings, plus four slot fields bound to the keys 0 to 3. It travels
 * between components as a Parcelable. The Parcel constructor reads the eight values in the same
 * order writeToParcel writes them, slots first. The dates are returned as the raw strings from the
 * JSON and are not parsed here.
 */
package com.dalberex.esh.model.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Publication implements Parcelable {

    public final static Creator<Publication> CREATOR = new Creator<Publication>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Publication createFromParcel(Parcel in) {
            return new Publication(in);
        }

        public Publication[] newArray(int size) {
            return (new Publication[size]);
        }

    };
    /**
     * slot0 to slot3 bind to JSON keys that are the digits 0 to 3. They have no getters and only
     * travel through Gson and the Parcel.
     */
    @SerializedName("0")
    @Expose
    private String slot0;
    @SerializedName("1")
    @Expose
    private String slot1;
    @SerializedName("2")
    @Expose
    private String slot2;
    @SerializedName("3")
    @Expose
    private String slot3;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("publish_todate")
    @Expose
    private String publishToDate;

    /**
     * No args constructor for use in serialization
     */
    public Publication() {
    }

    /**
     * Reading starts with the four slots, then id, title, publishDate and publishToDate. Dropping
     * one line here would shift later values, for example putting the title into publishDate.
     */
    protected Publication(Parcel in) {
        this.slot0 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot1 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot2 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot3 = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.publishDate = ((String) in.readValue((String.class.getClassLoader())));
        this.publishToDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishToDate() {
        return publishToDate;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written at the matching position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(slot1);
        dest.writeValue(slot2);
        dest.writeValue(slot3);
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(publishDate);
        dest.writeValue(publishToDate);
    }

}
