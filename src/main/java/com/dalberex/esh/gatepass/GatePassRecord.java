package com.dalberex.esh.gatepass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gate pass: when it was asked for, its span, its reason and its status ("0" rejected, "1"
 * pending, "2" approved).
 */
public class GatePassRecord {

    /**
     * Dates are kept as the strings the server sends, and nothing here parses them.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Status is a string, so it must be compared with "0", "1" and "2" as text, not as numbers.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
