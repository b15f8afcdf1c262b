/*
 * Wraps a single day label read from the JSON key "day" and carries it across a Parcel as one
 * tagged, nullable value.
 */
package com.dalberex.esh.timetable;

import android.os.Parcel;
import android.os.Parcelable;

public class Day implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("day")
    private String day;

    public Day() {

    }

    /**
     * Reads back the single value writeToParcel wrote, so a null day stays null after the round
     * trip.
     */
    protected Day(Parcel in) {
        day = (String) in.readValue(String.class.getClassLoader());
    }

    public String getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(day);
    }

    public static final Parcelable.Creator<Day> CREATOR = new Parcelable.Creator<Day>() {
        @Override
        public Day createFromParcel(Parcel in) {
            return new Day(in);
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };

}
