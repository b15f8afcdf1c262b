/*
 * Carries the same reply shape as ChangeListResponse, matching it field for field, with identical
 * JSON keys and parcel order, as a separate type in the summary package. Gson fills the fields
 * from JSON, and the Parcel constructor reads back exactly what writeToParcel wrote.
 */
package com.dalberex.esh.remark.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalberex.esh.remark.RemarkEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeSummaryResponse implements Parcelable {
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
     * Defaults to "" for a reply without error_msg. An explicit null in the JSON or the parcel
     * still overwrites it.
     */
    @Expose
    @SerializedName("error_msg")
    private String errorMsg = "";

    @Expose
    @SerializedName("studentId")
    private String studentId;
    /**
     * readList appends to an existing list instead of creating one, so this initializer gives the
     * Parcel constructor an empty target. It also makes getChangeList return an empty list when
     * change_list is absent.
     */
    @Expose
    @SerializedName("change_list")
    private List<RemarkEntry> changeList = new ArrayList<>();

    @Expose
    @SerializedName("pending_count")
    private Integer pendingCount;

    public ChangeSummaryResponse()
    {
    }

    protected ChangeSummaryResponse(Parcel in)
    {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        // writeList wrote each element as a Parcelable, so the RemarkEntry class loader is passed
        // to find its CREATOR.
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

    public static final Creator<ChangeSummaryResponse> CREATOR = new Creator<ChangeSummaryResponse>() {
        public ChangeSummaryResponse createFromParcel(Parcel in) {return new ChangeSummaryResponse(in);}

        public ChangeSummaryResponse[] newArray(int size) {return new ChangeSummaryResponse[size];}

    };
}
