/*
 * Describes one batch entry. Gson maps the JSON keys "0" to "2" to three plain string slots, and
 * the named keys to the batch name, batch id and teacher id. Only the name and id are read through
 * getters, and the name can be overwritten. Parceling writes all six strings, and the constructor
 * reads them back in that same order.
 */
package com.dalberex.esh.academic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchItem implements Parcelable {

    protected BatchItem(Parcel in) {
        firstValue = ((String) in.readValue((String.class.getClassLoader())));
        secondValue = ((String) in.readValue((String.class.getClassLoader())));
        thirdValue = ((String) in.readValue((String.class.getClassLoader())));
        batchName = ((String) in.readValue((String.class.getClassLoader())));
        batchId = ((String) in.readValue((String.class.getClassLoader())));
        teacherId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public BatchItem() {
    }

    /**
     * Filled from the JSON keys "0", "1" and "2". No getter reads these slots, yet they still
     * travel through the parcel, so a round trip keeps every mapped value.
     */
    @SerializedName("0")
    @Expose
    private String firstValue;
    @SerializedName("1")
    @Expose
    private String secondValue;
    @SerializedName("2")
    @Expose
    private String thirdValue;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    public String getBatchName() {
        return batchName;
    }

    /**
     * Replaces the name in place, so any list holding this instance sees the new text.
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchId() {
        return batchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(firstValue);
        dest.writeValue(secondValue);
        dest.writeValue(thirdValue);
        dest.writeValue(batchName);
        dest.writeValue(batchId);
        dest.writeValue(teacherId);
    }

    public static final Creator<BatchItem> CREATOR = new Creator<BatchItem>() {
        @Override
        public BatchItem createFromParcel(Parcel in) {
            return new BatchItem(in);
        }

        @Override
        public BatchItem[] newArray(int size) {
            return new BatchItem[size];
        }
    };
}
