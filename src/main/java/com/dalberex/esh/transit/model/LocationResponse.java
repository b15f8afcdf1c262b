/*
 * Wraps a reply that carries one BusLocation along with a success flag, an error code, an error
 * message and a tag. Gson builds it from JSON. As a Parcelable it writes its five values in order,
 * with the nested location last, and the Parcel constructor reads them back the same way.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("error_msg")
    private String errorMsg;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    @Expose
    @SerializedName("location")
    private BusLocation location;

    protected LocationResponse(Parcel in) {
        this.tag = ((String) in.readValue(String.class.getClassLoader()));
        this.errorMsg = ((String) in.readValue(String.class.getClassLoader()));
        this.success = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.error = ((Integer) in.readValue(Integer.class.getClassLoader()));
        // readValue reads the class name stored with the nested object and calls BusLocation's
        // CREATOR to rebuild it. A null location comes back as null.
        this.location = ((BusLocation) in.readValue(BusLocation.class.getClassLoader()));
    }

    public LocationResponse() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns a boxed Integer that is null when the reply lacks "success", so unboxing or
     * comparing it without a null check throws.
     */
    public Integer getSuccess() {
        return success;
    }

    public BusLocation getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(location);
    }

    public static final Parcelable.Creator<LocationResponse> CREATOR = new Parcelable.Creator<LocationResponse>() {

        @Override
        public LocationResponse createFromParcel(Parcel source) {
            return new LocationResponse(source);
        }

        @Override
        public LocationResponse[] newArray(int size) {
            return new LocationResponse[size];
        }
    };
}
