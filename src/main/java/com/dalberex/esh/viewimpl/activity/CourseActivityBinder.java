/*
 * Fills the course screen's five view fields, the subject RecyclerView and four TextViews, from
 * the source; unbind sets all five back to null and drops the activity. A missing id or wrong view
 * type throws while binding, so the layout must hold all five.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/**
 * Binds the course screen's subject list and its course, batch and student labels.
 */
public class CourseActivityBinder<T extends CourseActivity> implements Unbinder {
  protected T target;

  public CourseActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerSubjects = finder.findRequiredViewAsType(source, R.id.recyclerSubjects, "field 'recyclerSubjects'", RecyclerView.class);
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    target.txtStudentName = finder.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerSubjects = null;
    target.tvSubjects = null;
    target.txtBatch = null;
    target.txtCourse = null;
    target.txtStudentName = null;

    // With target null, any later unbind call throws IllegalStateException.
    this.target = null;
  }
}
