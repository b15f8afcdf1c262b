/*
 * Wraps an ArrayList of FeesPayment so the whole list can travel as one Parcelable, with each item
 * written and read through FeesPayment's own parcel methods and CREATOR.
 */
package com.dalberex.esh.fees.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of fee payments that can be written to a parcel.
 */

public class FeesPaymentList extends ArrayList<FeesPayment> implements Parcelable {

    public FeesPaymentList() {}

    /**
     * When this runs, the implicit ArrayList super constructor has left the list empty, so
     * readTypedList fills this object itself with the items in their written order.
     */
    protected FeesPaymentList(Parcel in) {
        in.readTypedList(this, FeesPayment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    public static final Creator<FeesPaymentList> CREATOR = new Creator<FeesPaymentList>() {

        @Override
        public FeesPaymentList createFromParcel(Parcel source) {
            return new FeesPaymentList(source);
        }

        @Override
        public FeesPaymentList[] newArray(int size) {
            return new FeesPaymentList[size];
        }

    };
}
