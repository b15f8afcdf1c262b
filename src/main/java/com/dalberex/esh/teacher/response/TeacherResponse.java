/*
 * Gson model holding departments and lectures side by side from one reply; only the two lists have
 * getters, and either list is null when its key is missing.
 */
package com.dalberex.esh.teacher.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a college teacher's departments and lectures from teacherclgattendance.php.
 */
public class TeacherResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("teacherdept")
    @Expose
    private List<TeacherDept> teacherDepts;
    @SerializedName("teacherlecture")
    @Expose
    private List<Lecture> lectures;

    public List<TeacherDept> getTeacherDepts() {
        return teacherDepts;
    }

    public List<Lecture> getLectures() {
        return lectures;
    }
}
