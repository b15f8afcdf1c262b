/*
 * Gson fills this reply from JSON with status codes and the course list under the key
 * teachercourse. Callers check the success code and then read the courses. The parcel stores the
 * tag, message and both codes, then the list. The constructor reads the values back in that order.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseResponse implements Parcelable {

    protected TeacherCourseResponse(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList appends to the list passed in, so it starts from a new empty list. A null list
        // on the writing side comes back as this empty list.
        teacherCourses = new ArrayList<CourseItem>();
        in.readList(teacherCourses, (CourseItem.class.getClassLoader()));
    }

    public TeacherCourseResponse() {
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
     * This remains null when the JSON lacks the key, and getTeacherCourses then returns null.
     */
    @SerializedName("teachercourse")
    @Expose
    private List<CourseItem> teacherCourses = null;

    public Integer getSuccess() {
        return success;
    }


    public List<CourseItem> getTeacherCourses() {
        return teacherCourses;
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
        dest.writeList(teacherCourses);
    }

    public static final Creator<TeacherCourseResponse> CREATOR = new Creator<TeacherCourseResponse>() {
        @Override
        public TeacherCourseResponse createFromParcel(Parcel in) {
            return new TeacherCourseResponse(in);
        }

        @Override
        public TeacherCourseResponse[] newArray(int size) {
            return new TeacherCourseResponse[size];
        }
    };
}
