/*
 * Models a JSON response with a tag, an error message, success and error flags, and a single
 * CircularDetail under the key circulardetail, and passes it between components as a Parcelable.
 * The Parcel constructor reads the five values in the order writeToParcel writes them.
 */
package com.dalberex.esh.model.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularResponse implements Parcelable {

    public final static Creator<CircularResponse> CREATOR = new Creator<CircularResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularResponse createFromParcel(Parcel in) {
            return new CircularResponse(in);
        }

        public CircularResponse[] newArray(int size) {
            return (new CircularResponse[size]);
        }

    };
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * The nested JSON object is parsed by Gson into a CircularDetail; the field is null when the
     * key is absent.
     */
    @SerializedName("circulardetail")
    @Expose
    private CircularDetail circularDetail;

    /**
     * No args constructor for use in serialization
     */
    public CircularResponse() {
    }

    protected CircularResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readValue recognises the Parcelable written by writeValue, loads its class through
        // CircularDetail's class loader and calls CircularDetail.CREATOR. A null detail comes back
        // as null.
        this.circularDetail = ((CircularDetail) in.readValue((CircularDetail.class.getClassLoader())));
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    public CircularDetail getCircularDetail() {
        return circularDetail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        // writeValue stores the detail as a Parcelable along with its class name. CircularDetail
        // must therefore stay Parcelable for the constructor's readValue to rebuild it.
        dest.writeValue(circularDetail);
    }

}
