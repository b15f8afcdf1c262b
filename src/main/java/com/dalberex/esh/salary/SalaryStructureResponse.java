/*
 * Wraps one salary structure together with the tag, success and error status of the server reply.
 * Gson reads the structure from the empsalarystructure key, and the Parcel round trip stores it as
 * a nested Parcelable.
 */
package com.dalberex.esh.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalaryStructureResponse implements Parcelable {

    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("empsalarystructure")
    @Expose
    private SalaryStructure salaryStructure;
    public final static Creator<SalaryStructureResponse> CREATOR = new Creator<SalaryStructureResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SalaryStructureResponse createFromParcel(Parcel in) {
            return new SalaryStructureResponse(in);
        }

        public SalaryStructureResponse[] newArray(int size) {
            return (new SalaryStructureResponse[size]);
        }

    };

    protected SalaryStructureResponse(Parcel in) {
        this.tag = ((String) in.readValue((String.class.getClassLoader())));
        this.success = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.error = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // readValue rebuilds the nested object through SalaryStructure's CREATOR, found through
        // the class loader passed here. A null written by writeToParcel comes back as null.
        this.salaryStructure = ((SalaryStructure) in.readValue((SalaryStructure.class.getClassLoader())));
    }

    public SalaryStructureResponse() {
    }

    /**
     * Boxed, so it is null when the reply has no success key, and callers that unbox it would then
     * throw.
     */
    public Integer getSuccess() {
        return success;
    }

    /**
     * May be null for the same reason, so check it before reading its lists.
     */
    public SalaryStructure getSalaryStructure() {
        return salaryStructure;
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
        dest.writeValue(salaryStructure);
    }

}
