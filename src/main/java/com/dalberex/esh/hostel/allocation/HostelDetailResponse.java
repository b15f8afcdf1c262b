/*
 * Carries a hostel-detail reply that Gson fills from the JSON keys named in SerializedName, and
 * lets it pass between Android components as a Parcelable. The Parcel constructor reads the five
 * fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances.
 */
package com.dalberex.esh.hostel.allocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HostelDetailResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    @Expose
    @SerializedName("studentId")
    private String studentId;

    /**
     * Stays null when the JSON has no hostel_detail key; only an instance rebuilt from a Parcel is
     * sure to hold a non-null list.
     */
    @Expose
    @SerializedName("hostel_detail")
    private List<HostelIssueRecord> hostelDetails = null;

    public HostelDetailResponse() {

    }

    /**
     * Boxed, so it returns null when the key was absent, and unboxing that null to int would
     * throw.
     */
    public Integer getSuccess() {
        return success;
    }

    public List<HostelIssueRecord> getHostelDetails() {
        return hostelDetails;
    }

    /**
     * Reads must follow writeToParcel's order field for field, or values land in the wrong fields
     * or fail their casts.
     */
    protected HostelDetailResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        // readList fills the given list, so it must exist first
        hostelDetails = new ArrayList<>();
        in.readList(hostelDetails, HostelIssueRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(studentId);
        dest.writeList(hostelDetails);
    }

    public static final Parcelable.Creator<HostelDetailResponse> CREATOR = new Parcelable.Creator<HostelDetailResponse>() {
        @Override
        public HostelDetailResponse createFromParcel(Parcel in) {
            return new HostelDetailResponse(in);
        }

        @Override
        public HostelDetailResponse[] newArray(int size) {
            return new HostelDetailResponse[size];
        }
    };
}
