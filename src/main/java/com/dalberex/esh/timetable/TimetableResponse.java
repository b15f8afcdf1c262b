/*
 * Wraps a timetable reply with the status fields tag, success, error and error_msg, a count, a
 * loosely typed section, and two lists of days. The days under "student_timetable" are DaySchedule
 * objects and those under "tt" are DayTimetable objects. Gson fills the object from JSON, and for
 * Parcel transport the fields go out and come back in one fixed order: tag, errorMsg, success,
 * error, schedules, timetable, count, section.
 */
package com.dalberex.esh.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimetableResponse implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tag")
    private String tag;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("error_msg")
    private String errorMsg;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("success")
    private Integer success;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("error")
    private Integer error;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("student_timetable")
    private List<DaySchedule> schedules = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tt")
    private List<DayTimetable> timetable = null;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("count")
    private Integer count;
    /**
     * Declared as Object, so Gson accepts any JSON shape here, and writeValue must handle whatever
     * runtime type it ends up with.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("section")
    private Object section;

    public TimetableResponse() {

    }

    /**
     * Both lists are created empty before any reading starts. readList then appends each element,
     * resolving its class from the name stored in the parcel. The schedules list has to be read
     * before the timetable list, because writeToParcel writes them in that order.
     */
    protected TimetableResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills existing lists
        schedules = new ArrayList<>();
        timetable = new ArrayList<>();
        in.readList(schedules, DayTimetable.class.getClassLoader());
        in.readList(timetable, DaySchedule.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        section = in.readValue(Object.class.getClassLoader());
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * Returns null when the JSON has no "student_timetable" key; after a parcel round trip it is
     * an empty list instead.
     */
    public List<DaySchedule> getSchedules() {
        return schedules;
    }

    public List<DayTimetable> getTimetable() {
        return timetable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses writeValue for the scalars and writeList for the two lists; a null list is written as a
     * count of -1 and a null scalar as a null tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(schedules);
        dest.writeList(timetable);
        dest.writeValue(count);
        dest.writeValue(section);
    }

    public static final Parcelable.Creator<TimetableResponse> CREATOR = new Parcelable.Creator<TimetableResponse>() {
        @Override
        public TimetableResponse createFromParcel(Parcel in) {
            return new TimetableResponse(in);
        }

        @Override
        public TimetableResponse[] newArray(int size) {
            return new TimetableResponse[size];
        }
    };

}
