/*
 * Models the server reply that carries paid fees: a tag, success and error codes, an error message
 * and a list whose elements are themselves FeesPaymentList lists. Gson fills it from JSON. The
 * Parcelable methods copy it for Android components, nesting each FeesPaymentList's own parcel
 * format, and through it each FeesPayment's, inside this one.
 */
package com.dalberex.esh.fees.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeesPaymentResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error_msg")
    private String errorMsg;


    @Expose
    @SerializedName("error")
    private Integer error;

    /**
     * Starts as an empty list. This gives the parcel constructor a target for readTypedList, since
     * field initializers run before the constructor body. It also means a reply without
     * "paid_fees" leaves an empty list rather than null when Gson builds the object through the
     * no-arg constructor.
     */
    @Expose
    @SerializedName("paid_fees")
    private List<FeesPaymentList> paidFees = new ArrayList<>();


    public FeesPaymentResponse() {}

    protected FeesPaymentResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        in.readTypedList(paidFees, FeesPaymentList.CREATOR);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * Returns the live list, so a caller that adds or removes items changes this response.
     */
    public List<FeesPaymentList> getPaidFees() {
        return paidFees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read in the parcel constructor
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeTypedList(paidFees);
    }

    public static final Creator<FeesPaymentResponse> CREATOR = new Creator<FeesPaymentResponse>() {

        @Override
        public FeesPaymentResponse createFromParcel(Parcel source) {
            return new FeesPaymentResponse(source);
        }

        @Override
        public FeesPaymentResponse[] newArray(int size) {
            return new FeesPaymentResponse[size];
        }
    };
}
