/*
 * Holds one fee payment record as text for Gson to fill from JSON and for Android to pass between
 * components as a Parcelable. Gson maps each field through its @SerializedName key. The parcel
 * constructor and writeToParcel copy all seventeen fields in one fixed order that both sides must
 * share. Only eight fields have getters. Amounts, dates and status stay as raw Strings, and
 * nothing here parses them.
 */
package com.dalberex.esh.fees.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeesPayment implements Parcelable {

    @Expose
    @SerializedName("fees_amount")
    private String feesAmount;

    @Expose
    @SerializedName("paid_amount")
    private String paidAmount;

    @Expose
    @SerializedName("due_amount")
    private String dueAmount;

    @Expose
    @SerializedName("student_id")
    private String studentId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("admission_no")
    private String admissionNo;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("fees_name")
    private String feesName;

    @Expose
    @SerializedName("bill_number")
    private String billNumber;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("transaction_number")
    private String transactionNumber;

    @Expose
    @SerializedName("pay_status")
    private String payStatus;

    @Expose
    @SerializedName("paid_from")
    private String paidFrom;

    @Expose
    @SerializedName("fine_amount")
    private String fineAmount;

    @Expose
    @SerializedName("total_paid_amount")
    private String totalPaidAmount;

    @Expose
    @SerializedName("receipt_download")
    private String receiptDownload;

    @Expose
    @SerializedName("fees_receipt")
    private String feesReceipt;


    /**
     * No-arg constructor for Gson and for building an empty object; every field starts as null.
     */
    public FeesPayment() {}

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reordering either side shifts every later value. For example, swapping the first
     * two reads would put the paid amount into feesAmount, and nothing would fail because every
     * value is a String. readValue gives back null wherever null was written.
     */
    protected FeesPayment(Parcel in) {
        this.feesAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.paidAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.dueAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.admissionNo = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.feesName = ((String) in.readValue((String.class.getClassLoader())));
        this.billNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.payStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.paidFrom = ((String) in.readValue((String.class.getClassLoader())));
        this.fineAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.totalPaidAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.receiptDownload = ((String) in.readValue((String.class.getClassLoader())));
        this.feesReceipt = ((String) in.readValue((String.class.getClassLoader())));
    }


    /**
     * Getters return the stored strings unchanged, which may be null for any key missing from the
     * JSON.
     */
    public String getFeesAmount() {
        return feesAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getFeesName() {
        return feesName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    /**
     * writeValue tags each value with its type and also accepts null, so fields that were absent
     * in the JSON survive the round trip as null. A new field must go in at the same position here
     * and in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feesAmount);
        dest.writeValue(paidAmount);
        dest.writeValue(dueAmount);
        dest.writeValue(studentId);
        dest.writeValue(firstName);
        dest.writeValue(admissionNo);
        dest.writeValue(lastName);
        dest.writeValue(feesName);
        dest.writeValue(billNumber);
        dest.writeValue(createdDate);
        dest.writeValue(transactionNumber);
        dest.writeValue(payStatus);
        dest.writeValue(paidFrom);
        dest.writeValue(fineAmount);
        dest.writeValue(totalPaidAmount);
        dest.writeValue(receiptDownload);
        dest.writeValue(feesReceipt);
    }

    /**
     * Android looks up this public static CREATOR to rebuild objects from a parcel.
     * FeesPaymentList passes it to readTypedList.
     */
    public static final Creator<FeesPayment> CREATOR = new Creator<FeesPayment>() {

        @Override
        public FeesPayment createFromParcel(Parcel source) {
            return new FeesPayment(source);
        }

        @Override
        public FeesPayment[] newArray(int size) {
            return new FeesPayment[size];
        }
    };

}
