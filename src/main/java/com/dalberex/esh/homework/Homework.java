/*
 * Holds one homework entry read from a JSON reply by Gson and lets it cross Android component
 * boundaries as a Parcelable. Gson fills the private fields by the JSON key in each
 * @SerializedName, the numbered keys "0" to "27" as well as the named ones, starting from the
 * empty no-argument constructor. writeToParcel and the Parcel constructor move every field in one
 * fixed order, and CREATOR links that constructor to the framework. Outside code reads only five
 * values, through the getters.
 */
package com.dalberex.esh.homework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a reference type, so any key missing from the JSON stays null, and the parcel
 * code carries that null through unchanged.
 */
public class Homework implements Parcelable{

    /**
     * The numbered keys "0" through "27" land in field0 to field27; none of them has a getter, yet
     * all are still written to and read from the parcel.
     */
    @SerializedName("0")
    @Expose
    private String field0;
    @SerializedName("1")
    @Expose
    private String field1;
    @SerializedName("2")
    @Expose
    private String field2;
    @SerializedName("3")
    @Expose
    private String field3;
    @SerializedName("4")
    @Expose
    private String field4;
    @SerializedName("5")
    @Expose
    private String field5;
    @SerializedName("6")
    @Expose
    private String field6;
    @SerializedName("7")
    @Expose
    private String field7;
    @SerializedName("8")
    @Expose
    private String field8;
    @SerializedName("9")
    @Expose
    private String field9;
    @SerializedName("10")
    @Expose
    private String field10;
    @SerializedName("11")
    @Expose
    private String field11;
    @SerializedName("12")
    @Expose
    private String field12;
    @SerializedName("13")
    @Expose
    private String field13;
    @SerializedName("14")
    @Expose
    private String field14;
    @SerializedName("15")
    @Expose
    private String field15;
    @SerializedName("16")
    @Expose
    private String field16;
    @SerializedName("17")
    @Expose
    private String field17;
    @SerializedName("18")
    @Expose
    private String field18;
    @SerializedName("19")
    @Expose
    private String field19;
    @SerializedName("20")
    @Expose
    private String field20;
    @SerializedName("21")
    @Expose
    private String field21;
    @SerializedName("22")
    @Expose
    private String field22;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives here: a string, a number as
     * Double, a boolean, an object as a map, an array as a list, or null.
     */
    @SerializedName("23")
    @Expose
    private Object field23;
    @SerializedName("24")
    @Expose
    private Object field24;
    @SerializedName("25")
    @Expose
    private String field25;
    @SerializedName("26")
    @Expose
    private String field26;
    @SerializedName("27")
    @Expose
    private String field27;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("user_fname")
    @Expose
    private String firstName;
    @SerializedName("user_lname")
    @Expose
    private String lastName;
    @SerializedName("batch")
    @Expose
    private String batch;
    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Gson matches keys case-sensitively, so only "Branch_id" with a capital B fills this field;
     * "branch_id" would leave it null.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    /**
     * JSON key "id" fills recordId, which is kept apart from homeworkId filled from "homework_id".
     */
    @SerializedName("id")
    @Expose
    private String recordId;
    @SerializedName("hw_name")
    @Expose
    private String hwName;
    @SerializedName("homework_desc")
    @Expose
    private String description;
    @SerializedName("hw_file")
    @Expose
    private String file;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("issue_date")
    @Expose
    private String issueDate;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("submission_date")
    @Expose
    private String submissionDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    /**
     * Like field23 and field24, these two take any JSON type and keep Gson's runtime type.
     */
    @SerializedName("department_id")
    @Expose
    private Object departmentId;
    @SerializedName("session_id")
    @Expose
    private Object sessionId;
    @SerializedName("homework_id")
    @Expose
    private String homeworkId;
    @SerializedName("opyear")
    @Expose
    private String opYear;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    /**
     * The framework looks this up by its exact name as a public static field, so renaming or
     * removing it makes unparceling a Homework fail at runtime.
     */
    public final static Parcelable.Creator<Homework> CREATOR = new Creator<Homework>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Homework createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume values in the same order
            // writeToParcel produced them.
            return new Homework(in);
        }

        public Homework[] newArray(int size) {
            // Gives an array of nulls of the requested size for the framework to fill when it
            // unparcels typed arrays.
            return (new Homework[size]);
        }

    }
            ;

    /**
     * Reads the 53 values back in exactly the order writeToParcel writes them; each readValue
     * consumes one type tag plus its payload, so inserting, removing or swapping a line here
     * without the same change there shifts every later field onto the wrong value or throws
     * ClassCastException.
     */
    protected Homework(Parcel in) {
        // String.class.getClassLoader() is the boot loader and returns null; readValue needs no
        // loader for strings, and a null written by writeValue reads back as null, which the cast
        // lets through.
        this.field0 = ((String) in.readValue((String.class.getClassLoader())));
        this.field1 = ((String) in.readValue((String.class.getClassLoader())));
        this.field2 = ((String) in.readValue((String.class.getClassLoader())));
        this.field3 = ((String) in.readValue((String.class.getClassLoader())));
        this.field4 = ((String) in.readValue((String.class.getClassLoader())));
        this.field5 = ((String) in.readValue((String.class.getClassLoader())));
        this.field6 = ((String) in.readValue((String.class.getClassLoader())));
        this.field7 = ((String) in.readValue((String.class.getClassLoader())));
        this.field8 = ((String) in.readValue((String.class.getClassLoader())));
        this.field9 = ((String) in.readValue((String.class.getClassLoader())));
        this.field10 = ((String) in.readValue((String.class.getClassLoader())));
        this.field11 = ((String) in.readValue((String.class.getClassLoader())));
        this.field12 = ((String) in.readValue((String.class.getClassLoader())));
        this.field13 = ((String) in.readValue((String.class.getClassLoader())));
        this.field14 = ((String) in.readValue((String.class.getClassLoader())));
        this.field15 = ((String) in.readValue((String.class.getClassLoader())));
        this.field16 = ((String) in.readValue((String.class.getClassLoader())));
        this.field17 = ((String) in.readValue((String.class.getClassLoader())));
        this.field18 = ((String) in.readValue((String.class.getClassLoader())));
        this.field19 = ((String) in.readValue((String.class.getClassLoader())));
        this.field20 = ((String) in.readValue((String.class.getClassLoader())));
        this.field21 = ((String) in.readValue((String.class.getClassLoader())));
        this.field22 = ((String) in.readValue((String.class.getClassLoader())));
        // Object fields come back as whatever type writeValue tagged: a Double stays a Double,
        // while a map or list from Gson comes back as a HashMap or ArrayList rather than Gson's
        // own classes.
        this.field23 = ((Object) in.readValue((Object.class.getClassLoader())));
        this.field24 = ((Object) in.readValue((Object.class.getClassLoader())));
        this.field25 = ((String) in.readValue((String.class.getClassLoader())));
        this.field26 = ((String) in.readValue((String.class.getClassLoader())));
        this.field27 = ((String) in.readValue((String.class.getClassLoader())));
        this.subjectId = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.batch = ((String) in.readValue((String.class.getClassLoader())));
        this.course = ((String) in.readValue((String.class.getClassLoader())));
        this.subject = ((String) in.readValue((String.class.getClassLoader())));
        this.branchId = ((String) in.readValue((String.class.getClassLoader())));
        this.recordId = ((String) in.readValue((String.class.getClassLoader())));
        this.hwName = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.file = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.sectionId = ((String) in.readValue((String.class.getClassLoader())));
        this.issueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.publishDate = ((String) in.readValue((String.class.getClassLoader())));
        this.submissionDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.departmentId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.sessionId = ((Object) in.readValue((Object.class.getClassLoader())));
        this.homeworkId = ((String) in.readValue((String.class.getClassLoader())));
        this.opYear = ((String) in.readValue((String.class.getClassLoader())));
        this.orgId = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson creates the instance through this constructor and then sets fields by reflection, so
     * every field starts as null.
     */
    public Homework() {
    }

    /**
     * Returns the string from the JSON key "subject" as received, or null when the key was absent.
     */
    public String getSubject() {
        return subject;
    }
    public String getDescription() {
        return description;
    }
    /**
     * Returns "hw_file" as received; HomeworkResponse carries a separate hw_file_path string that
     * nothing here combines with it.
     */
    public String getFile() { return file; }
    /**
     * Dates stay the strings the server sent; nothing here parses them or checks their format.
     */
    public String getIssueDate() {return issueDate;}
    public String getSubmissionDate() {return submissionDate;}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the fixed write order below must match the Parcel constructor line for
     * line, so a new field needs a line in both places at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(field0);
        dest.writeValue(field1);
        dest.writeValue(field2);
        dest.writeValue(field3);
        dest.writeValue(field4);
        dest.writeValue(field5);
        dest.writeValue(field6);
        dest.writeValue(field7);
        dest.writeValue(field8);
        dest.writeValue(field9);
        dest.writeValue(field10);
        dest.writeValue(field11);
        dest.writeValue(field12);
        dest.writeValue(field13);
        dest.writeValue(field14);
        dest.writeValue(field15);
        dest.writeValue(field16);
        dest.writeValue(field17);
        dest.writeValue(field18);
        dest.writeValue(field19);
        dest.writeValue(field20);
        dest.writeValue(field21);
        dest.writeValue(field22);
        // field23 and field24 are written with their runtime type tag, and writeValue throws if
        // that type is one Parcel cannot write.
        dest.writeValue(field23);
        dest.writeValue(field24);
        dest.writeValue(field25);
        dest.writeValue(field26);
        dest.writeValue(field27);
        dest.writeValue(subjectId);
        dest.writeValue(courseId);
        dest.writeValue(batchId);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(batch);
        dest.writeValue(course);
        dest.writeValue(subject);
        dest.writeValue(branchId);
        dest.writeValue(recordId);
        dest.writeValue(hwName);
        dest.writeValue(description);
        dest.writeValue(file);
        dest.writeValue(userId);
        dest.writeValue(sectionId);
        dest.writeValue(issueDate);
        dest.writeValue(publishDate);
        dest.writeValue(submissionDate);
        dest.writeValue(status);
        dest.writeValue(studentId);
        dest.writeValue(departmentId);
        dest.writeValue(sessionId);
        dest.writeValue(homeworkId);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
    }

}
