/*
 * An ArrayList of FeeItem that can itself go into a Parcel, so Gson can turn each nested
 * "due_fees" array into one list that passes on as a single Parcelable. Its elements are written
 * and read as a typed list through FeeItem.CREATOR.
 */
package com.dalberex.esh.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FeeItemList extends ArrayList<FeeItem> implements Parcelable {

    public FeeItemList() {
    }

    protected FeeItemList(Parcel in) {
        in.readTypedList(this, FeeItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    public static final Creator<FeeItemList> CREATOR = new Creator<FeeItemList>() {
        @Override
        public FeeItemList createFromParcel(Parcel in) {
            return new FeeItemList(in);
        }

        @Override
        public FeeItemList[] newArray(int size) {
            return new FeeItemList[size];
        }
    };
}
