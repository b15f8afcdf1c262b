/*
 * One named payment line of a salary structure, matching the deduction class field for field. Gson
 * fills name and amount from JSON, and the Parcel round trip writes and reads them in the same
 * order.
 */
package com.dalberex.esh.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payable implements Parcelable {

    @SerializedName("payable_name")
    @Expose
    private String name;
    /**
     * Left as Object so any JSON type is accepted. The runtime type depends on what Gson produced,
     * and callers must check it.
     */
    @SerializedName("payable_amount")
    @Expose
    private Object amount;
    public final static Creator<Payable> CREATOR = new Creator<Payable>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Payable createFromParcel(Parcel in) {
            return new Payable(in);
        }

        public Payable[] newArray(int size) {
            return (new Payable[size]);
        }

    };

    protected Payable(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    public Payable() {
    }

    public String getName() {
        return name;
    }

    public Object getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(amount);
    }

}
