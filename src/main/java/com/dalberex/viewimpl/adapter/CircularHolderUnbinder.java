/*
 * Fills the six view fields of a circular row holder from its view at construction, and sets them
 * back to null on unbind. The holder must not use those fields after unbind.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds one circular row: its title, dates and labels, and the read-more button.
 */
public class CircularHolderUnbinder<T extends CircularAdapter.CircularHolder> implements Unbinder {
  protected T target;

  public CircularHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong class stops binding with an
    // error that names the quoted field; for example, 'btnReadMore' must be a Button.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPublishDate = finder.findRequiredViewAsType(source, R.id.txt_publish_date, "field 'txtPublishDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.txt_to_date, "field 'txtToDate'", TextView.class);
    target.btnReadMore = finder.findRequiredViewAsType(source, R.id.btn_read_more, "field 'btnReadMore'", Button.class);
    target.tvPublishDate = finder.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvToDate = finder.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice. target is cleared last, so this check catches the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtTitle = null;
    target.txtPublishDate = null;
    target.txtToDate = null;
    target.btnReadMore = null;
    target.tvPublishDate = null;
    target.tvToDate = null;

    this.target = null;
  }
}
