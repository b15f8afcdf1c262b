/*
 * Binds the same four login views as the single login screen, plus a spinner with id spinnerbid,
 * into spinnerBranch on the target. Each lookup is required, so a layout that lacks any of these
 * five ids, or holds one as another widget type, makes construction throw. Unbind nulls all five
 * fields and then the target.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class MultiLoginActivityBinder<T extends MultiLoginActivity> implements Unbinder {
  protected T target;

  public MultiLoginActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mEdUsername = finder.findRequiredViewAsType(source, R.id.ed_username, "field 'mEdUsername'", EditText.class);
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mTxtFgtPass = finder.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mTxtFgtPass'", TextView.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.spinnerBranch = finder.findRequiredViewAsType(source, R.id.spinnerbid, "field 'spinnerBranch'", Spinner.class);
  }

  @Override
  public void unbind() {
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEdUsername = null;
    target.mEdPassword = null;
    target.mTxtFgtPass = null;
    target.mBtnSubmit = null;
    target.spinnerBranch = null;

    this.target = null;
  }
}
