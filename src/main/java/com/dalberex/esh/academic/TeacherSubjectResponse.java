/*
 * Gson fills this reply from JSON with status codes, the subject list under teachersubject and the
 * section list under section. Callers check the success code and then read both lists. The parcel
 * stores the tag, message and codes, then subjects, then sections. The constructor reads the two
 * lists into fresh ArrayLists in that same order.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherSubjectResponse implements Parcelable {

    protected TeacherSubjectResponse(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // A new list is needed because readList adds to whatever it receives. A list written as
        // null reads back as this empty one.
        teacherSubjects = new ArrayList<SubjectItem>();
        in.readList(teacherSubjects, (SubjectItem.class.getClassLoader()));
        // Sections are read second because writeToParcel writes them after the subjects. Swapping
        // only one side would put the wrong item type into each list.
        sections = new ArrayList<SectionItem>();
        in.readList(sections, (SectionItem.class.getClassLoader()));
    }

    public TeacherSubjectResponse() {
    }

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Both lists stay null when the matching JSON key is absent, so the getters may return null.
     */
    @SerializedName("teachersubject")
    @Expose
    private List<SubjectItem> teacherSubjects = null;
    @SerializedName("section")
    @Expose
    private List<SectionItem> sections = null;

    public Integer getSuccess() {
        return success;
    }

    public List<SubjectItem> getTeacherSubjects() {
        return teacherSubjects;
    }

    public List<SectionItem> getSections() {
        return sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(teacherSubjects);
        dest.writeList(sections);
    }

    public static final Creator<TeacherSubjectResponse> CREATOR = new Creator<TeacherSubjectResponse>() {
        @Override
        public TeacherSubjectResponse createFromParcel(Parcel in) {
            return new TeacherSubjectResponse(in);
        }

        @Override
        public TeacherSubjectResponse[] newArray(int size) {
            return new TeacherSubjectResponse[size];
        }
    };
}
