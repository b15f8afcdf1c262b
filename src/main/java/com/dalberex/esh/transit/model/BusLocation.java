/*
 * Carries one reported bus position and its identifiers, with the coordinates and heading kept as
 * strings exactly as the JSON delivers them. Gson fills it through the no-argument constructor.
 * Parceling writes the eleven fields in a fixed order that starts with branchId instead of
 * following declaration order.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusLocation implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("driver_id")
    private String driverId;

    @Expose
    @SerializedName("bus_id")
    private String busId;

    @Expose
    @SerializedName("cdatetime")
    private String createdDateTime;

    /**
     * Gson matches this JSON key character for character, so the annotation string decides which
     * key fills latitude, not the field name.
     */
    @Expose
    @SerializedName("latetude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("angle")
    private String angle;

    @Expose
    @SerializedName("Branch_id")
    private String branchId;

    @Expose
    @SerializedName("opyear")
    private String opYear;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here: a string, a number, an
     * object, an array or null. It must stay a type Parcel.writeValue can write, or writeToParcel
     * throws.
     */
    @Expose
    @SerializedName("org_id")
    private Object orgId;

    @Expose
    @SerializedName("journey_id")
    private String journeyId;

    /**
     * Reads in the same order writeToParcel writes: branchId, id, driverId, busId,
     * createdDateTime, latitude, longitude, angle, opYear, orgId, journeyId. Reordering either
     * side shifts every later value into the wrong field.
     */
    protected BusLocation(Parcel in) {
        this.branchId = ((String) in.readValue(String.class.getClassLoader()));
        this.id = ((String) in.readValue(String.class.getClassLoader()));
        this.driverId = ((String) in.readValue(String.class.getClassLoader()));
        this.busId = ((String) in.readValue(String.class.getClassLoader()));
        this.createdDateTime = ((String) in.readValue(String.class.getClassLoader()));
        this.latitude = ((String) in.readValue(String.class.getClassLoader()));
        this.longitude = ((String) in.readValue(String.class.getClassLoader()));
        this.angle = ((String) in.readValue(String.class.getClassLoader()));
        this.opYear = ((String) in.readValue(String.class.getClassLoader()));
        // No cast here, because the runtime type of orgId depends on the JSON that was parsed.
        this.orgId = in.readValue(Object.class.getClassLoader());
        this.journeyId = ((String) in.readValue(String.class.getClassLoader()));
    }

    public BusLocation() {
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(branchId);
        dest.writeValue(id);
        dest.writeValue(driverId);
        dest.writeValue(busId);
        dest.writeValue(createdDateTime);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(angle);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
        dest.writeValue(journeyId);
    }

    public static final Parcelable.Creator<BusLocation> CREATOR = new Parcelable.Creator<BusLocation>() {

        @Override
        public BusLocation createFromParcel(Parcel source) {
            return new BusLocation(source);
        }

        @Override
        public BusLocation[] newArray(int size) {
            return new BusLocation[size];
        }
    };
}
