/*
 * Holds the list of leave records returned in one JSON reply and carries it across Android
 * components as a Parcelable. Gson fills the scalar fields and turns each element of the "leave"
 * array into a LeaveRequest. writeToParcel writes the scalars and then the list, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dalberex.esh.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaveData  implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("studentId")
    @Expose
    private String studentId;
    @SerializedName("leave")
    @Expose
    private List<LeaveRequest> leave = new ArrayList<>();

    public LeaveData() {
    }

    protected LeaveData(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        in.readList(leave, LeaveRequest.class.getClassLoader());
    }

    public Integer getSuccess() {
        return success;
    }

    public String getStudentId() {
        return studentId;
    }

    public List<LeaveRequest> getLeave() {
        return leave;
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
        dest.writeValue(studentId);
        dest.writeList(leave);
    }

    @SuppressWarnings("unused")
    public static final Creator<LeaveData> CREATOR = new Creator<LeaveData>() {
        @Override
        public LeaveData createFromParcel(Parcel in) {
            return new LeaveData(in);
        }

        @Override
        public LeaveData[] newArray(int size) {
            return new LeaveData[size];
        }
    };
}
