/*
 * Describes one journey: the driver, the vehicle, the route, a license flag and the ordered stops
 * it serves, each stop a StopInfo. Gson fills it from JSON, and RouteEntry embeds it, so it
 * travels inside that object's parcel. The eight strings are written first and the stop list last,
 * and the Parcel constructor reads them back in the same sequence.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JourneyDetails implements Parcelable {

    @Expose
    @SerializedName("driver_id")
    private String driverId;

    @Expose
    @SerializedName("driver_name")
    private String driverName;

    @Expose
    @SerializedName("vechile_no")
    private String vehicleNo;

    @Expose
    @SerializedName("vechile_id")
    private String vehicleId;

    @Expose
    @SerializedName("vechile_name")
    private String vehicleName;

    @Expose
    @SerializedName("journey_id")
    private String journeyId;

    /**
     * Stays null until Gson finds a "stops" key, so an object built with the no-argument
     * constructor keeps it null.
     */
    @Expose
    @SerializedName("stops")
    private List<StopInfo> stops = null;

    @Expose
    @SerializedName("route_id")
    private String routeId;

    @Expose
    @SerializedName("licEnableDisable")
    private String licenseEnabled;

    protected JourneyDetails(Parcel in) {
        this.driverId = ((String) in.readValue(String.class.getClassLoader()));
        this.driverName = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleNo = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleId = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleName = ((String) in.readValue(String.class.getClassLoader()));
        this.journeyId = ((String)in.readValue(String.class.getClassLoader()));
        this.routeId = ((String)in.readValue(String.class.getClassLoader()));
        this.licenseEnabled = ((String)in.readValue(String.class.getClassLoader()));
        // A new list is needed because readList appends into an existing list. If stops was null
        // when written, writeList recorded a length of -1 and no items are read, so the copy ends
        // up with an empty list instead of null.
        this.stops = new ArrayList<StopInfo>();
        in.readList(this.stops, StopInfo.class.getClassLoader());
    }

    public JourneyDetails() {
    }

    public String getDriverName() {
        return driverName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getJourneyId() {
        return journeyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(driverId);
        dest.writeValue(driverName);
        dest.writeValue(vehicleNo);
        dest.writeValue(vehicleId);
        dest.writeValue(vehicleName);
        dest.writeValue(journeyId);
        dest.writeValue(routeId);
        dest.writeValue(licenseEnabled);
        // Each StopInfo goes through writeValue, tagged as a Parcelable with its class name, and
        // readList resolves that name with the StopInfo class loader.
        dest.writeList(stops);
    }

    public static final Parcelable.Creator<JourneyDetails> CREATOR = new Parcelable.Creator<JourneyDetails>() {

        @Override
        public JourneyDetails createFromParcel(Parcel source) {
            return new JourneyDetails(source);
        }

        @Override
        public JourneyDetails[] newArray(int size) {
            return new JourneyDetails[size];
        }
    };
}
