/*
 * One named deduction line of a salary structure. Gson reads it from JSON, and it is carried
 * between Android components as a Parcelable whose two fields are written and read in the same
 * order.
 */
package com.dalberex.esh.salary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deductable implements Parcelable {

    @SerializedName("deductable_name")
    @Expose
    private String name;
    /**
     * Typed as Object so it takes whatever JSON type the server sends for the amount. Callers must
     * check its runtime type before using it as a number.
     */
    @SerializedName("deductable_amount")
    @Expose
    private Object amount;
    public final static Creator<Deductable> CREATOR = new Creator<Deductable>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Deductable createFromParcel(Parcel in) {
            return new Deductable(in);
        }

        public Deductable[] newArray(int size) {
            return (new Deductable[size]);
        }

    };

    protected Deductable(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    public Deductable() {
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
