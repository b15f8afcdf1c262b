/*
 * Models a plain status reply from the server, holding a tag, success and error codes and a
 * success message, bound by Gson and passed between components as a Parcelable. The four values
 * are written with writeValue and read back in the same order: tag, success, error, successMsg.
 */
package com.dalberex.esh.model.branch.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse implements Parcelable {

    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("success_msg")
    private String successMsg;

    public MessageResponse() {
    }


    /**
     * readValue restores the nulls written by writeValue. The Integer casts depend on success and
     * error being the second and third values written.
     */
    protected MessageResponse(Parcel in) {

        tag=(String)in.readValue(String.class.getClassLoader());
        success=(Integer)in.readValue(Integer.class.getClassLoader());
        error=(Integer)in.readValue(Integer.class.getClassLoader());
        successMsg=(String)in.readValue(String.class.getClassLoader());


    }

    public static final Creator<MessageResponse> CREATOR = new Creator<MessageResponse>() {
        @Override
        public MessageResponse createFromParcel(Parcel in) {
            return new MessageResponse(in);
        }

        @Override
        public MessageResponse[] newArray(int size) {
            return new MessageResponse[size];
        }
    };

    /**
     * Returns a boxed value that is null if the reply omitted "success"; check it before unboxing.
     */
    public Integer getSuccess() {
        return success;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and the write order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(tag);
        parcel.writeValue(success);
        parcel.writeValue(error);
        parcel.writeValue(successMsg);

    }
}
