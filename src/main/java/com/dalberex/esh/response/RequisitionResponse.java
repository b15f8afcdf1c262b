/*
 * Holds a status reply that carries a success flag and a success message. Gson parses it from
 * JSON, and it can be passed as a Parcelable. writeToParcel and the Parcel constructor handle the
 * four fields in the same order, and Android uses CREATOR to rebuild the object.
 */
package com.dalberex.esh.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequisitionResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Boxed, so it is null when the reply has no "success" key, and unboxing it unchecked throws
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;

    public RequisitionResponse() {
    }

    /**
     * Must read in the exact order writeToParcel writes. readValue returns null for fields that
     * were null when written.
     */
    protected RequisitionResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        successMsg = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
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
        dest.writeValue(error);
        dest.writeValue(successMsg);
    }

    @SuppressWarnings("unused")
    public static final Creator<RequisitionResponse> CREATOR = new Creator<RequisitionResponse>() {
        @Override
        public RequisitionResponse createFromParcel(Parcel in) {
            return new RequisitionResponse(in);
        }

        @Override
        public RequisitionResponse[] newArray(int size) {
            return new RequisitionResponse[size];
        }
    };
}
