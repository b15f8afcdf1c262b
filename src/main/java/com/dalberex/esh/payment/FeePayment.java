/*
 * Collects a fee payment request. Callers fill the tag, student id, fee ids, branch id, amount,
 * payment method and mode through setters, and Gson can map it to JSON under the annotated keys.
 * No getters exist, so values leave the object only through serialization or the parcel. The
 * parcel carries eight values, including the unannotated enabled flag, read in the order
 * writeToParcel writes them.
 */
package com.dalberex.esh.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeePayment implements Parcelable
{

    protected FeePayment(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        studentId = ((String) in.readValue((String.class.getClassLoader())));
        // Fee ids go into a fresh list because readList appends. The Long class loader matches the
        // boxed values that writeList stored.
        feesIds = new ArrayList<Long>();
        in.readList(feesIds, (Long.class.getClassLoader()));
        branchId = ((String) in.readValue((String.class.getClassLoader())));
        amount = ((String) in.readValue((String.class.getClassLoader())));
        // enabled sits between amount and payMethod in the parcel, so this read must stay here to
        // keep the later fields aligned.
        enabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        payMethod = ((String) in.readValue((String.class.getClassLoader())));
        payMode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public FeePayment()
    {
    }
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("fees_id")
    @Expose
    private List<Long> feesIds;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("pay_method")
    @Expose
    private String payMethod;
    @SerializedName("payMode")
    @Expose
    private String payMode;

    private boolean enabled=false;

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in what is
     * serialized.
     */
    public void setFeesIds(List<Long> feesIds) {
        this.feesIds = feesIds;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;

    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(studentId);
        dest.writeList(feesIds);
        dest.writeValue(branchId);
        dest.writeValue(amount);
        dest.writeValue(enabled);
        dest.writeValue(payMethod);
        dest.writeValue(payMode);
    }

    public static final Creator<FeePayment> CREATOR = new Creator<FeePayment>() {
        @Override
        public FeePayment createFromParcel(Parcel in) {
            return new FeePayment(in);
        }

        @Override
        public FeePayment[] newArray(int size) {
            return new FeePayment[size];
        }
    };


}
