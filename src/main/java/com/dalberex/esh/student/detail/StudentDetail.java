/*
 * One student row from a list reply, holding name parts, course, batch and mobile number. Each
 * named JSON key has a matching numbered key, "0" to "5", that is mapped to its own column field,
 * so Gson fills both when the reply carries both. Both kinds are parcelled, interleaved, in one
 * fixed order. Only four fields have getters, and the rest simply ride along through the Parcel
 * round trip.
 */
package com.dalberex.esh.student.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetail implements  Parcelable {

    /**
     * Read from key "0", separately from student_fname below. No getter exposes it.
     */
    @Expose
    @SerializedName("0")
    private String column0;
    @Expose
    @SerializedName("student_fname")
    private String firstName;
    @Expose
    @SerializedName("1")
    private String column1;
    /**
     * Middle and last name are parcelled but have no getter here, so callers can read only the
     * first name.
     */
    @Expose
    @SerializedName("student_mname")
    private String middleName;
    @Expose
    @SerializedName("2")
    private String column2;
    @Expose
    @SerializedName("student_lname")
    private String lastName;
    @Expose
    @SerializedName("3")
    private String column3;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("4")
    private String column4;
    @Expose
    @SerializedName("batch_name")
    private String batchName;
    @Expose
    @SerializedName("5")
    private String column5;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * Android looks up this field by name when it unparcels a StudentDetail, including each item
     * of the list in the list reply.
     */
    public final static Creator<StudentDetail> CREATOR = new Creator<StudentDetail>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StudentDetail createFromParcel(Parcel in) {
            return new StudentDetail(in);
        }

        public StudentDetail[] newArray(int size) {
            return (new StudentDetail[size]);
        }

    };

    /**
     * Twelve reads in the order writeToParcel writes them, alternating between a numbered column
     * and a named field. A new field must be added at the same position in both methods, or every
     * later value shifts into the wrong field.
     */
    protected StudentDetail(Parcel in) {
        this.column0 = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.column1 = ((String) in.readValue((String.class.getClassLoader())));
        this.middleName = ((String) in.readValue((String.class.getClassLoader())));
        this.column2 = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.column3 = ((String) in.readValue((String.class.getClassLoader())));
        this.courseName = ((String) in.readValue((String.class.getClassLoader())));
        this.column4 = ((String) in.readValue((String.class.getClassLoader())));
        this.batchName = ((String) in.readValue((String.class.getClassLoader())));
        this.column5 = ((String) in.readValue((String.class.getClassLoader())));
        this.mobile = ((String) in.readValue((String.class.getClassLoader())));
    }

    public StudentDetail() {
    }


    public String getFirstName() {
        return firstName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(column0);
        dest.writeValue(firstName);
        dest.writeValue(column1);
        dest.writeValue(middleName);
        dest.writeValue(column2);
        dest.writeValue(lastName);
        dest.writeValue(column3);
        dest.writeValue(courseName);
        dest.writeValue(column4);
        dest.writeValue(batchName);
        dest.writeValue(column5);
        dest.writeValue(mobile);
    }

}
