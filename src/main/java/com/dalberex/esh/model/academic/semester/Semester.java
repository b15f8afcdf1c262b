/*
 * Holds one record that Gson fills from a JSON object, with every value kept as a String, and
 * carries it between Android components as a Parcelable. The CREATOR rebuilds an instance through
 * the Parcel constructor. That constructor reads back thirty values in exactly the order
 * writeToParcel writes them: the fifteen numbered slots first, then the fifteen named fields. Of
 * the fields, only sessionName and sessionId have accessors. Every other field is set only by Gson
 * or by the Parcel constructor.
 */
package com.dalberex.esh.model.academic.semester;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Semester implements Parcelable {

    /**
     * Lets the framework rebuild instances from a Parcel. It must stay public, static and named
     * CREATOR for Parcel readers to find it.
     */
    public final static Creator<Semester> CREATOR = new Creator<Semester>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Semester createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this object's thirty values
            // from the Parcel's current position.
            return new Semester(in);
        }

        public Semester[] newArray(int size) {
            // Returns an array of the requested length with every element null, for the caller to
            // fill.
            return (new Semester[size]);
        }

    };
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("section_id")
    private String sectionId;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("dept_id")
    private String deptId;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("session_name")
    private String sessionName;
    /**
     * The key starts with a capital B, and Gson matches keys case-sensitively, so a JSON key
     * spelled branch_id leaves this field null.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    /**
     * The fifteen slot fields bind to JSON keys that are the digits 0 to 14 and are read as plain
     * strings. They have no accessors here and only travel through Gson and the Parcel.
     */
    @Expose
    @SerializedName("0")
    private String slot0;
    @Expose
    @SerializedName("1")
    private String slot1;
    @Expose
    @SerializedName("2")
    private String slot2;
    @Expose
    @SerializedName("3")
    private String slot3;
    @Expose
    @SerializedName("4")
    private String slot4;
    @Expose
    @SerializedName("5")
    private String slot5;
    @Expose
    @SerializedName("6")
    private String slot6;
    @Expose
    @SerializedName("7")
    private String slot7;
    @Expose
    @SerializedName("8")
    private String slot8;
    @Expose
    @SerializedName("9")
    private String slot9;
    @Expose
    @SerializedName("10")
    private String slot10;
    @Expose
    @SerializedName("11")
    private String slot11;
    @Expose
    @SerializedName("12")
    private String slot12;
    @Expose
    @SerializedName("13")
    private String slot13;
    @Expose
    @SerializedName("14")
    private String slot14;

    /**
     * Used by Gson, which sets the fields afterwards; until then every field is null.
     */
    public Semester() {
    }

    /**
     * Each readValue reads a type tag and then the value, so a field written as null comes back
     * null. The sequence must mirror writeToParcel step for step. Swapping two lines would
     * silently move, say, the value of id into courseId, and adding a field on one side only would
     * shift every later value.
     */
    protected Semester(Parcel in) {
        this.slot0 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot1 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot2 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot3 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot4 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot5 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot6 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot7 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot8 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot9 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot10 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot11 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot12 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot13 = ((String) in.readValue((String.class.getClassLoader())));
        this.slot14 = ((String) in.readValue((String.class.getClassLoader())));
        // The named fields follow the slots, from sessionName through sectionId, in the same order
        // writeToParcel uses.
        this.sessionName = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.teacherId = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.deptId = ((String) in.readValue((String.class.getClassLoader())));
        this.sessionId = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirty fields as tagged values, slots first, and ignores flags. A field added to
     * the class must be written here and read at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(slot1);
        dest.writeValue(slot2);
        dest.writeValue(slot3);
        dest.writeValue(slot4);
        dest.writeValue(slot5);
        dest.writeValue(slot6);
        dest.writeValue(slot7);
        dest.writeValue(slot8);
        dest.writeValue(slot9);
        dest.writeValue(slot10);
        dest.writeValue(slot11);
        dest.writeValue(slot12);
        dest.writeValue(slot13);
        dest.writeValue(slot14);
        dest.writeValue(sessionName);
        dest.writeValue(branchId);
        dest.writeValue(id);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(teacherId);
        dest.writeValue(subjectId);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeValue(status);
        dest.writeValue(deptId);
        dest.writeValue(sessionId);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
        dest.writeValue(sectionId);
    }

}
