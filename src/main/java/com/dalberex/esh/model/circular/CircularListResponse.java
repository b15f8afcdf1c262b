/*
 * Models a JSON response with a tag, an error message, success and error flags, a count, and a
 * list of Publication items under the key circular, and passes it between components as a
 * Parcelable. writeToParcel writes the list between error and count, and the Parcel constructor
 * reads in the same order. As a result, count is only read correctly once the list has been fully
 * consumed.
 */
package com.dalberex.esh.model.circular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CircularListResponse implements Parcelable {

    public final static Creator<CircularListResponse> CREATOR = new Creator<CircularListResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CircularListResponse createFromParcel(Parcel in) {
            return new CircularListResponse(in);
        }

        public CircularListResponse[] newArray(int size) {
            return (new CircularListResponse[size]);
        }

    };
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    /**
     * This is a boxed Integer, so an absent key stays null. Callers that compare getSuccess with a
     * number must handle null before unboxing.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Null when the circular key is missing from the JSON. After a Parcel round trip it is a list,
     * possibly empty.
     */
    @SerializedName("circular")
    @Expose
    private List<Publication> circulars = null;
    @SerializedName("count")
    @Expose
    private Integer count;

    /**
     * No args constructor for use in serialization
     */
    public CircularListResponse() {
    }

    protected CircularListResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so it must not be null here
        this.circulars = new ArrayList<Publication>();
        // readList reads the size written by writeList, then rebuilds each Publication through its
        // CREATOR using the given class loader.
        in.readList(this.circulars, (Publication.class.getClassLoader()));
        this.count = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getSuccess() {
        return success;
    }

    public List<Publication> getCirculars() {
        return circulars;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeList(circulars);
        dest.writeValue(count);
    }

}
