package com.dalberex.esh.student.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a class's students on a date, and whether their attendance is still to be taken
 * ("False" once it has been).
 */
public class StudentListResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * success is an Integer, so it stays null when the key is missing from the JSON.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("attendance_status")
    @Expose
    private String attendanceStatus;
    /**
     * Gson leaves this field null when "students" is absent. getStudents returns this same list.
     */
    @SerializedName("students")
    @Expose
    private List<Student> students;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public List<Student> getStudents() {
        return students;
    }
}
