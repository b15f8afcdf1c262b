package com.dalberex.esh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the auth.php reply: the signed-in user, and for a parent the children to pick from.
 */
public class LoginResponse {

    /**
     * Only success, user and child_users have getters; tag and error_msg are parsed but not
     * exposed.
     */
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("user")
    @Expose
    private UserProfile user;
    /**
     * Gson leaves this null when the reply has no child_users key.
     */
    @SerializedName("child_users")
    @Expose
    private List<StudentInfo> childUsers;

    public Integer getSuccess() {
        return success;
    }

    public UserProfile getUser() {
        return user;
    }

    public List<StudentInfo> getChildUsers() {
        return childUsers;
    }
}
