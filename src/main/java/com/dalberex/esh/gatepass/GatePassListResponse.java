/*
 * Holds a parsed list reply: success and errorMsg report the outcome, and gatePasses holds the
 * records. tag is read from the JSON but has no getter.
 */
package com.dalberex.esh.gatepass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the leave.php list of a student's gate passes.
 */
public class GatePassListResponse {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * Maps the JSON key gatepass. Gson leaves this null when the key is absent from the reply.
     */
    @SerializedName("gatepass")
    @Expose
    private List<GatePassRecord> gatePasses;

    public Integer getSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GatePassRecord> getGatePasses() {
        return gatePasses;
    }
}
