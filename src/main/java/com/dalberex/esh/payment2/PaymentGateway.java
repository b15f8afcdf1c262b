/*
 * Carries the payment-gateway settings reply: status fields, merchant and gateway details,
 * per-method enable flags and per-method commission values. Everything is a String except the two
 * status codes and appPgUrl. Gson fills the fields by @SerializedName. The object is parceled as
 * twenty-three tagged values whose order differs from the order of the field declarations. The
 * Parcel constructor and writeToParcel therefore have to match each other, not the field list.
 */
package com.dalberex.esh.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGateway implements Parcelable {

    /**
     * Binds a JSON key that is just the number shown. It has no getter and is only carried through
     * parceling.
     */
    @SerializedName("129")
    @Expose
    private String field129;
    @SerializedName("error_msg")
    @Expose
    private String errorMsg;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("encryptKey")
    @Expose
    private String encryptKey;
    @SerializedName("pgURL")
    @Expose
    private String pgUrl;
    /**
     * Commission values stay as JSON strings; this class does not parse them.
     */
    @SerializedName("pgCCComission")
    @Expose
    private String ccCommission;
    @SerializedName("pgDCComission")
    @Expose
    private String dcCommission;

    public String getPgName() {
        return pgName;
    }

    /**
     * Starts empty, so getPgName gives "" instead of null when the JSON lacks "pgName". The Parcel
     * constructor restores whatever value was written, null included.
     */
    @SerializedName("pgName")
    @Expose
    private String pgName = "";

    @SerializedName("pgNBComission")
    @Expose
    private String nbCommission;

    @SerializedName("pgUPComission")
    @Expose
    private String upCommission;
    @SerializedName("pgAction")
    @Expose
    private String pgAction;
    @SerializedName("instname")
    @Expose
    private String instName;
    /**
     * Typed Object because the JSON value has no fixed shape. Gson stores whatever JSON type
     * appears here: a string, Double, Boolean, list or map. writeValue and readValue pass it
     * through the Parcel by its type tag.
     */
    @SerializedName("appPgURL")
    @Expose
    private Object appPgUrl;
    /**
     * The enable flags stay as strings and are not converted to booleans here.
     */
    @SerializedName("upi_enable")
    @Expose
    private String upiEnable;
    @SerializedName("cheque_enable")
    @Expose
    private String chequeEnable;
    @SerializedName("cash_enable")
    @Expose
    private String cashEnable;
    @SerializedName("neft_enable")
    @Expose
    private String neftEnable;
    @SerializedName("pgCHEQUEComission")
    @Expose
    private String chequeCommission;
    @SerializedName("pgCASHComission")
    @Expose
    private String cashCommission;

    @SerializedName("pgNEFTComission")
    @Expose
    private String neftCommission;

    public String getMerchantId() {
        return merchantId;
    }

    public String getPgUrl() {
        return pgUrl;
    }

    public String getUpiEnable() {
        return upiEnable;
    }

    public String getUpCommission() {
        return upCommission;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Boxed, so it is null when "success" is absent from the JSON.
     */
    public Integer getSuccess() {
        return success;
    }

    public PaymentGateway() {
    }

    /**
     * pgName is read after appPgUrl, not at its declared position, to match the order in
     * writeToParcel.
     */
    protected PaymentGateway(Parcel in) {
        field129 = (String) in.readValue(String.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        tag = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        merchantId = (String) in.readValue(String.class.getClassLoader());
        encryptKey = (String) in.readValue(String.class.getClassLoader());
        pgUrl = (String) in.readValue(String.class.getClassLoader());
        ccCommission = (String) in.readValue(String.class.getClassLoader());
        dcCommission = (String) in.readValue(String.class.getClassLoader());
        nbCommission = (String) in.readValue(String.class.getClassLoader());
        upCommission = (String) in.readValue(String.class.getClassLoader());
        pgAction = (String) in.readValue(String.class.getClassLoader());
        instName = (String) in.readValue(String.class.getClassLoader());
        // Read with Object's class loader because the concrete type is known only from the tag in
        // the Parcel.
        appPgUrl = in.readValue(Object.class.getClassLoader());
        pgName = (String) in.readValue(String.class.getClassLoader());
        upiEnable = (String) in.readValue(String.class.getClassLoader());
        chequeEnable = (String) in.readValue(String.class.getClassLoader());
        cashEnable = (String) in.readValue(String.class.getClassLoader());
        neftEnable = (String) in.readValue(String.class.getClassLoader());
        chequeCommission = (String) in.readValue(String.class.getClassLoader());
        cashCommission = (String) in.readValue(String.class.getClassLoader());
        neftCommission = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCcCommission() {
        return ccCommission;
    }

    public String getChequeEnable() {
        return chequeEnable;
    }

    public String getCashEnable() {
        return cashEnable;
    }

    public String getCashCommission() {
        return cashCommission;
    }

    public String getChequeCommission() {
        return chequeCommission;
    }


    public String getDcCommission() {
        return dcCommission;
    }

    public String getNbCommission() {
        return nbCommission;
    }

    public String getNeftCommission() {
        return neftCommission;
    }


    /**
     * Writes the same twenty-three values in the order the Parcel constructor reads them. Moving
     * any line here without moving its partner there shifts and mis-casts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(field129);
        dest.writeValue(errorMsg);
        dest.writeValue(tag);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(merchantId);
        dest.writeValue(encryptKey);
        dest.writeValue(pgUrl);
        dest.writeValue(ccCommission);
        dest.writeValue(dcCommission);
        dest.writeValue(nbCommission);
        dest.writeValue(upCommission);
        dest.writeValue(pgAction);
        dest.writeValue(instName);
        dest.writeValue(appPgUrl);
        dest.writeValue(pgName);
        dest.writeValue(upiEnable);
        dest.writeValue(chequeEnable);
        dest.writeValue(cashEnable);
        dest.writeValue(neftEnable);
        dest.writeValue(chequeCommission);
        dest.writeValue(cashCommission);
        dest.writeValue(neftCommission);
    }

    /**
     * Android uses this to rebuild PaymentGateway objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PaymentGateway> CREATOR = new Parcelable.Creator<PaymentGateway>() {
        @Override
        public PaymentGateway createFromParcel(Parcel in) {
            return new PaymentGateway(in);
        }

        @Override
        public PaymentGateway[] newArray(int size) {
            return new PaymentGateway[size];
        }
    };
}
