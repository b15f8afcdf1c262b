/*
 * Binds the subscribe button and the subscription amount text view into the target when
 * constructed. No click listener is attached to the button here, so unbind only nulls the two
 * fields and the target, and a second call throws.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class SubscribeActivityBinder<T extends SubscribeActivity> implements Unbinder {
  protected T target;

  public SubscribeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.btnSubscribe = finder.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.subscAmt = finder.findRequiredViewAsType(source, R.id.subscAmt, "field 'subscAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnSubscribe = null;
    target.subscAmt = null;

    this.target = null;
  }
}
