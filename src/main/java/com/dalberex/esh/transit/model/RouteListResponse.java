/*
 * Wraps a reply that lists RouteEntry items, together with a success flag, an error code, a
 * message and a tag. Gson fills it from JSON. As a Parcelable it writes four scalar values and
 * then the route list, and reads them back in that order.
 */
package com.dalberex.esh.transit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouteListResponse  implements Parcelable {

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

    /**
     * Starts as an empty list, so when the JSON has no "route_list" key, Gson leaves this list in
     * place because it builds the object with the no-argument constructor.
     */
    @Expose
    @SerializedName("route_list")
    private List<RouteEntry> routes = new ArrayList<RouteEntry>();


    protected RouteListResponse(Parcel in) {
        this.tag = ((String) in.readValue(String.class.getClassLoader()));
        this.errorMsg = ((String) in.readValue(String.class.getClassLoader()));
        this.success = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.error = ((Integer) in.readValue(Integer.class.getClassLoader()));
        // Appends into the list made by the field initializer, which runs before this constructor
        // body. Without that initializer, readList would get null.
        in.readList(routes, RouteEntry.class.getClassLoader());
    }

    public RouteListResponse() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<RouteEntry> getRoutes() {
        return routes;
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
        dest.writeList(routes);
    }

    public static final Parcelable.Creator<RouteListResponse> CREATOR = new Parcelable.Creator<RouteListResponse>() {

        @Override
        public RouteListResponse createFromParcel(Parcel source) {
            return new RouteListResponse(source);
        }

        @Override
        public RouteListResponse[] newArray(int size) {
            return new RouteListResponse[size];
        }
    };
}
