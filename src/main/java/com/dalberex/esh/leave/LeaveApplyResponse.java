/*
 * Holds the reply to a leave application, which Gson fills from JSON keys and which can move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same five fields in the same order, so one reads back field for field what the other wrote.
 * Android calls CREATOR to rebuild the object. Only the success flag and the two message strings
 * can be read from outside.
 */
package com.dalberex.esh.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveApplyResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;

    public LeaveApplyResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue gives null back
     * as null, because writeValue stores a type marker before each value.
     */
    protected LeaveApplyResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        successMsg = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(errorMsg);
        dest.writeValue(error);
        dest.writeValue(successMsg);
    }

    @SuppressWarnings("unused")
    public static final Creator<LeaveApplyResponse> CREATOR = new Creator<LeaveApplyResponse>() {
        @Override
        public LeaveApplyResponse createFromParcel(Parcel in) {
            return new LeaveApplyResponse(in);
        }

        @Override
        public LeaveApplyResponse[] newArray(int size) {
            return new LeaveApplyResponse[size];
        }
    };
}
