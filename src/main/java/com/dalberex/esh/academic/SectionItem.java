/*
 * Describes one section entry. Gson maps the JSON keys "0" and "1" to two plain slots, plus a
 * section id and a section name. Callers read the id and the name, and can replace the name. The
 * parcel stores the four strings in a fixed order, which the constructor mirrors.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionItem implements Parcelable {

    protected SectionItem(Parcel in) {
        firstValue = ((String) in.readValue((String.class.getClassLoader())));
        secondValue = ((String) in.readValue((String.class.getClassLoader())));
        sectionId = ((String) in.readValue((String.class.getClassLoader())));
        sectionName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SectionItem() {
    }

    /**
     * Filled from the numeric JSON keys; no getter exposes these, but the parcel keeps them.
     */
    @SerializedName("0")
    @Expose
    private String firstValue;
    @SerializedName("1")
    @Expose
    private String secondValue;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    /**
     * Overwrites the name in place on the shared instance.
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstValue);
        dest.writeValue(secondValue);
        dest.writeValue(sectionId);
        dest.writeValue(sectionName);
    }

    public static final Creator<SectionItem> CREATOR = new Creator<SectionItem>() {
        @Override
        public SectionItem createFromParcel(Parcel in) {
            return new SectionItem(in);
        }

        @Override
        public SectionItem[] newArray(int size) {
            return new SectionItem[size];
        }
    };
}
