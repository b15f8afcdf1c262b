/*
 * Binds the book detail views of a NewBookAdapter.ViewHolder: title, ISBN, author, edition,
 * publisher, total and available copies, plus the request button. The constructor resolves each
 * one by the id of the same name in source and stores it on the holder; unbind nulls all eight
 * fields and target.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class NewBookHolderBinder<T extends NewBookAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public NewBookHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitleBook = finder.findRequiredViewAsType(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
        target.txtISBN = finder.findRequiredViewAsType(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
        target.txtAuthor = finder.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
        target.txtEdition = finder.findRequiredViewAsType(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
        target.txtPublisher = finder.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
        target.txtNoOfBooks = finder.findRequiredViewAsType(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
        target.txtAvailableBooks = finder.findRequiredViewAsType(source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
        // btnRequestBook is looked up as a Button, so the view with that id must be a Button or
        // the constructor throws.
        target.btnRequestBook = finder.findRequiredViewAsType(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
    }

    @Override
    public void unbind() {
        // Each binder allows one unbind: a second call finds target null and throws
        // IllegalStateException, and the holder's fields are null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitleBook = null;
        target.txtISBN = null;
        target.txtAuthor = null;
        target.txtEdition = null;
        target.txtPublisher = null;
        target.txtNoOfBooks = null;
        target.txtAvailableBooks = null;
        target.btnRequestBook = null;

        this.target = null;
    }
}
