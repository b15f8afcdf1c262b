/*
 * Holds a server reply about pending changes. Gson fills the fields from the JSON keys named in
 * @SerializedName, and the Parcelable half lets the same object move between Android components.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, because a
 * Parcel carries no field names. CREATOR is how Android reaches that constructor.
 */
package com.dalberex.esh.pending;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalberex.esh.remark.RemarkEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PendingChangesResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage="";
    /**
     * Initialised here so it is never null after either constructor. readList in the Parcel
     * constructor appends into this instance rather than replacing it.
     */
    @SerializedName("change_list")
    @Expose
    private List<RemarkEntry> changes=new ArrayList<>();
    @SerializedName("pending_count")
    @Expose
    private Integer pendingCount;
    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public final static Creator<PendingChangesResponse> CREATOR = new Creator<PendingChangesResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PendingChangesResponse createFromParcel(Parcel in) {
            return new PendingChangesResponse(in);
        }

        public PendingChangesResponse[] newArray(int size) {
            return (new PendingChangesResponse[size]);
        }

    };

    /**
     * Reads in the exact order that writeToParcel writes: tag, success, error, errorMessage,
     * changes, pendingCount. A new field must go in at the same spot in both methods, or every
     * later value shifts into the wrong field.
     */
    protected PendingChangesResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorMessage = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.changes, (RemarkEntry.class.getClassLoader()));
        this.pendingCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public PendingChangesResponse() {
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<RemarkEntry> getChanges() {
        return changes;
    }

    public Integer getPendingCount() {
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
        dest.writeValue(errorMessage);
        dest.writeList(changes);
        dest.writeValue(pendingCount);
    }

}
