/*
 * Maps one branch record from a JSON reply through Gson field annotations and lets it pass between
 * Android components as a Parcelable. Each named field has a partner field bound to a numeric JSON
 * key, so a payload carrying both numeric and named entries fills both. All eighteen String fields
 * are parcelled as consecutive numeric-key/named-field pairs. The Parcel constructor must read
 * them in exactly the order writeToParcel writes them, and CREATOR is what the platform calls to
 * rebuild an instance. Only the name is exposed through a getter.
 */
package com.dalberex.esh.model.branch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Branch implements Parcelable {

    /**
     * The fields bound to the numeric keys "0" through "8" carry no getter here; they are kept
     * only so they survive the parcel round trip alongside the named values.
     */
    @Expose
    @SerializedName("0")
    private String key0;
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("1")
    private String key1;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("2")
    private String key2;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("3")
    private String key3;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("4")
    private String key4;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("5")
    private String key5;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("6")
    private String key6;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("7")
    private String key7;
    @Expose
    @SerializedName("opyear")
    private String opYear;
    @Expose
    @SerializedName("8")
    private String key8;
    @Expose
    @SerializedName("org_id")
    private String orgId;


    /**
     * Used when Gson or other code builds an instance; every field starts null until
     * deserialization or the caller fills it.
     */
    public Branch() {
    }

    /**
     * readValue reads a type tag before each value, so null fields written by writeToParcel come
     * back as null. Every field is a String, so a read out of order would not throw but would
     * silently move values into the wrong fields. This sequence must therefore mirror
     * writeToParcel exactly.
     */
    protected Branch(Parcel in) {
        key0=(String)in.readValue(String.class.getClassLoader());
        branchId=(String)in.readValue(String.class.getClassLoader());
        key1=(String)in.readValue(String.class.getClassLoader());
        id=(String)in.readValue(String.class.getClassLoader());
        key2=(String)in.readValue(String.class.getClassLoader());
        name=(String)in.readValue(String.class.getClassLoader());
        key3=(String)in.readValue(String.class.getClassLoader());
        createdDate=(String)in.readValue(String.class.getClassLoader());
        key4=(String)in.readValue(String.class.getClassLoader());
        updatedDate=(String)in.readValue(String.class.getClassLoader());
        key5=(String)in.readValue(String.class.getClassLoader());
        status=(String)in.readValue(String.class.getClassLoader());
        key6=(String)in.readValue(String.class.getClassLoader());
        description=(String)in.readValue(String.class.getClassLoader());
        key7=(String)in.readValue(String.class.getClassLoader());
        opYear=(String)in.readValue(String.class.getClassLoader());
        key8=(String)in.readValue(String.class.getClassLoader());
        orgId=(String)in.readValue(String.class.getClassLoader());


    }

    /**
     * Required by the Parcelable contract. createFromParcel rebuilds a Branch from a parcel, and
     * newArray supplies arrays whose slots start null.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    /**
     * Returns the value bound to the JSON key "name", which may be null if the reply omitted it.
     */
    public String getName() {
        return name;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Any field added to the class must be written here and read at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(key0);
        parcel.writeValue(branchId);

        parcel.writeValue(key1);
        parcel.writeValue(id);

        parcel.writeValue(key2);
        parcel.writeValue(name);

        parcel.writeValue(key3);
        parcel.writeValue(createdDate);

        parcel.writeValue(key4);
        parcel.writeValue(updatedDate);

        parcel.writeValue(key5);
        parcel.writeValue(status);

        parcel.writeValue(key6);
        parcel.writeValue(description);

        parcel.writeValue(key7);
        parcel.writeValue(opYear);

        parcel.writeValue(key8);
        parcel.writeValue(orgId);


    }
}
