/*
 * Gson fills the five annotated fields, while active has neither SerializedName nor Expose and is
 * changed through setActive. Parcelable carries all six, so a list can pass between screens with
 * its ticks kept.
 */
package com.dalberex.esh.student.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a class whose attendance a teacher takes; status is "Y" (present) or "N"
 * (absent) once marked, and active is the tick on screen.
 */
public class Student implements Parcelable {

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("student_fname")
    @Expose
    private String firstName;
    @SerializedName("student_lname")
    @Expose
    private String lastName;
    @SerializedName("rollno")
    @Expose
    private String rollNo;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * False for every newly built student until setActive changes it.
     */
    private boolean active;

    public Student() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected Student(Parcel in) {
        studentId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        rollNo = in.readString();
        status = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        active = in.readByte() != 0;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRollNo() {
        return rollNo;
    }

    /**
     * Sets the only writable annotated field, for example to "Y"; there is no getter, so the value
     * leaves only through the parcel or serialisation.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(rollNo);
        dest.writeString(status);
        dest.writeByte((byte) (active ? 1 : 0));
    }
}
