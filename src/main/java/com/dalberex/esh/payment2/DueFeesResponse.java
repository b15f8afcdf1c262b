/*
 * Models the due-fees JSON reply, which holds status codes, echoed request details and a
 * "due_fees" array. Each entry of that array is itself an array, and Gson turns each one into a
 * FeeItemList of FeeItem objects. When parceled, the ten scalar values go first as tagged values
 * and the nested list goes last as a typed list. CREATOR rebuilds the object by reading back in
 * that same order.
 */
package com.dalberex.esh.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DueFeesResponse implements Parcelable {

    public Integer getSuccess() {
        return success;
    }

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("groupname")
    @Expose
    private String groupName;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("instUrl")
    @Expose
    private String instUrl;
    @SerializedName("dbname")
    @Expose
    private String dbName;

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Starts as an empty list, so getDueFees does not return null when the key is absent from the
     * JSON. The Parcel constructor also needs this existing list to fill.
     */
    @SerializedName("due_fees")
    @Expose
    private List<FeeItemList> dueFees = new ArrayList<>();

    /**
     * Returns the list object itself, so any change a caller makes shows up in this response and
     * in any later parceling.
     */
    public List<FeeItemList> getDueFees() {
        return dueFees;
    }

    public DueFeesResponse() {
    }

    /**
     * The read order must match writeToParcel: tag, branchId, username, groupName, password, url,
     * instUrl, dbName, success, error, then the list.
     */
    protected DueFeesResponse(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        username = (String) in.readValue(String.class.getClassLoader());
        groupName = (String) in.readValue(String.class.getClassLoader());
        password = (String) in.readValue(String.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        instUrl = (String) in.readValue(String.class.getClassLoader());
        dbName = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        // Fills the pre-built dueFees list. FeeItemList.CREATOR rebuilds each element, and it in
        // turn reads that element's FeeItem entries.
        in.readTypedList(dueFees, FeeItemList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(branchId);
        dest.writeValue(username);
        dest.writeValue(groupName);
        dest.writeValue(password);
        dest.writeValue(url);
        dest.writeValue(instUrl);
        dest.writeValue(dbName);
        dest.writeValue(success);
        dest.writeValue(error);
        // Writes the element count, then each FeeItemList through its own writeToParcel, which
        // matches readTypedList in the Parcel constructor.
        dest.writeTypedList(dueFees);
    }

    public static final Creator<DueFeesResponse> CREATOR = new Creator<DueFeesResponse>() {
        @Override
        public DueFeesResponse createFromParcel(Parcel in) {
            return new DueFeesResponse(in);
        }

        @Override
        public DueFeesResponse[] newArray(int size) {
            return new DueFeesResponse[size];
        }
    };
}
