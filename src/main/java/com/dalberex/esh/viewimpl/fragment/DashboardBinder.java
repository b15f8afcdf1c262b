/*
 * Binds the dashboard fragment's menu rows and their labels into its fields, and clears them on
 * unbind. Each row is looked up by id as a LinearLayout and each label as a TextView. No click
 * listeners are attached here, so taps on these rows must be wired up by the fragment itself. The
 * fields hold views only between construction and unbind.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class DashboardBinder<T extends DashboardFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards. The guard in unbind uses that
   * null to detect a repeated call.
   */
  protected T target;

  public DashboardBinder(T target, Finder finder, Object source) {
    this.target = target;

    // If an id is missing or its view has another class, Finder throws with the quoted field
    // description. Construction then fails as a whole instead of leaving some fields null.
    target.linProfile = finder.findRequiredViewAsType(source, R.id.linProfile, "field 'linProfile'", LinearLayout.class);
    target.linCircular = finder.findRequiredViewAsType(source, R.id.linCircular, "field 'linCircular'", LinearLayout.class);
    target.linGallery = finder.findRequiredViewAsType(source, R.id.linGallery, "field 'linGallery'", LinearLayout.class);
    target.linPaidFees = finder.findRequiredViewAsType(source, R.id.linPaidFees, "field 'linPaidFees'", LinearLayout.class);
    target.linFeesPay = finder.findRequiredViewAsType(source, R.id.linFeesPay, "field 'linFeesPay'", LinearLayout.class);
    target.linSettings = finder.findRequiredViewAsType(source, R.id.linSettings, "field 'linSettings'", LinearLayout.class);
    target.linTimetable = finder.findRequiredViewAsType(source, R.id.linTimetable, "field 'linTimetable'", LinearLayout.class);
    target.linAttendance = finder.findRequiredViewAsType(source, R.id.linAttendance, "field 'linAttendance'", LinearLayout.class);
    target.txtProfile = finder.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", TextView.class);
    target.txtCircular = finder.findRequiredViewAsType(source, R.id.txtCircular, "field 'txtCircular'", TextView.class);
    target.txtGallery = finder.findRequiredViewAsType(source, R.id.txtGallery, "field 'txtGallery'", TextView.class);
    target.txtPayFees = finder.findRequiredViewAsType(source, R.id.txtPayFees, "field 'txtPayFees'", TextView.class);
    target.txtPaidFees = finder.findRequiredViewAsType(source, R.id.txtPaidFees, "field 'txtPaidFees'", TextView.class);
    target.txtSetting = finder.findRequiredViewAsType(source, R.id.txtSetting, "field 'txtSetting'", TextView.class);
    target.txtTimetable = finder.findRequiredViewAsType(source, R.id.txtTimetable, "field 'txtTimetable'", TextView.class);
    target.txtAttendance = finder.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Throws if unbind has already run, so each binder may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.linProfile = null;
    target.linCircular = null;
    target.linGallery = null;
    target.linPaidFees = null;
    target.linFeesPay = null;
    target.linSettings = null;
    target.linTimetable = null;
    target.linAttendance = null;
    target.txtProfile = null;
    target.txtCircular = null;
    target.txtGallery = null;
    target.txtPayFees = null;
    target.txtPaidFees = null;
    target.txtSetting = null;
    target.txtTimetable = null;
    target.txtAttendance = null;

    // Dropping target last lets the guard above catch any second call.
    this.target = null;
  }
}
