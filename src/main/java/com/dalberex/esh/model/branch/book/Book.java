/*
 * Holds one book record from a JSON reply, bound by Gson annotations, and passes it between
 * Android components as a Parcelable. Every named field has a partner bound to one of the numeric
 * keys "0" to "13". All twenty-eight String fields are parcelled as consecutive
 * numeric-key/named-field pairs. The Parcel constructor must read them in exactly the order
 * writeToParcel writes them. Getters expose the id, ISBN, name, author, edition, publisher and
 * both counts, while the category, position, shelf, accession and issuable values are only carried
 * through.
 */
package com.dalberex.esh.model.branch.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Book implements Parcelable {

    /**
     * The numeric-key fields have no getters and exist here only to be carried through the parcel
     * with their named partners.
     */
    @Expose
    @SerializedName("0")
    private String key0;
    @Expose
    @SerializedName("category")
    private String categoryName;
    @Expose
    @SerializedName("1")
    private String key1;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("2")
    private String key2;
    @Expose
    @SerializedName("id")
    private String bookId;
    @Expose
    @SerializedName("3")
    private String key3;
    @Expose
    @SerializedName("isbn")
    private String isbn;
    @Expose
    @SerializedName("4")
    private String key4;
    @Expose
    @SerializedName("name")
    private String bookName;
    @Expose
    @SerializedName("5")
    private String key5;
    @Expose
    @SerializedName("author")
    private String author;
    @Expose
    @SerializedName("6")
    private String key6;
    @Expose
    @SerializedName("edition")
    private String edition;
    @Expose
    @SerializedName("7")
    private String key7;
    @Expose
    @SerializedName("publisher")
    private String publisher;
    @Expose
    @SerializedName("8")
    private String key8;
    /**
     * Both counts arrive as text and are returned unparsed. Callers that need numbers must parse
     * them and handle null or non-numeric values themselves.
     */
    @Expose
    @SerializedName("no_of_books")
    private String copyCount;
    @Expose
    @SerializedName("9")
    private String key9;
    @Expose
    @SerializedName("books_available")
    private String availableCount;
    @Expose
    @SerializedName("10")
    private String key10;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("11")
    private String key11;
    @Expose
    @SerializedName("shelf_no")
    private String shelfNo;
    @Expose
    @SerializedName("12")
    private String key12;
    @Expose
    @SerializedName("accession_no")
    private String accessionNo;
    @Expose
    @SerializedName("13")
    private String key13;
    @Expose
    @SerializedName("issuable")
    private String issuable;



    /**
     * Used when Gson or other code builds an instance; all fields start null.
     */
    public Book() {
    }
    /**
     * readValue reads a type tag first, so nulls written by writeToParcel are restored as null.
     * Because every field is a String, reading out of order would not throw but would shift values
     * into the wrong fields. For example, swapping two lines would put the ISBN into bookId. This
     * order must stay identical to writeToParcel.
     */
    protected Book(Parcel in) {
        key0=(String)in.readValue(String.class.getClassLoader());
        categoryName=(String)in.readValue(String.class.getClassLoader());
        key1=(String)in.readValue(String.class.getClassLoader());
        categoryId=(String)in.readValue(String.class.getClassLoader());
        key2=(String)in.readValue(String.class.getClassLoader());
        bookId=(String)in.readValue(String.class.getClassLoader());
        key3=(String)in.readValue(String.class.getClassLoader());
        isbn=(String)in.readValue(String.class.getClassLoader());
        key4=(String)in.readValue(String.class.getClassLoader());
        bookName=(String)in.readValue(String.class.getClassLoader());

        key5=(String)in.readValue(String.class.getClassLoader());
        author=(String)in.readValue(String.class.getClassLoader());

        key6=(String)in.readValue(String.class.getClassLoader());
        edition=(String)in.readValue(String.class.getClassLoader());

        key7=(String)in.readValue(String.class.getClassLoader());
        publisher=(String)in.readValue(String.class.getClassLoader());

        key8=(String)in.readValue(String.class.getClassLoader());
        copyCount=(String)in.readValue(String.class.getClassLoader());

        key9=(String)in.readValue(String.class.getClassLoader());
        availableCount=(String)in.readValue(String.class.getClassLoader());

        key10=(String)in.readValue(String.class.getClassLoader());
        position=(String)in.readValue(String.class.getClassLoader());

        key11=(String)in.readValue(String.class.getClassLoader());
        shelfNo=(String)in.readValue(String.class.getClassLoader());

        key12=(String)in.readValue(String.class.getClassLoader());
        accessionNo=(String)in.readValue(String.class.getClassLoader());

        key13=(String)in.readValue(String.class.getClassLoader());
        issuable=(String)in.readValue(String.class.getClassLoader());
    }

    /**
     * Platform hook from the Parcelable contract. createFromParcel rebuilds a Book, and newArray
     * returns arrays whose slots start null.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    /**
     * Returns the field bound to the JSON key "id", not one of the numeric-key fields.
     */
    public String getId() {
        return bookId;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getBookName() {
        return bookName;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEdition() {
        return edition;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Returns the raw "no_of_books" text with no parsing.
     */
    public String getCopyCount() {
        return copyCount;
    }

    /**
     * Returns the raw "books_available" text; no check against the copy count is made.
     */
    public String getAvailableCount() {
        return availableCount;
    }

    /**
     * The flags argument is ignored, since every value is a String written with writeValue. New
     * fields must be added here and at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue( key0);
        parcel.writeValue(categoryName);
        parcel.writeValue( key1);
        parcel.writeValue(categoryId);
        parcel.writeValue( key2);
        parcel.writeValue(bookId);
        parcel.writeValue( key3);
        parcel.writeValue(isbn);
        parcel.writeValue(key4);
        parcel.writeValue(bookName);
        parcel.writeValue( key5);
        parcel.writeValue(author);
        parcel.writeValue( key6);
        parcel.writeValue(edition);
        parcel.writeValue( key7);
        parcel.writeValue(publisher);
        parcel.writeValue( key8);
        parcel.writeValue(copyCount);
        parcel.writeValue( key9);
        parcel.writeValue(availableCount);
        parcel.writeValue( key10);
        parcel.writeValue(position);
        parcel.writeValue( key11);
        parcel.writeValue(shelfNo);
        parcel.writeValue( key12);
        parcel.writeValue(accessionNo);
        parcel.writeValue( key13);
        parcel.writeValue(issuable);
    }


}
