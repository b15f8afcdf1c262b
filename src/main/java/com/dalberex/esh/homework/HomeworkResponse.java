/*
 * Wraps one JSON reply holding a tag, an error message, success and error codes, a list of
 * Homework entries and a file path string, as mapped by Gson, and makes it Parcelable. The Parcel
 * constructor reads the six values in the order writeToParcel writes them, and the list goes
 * through writeList and readList so that each Homework is parceled through its own CREATOR.
 */
package com.dalberex.esh.homework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeworkResponse implements Parcelable
{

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
     * Stays null when the reply has no "homework_list" key.
     */
    @SerializedName("homework_list")
    @Expose
    private List<Homework> homeworkList = null;
    @SerializedName("hw_file_path")
    @Expose
    private String hwFilePath;
    public final static Parcelable.Creator<HomeworkResponse> CREATOR = new Creator<HomeworkResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public HomeworkResponse createFromParcel(Parcel in) {
            return new HomeworkResponse(in);
        }

        public HomeworkResponse[] newArray(int size) {
            return (new HomeworkResponse[size]);
        }

    }
            ;

    protected HomeworkResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.errorMsg = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readList fills an existing list, so one must be present before reading
        this.homeworkList = new ArrayList<Homework>();
        // The Homework class loader lets readList find Homework's CREATOR from the class name
        // stored with each element; a null list written by writeList comes back here as an empty
        // list.
        in.readList(this.homeworkList, (com.dalberex.esh.homework.Homework.class.getClassLoader()));
        this.hwFilePath = ((String) in.readValue((String.class.getClassLoader())));
    }

    public HomeworkResponse() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The value is boxed, so this returns null when "success" is absent, and unboxing it in a
     * caller would then throw NullPointerException.
     */
    public Integer getSuccess() {
        return success;
    }

    public List<Homework> getHomeworkList() {
        return homeworkList;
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
        // writeList writes the element count first and then each Homework through its own
        // writeToParcel.
        dest.writeList(homeworkList);
        dest.writeValue(hwFilePath);
    }

}
