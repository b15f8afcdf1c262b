/*
 * Models one leave record as Gson reads it from a JSON object in which each named column key is
 * paired with a numeric key from "0" to "20", plus the Parcelable code that lets the record move
 * between Android components. The 42 string fields are declared in the same alternating numeric
 * and named order that writeToParcel writes and the Parcel constructor reads. Every value stays as
 * raw text, including dates and the day count. Only contact number, reason, from and to dates, and
 * status have getters.
 */
package com.dalberex.esh.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRequest implements Parcelable {

    /**
     * Gson fills each field from its own key only, so a numeric field and its named neighbour are
     * independent copies. Removing either one changes the parcel layout, so both parcel methods
     * must then change together.
     */
    @SerializedName("0")
    @Expose
    private String col0;
    @SerializedName("fname")
    @Expose
    private String firstName;
    @SerializedName("1")
    @Expose
    private String col1;
    @SerializedName("lname")
    @Expose
    private String lastName;
    @SerializedName("2")
    @Expose
    private String col2;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("3")
    @Expose
    private String col3;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("4")
    @Expose
    private String col4;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("5")
    @Expose
    private String col5;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("6")
    @Expose
    private String col6;
    @SerializedName("user_group")
    @Expose
    private String userGroup;
    @SerializedName("7")
    @Expose
    private String col7;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("8")
    @Expose
    private String col8;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("9")
    @Expose
    private String col9;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("10")
    @Expose
    private String col10;
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    @SerializedName("11")
    @Expose
    private String col11;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("12")
    @Expose
    private String col12;
    /**
     * Kept as the exact text sent in the JSON. Nothing here parses or checks the date, so
     * getFromDate returns whatever the reply carried, or null when the key is missing.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("13")
    @Expose
    private String col13;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("14")
    @Expose
    private String col14;
    /**
     * Also a string, not a number. Arithmetic on it needs Integer.parseInt or something similar,
     * which throws NumberFormatException for empty or non-numeric text.
     */
    @SerializedName("no_of_days")
    @Expose
    private String noOfDays;
    @SerializedName("15")
    @Expose
    private String col15;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("16")
    @Expose
    private String col16;
    /**
     * Returned as raw text by getStatus, with no mapping to a fixed set of values. Any comparison
     * has to match the server's exact string.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("17")
    @Expose
    private String col17;
    @SerializedName("opyear")
    @Expose
    private String opyear;
    @SerializedName("18")
    @Expose
    private String col18;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("19")
    @Expose
    private String col19;
    @SerializedName("cName")
    @Expose
    private String cName;
    @SerializedName("20")
    @Expose
    private String col20;
    @SerializedName("bName")
    @Expose
    private String bName;

    /**
     * Gson creates the object through this constructor before it sets fields from JSON, so any key
     * missing from the reply leaves its field null.
     */
    public LeaveRequest() {
    }

    /**
     * Reads all 42 values in the same interleaved order that writeToParcel writes them. Adding,
     * removing or reordering a field in one method but not the other shifts every later value into
     * the wrong field. Because every value is a String, this happens silently, with no cast error
     * to point at it.
     */
    protected LeaveRequest(Parcel in) {
        col0 = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        col1 = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        col2 = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        col3 = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        col4 = (String) in.readValue(String.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        col5 = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        col6 = (String) in.readValue(String.class.getClassLoader());
        userGroup = (String) in.readValue(String.class.getClassLoader());
        col7 = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        col8 = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        col9 = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        col10 = (String) in.readValue(String.class.getClassLoader());
        contactNo = (String) in.readValue(String.class.getClassLoader());
        col11 = (String) in.readValue(String.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        col12 = (String) in.readValue(String.class.getClassLoader());
        fromDate = (String) in.readValue(String.class.getClassLoader());
        col13 = (String) in.readValue(String.class.getClassLoader());
        toDate = (String) in.readValue(String.class.getClassLoader());
        col14 = (String) in.readValue(String.class.getClassLoader());
        noOfDays = (String) in.readValue(String.class.getClassLoader());
        col15 = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        col16 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        col17 = (String) in.readValue(String.class.getClassLoader());
        opyear = (String) in.readValue(String.class.getClassLoader());
        col18 = (String) in.readValue(String.class.getClassLoader());
        orgId = (String) in.readValue(String.class.getClassLoader());
        col19 = (String) in.readValue(String.class.getClassLoader());
        cName = (String) in.readValue(String.class.getClassLoader());
        col20 = (String) in.readValue(String.class.getClassLoader());
        bName = (String) in.readValue(String.class.getClassLoader());
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getReason() {
        return reason;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    /**
     * Zero declares that the parcel holds no file descriptors, which holds here since every field
     * is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * writeValue stores a type marker in front of each value and accepts null, so a key that was
     * missing from the JSON comes back as null after the round trip. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(col0);
        dest.writeValue(firstName);
        dest.writeValue(col1);
        dest.writeValue(lastName);
        dest.writeValue(col2);
        dest.writeValue(branchId);
        dest.writeValue(col3);
        dest.writeValue(id);
        dest.writeValue(col4);
        dest.writeValue(userName);
        dest.writeValue(col5);
        dest.writeValue(userId);
        dest.writeValue(col6);
        dest.writeValue(userGroup);
        dest.writeValue(col7);
        dest.writeValue(studentId);
        dest.writeValue(col8);
        dest.writeValue(courseId);
        dest.writeValue(col9);
        dest.writeValue(batchId);
        dest.writeValue(col10);
        dest.writeValue(contactNo);
        dest.writeValue(col11);
        dest.writeValue(reason);
        dest.writeValue(col12);
        dest.writeValue(fromDate);
        dest.writeValue(col13);
        dest.writeValue(toDate);
        dest.writeValue(col14);
        dest.writeValue(noOfDays);
        dest.writeValue(col15);
        dest.writeValue(createdDate);
        dest.writeValue(col16);
        dest.writeValue(status);
        dest.writeValue(col17);
        dest.writeValue(opyear);
        dest.writeValue(col18);
        dest.writeValue(orgId);
        dest.writeValue(col19);
        dest.writeValue(cName);
        dest.writeValue(col20);
        dest.writeValue(bName);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a parcel. newArray
     * lets it allocate typed arrays when a parcel holds an array of these objects.
     */
    @SuppressWarnings("unused")
    public static final Creator<LeaveRequest> CREATOR = new Creator<LeaveRequest>() {
        @Override
        public LeaveRequest createFromParcel(Parcel in) {
            return new LeaveRequest(in);
        }

        @Override
        public LeaveRequest[] newArray(int size) {
            return new LeaveRequest[size];
        }
    };
}
