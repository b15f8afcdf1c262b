/*
 * Describes one timetable slot from a day's "detail" array: lecture, course, batch, section,
 * title, timing, teacher, subject and a break marker. Gson fills the fields from their JSON keys.
 * The two parcel methods write and read the ten values in one fixed order, so each slot can travel
 * as an element of a DaySchedule or DayTimetable lecture list.
 */
package com.dalberex.esh.timetable;

import android.os.Parcel;
import android.os.Parcelable;

public class LectureDetail implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lecture_name")
    private String lectureName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("course_name")
    private String courseName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("batch_name")
    private String batchName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("section_name")
    private String sectionName;
    /**
     * The JSON key "name" maps to title, not to lectureName, which has its own "lecture_name" key.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String title;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lecture_timing")
    private String lectureTiming;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("teacher_name")
    private String teacherName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("subject_name")
    private String subjectName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("subject_id")
    private String subjectId;
    /**
     * This is a boxed Integer under the JSON key "break"; it is null when the key is absent, and
     * readValue and writeValue keep that null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("break")
    private Integer breakTime;

    /**
     * Gson calls this constructor when it parses a "detail" entry, leaving null any field whose
     * key is missing.
     */
    public LectureDetail() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. The tenth value is an Integer, so moving
     * any earlier read would assign values to the wrong fields and can make the Integer cast
     * throw.
     */
    protected LectureDetail(Parcel in) {
        lectureName = (String) in.readValue(String.class.getClassLoader());
        courseName = (String) in.readValue(String.class.getClassLoader());
        batchName = (String) in.readValue(String.class.getClassLoader());
        sectionName = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        lectureTiming = (String) in.readValue(String.class.getClassLoader());
        teacherName = (String) in.readValue(String.class.getClassLoader());
        subjectName = (String) in.readValue(String.class.getClassLoader());
        subjectId = (String) in.readValue(String.class.getClassLoader());
        breakTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getLectureTiming() {
        return lectureTiming;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Writes ten tagged values, each of which may be null; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lectureName);
        dest.writeValue(courseName);
        dest.writeValue(batchName);
        dest.writeValue(sectionName);
        dest.writeValue(title);
        dest.writeValue(lectureTiming);
        dest.writeValue(teacherName);
        dest.writeValue(subjectName);
        dest.writeValue(subjectId);
        dest.writeValue(breakTime);
    }

    /**
     * readList in DaySchedule, DayTimetable and TimetableResponse reaches this field through the
     * parcel to rebuild each LectureDetail element.
     */
    public static final Parcelable.Creator<LectureDetail> CREATOR = new Parcelable.Creator<LectureDetail>() {
        @Override
        public LectureDetail createFromParcel(Parcel in) {
            return new LectureDetail(in);
        }

        @Override
        public LectureDetail[] newArray(int size) {
            return new LectureDetail[size];
        }
    };

}
