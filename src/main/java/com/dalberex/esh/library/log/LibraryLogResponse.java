/*
 * Models the server reply for library logs: a tag, success and error codes, and a list of
 * LibraryLog rows that Gson fills from "lib_logs". The parcel methods write the three scalars and
 * then the list, and the parcel constructor reads them back in that same order.
 */
package com.dalberex.esh.library.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Library Log Response
 * Pojo class response for library book logs
 */

public class LibraryLogResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("success")
    private Integer success;

    @Expose
    @SerializedName("error")
    private Integer error;

    /**
     * Starts as null, so an object made with the no-arg constructor returns null from getLibLogs
     * until Gson sets the list. An object rebuilt from a parcel always holds a list, because its
     * constructor creates one before reading.
     */
    @Expose
    @SerializedName("lib_logs")
    private List<LibraryLog> libLogs = null;


    public LibraryLogResponse() {}

    protected LibraryLogResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.libLogs = new ArrayList<>();
        // LibraryLog's class loader lets readList load the class recorded for each element and
        // call its CREATOR. Elements are appended in their written order.
        in.readList(this.libLogs, (LibraryLog.class.getClassLoader()));
    }

    public Integer getSuccess() {
        return success;
    }

    public List<LibraryLog> getLibLogs() {
        return libLogs;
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
        dest.writeList(libLogs);
    }

    public static final Parcelable.Creator<LibraryLogResponse> CREATOR = new Creator<LibraryLogResponse>() {

        @Override
        public LibraryLogResponse createFromParcel(Parcel source) {
            return new LibraryLogResponse(source);
        }

        @Override
        public LibraryLogResponse[] newArray(int size) {
            return new LibraryLogResponse[size];
        }
    };

}
