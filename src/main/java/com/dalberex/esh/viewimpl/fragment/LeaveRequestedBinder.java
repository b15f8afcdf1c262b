/*
 * Assigns a RecyclerView and two TextViews from source to a LeaveRequestedFragment target and
 * nulls them again on unbind. No click handlers are attached, so unbind has no listeners to
 * remove.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LeaveRequestedBinder<T extends LeaveRequestedFragment> implements Unbinder {
  protected T target;

  public LeaveRequestedBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Field textView takes its view from id txtTitle; lookup throws if that id is absent or is not
    // a TextView.
    target.textView = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'textView'", TextView.class);
    target.txtReqLeave = finder.findRequiredViewAsType(source, R.id.txtReqLeave, "field 'txtReqLeave'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the last step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.textView = null;
    target.txtReqLeave = null;

    this.target = null;
  }
}
