/*
 * Gson builds this reply from the attendance JSON. Callers read the success code, the error
 * message and the nested summary. The roll number, branch, username, group and database name
 * fields are kept only for parceling. The parcel holds ten values in a fixed order, nine strings
 * or boxed integers followed by the nested AttendanceSummary, and the constructor must read them
 * in exactly that order.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped attendance reply: status codes, the student's identity fields and a nested attendance
 * summary.
 */
public class StudentAttendanceResponse implements Parcelable {

    protected StudentAttendanceResponse(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        rollNo = ((String) in.readValue((String.class.getClassLoader())));
        branchId = ((String) in.readValue((String.class.getClassLoader())));
        username = ((String) in.readValue((String.class.getClassLoader())));
        groupName = ((String) in.readValue((String.class.getClassLoader())));
        dbName = ((String) in.readValue((String.class.getClassLoader())));
        // readValue needs AttendanceSummary's class loader to find its CREATOR, because writeValue
        // stored the summary as a Parcelable tagged with its class name. A null summary reads back
        // as null.
        attendance = (AttendanceSummary) in.readValue((AttendanceSummary.class.getClassLoader()));
    }

    public StudentAttendanceResponse() {
    }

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
    @SerializedName("rollno")
    @Expose
    private String rollNo;
    @SerializedName("Branch_id")
    @Expose
    private String branchId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("groupname")
    @Expose
    private String groupName;
    @SerializedName("dbname")
    @Expose
    private String dbName;
    @SerializedName("attendance ")
    @Expose
    private AttendanceSummary attendance;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * This is a boxed Integer, so a reply without a success key gives null, and unboxing that null
     * throws NullPointerException.
     */
    public Integer getSuccess() {
        return success;
    }

    public AttendanceSummary getAttendance() {
        return attendance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout. Adding a field anywhere means adding the matching
     * read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(rollNo);
        dest.writeValue(branchId);
        dest.writeValue(username);
        dest.writeValue(groupName);
        dest.writeValue(dbName);
        dest.writeValue(attendance);
    }

    public static final Creator<StudentAttendanceResponse> CREATOR = new Creator<StudentAttendanceResponse>() {
        @Override
        public StudentAttendanceResponse createFromParcel(Parcel in) {
            return new StudentAttendanceResponse(in);
        }

        @Override
        public StudentAttendanceResponse[] newArray(int size) {
            return new StudentAttendanceResponse[size];
        }
    };
}
