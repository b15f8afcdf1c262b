/*
 * Describes one stop, all as strings: identifiers, address, pin code, landmark, two coordinate
 * pairs, display order, fee, status and bookkeeping fields. Gson fills it from JSON keys, and
 * JourneyDetails keeps a list of these that it parcels with writeList. Parceling writes the
 * eighteen values in a fixed order that differs from declaration order, and the Parcel constructor
 * reads them back in exactly that order.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopInfo implements Parcelable {

    @Expose
    @SerializedName("route_id")
    private String routeId;

    @Expose
    @SerializedName("stop_id")
    private String stopId;

    @Expose
    @SerializedName("Branch_id")
    private String branchId;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("stop_name")
    private String stopName;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    @Expose
    @SerializedName("landmark_address")
    private String landmarkAddress;

    /**
     * Gson matches this key exactly as spelled; if the key is missing, landmark stays null.
     */
    @Expose
    @SerializedName("lankmark")
    private String landmark;

    /**
     * Holds the stop's own coordinates, separate from landmarkLat and landmarkLng below; neither
     * pair is validated here.
     */
    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("lng")
    private String lng;

    @Expose
    @SerializedName("landmark_lat")
    private String landmarkLat;

    @Expose
    @SerializedName("landmark_lng")
    private String landmarkLng;

    /**
     * Kept as a string, so a text sort puts "10" before "2"; convert it to a number before
     * ordering stops by it.
     */
    @Expose
    @SerializedName("view_order")
    private String viewOrder;

    @Expose
    @SerializedName("fees_amount")
    private String feesAmount;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("opyear")
    private String opYear;

    @Expose
    @SerializedName("org_id")
    private String orgId;

    /**
     * Reads branchId, stopId and routeId first, then names and addresses, then lat, landmarkLat,
     * lng and landmarkLng interleaved, then the rest. This must equal the write order below,
     * because each readValue simply takes the next tagged value.
     */
    protected StopInfo(Parcel in) {
        this.branchId = ((String) in.readValue(String.class.getClassLoader()));
        this.stopId = ((String) in.readValue(String.class.getClassLoader()));
        this.routeId = ((String) in.readValue(String.class.getClassLoader()));
        this.stopName = ((String) in.readValue(String.class.getClassLoader()));
        this.address = ((String) in.readValue(String.class.getClassLoader()));
        this.pincode = ((String) in.readValue(String.class.getClassLoader()));
        this.landmark = ((String) in.readValue(String.class.getClassLoader()));
        this.landmarkAddress = ((String) in.readValue(String.class.getClassLoader()));
        this.lat = ((String) in.readValue(String.class.getClassLoader()));
        this.landmarkLat = ((String) in.readValue(String.class.getClassLoader()));
        this.lng = ((String) in.readValue(String.class.getClassLoader()));
        this.landmarkLng = ((String) in.readValue(String.class.getClassLoader()));
        this.viewOrder = ((String) in.readValue(String.class.getClassLoader()));
        this.feesAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.createdDate = ((String) in.readValue(String.class.getClassLoader()));
        this.status = ((String) in.readValue(String.class.getClassLoader()));
        this.opYear = ((String) in.readValue(String.class.getClassLoader()));
        this.orgId = ((String) in.readValue(String.class.getClassLoader()));
    }

    public StopInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the class must be written here and read in the constructor at the same
     * position, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(branchId);
        dest.writeValue(stopId);
        dest.writeValue(routeId);
        dest.writeValue(stopName);
        dest.writeValue(address);
        dest.writeValue(pincode);
        dest.writeValue(landmark);
        dest.writeValue(landmarkAddress);
        dest.writeValue(lat);
        dest.writeValue(landmarkLat);
        dest.writeValue(lng);
        dest.writeValue(landmarkLng);
        dest.writeValue(viewOrder);
        dest.writeValue(feesAmount);
        dest.writeValue(createdDate);
        dest.writeValue(status);
        dest.writeValue(opYear);
        dest.writeValue(orgId);
    }

    /**
     * When JourneyDetails reads its stop list, the class name stored with each element leads
     * Android to this field, which rebuilds the StopInfo.
     */
    public static final Parcelable.Creator<StopInfo> CREATOR = new Parcelable.Creator<StopInfo>() {

        @Override
        public StopInfo createFromParcel(Parcel source) {
            return new StopInfo(source);
        }

        @Override
        public StopInfo[] newArray(int size) {
            return new StopInfo[size];
        }
    };
}
