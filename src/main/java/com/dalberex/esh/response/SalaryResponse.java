/*
 * Holds a reply made of a tag, success and error codes, and a success message. Gson fills it from
 * JSON, and it can be parcelled between Android components. The Parcel constructor reads the four
 * fields in the order writeToParcel writes them, and CREATOR rebuilds instances.
 */
package com.dalberex.esh.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalaryResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * Boxed Integer, so it is null when the key is absent, and comparing it to an int without a
     * check throws on unboxing.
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

    public SalaryResponse() {
    }

    /**
     * Mirrors the order of writeToParcel exactly. A missing JSON value comes back as null because
     * writeValue tags nulls.
     */
    protected SalaryResponse(Parcel in) {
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
    public static final Creator<SalaryResponse> CREATOR = new Creator<SalaryResponse>() {
        @Override
        public SalaryResponse createFromParcel(Parcel in) {
            return new SalaryResponse(in);
        }

        @Override
        public SalaryResponse[] newArray(int size) {
            return new SalaryResponse[size];
        }
    };
}
