/*
 * Binds the six TextViews of an AttendanceStudentFragment and later releases them: the constructor
 * looks up each required view by id in the source through the Finder and stores it on the target,
 * and unbind nulls those same fields and then the target reference. A binder supports one unbind
 * call.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class AttendanceStudentFragmentBinder<T extends AttendanceStudentFragment> implements Unbinder {
  protected T target;

  public AttendanceStudentFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.txtTotalLectures = finder.findRequiredViewAsType(source, R.id.txtTotalLectures, "field 'txtTotalLectures'", TextView.class);
    target.txtPresent = finder.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
    target.txtAbsent = finder.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
    target.tvTotalLectures = finder.findRequiredViewAsType(source, R.id.tvTotalLectures, "field 'tvTotalLectures'", TextView.class);
    target.tvPresent = finder.findRequiredViewAsType(source, R.id.tvPresent, "field 'tvPresent'", TextView.class);
    target.tvAbsent = finder.findRequiredViewAsType(source, R.id.tvAbsent, "field 'tvAbsent'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtTotalLectures = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.tvTotalLectures = null;
    target.tvPresent = null;
    target.tvAbsent = null;

    this.target = null;
  }
}
