/*
 * Holds a transaction id and a student id returned inside ApiResponse. Gson fills it, and it is
 * parceled as two values that the Parcel constructor reads back in the same order.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInfo implements Parcelable {

    /**
     * Boxed so that a missing "txnid" stays null. Gson throws during parsing if the value cannot
     * be read as an integer.
     */
    @Expose
    @SerializedName("txnid")
    private Integer txnId;

    @Expose
    @SerializedName("student_id")
    private String studentId;

    /**
     * Must read txnId before studentId, the order writeToParcel uses.
     */
    protected TransactionInfo(Parcel in) {
        this.txnId = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.studentId = ((String) in.readValue(String.class.getClassLoader()));
    }

    public TransactionInfo() {
    }

    public Integer getTxnId() {
        return txnId;
    }

    public String getStudentId() {
        return studentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(txnId);
        dest.writeValue(studentId);
    }

    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {

        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new TransactionInfo(source);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
