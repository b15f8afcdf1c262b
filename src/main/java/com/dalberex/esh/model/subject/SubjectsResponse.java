/*
 * Gson model for the subject reply; only success and courseDetails can be read, and one reply can
 * hold several course entries, each with its own subject list.
 */
package com.dalberex.esh.model.subject;

import com.dalberex.esh.model.course.CourseDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for subjectDetails.php: the student's course, batch and subjects.
 */
public class SubjectsResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("course_details")
    @Expose
    private List<CourseDetail> courseDetails;

    /**
     * An Integer, so null when the key is missing; check for null before unboxing or comparing
     * with ==.
     */
    public Integer getSuccess() {
        return success;
    }

    public List<CourseDetail> getCourseDetails() {
        return courseDetails;
    }
}
