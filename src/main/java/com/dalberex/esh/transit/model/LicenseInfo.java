/*
 * Holds a licence record from JSON as strings: the fee, the maximum bus count, the licence text
 * and the activation and deactivation dates. Gson fills it from the annotated keys. writeToParcel
 * and the Parcel constructor carry the five values in one agreed order.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseInfo implements Parcelable {

    @Expose
    @SerializedName("etracki_fees")
    private String fees;

    @Expose
    @SerializedName("maxNoOfBuses")
    private String maxBuses;

    @Expose
    @SerializedName("transport_license")
    private String transportLicense;

    @Expose
    @SerializedName("licenceActivationDate")
    private String activationDate;

    @Expose
    @SerializedName("licenceDeactivationDate")
    private String deactivationDate;

    /**
     * transportLicense is read last, not third as declared, because writeToParcel sends it last.
     * Each readValue takes the next tagged value, so an order mismatch puts strings into the wrong
     * fields without any error.
     */
    protected LicenseInfo(Parcel in) {
        this.fees = ((String) in.readValue(String.class.getClassLoader()));
        this.maxBuses = ((String) in.readValue(String.class.getClassLoader()));
        this.activationDate = ((String) in.readValue(String.class.getClassLoader()));
        this.deactivationDate = ((String) in.readValue(String.class.getClassLoader()));
        this.transportLicense = ((String) in.readValue(String.class.getClassLoader()));
    }

    public LicenseInfo() {
    }

    public String getFees() {
        return fees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in LicenseInfo(Parcel)
        dest.writeValue(fees);
        dest.writeValue(maxBuses);
        dest.writeValue(activationDate);
        dest.writeValue(deactivationDate);
        dest.writeValue(transportLicense);
    }

    /**
     * Android looks up this static field by name when a parcel holds a LicenseInfo, for example
     * when readValue meets its stored class name.
     */
    public static final Parcelable.Creator<LicenseInfo> CREATOR = new Parcelable.Creator<LicenseInfo>() {

        @Override
        public LicenseInfo createFromParcel(Parcel source) {
            return new LicenseInfo(source);
        }

        @Override
        public LicenseInfo[] newArray(int size) {
            return new LicenseInfo[size];
        }
    };
}
