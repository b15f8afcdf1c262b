package com.dalberex.esh.model.employee.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the teacher_leave.php reply: status 1 on success, and the message to show.
 */
public class TeacherLeaveResponse {

    /**
     * This reply uses status and message rather than the success and error_msg the other replies
     * use.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
