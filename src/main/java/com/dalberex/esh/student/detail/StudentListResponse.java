/*
 * Carries a list of student rows from the partner_detail key of a server reply, plus the tag,
 * status and a student id. Gson fills the list directly. The Parcel constructor instead builds a
 * fresh list and lets readList fill it, rebuilding each item through StudentDetail's CREATOR.
 */
package com.dalberex.esh.student.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentListResponse implements Parcelable {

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
     * Starts null, so after Gson it stays null when the JSON has no partner_detail key. Callers of
     * getPartnerDetails must handle that case.
     */
    @Expose
    @SerializedName("partner_detail")
    private List<StudentDetail> partnerDetails = null;
    public final static Creator<StudentListResponse> CREATOR = new Creator<StudentListResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public StudentListResponse createFromParcel(Parcel in) {
            return new StudentListResponse(in);
        }

        public StudentListResponse[] newArray(int size) {
            return (new StudentListResponse[size]);
        }

    };

    protected StudentListResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into the given list, so it must not be null
        this.partnerDetails = new ArrayList<>();
        in.readList(this.partnerDetails, (StudentDetail.class.getClassLoader()));
    }

    /**
     * Gson uses this constructor, so partnerDetails starts null here.
     */
    public StudentListResponse() {
    }

    /**
     * Null when the reply lacks a success key.
     */
    public Integer getSuccess() {
        return success;
    }

    public List<StudentDetail> getPartnerDetails() {
        return partnerDetails;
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
        // Written last, after studentId, which is where the Parcel constructor expects it.
        dest.writeList(partnerDetails);
    }

}
