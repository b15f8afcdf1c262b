/*
 * Shows a list of Book records in a RecyclerView, one recycler_book_item row per book.
 * onCreateViewHolder inflates a row, and the ViewHolder fills its widget fields through
 * ButterKnife. onBindViewHolder then writes each label as a string-resource prefix followed by the
 * book's value and wires the row's request button. Button taps are forwarded to the
 * RequestListener, which has to be set through setListener before any tap because the click
 * handler calls it directly. The adapter keeps the list passed to the constructor rather than a
 * copy of its own.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.model.branch.book.Book;
import com.dalberex.kems.R;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    List<Book> books;
    Activity activity;
    public RequestListener listener;

    public BookAdapter(List<Book> books, Activity activity) {
        this.books = books;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the constructor's list on every call, so the row count follows that
        // list.
        return books.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent,
                                        int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_book_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleBook)
        TextView txtTitleBook;

        @BindView(R.id.txtISBN)
        TextView txtISBN;

        @BindView(R.id.txtAuthor)
        TextView txtAuthor;

        @BindView(R.id.txtEdition)
        TextView txtEdition;

        @BindView(R.id.txtPublisher)
        TextView txtPublisher;

        @BindView(R.id.txtNoOfBooks)
        TextView txtNoOfBooks;

        @BindView(R.id.txtAvailableBooks)
        TextView txtAvailableBooks;

        @BindView(R.id.btnRequestBook)
        Button btnRequestBook;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field above from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final ViewHolder holder,
                         final int position) {
        // book and position are captured as of this bind, so a tap reports the item and index the
        // row had when it was last bound.
        final Book book = books.get(position);

        //Set the values
        holder.txtTitleBook.setText(activity.getResources().getString(R.string.name) + book.getBookName());
        // Each label is a resource prefix plus the value; string concatenation turns non-String
        // values into text and a null value into the word "null".
        holder.txtISBN.setText(activity.getResources().getString(R.string.isbn) + book.getIsbn());
        holder.txtAuthor.setText(activity.getResources().getString(R.string.author) + book.getAuthor());
        holder.txtEdition.setText(activity.getResources().getString(R.string.edition) + book.getEdition());
        holder.txtPublisher.setText(activity.getResources().getString(R.string.publisher) + book.getPublisher());
        holder.txtNoOfBooks.setText(activity.getResources().getString(R.string.no_of_books) + book.getCopyCount());
        holder.txtAvailableBooks.setText(activity.getResources().getString(R.string.available_books) + book.getAvailableCount());


        // Each bind replaces the previous click listener, so a recycled row never keeps a handler
        // for an older book.
        holder.btnRequestBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRequest(book, position);
            }
        });

    }

    public void setListener(RequestListener listener) {
        if (!(listener instanceof RequestListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }
        this.listener = listener;
    }

    /**
     * Callback that receives the book and its bound position when that row's request button is
     * tapped.
     */
    public interface RequestListener {
        void onRequest(Book book, int position);
    }
}
