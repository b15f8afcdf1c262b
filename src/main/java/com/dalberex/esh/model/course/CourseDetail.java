/*
 * Gson model filled from one course_details entry; each getter returns its parsed field, and a
 * field whose key is missing from the reply stays null.
 */
package com.dalberex.esh.model.course;

import com.dalberex.esh.academic.SubjectItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's course and batch with the subjects taught in it.
 */
public class CourseDetail {

    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("batch")
    @Expose
    private String batch;
    /**
     * Each entry is parsed into the academic package's SubjectItem under the same Gson rules.
     */
    @SerializedName("subjects")
    @Expose
    private List<SubjectItem> subjects;

    public String getStudentName() {
        return studentName;
    }

    public String getCourse() {
        return course;
    }

    public String getBatch() {
        return batch;
    }

    public List<SubjectItem> getSubjects() {
        return subjects;
    }
}
