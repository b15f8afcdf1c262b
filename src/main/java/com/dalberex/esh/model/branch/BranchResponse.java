/*
 * Wraps a server reply that carries a list of Branch records plus tag, success and error values,
 * filled by Gson and parcelled for passing between components. The Parcel constructor and
 * writeToParcel share one order: tag, success, error, then the list.
 */
package com.dalberex.esh.model.branch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BranchResponse implements Parcelable {

    /**
     * Initialized here so the list already exists when the Parcel constructor's readList appends
     * to it. It also stays empty rather than null when Gson finds no "books_category" key.
     */
    @Expose
    @SerializedName("books_category")
    private List<Branch> branches = new ArrayList<>();
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;

    public BranchResponse() {
    }

    protected BranchResponse(Parcel in) {
        tag=(String)in.readValue(String.class.getClassLoader());
        success=(Integer)in.readValue(Integer.class.getClassLoader());
        error=(Integer)in.readValue(Integer.class.getClassLoader());
        // readList appends to the existing list and uses Branch's class loader to find
        // Branch.CREATOR for each element. It must come last because writeToParcel writes the list
        // last.
        in.readList(branches,Branch.class.getClassLoader());
    }

    public static final Creator<BranchResponse> CREATOR = new Creator<BranchResponse>() {
        @Override
        public BranchResponse createFromParcel(Parcel in) {
            return new BranchResponse(in);
        }

        @Override
        public BranchResponse[] newArray(int size) {
            return new BranchResponse[size];
        }
    };

    /**
     * Returns the live list, not a copy, so changes made by callers show up in this response.
     */
    public List<Branch> getBranches() {
        return branches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(tag);
        parcel.writeValue(success);
        parcel.writeValue(error);
        parcel.writeList(branches);

    }
}
