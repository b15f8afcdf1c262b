/*
 * Binds the eight row widgets of a BookAdapter.ViewHolder by looking each id up in the source
 * through the Finder, and undoes this in unbind. The constructor sets every field at once; unbind
 * nulls the same fields and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class BookViewHolderUnbinder<T extends BookAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BookViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails instead of leaving the field null when the id is absent or of
    // another type; the quoted text names the field in that error.
    target.txtTitleBook = finder.findRequiredViewAsType(source, R.id.txtTitleBook, "field 'txtTitleBook'", TextView.class);
    target.txtISBN = finder.findRequiredViewAsType(source, R.id.txtISBN, "field 'txtISBN'", TextView.class);
    target.txtAuthor = finder.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtEdition = finder.findRequiredViewAsType(source, R.id.txtEdition, "field 'txtEdition'", TextView.class);
    target.txtPublisher = finder.findRequiredViewAsType(source, R.id.txtPublisher, "field 'txtPublisher'", TextView.class);
    target.txtNoOfBooks = finder.findRequiredViewAsType(source, R.id.txtNoOfBooks, "field 'txtNoOfBooks'", TextView.class);
    target.txtAvailableBooks = finder.findRequiredViewAsType(source, R.id.txtAvailableBooks, "field 'txtAvailableBooks'", TextView.class);
    target.btnRequestBook = finder.findRequiredViewAsType(source, R.id.btnRequestBook, "field 'btnRequestBook'", Button.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtTitleBook = null;
    target.txtISBN = null;
    target.txtAuthor = null;
    target.txtEdition = null;
    target.txtPublisher = null;
    target.txtNoOfBooks = null;
    target.txtAvailableBooks = null;
    target.btnRequestBook = null;

    // Clearing the target releases the holder and makes any later unbind hit the check above.
    this.target = null;
  }
}
