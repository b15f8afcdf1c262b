/*
 * Gson model with an id and a display name; setName lets a caller replace the name after parsing,
 * while id keeps the value the server sent.
 */
package com.dalberex.esh.teacher.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lecture slot a college teacher takes attendance for.
 */
public class Lecture {

    @SerializedName("lecture_id")
    @Expose
    private String id;
    @SerializedName("lecture_name")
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
