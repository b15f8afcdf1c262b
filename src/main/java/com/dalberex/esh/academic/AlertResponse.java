/*
 * Holds a server reply with a tag, numeric success and error codes, and an alert text. Gson fills
 * it from the JSON keys named in the annotations, and it moves between Android components as a
 * Parcelable. The parcel constructor reads the four fields in the same order writeToParcel writes
 * them, so both must change together.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponse implements Parcelable {
    /**
     * readValue restores each boxed value or null. The casts fail if this read order ever drifts
     * from the write order in writeToParcel.
     */
    protected AlertResponse(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        success = ((Long) in.readValue((Long.class.getClassLoader())));
        error = ((Long) in.readValue((Long.class.getClassLoader())));
        alert = ((String) in.readValue((String.class.getClassLoader())));
    }

    public AlertResponse() {
    }

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Long success;
    @SerializedName("error")
    @Expose
    private Long error;
    @SerializedName("alert")
    @Expose
    private String alert;

    public Long getSuccess() {
        return success;
    }

    public String getAlert() {
        return alert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(alert);
    }

    /**
     * Android uses this to rebuild instances and typed arrays when unparcelling.
     */
    public static final Creator<AlertResponse> CREATOR = new Creator<AlertResponse>() {
        @Override
        public AlertResponse createFromParcel(Parcel in) {
            return new AlertResponse(in);
        }

        @Override
        public AlertResponse[] newArray(int size) {
            return new AlertResponse[size];
        }
    };
}
