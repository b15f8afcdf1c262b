/*
 * Binds the teacher attendance fragment's views into that fragment's fields, and clears them
 * again. The constructor looks up each layout id in the given source through ButterKnife's Finder
 * and assigns the view directly to the target. The fragment can use its spinners, labels, date
 * icon and layout rows only after the constructor has run. unbind releases all of those references
 * and may run once per binder instance.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class AttendanceTeacherBinder<T extends AttendanceTeacherFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind. A null value means this binder has
   * already been unbound.
   */
  protected T target;

  public AttendanceTeacherBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the description string if the
    // id is absent from the source or the view is not of the requested class. A layout missing any
    // of these ids therefore fails here, not later through a null field.
    target.courseSpinner = finder.findRequiredViewAsType(source, R.id.courseSpinner, "field 'courseSpinner'", Spinner.class);
    target.batchSpinner = finder.findRequiredViewAsType(source, R.id.batchSpinner, "field 'batchSpinner'", Spinner.class);
    target.departmentSpinner = finder.findRequiredViewAsType(source, R.id.departmentSpinner, "field 'departmentSpinner'", Spinner.class);
    // The field is lectureSpinner but the layout id is lecturesSpinner, so renaming either side
    // means changing this lookup.
    target.lectureSpinner = finder.findRequiredViewAsType(source, R.id.lecturesSpinner, "field 'lectureSpinner'", Spinner.class);
    target.semesterSpinner = finder.findRequiredViewAsType(source, R.id.semesterSpinner, "field 'semesterSpinner'", Spinner.class);
    target.sectionSpinner = finder.findRequiredViewAsType(source, R.id.sectionSpinner, "field 'sectionSpinner'", Spinner.class);
    target.subjectSpinner = finder.findRequiredViewAsType(source, R.id.subjectSpinner, "field 'subjectSpinner'", Spinner.class);
    target.btnFetchStudents = finder.findRequiredViewAsType(source, R.id.btnFetchStudent, "field 'btnFetchStudents'", Button.class);
    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.dateImg = finder.findRequiredViewAsType(source, R.id.dtImg, "field 'dateImg'", ImageView.class);
    target.edDate = finder.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", TextView.class);
    target.linCollege = finder.findRequiredViewAsType(source, R.id.linCollege, "field 'linCollege'", LinearLayout.class);
    target.linCollegeSection = finder.findRequiredViewAsType(source, R.id.linCollegeSection, "field 'linCollegeSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind call ends up here, because the first call sets target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.courseSpinner = null;
    target.batchSpinner = null;
    target.departmentSpinner = null;
    target.lectureSpinner = null;
    target.semesterSpinner = null;
    target.sectionSpinner = null;
    target.subjectSpinner = null;
    target.btnFetchStudents = null;
    target.tvCourse = null;
    target.tvBatch = null;
    target.tvSection = null;
    target.tvSubjects = null;
    target.tvDate = null;
    target.dateImg = null;
    target.edDate = null;
    target.linCollege = null;
    target.linCollegeSection = null;

    // Cleared last so that the guard at the top rejects every later call.
    this.target = null;
  }
}
