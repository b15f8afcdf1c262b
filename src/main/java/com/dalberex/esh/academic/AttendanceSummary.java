/*
 * Carries lecture counts for one student. Gson fills the total and present counts as strings and
 * the absent count as an integer from the annotated JSON keys. The object round-trips through a
 * Parcel, where the constructor reads the three values in the order writeToParcel writes them.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceSummary implements Parcelable {
    protected AttendanceSummary(Parcel in) {
        totalLectures = ((String) in.readValue((String.class.getClassLoader())));
        presentLectures = ((String) in.readValue((String.class.getClassLoader())));
        // The absent count is a boxed Integer, so a missing JSON key or a null written to the
        // parcel gives null here; callers that unbox it must check first.
        absentLectures = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public AttendanceSummary() {
    }

    @SerializedName("total_lecture")
    @Expose
    private String totalLectures;
    @SerializedName("present_lecture")
    @Expose
    private String presentLectures;
    @SerializedName("absent_lecture")
    @Expose
    private Integer absentLectures;

    public String getTotalLectures() {
        return totalLectures;
    }

    public String getPresentLectures() {
        return presentLectures;
    }

    public Integer getAbsentLectures() {
        return absentLectures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalLectures);
        dest.writeValue(presentLectures);
        dest.writeValue(absentLectures);
    }

    public static final Creator<AttendanceSummary> CREATOR = new Creator<AttendanceSummary>() {
        @Override
        public AttendanceSummary createFromParcel(Parcel in) {
            return new AttendanceSummary(in);
        }

        @Override
        public AttendanceSummary[] newArray(int size) {
            return new AttendanceSummary[size];
        }
    };
}
