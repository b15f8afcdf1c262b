/*
 * Pairs a day, read as a nested JSON object under "name", with the lectures listed under "detail".
 * The Day is parceled first through writeValue, which stores it by its own writeToParcel, and then
 * the list is written element by element. The constructor reads them back in that same order.
 */
package com.dalberex.esh.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DaySchedule implements Parcelable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private Day day;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("detail")
    private List<LectureDetail> lectures = null;

    public DaySchedule() {

    }

    /**
     * A null lectures list is written as a count of -1, which readList turns into an empty list,
     * so null does not survive the round trip.
     */
    protected DaySchedule(Parcel in) {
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

    public static final Parcelable.Creator<DaySchedule> CREATOR = new Parcelable.Creator<DaySchedule>() {
        @Override
        public DaySchedule createFromParcel(Parcel in) {
            return new DaySchedule(in);
        }

        @Override
        public DaySchedule[] newArray(int size) {
            return new DaySchedule[size];
        }
    };
}
