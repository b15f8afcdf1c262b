/*
 * Wraps a JSON reply that lists requisitions, with Gson turning each element of the list into a
 * RequisitionItem, and makes the whole reply Parcelable. writeToParcel writes tag, success and
 * error with writeValue and then the list with writeList. The Parcel constructor reads them back
 * in that order, and readList rebuilds each RequisitionItem through that class's CREATOR.
 */
package com.dalberex.esh.requisition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequisitionListResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Gson matches this key character for character, including its trailing space, so editing the
     * string changes which JSON member fills the list. The list starts empty so that readList has
     * something to append to, and a reply without the key leaves it empty rather than null.
     */
    @SerializedName("requisit_deatil ")
    @Expose
    private List<RequisitionItem> requisitions = new ArrayList<>();

    public RequisitionListResponse() {
    }

    protected RequisitionListResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        in.readList(requisitions, RequisitionItem.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
    }

    public List<RequisitionItem> getRequisitions() {
        return requisitions;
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
        dest.writeList(requisitions);
    }

    @SuppressWarnings("unused")
    public static final Creator<RequisitionListResponse> CREATOR = new Creator<RequisitionListResponse>() {
        @Override
        public RequisitionListResponse createFromParcel(Parcel in) {
            return new RequisitionListResponse(in);
        }

        @Override
        public RequisitionListResponse[] newArray(int size) {
            return new RequisitionListResponse[size];
        }
    };
}
