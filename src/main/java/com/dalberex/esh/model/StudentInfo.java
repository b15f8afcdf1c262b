package com.dalberex.esh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child of a signed-in parent, as auth.php lists it and the child picker shows it.
 */
public class StudentInfo {

    @SerializedName("admission_no")
    @Expose
    private String admissionNo;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * The year stays the string the server sends; nothing here parses it.
     */
    @SerializedName("opyear")
    @Expose
    private String opYear;

    /**
     * Gson fills the fields through this constructor; the class has getters only.
     */
    public StudentInfo() {
    }

    public String getAdmissionNo() {
        return admissionNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getOpYear() {
        return opYear;
    }
}
