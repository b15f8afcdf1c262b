/*
 * Binds a relative layout and a recycler view from the source into the target activity's fields,
 * and throws if either id is missing or names a view of another type. Unbind nulls both fields and
 * then the target, so it can run only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HomeworkActivityBinder<T extends HomeworkActivity> implements Unbinder {
  protected T target;

  public HomeworkActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.homeworkLayout = finder.findRequiredViewAsType(source, R.id.homeworkLayout, "field 'homeworkLayout'", RelativeLayout.class);
    target.recyclerHomework = finder.findRequiredViewAsType(source, R.id.recyclerHomework, "field 'recyclerHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.homeworkLayout = null;
    target.recyclerHomework = null;

    this.target = null;
  }
}
