/*
 * Holds a JSON reply with a numeric success flag, an error code, a tag and a nested
 * TransactionInfo. Gson fills it from the annotated keys, and Android components pass it between
 * them as a Parcelable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse implements Parcelable {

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
    @SerializedName("response")
    private TransactionInfo response;

    /**
     * Reads each field with readValue, which keeps nulls, and rebuilds the nested TransactionInfo
     * through its own CREATOR.
     */
    protected ApiResponse(Parcel in) {
        this.tag = ((String) in.readValue(String.class.getClassLoader()));
        this.success = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.error = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.response = ((TransactionInfo) in.readValue(TransactionInfo.class.getClassLoader()));
    }

    public ApiResponse() {
    }

    public Integer getSuccess() {
        return success;
    }

    public TransactionInfo getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Integer comes back from the parcel
        // as null rather than zero.
        dest.writeValue(this.tag);
        dest.writeValue(this.success);
        dest.writeValue(this.error);
        dest.writeValue(this.response);
    }

    public static final Parcelable.Creator<ApiResponse> CREATOR = new Parcelable.Creator<ApiResponse>() {

        @Override
        public ApiResponse createFromParcel(Parcel source) {
            return new ApiResponse(source);
        }

        @Override
        public ApiResponse[] newArray(int size) {
            return new ApiResponse[size];
        }
    };
}
