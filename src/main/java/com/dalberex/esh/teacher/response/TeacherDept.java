/*
 * Gson model for a department's id and name from dept_id and dept_name; the name can be replaced
 * through setName, and the id comes only from parsing.
 */
package com.dalberex.esh.teacher.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One department a college teacher takes attendance in.
 */
public class TeacherDept {

    @SerializedName("dept_id")
    @Expose
    private String id;
    @SerializedName("dept_name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
