/*
 * Sets the four bound view fields of an AttendanceListActivity by looking each id up through a
 * Finder, and clears them again on unbind. The constructor does all the lookups at once. unbind
 * works a single time, because it nulls the target it checks.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

/** Looks up the views of an AttendanceListActivity and assigns them to its fields. **/
public class AttendanceListActivityUnbinder<T extends AttendanceListActivity> implements Unbinder {
  protected T target;

  public AttendanceListActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the field-name
    // string is used in that error message.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = finder.findRequiredViewAsType(source, R.id.seacrView, "field 'searchView'", SearchView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.btnPostAttendance = finder.findRequiredViewAsType(source, R.id.btnPostAttendance, "field 'btnPostAttendance'", Button.class);
  }

  @Override
  public void unbind() {
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.searchView = null;
    target.checkBox = null;
    target.btnPostAttendance = null;

    this.target = null;
  }
}
