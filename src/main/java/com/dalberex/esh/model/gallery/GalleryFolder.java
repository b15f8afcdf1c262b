package com.dalberex.esh.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery folder: its id, its name and the image shown on its tile.
 */
public class GalleryFolder {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Getters only; Gson sets the fields directly, and a missing key leaves null.
     */
    @SerializedName("image_name")
    @Expose
    private String imageName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }
}
