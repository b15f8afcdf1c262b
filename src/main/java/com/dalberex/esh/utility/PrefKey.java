/*
 * Gives each constant a fixed string that getValue returns.
 */
package com.dalberex.esh.utility;

public enum PrefKey {
    GID("GID"),
    /**
     * FIRSTNAME and LASTNAME are the only constants whose string differs from the constant name,
     * since theirs contain an underscore; use getValue, not name().
     */
    FIRSTNAME("FIRST_NAME"),
    LASTNAME("LAST_NAME"),
    MOBILE("MOBILE"),
    EMAIL("EMAIL"),
    SCHOOLADMISSIONNO("SCHOOLADMISSIONNO"),
    GROUPNAME("GROUPNAME"),
    PASSWORD("PASSWORD"),
    ORGTYPE("ORGTYPE"),
    STUEMAIL("STUEMAIL"),
    ADDRESS("ADDRESS"),
    BRANCHID("BRANCHID"),
    USERID("USERID"),
    ORGID("ORGID"),
    CYEAR("CYEAR"),
    FUTUREFLAG("FUTUREFLAG"),
    PICID("PICID"),
    DBNAME("DBNAME"),
    STUDENTID("STUDENTID"),
    TRANSPORT_LICENSE("TRANSPORT_LICENSE");

    private String value;

    PrefKey(String value) {
        this.value = value;
    }
    public String getValue()
    {
        return this.value;
    }


}
