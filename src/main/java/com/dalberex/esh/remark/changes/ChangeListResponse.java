/*
 * Wraps a server reply that Gson fills with status fields, an error message, a studentId, a list
 * of RemarkEntry records and a pending count. The object can then be passed through a Parcel. The
 * constructor and writeToParcel must handle the seven values in the same order, with the list in
 * sixth place.
 */
package com.dalberex.esh.remark.changes;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalberex.esh.remark.RemarkEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeListResponse implements Parcelable {
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    /**
     * Starts as an empty string, so getErrorMsg returns "" instead of null when the JSON omits
     * error_msg. An explicit null in the JSON or in the parcel still replaces it.
     */
    @Expose
    @SerializedName("error_msg")
    private String errorMsg = "";

    @Expose
    @SerializedName("studentId")
    private String studentId;
    /**
     * Initialized so that the Parcel constructor has a list for readList to append into. It also
     * makes getChangeList return an empty list when the JSON has no change_list.
     */
    @Expose
    @SerializedName("change_list")
    private List<RemarkEntry> changeList = new ArrayList<>();

    @Expose
    @SerializedName("pending_count")
    private Integer pendingCount;

    public ChangeListResponse()
    {
    }

    protected ChangeListResponse(Parcel in)
    {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        in.readList(changeList, RemarkEntry.class.getClassLoader());
        pendingCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getSuccess()
    {
        return success;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public List<RemarkEntry> getChangeList()
    {
        return changeList;
    }

    public Integer getPendingCount()
    {
        return pendingCount;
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
        dest.writeValue(errorMsg);
        dest.writeValue(studentId);
        dest.writeList(changeList);
        dest.writeValue(pendingCount);
    }

    public static final Creator<ChangeListResponse> CREATOR = new Creator<ChangeListResponse>() {
        public ChangeListResponse createFromParcel(Parcel in) {return new ChangeListResponse(in);}

        public ChangeListResponse[] newArray(int size) {return new ChangeListResponse[size];}

    };
}
