/*
 * Wraps a server reply that carries a list of Book records under "lib_books" plus tag, success and
 * error codes, filled by Gson and parcelled for passing between components. The Parcel constructor
 * reads tag, success, error and then the list, the same order writeToParcel writes them.
 */
package com.dalberex.esh.model.branch.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BooksResponse implements Parcelable {

    /**
     * Starts as an empty ArrayList so readList has a list to append to. getBooks then returns an
     * empty list rather than null when the key is absent.
     */
    @Expose
    @SerializedName("lib_books")
    private List<Book> books = new ArrayList<>();
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;

    public BooksResponse() {
    }

    protected BooksResponse(Parcel in) {
        tag=(String)in.readValue(String.class.getClassLoader());
        success=(Integer)in.readValue(Integer.class.getClassLoader());
        error=(Integer)in.readValue(Integer.class.getClassLoader());
        // readList appends each element to books and resolves Book.CREATOR through Book's class
        // loader.
        in.readList(books,Book.class.getClassLoader());
    }

    public static final Creator<BooksResponse> CREATOR = new Creator<BooksResponse>() {
        @Override
        public BooksResponse createFromParcel(Parcel in) {
            return new BooksResponse(in);
        }

        @Override
        public BooksResponse[] newArray(int size) {
            return new BooksResponse[size];
        }
    };

    /**
     * Returns a boxed Integer that is null when the reply lacks "success"; unboxing it directly
     * would throw NullPointerException.
     */
    public Integer getSuccess() {
        return success;
    }

    public List<Book> getBooks() {
        return books;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(tag);
        parcel.writeValue(success);
        parcel.writeValue(error);
        // writeList sends each Book through writeValue, which records its class name so readList
        // can locate Book.CREATOR on the way back.
        parcel.writeList(books);

    }
}
