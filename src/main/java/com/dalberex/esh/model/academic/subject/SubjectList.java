/*
 * Wraps a JSON response whose teachersubject key holds a list of SubjectItem, alongside a tag and
 * success and error numbers, and passes it between components as a Parcelable. Reading mirrors
 * writing: tag, success, error, then the list.
 */
package com.dalberex.esh.model.academic.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalberex.esh.academic.SubjectItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubjectList implements Parcelable {

    public final static Creator<SubjectList> CREATOR = new Creator<SubjectList>() {


        @SuppressWarnings({"unchecked"})
        public SubjectList createFromParcel(Parcel in) {
            return new SubjectList(in);
        }

        public SubjectList[] newArray(int size) {
            return (new SubjectList[size]);
        }

    };
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Long success;
    @Expose
    @SerializedName("error")
    private Long error;
    /**
     * Bound to the JSON key teachersubject even though the field is named subjects; it is null
     * when that key is absent.
     */
    @Expose
    @SerializedName("teachersubject")
    private List<SubjectItem> subjects = null;

    public SubjectList() {
    }

    protected SubjectList(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Long) in.readValue((Long.class.getClassLoader())));
        this.error = ((Long) in.readValue((Long.class.getClassLoader())));
        // readList fills an existing list, so it must not be null here
        this.subjects = new ArrayList<SubjectItem>();
        // Elements are resolved through SubjectItem's class loader, so each element writeList
        // wrote must be a type Parcel can read back with that loader.
        in.readList(this.subjects, (SubjectItem.class.getClassLoader()));
    }

    public List<SubjectItem> getSubjects() {
        return subjects;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        // writeList writes the size and then each element with writeValue. The reading constructor
        // allocates a fresh list before filling it, so the field is a list again after a round
        // trip.
        dest.writeList(subjects);
    }
}
