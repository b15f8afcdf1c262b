/*
 * Has the same shape as DaySchedule, a Day under "name" and LectureDetail entries under "detail",
 * and is the element type of the response's "tt" array. It parcels the Day first and the list
 * second, and the constructor reads them back in that order.
 */
package com.dalberex.esh.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DayTimetable implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private Day day;


    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("detail")
    private List<LectureDetail> lectures = null;

    public DayTimetable() {

    }

    /**
     * A null lectures list is written as a count of -1, which readList turns into an empty list
     * rather than null.
     */
    protected DayTimetable(Parcel in) {
        day = (Day) in.readValue(Day.class.getClassLoader());
        // readList fills an existing list
        lectures = new ArrayList<>();
        in.readList(lectures, LectureDetail.class.getClassLoader());
    }

    public Day getDay() {
        return day;
    }

    public List<LectureDetail> getLectures() {
        return lectures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(day);
        dest.writeList(lectures);
    }

    public static final Parcelable.Creator<DayTimetable> CREATOR = new Parcelable.Creator<DayTimetable>() {
        @Override
        public DayTimetable createFromParcel(Parcel in) {
            return new DayTimetable(in);
        }

        @Override
        public DayTimetable[] newArray(int size) {
            return new DayTimetable[size];
        }
    };

}
