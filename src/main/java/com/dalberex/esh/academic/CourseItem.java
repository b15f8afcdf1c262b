/*
 * Describes one course entry. Gson maps the JSON keys "0" to "2" to three plain string slots, and
 * the named keys to the course name, course id and teacher id. Callers read the name and id, and
 * may overwrite the name. Parceling writes all six strings, and the constructor reads them back in
 * exactly that sequence.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseItem implements Parcelable {

    protected CourseItem(Parcel in) {
        firstValue = ((String) in.readValue((String.class.getClassLoader())));
        secondValue = ((String) in.readValue((String.class.getClassLoader())));
        thirdValue = ((String) in.readValue((String.class.getClassLoader())));
        courseName = ((String) in.readValue((String.class.getClassLoader())));
        courseId = ((String) in.readValue((String.class.getClassLoader())));
        teacherId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CourseItem() {
    }

    /**
     * Filled from the JSON keys "0", "1" and "2". No getter reads these slots, but they are
     * written to and read from the parcel like the named fields.
     */
    @SerializedName("0")
    @Expose
    private String firstValue;
    @SerializedName("1")
    @Expose
    private String secondValue;
    @SerializedName("2")
    @Expose
    private String thirdValue;
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    public String getCourseName() {
        return courseName;
    }

    /**
     * Changes the name on this shared instance, so every holder of the reference sees the new
     * value.
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstValue);
        dest.writeValue(secondValue);
        dest.writeValue(thirdValue);
        dest.writeValue(courseName);
        dest.writeValue(courseId);
        dest.writeValue(teacherId);
    }

    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel in) {
            return new CourseItem(in);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };
}
