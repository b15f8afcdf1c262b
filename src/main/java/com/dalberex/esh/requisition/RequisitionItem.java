/*
 * Models one requisition record as Gson reads it from JSON, where each named key is paired with a
 * numeric key from "0" to "12", plus the Parcelable code that moves the record between Android
 * components. The 26 string fields are declared in the alternating order that writeToParcel writes
 * and the Parcel constructor reads. Name, date, type, details and status have getters. The amount
 * and the other fields are read only by the parcel code.
 */
package com.dalberex.esh.requisition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequisitionItem  implements Parcelable {

    /**
     * Each numeric key is bound to its own colN field, separate from the named field that follows
     * it. Gson fills each field from its one key only. Dropping a field shifts the parcel layout,
     * so it has to be removed from both parcel methods together.
     */
    @SerializedName("0")
    @Expose
    private String col0;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("1")
    @Expose
    private String col1;
    @SerializedName("req_id")
    @Expose
    private String reqId;
    @SerializedName("2")
    @Expose
    private String col2;
    @SerializedName("req_name")
    @Expose
    private String reqName;
    @SerializedName("3")
    @Expose
    private String col3;
    /**
     * Stays as the raw text from the reply, with no date parsing, and is null when the key is
     * missing.
     */
    @SerializedName("req_date")
    @Expose
    private String reqDate;
    @SerializedName("4")
    @Expose
    private String col4;
    @SerializedName("emp_id")
    @Expose
    private String empId;
    @SerializedName("5")
    @Expose
    private String col5;
    @SerializedName("req_type")
    @Expose
    private String reqType;
    @SerializedName("6")
    @Expose
    private String col6;
    @SerializedName("req_details")
    @Expose
    private String reqDetails;
    @SerializedName("7")
    @Expose
    private String col7;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("8")
    @Expose
    private String col8;
    /**
     * Held as a string, not a number. Any sum or comparison needs parsing, which throws
     * NumberFormatException for empty or non-numeric text.
     */
    @SerializedName("req_amount")
    @Expose
    private String reqAmount;
    @SerializedName("9")
    @Expose
    private String col9;
    @SerializedName("opyear")
    @Expose
    private String opyear;
    @SerializedName("10")
    @Expose
    private String col10;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("11")
    @Expose
    private String col11;
    @SerializedName("fname")
    @Expose
    private String firstName;
    @SerializedName("12")
    @Expose
    private String col12;
    @SerializedName("lname")
    @Expose
    private String lastName;

    public RequisitionItem() {
    }

    /**
     * Reads the 26 values in exactly the order writeToParcel writes them. If the two methods
     * disagree, every later value lands in the wrong field with no error, because all of them are
     * strings.
     */
    protected RequisitionItem(Parcel in) {
        col0 = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        col1 = (String) in.readValue(String.class.getClassLoader());
        reqId = (String) in.readValue(String.class.getClassLoader());
        col2 = (String) in.readValue(String.class.getClassLoader());
        reqName = (String) in.readValue(String.class.getClassLoader());
        col3 = (String) in.readValue(String.class.getClassLoader());
        reqDate = (String) in.readValue(String.class.getClassLoader());
        col4 = (String) in.readValue(String.class.getClassLoader());
        empId = (String) in.readValue(String.class.getClassLoader());
        col5 = (String) in.readValue(String.class.getClassLoader());
        reqType = (String) in.readValue(String.class.getClassLoader());
        col6 = (String) in.readValue(String.class.getClassLoader());
        reqDetails = (String) in.readValue(String.class.getClassLoader());
        col7 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        col8 = (String) in.readValue(String.class.getClassLoader());
        reqAmount = (String) in.readValue(String.class.getClassLoader());
        col9 = (String) in.readValue(String.class.getClassLoader());
        opyear = (String) in.readValue(String.class.getClassLoader());
        col10 = (String) in.readValue(String.class.getClassLoader());
        orgId = (String) in.readValue(String.class.getClassLoader());
        col11 = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        col12 = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
    }

    public String getReqName() {
        return reqName;
    }

    public String getReqDate() {
        return reqDate;
    }

    public String getReqType() {
        return reqType;
    }

    public String getReqDetails() {
        return reqDetails;
    }

    /**
     * Zero means the parcel holds no file descriptors, which is true because all fields are
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * writeValue writes a type marker before each value and accepts null, so missing JSON keys
     * come back as null. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(col0);
        dest.writeValue(branchId);
        dest.writeValue(col1);
        dest.writeValue(reqId);
        dest.writeValue(col2);
        dest.writeValue(reqName);
        dest.writeValue(col3);
        dest.writeValue(reqDate);
        dest.writeValue(col4);
        dest.writeValue(empId);
        dest.writeValue(col5);
        dest.writeValue(reqType);
        dest.writeValue(col6);
        dest.writeValue(reqDetails);
        dest.writeValue(col7);
        dest.writeValue(status);
        dest.writeValue(col8);
        dest.writeValue(reqAmount);
        dest.writeValue(col9);
        dest.writeValue(opyear);
        dest.writeValue(col10);
        dest.writeValue(orgId);
        dest.writeValue(col11);
        dest.writeValue(firstName);
        dest.writeValue(col12);
        dest.writeValue(lastName);
    }

    /**
     * Android finds this field by its name to rebuild instances and to allocate typed arrays from
     * a parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator<RequisitionItem> CREATOR = new Creator<RequisitionItem>() {
        @Override
        public RequisitionItem createFromParcel(Parcel in) {
            return new RequisitionItem(in);
        }

        @Override
        public RequisitionItem[] newArray(int size) {
            return new RequisitionItem[size];
        }
    };
}
