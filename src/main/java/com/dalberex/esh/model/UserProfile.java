/*
 * Plain Gson model: the no-argument constructor lets Gson parse the reply, and the full
 * constructor builds a profile from stored values. Each getter returns its field unchanged, and
 * several getters share one field.
 */
package com.dalberex.esh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as auth.php sends it and SessionManager keeps it. The screens read the same
 * values under several names: the login name (email), the group (Student, Parent or Teacher) and
 * the current academic year.
 */
public class UserProfile {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("gid")
    @Expose
    private String gid;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("groupname")
    @Expose
    private String groupName;
    @SerializedName("org_type")
    @Expose
    private String institutionType;
    /**
     * The JSON key starts with a capital B, unlike the other keys; Gson matches keys by exact
     * case, so a reply sending branch_id would leave this field null.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("org_id")
    @Expose
    private String orgId;
    @SerializedName("cyear")
    @Expose
    private String cYear;

    public UserProfile() {
    }

    /**
     * All nine arguments are Strings taken in declaration order, so a swapped pair still compiles
     * but stores each value under the wrong field.
     */
    public UserProfile(String userId, String gid, String email, String password, String groupName,
                       String institutionType, String branchId, String orgId, String cYear) {
        this.userId = userId;
        this.gid = gid;
        this.email = email;
        this.password = password;
        this.groupName = groupName;
        this.institutionType = institutionType;
        this.branchId = branchId;
        this.orgId = orgId;
        this.cYear = cYear;
    }

    public String getUserId() {
        return userId;
    }

    public String getGid() {
        return gid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * getEmail, getUsername and getUserName all return email, so setting email changes every one
     * of them.
     */
    public String getUsername() {
        return email;
    }

    public String getUserName() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * getGroupName, getUserType, getRole and getProfileType all return groupName, so a check on
     * any of them compares the same value.
     */
    public String getUserType() {
        return groupName;
    }

    public String getRole() {
        return groupName;
    }

    public String getProfileType() {
        return groupName;
    }

    public String getInstitutionType() {
        return institutionType;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getCYear() {
        return cYear;
    }

    /**
     * getCYear, getCurrentYear and getAcademicYear all return cYear.
     */
    public String getCurrentYear() {
        return cYear;
    }

    public String getAcademicYear() {
        return cYear;
    }
}
