/*
 * Represents one pickup or drop stop on a route, with its coordinates as strings and the
 * JourneyDetails of the trip that serves it. Gson fills it from JSON, and RouteListResponse holds
 * a list of these. Parceling writes the seven strings and then the nested journey, in the order
 * the Parcel constructor reads them.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteEntry implements Parcelable {

    @Expose
    @SerializedName("route_id")
    private String routeId;

    @Expose
    @SerializedName("route_name")
    private String routeName;

    /**
     * Holds the raw string from the "pick_drop" key; this class does not check or translate its
     * value.
     */
    @Expose
    @SerializedName("pick_drop")
    private String pickDrop;

    @Expose
    @SerializedName("stop_id")
    private String stopId;

    @Expose
    @SerializedName("stop_name")
    private String stopName;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("journey_details")
    private JourneyDetails journeyDetails;

    protected RouteEntry(Parcel in) {
        this.routeId = ((String) in.readValue(String.class.getClassLoader()));
        this.routeName = ((String) in.readValue(String.class.getClassLoader()));
        this.pickDrop = ((String) in.readValue(String.class.getClassLoader()));
        this.stopId = ((String) in.readValue(String.class.getClassLoader()));
        this.stopName = ((String) in.readValue(String.class.getClassLoader()));
        this.latitude = ((String) in.readValue(String.class.getClassLoader()));
        this.longitude = ((String) in.readValue(String.class.getClassLoader()));
        // JourneyDetails' CREATOR rebuilds the journey and in turn reads its stop list, so one
        // RouteEntry parcel holds the whole nested tree.
        this.journeyDetails = ((JourneyDetails) in.readValue(JourneyDetails.class.getClassLoader()));
    }

    public RouteEntry() {
    }

    public String getPickDrop() {
        return pickDrop;
    }

    public String getStopName() {
        return stopName;
    }

    /**
     * Returned as the raw string, so the caller does any numeric parsing, and that parsing can
     * fail on empty or malformed text.
     */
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

    public JourneyDetails getJourneyDetails() {
        return journeyDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(routeId);
        dest.writeValue(routeName);
        dest.writeValue(pickDrop);
        dest.writeValue(stopId);
        dest.writeValue(stopName);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        // Written last to match the constructor, which reads journeyDetails after longitude.
        dest.writeValue(journeyDetails);
    }

    public static final Parcelable.Creator<RouteEntry> CREATOR = new Parcelable.Creator<RouteEntry>() {

        @Override
        public RouteEntry createFromParcel(Parcel source) {
            return new RouteEntry(source);
        }

        @Override
        public RouteEntry[] newArray(int size) {
            return new RouteEntry[size];
        }
    };
}
