/*
 * Shows one card per Book from recycler_book_item. Each bind writes seven labelled fields from the
 * Book at that position and wires the card's request button to the listener with that Book and
 * position. The list is held as given. The listener is not set by the constructor: it comes later
 * through setListener, which must be called before any request button is tapped, because the click
 * calls it without a null check.
 */
package com.dalberex.viewimpl.adapter;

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

/**
 * Shows one card per Book, as BookAdapter does, and reports request clicks through OnBookRequestListener.
 */
public class NewBookAdapter extends RecyclerView.Adapter<NewBookAdapter.ViewHolder> {

    List<Book> books;
    Activity activity;
    OnBookRequestListener listener;

    public NewBookAdapter(List<Book> books, Activity activity) {
        this.books = books;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_book_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, final int position) {
        final Book book = books.get(position);
        // Each label comes from string resources and is joined straight to the value with nothing
        // in between, so any colon or space after the label has to be inside the resource itself.
        h.txtTitleBook.setText(activity.getResources().getString(R.string.name) + book.getBookName());
        h.txtISBN.setText(activity.getResources().getString(R.string.isbn) + book.getIsbn());
        h.txtAuthor.setText(activity.getResources().getString(R.string.author) + book.getAuthor());
        h.txtEdition.setText(activity.getResources().getString(R.string.edition) + book.getEdition());
        h.txtPublisher.setText(activity.getResources().getString(R.string.publisher) + book.getPublisher());
        h.txtNoOfBooks.setText(activity.getResources().getString(R.string.no_of_books) + book.getCopyCount());
        h.txtAvailableBooks.setText(activity.getResources().getString(R.string.available_books) + book.getAvailableCount());
        h.btnRequestBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Book and position are the ones captured when this row was bound, and they stay
                // so until the row is bound again.
                listener.onBookRequest(book, position);
            }
        });
    }

    public void setListener(OnBookRequestListener listener) {
        this.listener = listener;
    }

    public interface OnBookRequestListener {
        void onBookRequest(Book book, int pos);
    }

    /**
     * ButterKnife.bind in the constructor fills each annotated field by its view id, so every id
     * listed here has to exist in recycler_book_item.
     */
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
