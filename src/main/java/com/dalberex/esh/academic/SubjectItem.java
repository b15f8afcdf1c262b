/*
 * Describes one subject entry. Gson maps the JSON keys "0" and "1" to two plain slots, plus a
 * subject id and a name. Callers read the id and the name, and can replace the name. Parceling
 * writes the four strings, and the constructor reads them in the same order.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectItem implements Parcelable {

    protected SubjectItem(Parcel in) {
        firstValue = ((String) in.readValue((String.class.getClassLoader())));
        secondValue = ((String) in.readValue((String.class.getClassLoader())));
        subjectId = ((String) in.readValue((String.class.getClassLoader())));
        name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SubjectItem() {
    }

    /**
     * Filled from the numeric JSON keys; these are not exposed by getters but are still parcelled.
     */
    @SerializedName("0")
    @Expose
    private String firstValue;
    @SerializedName("1")
    @Expose
    private String secondValue;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Replaces the name on this instance, visible to every holder of it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstValue);
        dest.writeValue(secondValue);
        dest.writeValue(subjectId);
        dest.writeValue(name);
    }

    public static final Creator<SubjectItem> CREATOR = new Creator<SubjectItem>() {
        @Override
        public SubjectItem createFromParcel(Parcel in) {
            return new SubjectItem(in);
        }

        @Override
        public SubjectItem[] newArray(int size) {
            return new SubjectItem[size];
        }
    };
}
