/*
 * Holds one hostel issue row from a JSON reply: the student's identity, contacts and address, the
 * hostel, floor and room issued, and the issue and update dates and status. Gson fills every field
 * from the key in its SerializedName, and most named keys sit beside a numeric key from "0" to
 * "30". The class is also Parcelable: the Parcel constructor and writeToParcel walk all 59 fields
 * in one fixed order, and CREATOR joins them when the platform rebuilds a record.
 */
package com.dalberex.esh.hostel.allocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so ids, pins and dates are carried as text and any parsing falls to
 * callers; only four of the fields have getters.
 */
public class HostelIssueRecord implements Parcelable {

    /**
     * Numeric-keyed fields are read from the JSON and parcelled like the rest, but they have no
     * getter, so no code outside this class reads them.
     */
    @Expose
    @SerializedName("0")
    private String col0;
    /**
     * Named key for the value paired with col0; each later pair follows the same
     * numeric-then-named pattern up to recordId.
     */
    @Expose
    @SerializedName("student_fname")
    private String studentFirstName;
    @Expose
    @SerializedName("1")
    private String col1;
    @Expose
    @SerializedName("student_mname")
    private String studentMiddleName;
    @Expose
    @SerializedName("2")
    private String col2;
    @Expose
    @SerializedName("student_lname")
    private String studentLastName;
    @Expose
    @SerializedName("3")
    private String col3;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("4")
    private String col4;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("5")
    private String col5;
    @Expose
    @SerializedName("student_id")
    private String studentId;
    @Expose
    @SerializedName("6")
    private String col6;
    @Expose
    @SerializedName("student_admission_no")
    private String admissionNo;
    @Expose
    @SerializedName("7")
    private String col7;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    @Expose
    @SerializedName("8")
    private String col8;
    @Expose
    @SerializedName("student_father_name")
    private String fatherName;
    @Expose
    @SerializedName("9")
    private String col9;
    @Expose
    @SerializedName("student_mother_name")
    private String motherName;
    @Expose
    @SerializedName("10")
    private String col10;
    @Expose
    @SerializedName("student_parent_mobile")
    private String parentMobile;
    @Expose
    @SerializedName("11")
    private String col11;
    @Expose
    @SerializedName("student_parent_email")
    private String parentEmail;
    @Expose
    @SerializedName("12")
    private String col12;
    @Expose
    @SerializedName("student_parent_phone1")
    private String parentPhone;
    @Expose
    @SerializedName("13")
    private String col13;
    @Expose
    @SerializedName("student_address")
    private String address;
    @Expose
    @SerializedName("14")
    private String col14;
    @Expose
    @SerializedName("student_city")
    private String city;
    @Expose
    @SerializedName("15")
    private String col15;
    @Expose
    @SerializedName("student_state")
    private String state;
    @Expose
    @SerializedName("16")
    private String col16;
    @Expose
    @SerializedName("student_pin")
    private String pin;
    @Expose
    @SerializedName("17")
    private String col17;
    @Expose
    @SerializedName("student_country")
    private String country;
    @Expose
    @SerializedName("18")
    private String col18;
    @Expose
    @SerializedName("hostel_id")
    private String hostelId;
    @Expose
    @SerializedName("19")
    private String col19;
    @Expose
    @SerializedName("hostel_name")
    private String hostelName;
    @Expose
    @SerializedName("20")
    private String col20;
    @Expose
    @SerializedName("room_id")
    private String roomId;
    @Expose
    @SerializedName("21")
    private String col21;
    @Expose
    @SerializedName("room_floor")
    private String roomFloor;
    @Expose
    @SerializedName("22")
    private String col22;
    @Expose
    @SerializedName("room_no")
    private String roomNo;
    @Expose
    @SerializedName("23")
    private String col23;
    @Expose
    @SerializedName("id")
    private String recordId;
    /**
     * From col24 through col27 the numeric keys stand alone, with no named key between them, and
     * issue_date follows col27.
     */
    @Expose
    @SerializedName("24")
    private String col24;
    @Expose
    @SerializedName("25")
    private String col25;
    @Expose
    @SerializedName("26")
    private String col26;
    @Expose
    @SerializedName("27")
    private String col27;
    @Expose
    @SerializedName("issue_date")
    private String issueDate;
    @Expose
    @SerializedName("28")
    private String col28;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("29")
    private String col29;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("30")
    private String col30;
    @Expose
    @SerializedName("issued_to")
    private String issuedTo;

    /**
     * Gson uses this no-argument constructor when it builds a record, so any field whose key is
     * missing from the JSON stays null.
     */
    public HostelIssueRecord() {
    }

    /**
     * Each getter returns the stored text as is, or null when the key was absent.
     */
    public String getHostelName() {
        return hostelName;
    }

    public String getRoomFloor() {
        return roomFloor;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    /**
     * Reads the 59 values back in the exact order writeToParcel wrote them, because a Parcel holds
     * only positions and no field names. Every value is a String, so if a field is added on one
     * side only, no cast fails and each later field silently takes its neighbour's value. For
     * example, a value written after col5 but not read here would land in studentId, and
     * studentId's value would land in col6.
     */
    protected HostelIssueRecord(Parcel in) {
        // readValue returns null for a null that writeValue wrote, so absent JSON keys survive the
        // round trip as null.
        col0 = (String) in.readValue(String.class.getClassLoader());
        studentFirstName = (String) in.readValue(String.class.getClassLoader());
        col1 = (String) in.readValue(String.class.getClassLoader());
        studentMiddleName = (String) in.readValue(String.class.getClassLoader());
        col2 = (String) in.readValue(String.class.getClassLoader());
        studentLastName = (String) in.readValue(String.class.getClassLoader());
        col3 = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        col4 = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        col5 = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        col6 = (String) in.readValue(String.class.getClassLoader());
        admissionNo = (String) in.readValue(String.class.getClassLoader());
        col7 = (String) in.readValue(String.class.getClassLoader());
        mobileNo = (String) in.readValue(String.class.getClassLoader());
        col8 = (String) in.readValue(String.class.getClassLoader());
        fatherName = (String) in.readValue(String.class.getClassLoader());
        col9 = (String) in.readValue(String.class.getClassLoader());
        motherName = (String) in.readValue(String.class.getClassLoader());
        col10 = (String) in.readValue(String.class.getClassLoader());
        parentMobile = (String) in.readValue(String.class.getClassLoader());
        col11 = (String) in.readValue(String.class.getClassLoader());
        parentEmail = (String) in.readValue(String.class.getClassLoader());
        col12 = (String) in.readValue(String.class.getClassLoader());
        parentPhone = (String) in.readValue(String.class.getClassLoader());
        col13 = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        col14 = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        col15 = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        col16 = (String) in.readValue(String.class.getClassLoader());
        pin = (String) in.readValue(String.class.getClassLoader());
        col17 = (String) in.readValue(String.class.getClassLoader());
        country = (String) in.readValue(String.class.getClassLoader());
        col18 = (String) in.readValue(String.class.getClassLoader());
        hostelId = (String) in.readValue(String.class.getClassLoader());
        col19 = (String) in.readValue(String.class.getClassLoader());
        hostelName = (String) in.readValue(String.class.getClassLoader());
        col20 = (String) in.readValue(String.class.getClassLoader());
        roomId = (String) in.readValue(String.class.getClassLoader());
        col21 = (String) in.readValue(String.class.getClassLoader());
        roomFloor = (String) in.readValue(String.class.getClassLoader());
        col22 = (String) in.readValue(String.class.getClassLoader());
        roomNo = (String) in.readValue(String.class.getClassLoader());
        col23 = (String) in.readValue(String.class.getClassLoader());
        recordId = (String) in.readValue(String.class.getClassLoader());
        col24 = (String) in.readValue(String.class.getClassLoader());
        col25 = (String) in.readValue(String.class.getClassLoader());
        col26 = (String) in.readValue(String.class.getClassLoader());
        col27 = (String) in.readValue(String.class.getClassLoader());
        issueDate = (String) in.readValue(String.class.getClassLoader());
        col28 = (String) in.readValue(String.class.getClassLoader());
        updatedDate = (String) in.readValue(String.class.getClassLoader());
        col29 = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        col30 = (String) in.readValue(String.class.getClassLoader());
        // Last read, matching the last write; stopping early or reading further would shift the
        // next record in a parcelled list.
        issuedTo = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Zero means the parcelled data holds no file descriptors, which fits because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type ahead of the data, so readValue can restore both
     * Strings and nulls. The sequence here defines the Parcel layout that the constructor relies
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The pairing order col0, studentFirstName, col1, studentMiddleName and so on is mirrored
        // line for line in the Parcel constructor.
        dest.writeValue(col0);
        dest.writeValue(studentFirstName);
        dest.writeValue(col1);
        dest.writeValue(studentMiddleName);
        dest.writeValue(col2);
        dest.writeValue(studentLastName);
        dest.writeValue(col3);
        dest.writeValue(courseId);
        dest.writeValue(col4);
        dest.writeValue(batchId);
        dest.writeValue(col5);
        dest.writeValue(studentId);
        dest.writeValue(col6);
        dest.writeValue(admissionNo);
        dest.writeValue(col7);
        dest.writeValue(mobileNo);
        dest.writeValue(col8);
        dest.writeValue(fatherName);
        dest.writeValue(col9);
        dest.writeValue(motherName);
        dest.writeValue(col10);
        dest.writeValue(parentMobile);
        dest.writeValue(col11);
        dest.writeValue(parentEmail);
        dest.writeValue(col12);
        dest.writeValue(parentPhone);
        dest.writeValue(col13);
        dest.writeValue(address);
        dest.writeValue(col14);
        dest.writeValue(city);
        dest.writeValue(col15);
        dest.writeValue(state);
        dest.writeValue(col16);
        dest.writeValue(pin);
        dest.writeValue(col17);
        dest.writeValue(country);
        dest.writeValue(col18);
        dest.writeValue(hostelId);
        dest.writeValue(col19);
        dest.writeValue(hostelName);
        dest.writeValue(col20);
        dest.writeValue(roomId);
        dest.writeValue(col21);
        dest.writeValue(roomFloor);
        dest.writeValue(col22);
        dest.writeValue(roomNo);
        dest.writeValue(col23);
        dest.writeValue(recordId);
        dest.writeValue(col24);
        dest.writeValue(col25);
        dest.writeValue(col26);
        dest.writeValue(col27);
        // issueDate comes after the four unpaired numeric fields col24 to col27, and the
        // constructor reads it at the same position.
        dest.writeValue(issueDate);
        dest.writeValue(col28);
        dest.writeValue(updatedDate);
        dest.writeValue(col29);
        dest.writeValue(status);
        dest.writeValue(col30);
        // issuedTo is written last, so the constructor must also read it last. In a list parcelled
        // by HostelDetailResponse, the next record's col0 follows straight after it, so one value
        // too few or too many would throw the rest of the list out of step.
        dest.writeValue(issuedTo);
    }

    /**
     * The platform finds this public static field by the name CREATOR when it unparcels a
     * HostelIssueRecord, including records inside the list that HostelDetailResponse reads with
     * this class's loader.
     */
    public static final Parcelable.Creator<HostelIssueRecord> CREATOR = new Parcelable.Creator<HostelIssueRecord>() {
        @Override
        public HostelIssueRecord createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values that
            // writeToParcel produced for one record.
            return new HostelIssueRecord(in);
        }

        @Override
        public HostelIssueRecord[] newArray(int size) {
            // Used by the platform to allocate arrays of records; every slot starts as null.
            return new HostelIssueRecord[size];
        }
    };
}
