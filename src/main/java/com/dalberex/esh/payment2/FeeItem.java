/*
 * Represents one fee row from the due-fees JSON. A row holds twenty string columns with digit
 * keys, named string columns for ids, names, dates and amounts, a Double concession total, an
 * Integer fine and a selection flag. Gson fills the annotated fields. The selection flag has no
 * Gson annotations and is set only by setSelected and the Parcel constructor. All forty-two values
 * are copied to and from a Parcel in one fixed order, which is how FeeItemList and DueFeesResponse
 * carry these rows between Android components.
 */
package com.dalberex.esh.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeItem implements Parcelable {

    public String getFeesBaseId() {
        return feesBaseId;
    }

    /**
     * Marks this row as chosen or not chosen; the value stays with the row when it is parceled.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getFeesShortOrder() {
        return feesShortOrder;
    }

    public String getFeesName() {
        return feesName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFeesId() {
        return feesId;
    }

    /**
     * Returns the raw JSON string, not a number.
     */
    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * Amounts are kept as the raw JSON strings, so any arithmetic needs the caller to parse them
     * first.
     */
    public String getDueAmount() {
        return dueAmount;
    }

    public String getStudentId() {
        return studentId;
    }
    public String getAmount() {
        return amount;
    }

    /**
     * Boxed Double that is null when the JSON has no "total_concession_amount" key.
     */
    public Double getTotalConcessionAmount() {
        return totalConcessionAmount;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null; it is false until setSelected
     * changes it.
     */
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Slots "0" to "19" bind JSON keys that are plain digits. They have no getters here and are
     * kept so that they survive parceling.
     */
    @SerializedName("0")
    @Expose
    private String slot0;
    @SerializedName("1")
    @Expose
    private String slot1;
    @SerializedName("2")
    @Expose
    private String slot2;
    @SerializedName("3")
    @Expose
    private String slot3;
    @SerializedName("4")
    @Expose
    private String slot4;
    @SerializedName("5")
    @Expose
    private String slot5;
    @SerializedName("6")
    @Expose
    private String slot6;
    @SerializedName("7")
    @Expose
    private String slot7;
    @SerializedName("8")
    @Expose
    private String slot8;
    @SerializedName("9")
    @Expose
    private String slot9;
    @SerializedName("10")
    @Expose
    private String slot10;
    @SerializedName("11")
    @Expose
    private String slot11;
    @SerializedName("12")
    @Expose
    private String slot12;
    @SerializedName("13")
    @Expose
    private String slot13;
    @SerializedName("14")
    @Expose
    private String slot14;
    @SerializedName("15")
    @Expose
    private String slot15;
    @SerializedName("16")
    @Expose
    private String slot16;
    @SerializedName("17")
    @Expose
    private String slot17;
    @SerializedName("18")
    @Expose
    private String slot18;
    @SerializedName("19")
    @Expose
    private String slot19;
    /**
     * The named columns below map their snake_case JSON keys one to one. All of them are Strings
     * except the last two.
     */
    @SerializedName("feepayid")
    @Expose
    private String feePayId;
    @SerializedName("fees_base_id")
    @Expose
    private String feesBaseId;
    @SerializedName("fees_short_order")
    @Expose
    private String feesShortOrder;
    @SerializedName("batch_id")
    @Expose
    private String batchId;
    @SerializedName("course_id")
    @Expose
    private String courseId;
    @SerializedName("fees_name")
    @Expose
    private String feesName;
    @SerializedName("fees_amount")
    @Expose
    private String feesAmount;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("fees_id")
    @Expose
    private String feesId;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    @SerializedName("due_amount")
    @Expose
    private String dueAmount;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("online_pay_discount")
    @Expose
    private String onlinePayDiscount;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("Instalments")
    @Expose
    private String instalments;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The only fractional numeric field in the row; it is written and read as a tagged Double.
     */
    @SerializedName("total_concession_amount")
    @Expose
    private Double totalConcessionAmount;
    @SerializedName("head_fine_amount")
    @Expose
    private Integer headFineAmount;
    /**
     * Returns null when "head_fine_amount" is absent from the JSON.
     */
    public Integer getHeadFineAmount() {
        return headFineAmount;
    }

    private boolean selected = false;

    public FeeItem() {
    }

    /**
     * Reads forty-two values in the same order writeToParcel writes them. The order is slots 0 to
     * 19, then the nineteen named strings, then the concession Double, the fine Integer and the
     * selection flag.
     */
    protected FeeItem(Parcel in) {
        slot0 = (String) in.readValue(String.class.getClassLoader());
        slot1 = (String) in.readValue(String.class.getClassLoader());
        slot2 = (String) in.readValue(String.class.getClassLoader());
        slot3 = (String) in.readValue(String.class.getClassLoader());
        slot4 = (String) in.readValue(String.class.getClassLoader());
        slot5 = (String) in.readValue(String.class.getClassLoader());
        slot6 = (String) in.readValue(String.class.getClassLoader());
        slot7 = (String) in.readValue(String.class.getClassLoader());
        slot8 = (String) in.readValue(String.class.getClassLoader());
        slot9 = (String) in.readValue(String.class.getClassLoader());
        slot10 = (String) in.readValue(String.class.getClassLoader());
        slot11 = (String) in.readValue(String.class.getClassLoader());
        slot12 = (String) in.readValue(String.class.getClassLoader());
        slot13 = (String) in.readValue(String.class.getClassLoader());
        slot14 = (String) in.readValue(String.class.getClassLoader());
        slot15 = (String) in.readValue(String.class.getClassLoader());
        slot16 = (String) in.readValue(String.class.getClassLoader());
        slot17 = (String) in.readValue(String.class.getClassLoader());
        slot18 = (String) in.readValue(String.class.getClassLoader());
        slot19 = (String) in.readValue(String.class.getClassLoader());
        // The named strings begin here, in the same order they are written, from feePayId through
        // amount.
        feePayId = (String) in.readValue(String.class.getClassLoader());
        feesBaseId = (String) in.readValue(String.class.getClassLoader());
        feesShortOrder = (String) in.readValue(String.class.getClassLoader());
        batchId = (String) in.readValue(String.class.getClassLoader());
        courseId = (String) in.readValue(String.class.getClassLoader());
        feesName = (String) in.readValue(String.class.getClassLoader());
        feesAmount = (String) in.readValue(String.class.getClassLoader());
        dueDate = (String) in.readValue(String.class.getClassLoader());
        feesId = (String) in.readValue(String.class.getClassLoader());
        paidAmount = (String) in.readValue(String.class.getClassLoader());
        dueAmount = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        onlinePayDiscount = (String) in.readValue(String.class.getClassLoader());
        departmentId = (String) in.readValue(String.class.getClassLoader());
        sessionId = (String) in.readValue(String.class.getClassLoader());
        instalments = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        // Boxed values come back exactly as written, including null when the JSON key was missing.
        totalConcessionAmount = (Double) in.readValue(Double.class.getClassLoader());
        headFineAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The value is cast and then unboxed into the primitive field. writeToParcel always writes
        // a boxed primitive in this slot, so a Parcel written by this class never holds null here.
        selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue puts a type tag before the value, which lets null Strings and boxed numbers
     * come back unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot0);
        dest.writeValue(slot1);
        dest.writeValue(slot2);
        dest.writeValue(slot3);
        dest.writeValue(slot4);
        dest.writeValue(slot5);
        dest.writeValue(slot6);
        dest.writeValue(slot7);
        dest.writeValue(slot8);
        dest.writeValue(slot9);
        dest.writeValue(slot10);
        dest.writeValue(slot11);
        dest.writeValue(slot12);
        dest.writeValue(slot13);
        dest.writeValue(slot14);
        dest.writeValue(slot15);
        dest.writeValue(slot16);
        dest.writeValue(slot17);
        dest.writeValue(slot18);
        dest.writeValue(slot19);
        // The named strings follow the twenty slots in the order the Parcel constructor expects.
        dest.writeValue(feePayId);
        dest.writeValue(feesBaseId);
        dest.writeValue(feesShortOrder);
        dest.writeValue(batchId);
        dest.writeValue(courseId);
        dest.writeValue(feesName);
        dest.writeValue(feesAmount);
        dest.writeValue(dueDate);
        dest.writeValue(feesId);
        dest.writeValue(paidAmount);
        dest.writeValue(dueAmount);
        dest.writeValue(firstName);
        dest.writeValue(studentId);
        dest.writeValue(lastName);
        dest.writeValue(onlinePayDiscount);
        dest.writeValue(departmentId);
        dest.writeValue(sessionId);
        dest.writeValue(instalments);
        dest.writeValue(amount);
        // The three non-String values close the sequence. Any new field has to go at the same
        // position both here and in the Parcel constructor.
        dest.writeValue(totalConcessionAmount);
        dest.writeValue(headFineAmount);
        dest.writeValue(selected);
    }

    /**
     * Lets Parcel.readTypedList in FeeItemList rebuild each row.
     */
    public static final Parcelable.Creator<FeeItem> CREATOR = new Parcelable.Creator<FeeItem>() {
        @Override
        public FeeItem createFromParcel(Parcel source) {
            return new FeeItem(source);
        }

        @Override
        public FeeItem[] newArray(int size) {
            return new FeeItem[size];
        }
    };
}
