/*
 * Wraps a JSON response that carries a tag, success and error numbers, and a list of Semester
 * records under the key teachersemester, and passes it between components as a Parcelable. The
 * Parcel constructor reads tag, success, error and then the list, matching the write order in
 * writeToParcel.
 */
package com.dalberex.esh.model.academic.semester;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SemesterList implements Parcelable {

    public final static Creator<SemesterList> CREATOR = new Creator<SemesterList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SemesterList createFromParcel(Parcel in) {
            return new SemesterList(in);
        }

        public SemesterList[] newArray(int size) {
            return (new SemesterList[size]);
        }

    };
    @Expose
    @SerializedName("tag")
    private String tag;
    /**
     * success and error are boxed Long, so an absent JSON key leaves them null rather than 0.
     */
    @Expose
    @SerializedName("success")
    private Long success;
    @Expose
    @SerializedName("error")
    private Long error;
    /**
     * Stays null after Gson parsing when the JSON has no teachersemester key, and
     * getTeachersemester then returns null.
     */
    @Expose
    @SerializedName("teachersemester")
    private List<Semester> teachersemester = null;

    public SemesterList() {
    }

    protected SemesterList(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills an existing list, so it must not be null here
        this.teachersemester = new ArrayList<Semester>();
        in.readList(this.teachersemester, (Semester.class.getClassLoader()));
    }

    public List<Semester> getTeachersemester() {
        return teachersemester;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        // Each element is written with writeValue, so Semester objects go in as Parcelables. Their
        // CREATOR rebuilds them through the class loader passed to readList.
        dest.writeList(teachersemester);
    }

}
