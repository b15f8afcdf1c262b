/*
 * Holds the JSON reply from a concession request, which Gson maps by the @SerializedName keys, and
 * lets that reply pass between Android components as a Parcelable. Gson fills the fields through
 * the no-arg constructor. The Parcel constructor and writeToParcel copy the same seven values in
 * one fixed order, and CREATOR depends on that order to rebuild an instance.
 */
package com.dalberex.esh.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConcessionResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("tempId")
    @Expose
    private Integer tempId;
    @SerializedName("txnid")
    @Expose
    private String txnId;

    @SerializedName("concession_status")
    @Expose
    private String concessionStatus;



    /**
     * Boxed, so it is null when the JSON has no "success" key, and callers must check before
     * unboxing.
     */
    public Integer getSuccess() {
        return success;
    }

    public ConcessionResponse() {
    }
    public String getTxnId() {
        return txnId;
    }


    /**
     * Reads tag, errorMsg, success, error, tempId, txnId and concessionStatus in exactly the order
     * writeToParcel writes them. Changing the order on one side only shifts every later value, and
     * the casts then throw ClassCastException.
     */
    protected ConcessionResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        tempId = (Integer) in.readValue(Integer.class.getClassLoader());
        txnId = (String) in.readValue(String.class.getClassLoader());
        concessionStatus = (String) in.readValue(String.class.getClassLoader());

    }



    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so null fields and boxed Integers come back
     * unchanged through readValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(tempId);
        dest.writeValue(txnId);
        dest.writeValue(concessionStatus);

    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ConcessionResponse> CREATOR = new Parcelable.Creator<ConcessionResponse>() {
        @Override
        public ConcessionResponse createFromParcel(Parcel in) {
            return new ConcessionResponse(in);
        }

        @Override
        public ConcessionResponse[] newArray(int size) {
            return new ConcessionResponse[size];
        }
    };
}
