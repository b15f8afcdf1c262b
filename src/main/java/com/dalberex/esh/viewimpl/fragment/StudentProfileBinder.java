/*
 * Binds the student profile fragment's header, detail labels, About and Contact sections, cards
 * and toolbar into its fields. Two views, the Contact row and the About row, also get debounced
 * click listeners that both call handleOnClick with the tapped view. Only the Contact row is
 * stored as a fragment field. The About row is held just by this binder, so the fragment can
 * identify it only by the view passed in. unbind clears the fields, detaches both listeners and
 * leaves the binder unusable.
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

public class StudentProfileBinder<T extends StudentProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listeners. These two are the only views this binder references
   * itself.
   */
  private View linearContactView;

  private View linAboutView;

  public StudentProfileBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // class, so the layout must contain all of these ids.
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.txtAdmissionNo = finder.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", TextView.class);
    target.tvAdmissionNo = finder.findRequiredViewAsType(source, R.id.tvAdmissionNo, "field 'tvAdmissionNo'", TextView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    // The field tvCourse is filled from the id tvC, not tvCourse, so renaming that layout id
    // requires changing this line.
    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvC, "field 'tvCourse'", TextView.class);
    target.txtSection = finder.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtDob = finder.findRequiredViewAsType(source, R.id.txtDob, "field 'txtDob'", TextView.class);
    // The field imageProfile maps to the id imgProfile.
    target.imageProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imageProfile'", ImageView.class);
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtFather = finder.findRequiredViewAsType(source, R.id.txtFather, "field 'txtFather'", TextView.class);
    target.tvFather = finder.findRequiredViewAsType(source, R.id.tvFather, "field 'tvFather'", TextView.class);
    target.txtMother = finder.findRequiredViewAsType(source, R.id.txtMother, "field 'txtMother'", TextView.class);
    target.tvMother = finder.findRequiredViewAsType(source, R.id.tvMother, "field 'tvMother'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.txtLinearAbout = finder.findRequiredViewAsType(source, R.id.txtLinearAbout, "field 'txtLinearAbout'", TextView.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.txtLinearContact = finder.findRequiredViewAsType(source, R.id.txtLinearContact, "field 'txtLinearContact'", TextView.class);
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    // The field txtAbout2 maps to the id txtAbt2.
    target.txtAbout2 = finder.findRequiredViewAsType(source, R.id.txtAbt2, "field 'txtAbout2'", TextView.class);
    target.linearAbout = finder.findRequiredViewAsType(source, R.id.linearAbout, "field 'linearAbout'", LinearLayout.class);
    target.linearAbout2 = finder.findRequiredViewAsType(source, R.id.linearAbout2, "field 'linearAbout2'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.linearContact, "field 'linearContact' and method 'handleOnClick'");
    // Looking up linearContact inside the view just found returns that same view, so this second
    // call only checks that it is a LinearLayout.
    target.linearContact = finder.findRequiredViewAsType(view, R.id.linearContact, "field 'linearContact'", LinearLayout.class);
    linearContactView = view;
    // The debouncing listener drops a second click that lands within the same frame as the first.
    // Both click targets go to the same handleOnClick, so the handler must tell them apart by
    // view.
    linearContactView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClick(p0);
      }
    });
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    // The description names only the method, because no fragment field receives the linAbout row.
    view = finder.findRequiredView(source, R.id.linAbout, "method 'handleOnClick'");
    linAboutView = view;
    linAboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtFullName = null;
    target.txtAdmissionNo = null;
    target.tvAdmissionNo = null;
    target.txtCourse = null;
    target.tvCourse = null;
    target.txtSection = null;
    target.txtBatch = null;
    target.txtDob = null;
    target.imageProfile = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtFather = null;
    target.tvFather = null;
    target.txtMother = null;
    target.tvMother = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.txtLinearAbout = null;
    target.tvSection = null;
    target.tvBatch = null;
    target.txtLinearContact = null;
    target.tvDob = null;
    target.txtAbout2 = null;
    target.linearAbout = null;
    target.linearAbout2 = null;
    target.linearContact = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.toolbarProfile = null;

    // The listener views are still referenced at this point, so detaching must happen before they
    // are nulled. The anonymous listeners capture the target fragment.
    linearContactView.setOnClickListener(null);
    linearContactView = null;
    linAboutView.setOnClickListener(null);
    linAboutView = null;

    // Nulled last, so any later unbind is caught by the guard.
    this.target = null;
  }
}
