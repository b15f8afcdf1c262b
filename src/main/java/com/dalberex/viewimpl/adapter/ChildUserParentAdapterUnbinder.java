/*
 * Fills the two text fields of a child-picker row holder from its view, and clears them again on
 * unbind.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds one row of the child picker: the child's first name and admission number.
 */
public class ChildUserParentAdapterUnbinder<T extends ChildUserParentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChildUserParentAdapterUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view is
    // not a TextView, so a layout change shows up at bind time.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtAdmissionNo = finder.findRequiredViewAsType(source, R.id.txt_admission_no, "field 'txtAdmissionNo'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtTitle = null;
    target.txtAdmissionNo = null;

    this.target = null;
  }
}
