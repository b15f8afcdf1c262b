/*
 * Holds one library book-issue log row as text for Gson and passes it between Android components
 * as a Parcelable. The class maps twenty-one numeric JSON keys, "0" to "20", and twenty named
 * keys, each to a field of its own. A row that carries a value under both kinds of key therefore
 * keeps two copies. The parcel constructor and writeToParcel move all forty-one fields in the same
 * interleaved order. Only five named fields are read through getters: book name, issued date, due
 * date, status and fine amount.
 */
package com.dalberex.esh.library.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Library book log
 */

public class LibraryLog implements Parcelable {

    /**
     * Numeric keys fill the columnN fields, with the key matching the name's suffix; for example,
     * key "7" fills column7. No getter reads any columnN field, so they are only kept and copied
     * through parcels.
     */
    @Expose
    @SerializedName("0")
    private String column0;

    @Expose
    @SerializedName("student_fname")
    private String studentFirstName;

    @Expose
    @SerializedName("1")
    private String column1;

    @Expose
    @SerializedName("student_mname")
    private String studentMiddleName;

    @Expose
    @SerializedName("2")
    private String column2;

    @Expose
    @SerializedName("student_lname")
    private String studentLastName;

    @Expose
    @SerializedName("3")
    private String column3;

    @Expose
    @SerializedName("course_id")
    private String courseId;

    @Expose
    @SerializedName("4")
    private String column4;

    @Expose
    @SerializedName("batch_id")
    private String batchId;

    @Expose
    @SerializedName("5")
    private String column5;

    @Expose
    @SerializedName("student_id")
    private String studentId;

    @Expose
    @SerializedName("6")
    private String column6;

    @Expose
    @SerializedName("student_admission_no")
    private String studentAdmissionNo;

    @Expose
    @SerializedName("7")
    private String column7;

    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;

    @Expose
    @SerializedName("8")
    private String column8;

    @Expose
    @SerializedName("book_name")
    private String bookName;

    @Expose
    @SerializedName("9")
    private String column9;

    @Expose
    @SerializedName("book_category_id")
    private String bookCategoryId;

    @Expose
    @SerializedName("10")
    private String column10;

    /**
     * The JSON key "id" lands in recordId. Searches for this value must go by the annotation, not
     * by the Java name.
     */
    @Expose
    @SerializedName("id")
    private String recordId;

    @Expose
    @SerializedName("11")
    private String column11;

    @Expose
    @SerializedName("book_id")
    private String bookId;

    /**
     * column12 and column13 are declared back to back with no named field between them, and both
     * parcel methods keep that same adjacency. Numbered and named fields therefore do not strictly
     * alternate, which matters when inserting a field by position.
     */
    @Expose
    @SerializedName("12")
    private String column12;

    @Expose
    @SerializedName("13")
    private String column13;

    @Expose
    @SerializedName("issued_date")
    private String issuedDate;

    @Expose
    @SerializedName("14")
    private String column14;

    @Expose
    @SerializedName("due_date")
    private String dueDate;

    @Expose
    @SerializedName("15")
    private String column15;

    /**
     * Kept as text like the dates around it; this class never parses it as a count or a date.
     */
    @Expose
    @SerializedName("no_of_issued")
    private String noOfIssued;

    @Expose
    @SerializedName("16")
    private String column16;

    @Expose
    @SerializedName("return_date")
    private String returnDate;

    @Expose
    @SerializedName("17")
    private String column17;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    @Expose
    @SerializedName("18")
    private String column18;

    @Expose
    @SerializedName("updated_date")
    private String updatedDate;

    @Expose
    @SerializedName("19")
    private String column19;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("20")
    private String column20;

    /**
     * The fine amount is a String like every other field; nothing here converts it to a number.
     */
    @Expose
    @SerializedName("fine_amount")
    private String fineAmount;


    /**
     * No-arg constructor used by Gson and for empty objects; all forty-one fields start as null.
     */
    public LibraryLog() {}

    /**
     * Reads the forty-one values in the order writeToParcel wrote them. Each numbered column
     * alternates with a named field, except where column12 and column13 sit together. Because
     * every value is a String, a misplaced line does not fail; it shifts data silently. For
     * example, dropping the column0 read would leave studentFirstName holding column0's value and
     * every later field one step off. fineAmount would then get column20's value, and the written
     * fine amount would never be read.
     */
    protected LibraryLog(Parcel in) {
        this.column0 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentFirstName = ((String) in.readValue((String.class.getClassLoader())));
        this.column1 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentMiddleName = ((String) in.readValue((String.class.getClassLoader())));
        this.column2 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentLastName = ((String) in.readValue((String.class.getClassLoader())));
        this.column3 = ((String) in.readValue((String.class.getClassLoader())));
        this.courseId = ((String) in.readValue((String.class.getClassLoader())));
        this.column4 = ((String) in.readValue((String.class.getClassLoader())));
        this.batchId = ((String) in.readValue((String.class.getClassLoader())));
        this.column5 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentId = ((String) in.readValue((String.class.getClassLoader())));
        this.column6 = ((String) in.readValue((String.class.getClassLoader())));
        this.studentAdmissionNo = ((String) in.readValue((String.class.getClassLoader())));
        this.column7 = ((String) in.readValue((String.class.getClassLoader())));
        this.mobileNo = ((String) in.readValue((String.class.getClassLoader())));
        this.column8 = ((String) in.readValue((String.class.getClassLoader())));
        this.bookName = ((String) in.readValue((String.class.getClassLoader())));
        this.column9 = ((String) in.readValue((String.class.getClassLoader())));
        this.bookCategoryId = ((String) in.readValue((String.class.getClassLoader())));
        this.column10 = ((String) in.readValue((String.class.getClassLoader())));
        this.recordId = ((String) in.readValue((String.class.getClassLoader())));
        this.column11 = ((String) in.readValue((String.class.getClassLoader())));
        this.bookId = ((String) in.readValue((String.class.getClassLoader())));
        this.column12 = ((String) in.readValue((String.class.getClassLoader())));
        this.column13 = ((String) in.readValue((String.class.getClassLoader())));
        this.issuedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.column14 = ((String) in.readValue((String.class.getClassLoader())));
        this.dueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.column15 = ((String) in.readValue((String.class.getClassLoader())));
        this.noOfIssued = ((String) in.readValue((String.class.getClassLoader())));
        this.column16 = ((String) in.readValue((String.class.getClassLoader())));
        this.returnDate = ((String) in.readValue((String.class.getClassLoader())));
        this.column17 = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.column18 = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
        this.column19 = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.column20 = ((String) in.readValue((String.class.getClassLoader())));
        this.fineAmount = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Getters return the stored strings as they are, which is null when the JSON lacked the key or
     * the parcel carried null.
     */
    public String getBookName() {
        return bookName;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    /**
     * Writes every field, including the numbered columns that no getter reads, so a LibraryLog
     * rebuilt from a parcel matches the original field for field. writeValue records a type tag
     * for each value and accepts null. A new field must go at the same position here and in the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(column0);
        dest.writeValue(studentFirstName);
        dest.writeValue(column1);
        dest.writeValue(studentMiddleName);
        dest.writeValue(column2);
        dest.writeValue(studentLastName);
        dest.writeValue(column3);
        dest.writeValue(courseId);
        dest.writeValue(column4);
        dest.writeValue(batchId);
        dest.writeValue(column5);
        dest.writeValue(studentId);
        dest.writeValue(column6);
        dest.writeValue(studentAdmissionNo);
        dest.writeValue(column7);
        dest.writeValue(mobileNo);
        dest.writeValue(column8);
        dest.writeValue(bookName);
        dest.writeValue(column9);
        dest.writeValue(bookCategoryId);
        dest.writeValue(column10);
        dest.writeValue(recordId);
        dest.writeValue(column11);
        dest.writeValue(bookId);
        dest.writeValue(column12);
        dest.writeValue(column13);
        dest.writeValue(issuedDate);
        dest.writeValue(column14);
        dest.writeValue(dueDate);
        dest.writeValue(column15);
        dest.writeValue(noOfIssued);
        dest.writeValue(column16);
        dest.writeValue(returnDate);
        dest.writeValue(column17);
        dest.writeValue(createdDate);
        dest.writeValue(column18);
        dest.writeValue(updatedDate);
        dest.writeValue(column19);
        dest.writeValue(status);
        dest.writeValue(column20);
        dest.writeValue(fineAmount);
    }

    /**
     * Parcelable requires this public static CREATOR. When LibraryLogResponse calls readList,
     * Android finds it by the class name stored for each element, using LibraryLog's class loader.
     */
    public static final Parcelable.Creator<LibraryLog> CREATOR = new Creator<LibraryLog>() {

        @Override
        public LibraryLog createFromParcel(Parcel source) {
            return new LibraryLog(source);
        }

        @Override
        public LibraryLog[] newArray(int size) {
            return new LibraryLog[size];
        }
    };

}
