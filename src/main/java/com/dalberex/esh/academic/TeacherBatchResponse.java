/*
 * Gson fills this reply from JSON with status codes, a course id and the batch list under the key
 * teacherbatch. Callers check the success code and then read the batches. Parceling writes the
 * tag, message, codes and course id with writeValue, then the list with writeList. The constructor
 * reads them back in that same sequence.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherBatchResponse implements Parcelable {

    protected TeacherBatchResponse(Parcel in) {
        tag = ((String) in.readValue((String.class.getClassLoader())));
        errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        courseId = ((String) in.readValue((String.class.getClassLoader())));
        // A fresh list is needed because readList appends into the list it is given. When the
        // written list was null, the result is this empty list rather than null.
        teacherBatches = new ArrayList<BatchItem>();
        in.readList(teacherBatches, (BatchItem.class.getClassLoader()));
    }

    public TeacherBatchResponse() {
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
    @SerializedName("courseId")
    @Expose
    private String courseId;
    /**
     * This stays null until Gson fills it, so a reply without the key makes getTeacherBatches
     * return null.
     */
    @SerializedName("teacherbatch")
    @Expose
    private List<BatchItem> teacherBatches = null;

    public Integer getSuccess() {
        return success;
    }

    public List<BatchItem> getTeacherBatches() {
        return teacherBatches;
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
        dest.writeValue(courseId);
        dest.writeList(teacherBatches);
    }

    public static final Creator<TeacherBatchResponse> CREATOR = new Creator<TeacherBatchResponse>() {
        @Override
        public TeacherBatchResponse createFromParcel(Parcel in) {
            return new TeacherBatchResponse(in);
        }

        @Override
        public TeacherBatchResponse[] newArray(int size) {
            return new TeacherBatchResponse[size];
        }
    };
}
