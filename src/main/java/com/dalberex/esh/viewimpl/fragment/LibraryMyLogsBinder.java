/*
 * Assigns the log list and its no-log label from source to a LibraryMyLogsFragment target, and
 * clears them on unbind; unbind throws if it is called a second time.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LibraryMyLogsBinder<T extends LibraryMyLogsFragment> implements Unbinder {
  protected T target;

  public LibraryMyLogsBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recycler_my_logs = finder.findRequiredViewAsType(source, R.id.recycler_my_logs, "field 'recycler_my_logs'", RecyclerView.class);
    // Throws if the id textNoLog is absent from source or is not a TextView.
    target.textNoLog = finder.findRequiredViewAsType(source, R.id.textNoLog, "field 'textNoLog'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Null here means unbind has already cleared everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_my_logs = null;
    target.textNoLog = null;

    this.target = null;
  }
}
