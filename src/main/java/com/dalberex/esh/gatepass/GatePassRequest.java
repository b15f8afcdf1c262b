/*
 * Serves as both the outgoing body and the parsed reply. Setters fill the request fields before
 * sending, and once the reply is parsed only success and errorMsg have getters. The setters do no
 * checking.
 */
package com.dalberex.esh.gatepass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gate-pass request as leave.php receives it; the reply comes back in the same class.
 */
public class GatePassRequest {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("groupname")
    @Expose
    private String groupName;
    /**
     * The key is Branch_id with a capital B, unlike the other keys, so changing it changes what
     * the server receives.
     */
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("dbname")
    @Expose
    private String dbName;
    /**
     * The Java name institutionUrl maps to the key instUrl, and academicYear maps to cyear. The
     * JSON keys, not the field names, are what get sent.
     */
    @SerializedName("instUrl")
    @Expose
    private String institutionUrl;
    @SerializedName("cyear")
    @Expose
    private String academicYear;
    /**
     * from and to carry the pass span. No parsing happens here, so their format is whatever the
     * caller sets.
     */
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("contact")
    @Expose
    private String contact;
    /**
     * These are filled only from a reply; with no setter, a built request leaves them null.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;

    /**
     * The no-argument constructor leaves every field null until a setter runs.
     */
    public GatePassRequest() {
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setInstitutionUrl(String institutionUrl) {
        this.institutionUrl = institutionUrl;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
