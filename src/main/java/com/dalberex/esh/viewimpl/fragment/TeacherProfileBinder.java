/*
 * Binds the teacher profile fragment's labels, About and Contact sections, cards, photo and
 * toolbar, and makes two rows clickable. Both the linearContactTeacher row and the linAboutTeacher
 * row get debounced listeners that forward to handleOnClick. Only the first of those rows is also
 * stored on the fragment. unbind nulls the fragment fields first, then detaches the two listeners
 * and drops the binder's own references.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class TeacherProfileBinder<T extends TeacherProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, since the About row has no fragment field.
   */
  private View linearContactTeacherView;

  private View linAboutTeacherView;

  public TeacherProfileBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws with the quoted description if its id is absent or the view has a
    // different type.
    target.txtEmpId = finder.findRequiredViewAsType(source, R.id.txtEmpId, "field 'txtEmpId'", TextView.class);
    target.txtGroupName = finder.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtDobTeacher = finder.findRequiredViewAsType(source, R.id.txtDobTeacher, "field 'txtDobTeacher'", TextView.class);
    // Several fields map to ids with a Teacher suffix: txtMobile to txtMobileTeacher, txtAddress
    // to txtAddressTeacher, tvAddress to tvAddressTeacher and txtEmail to txtEmailTeacher.
    // Renaming those ids needs a matching change here.
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobileTeacher, "field 'txtMobile'", TextView.class);
    // tvMobile uses the same unsuffixed id name that StudentProfileBinder looks up, so the two
    // layouts share that id.
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddressTeacher, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddressTeacher, "field 'tvAddress'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmailTeacher, "field 'txtEmail'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.tvEmpId = finder.findRequiredViewAsType(source, R.id.tvEmpId, "field 'tvEmpId'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvAbt2 = finder.findRequiredViewAsType(source, R.id.tvAbt2, "field 'tvAbt2'", TextView.class);
    target.tvDobTeacher = finder.findRequiredViewAsType(source, R.id.tvDobTeacher, "field 'tvDobTeacher'", TextView.class);
    target.txtLinearAbout = finder.findRequiredViewAsType(source, R.id.txtLinearAbout, "field 'txtLinearAbout'", TextView.class);
    target.txtLinearContact = finder.findRequiredViewAsType(source, R.id.txtLinearContact, "field 'txtLinearContact'", TextView.class);
    target.linearAbout = finder.findRequiredViewAsType(source, R.id.linearAbout, "field 'linearAbout'", LinearLayout.class);
    target.linearAbout2 = finder.findRequiredViewAsType(source, R.id.linearAbout2, "field 'linearAbout2'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.linearContactTeacher, "field 'linearContactTeacher' and method 'handleOnClick'");
    // Searching the found row for its own id returns that same view, so this only adds the
    // LinearLayout type check.
    target.linearContactTeacher = finder.findRequiredViewAsType(view, R.id.linearContactTeacher, "field 'linearContactTeacher'", LinearLayout.class);
    linearContactTeacherView = view;
    // Both click targets call handleOnClick, so the handler has to branch on the view it gets.
    linearContactTeacherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClick(p0);
      }
    });
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.imgProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    // The description names only the method, because no fragment field receives this row.
    view = finder.findRequiredView(source, R.id.linAboutTeacher, "method 'handleOnClick'");
    linAboutTeacherView = view;
    linAboutTeacherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtEmpId = null;
    target.txtGroupName = null;
    target.txtDobTeacher = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.txtEmail = null;
    target.tvEmail = null;
    target.txtFullName = null;
    target.tvEmpId = null;
    target.tvGroupName = null;
    target.tvAbt2 = null;
    target.tvDobTeacher = null;
    target.txtLinearAbout = null;
    target.txtLinearContact = null;
    target.linearAbout = null;
    target.linearAbout2 = null;
    target.linearContactTeacher = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.imgProfile = null;
    target.toolbarProfile = null;

    // Detached before the references are dropped. Each anonymous listener captures target, so a
    // leftover listener would keep the fragment reachable from the view.
    linearContactTeacherView.setOnClickListener(null);
    linearContactTeacherView = null;
    linAboutTeacherView.setOnClickListener(null);
    linAboutTeacherView = null;

    this.target = null;
  }
}
