/*
 * Wires up the gatepass main fragment's two labels and its two clickable panels. The constructor
 * binds the labels to fields and gives both panels debounced click listeners. Both listeners
 * forward to the same onClicked method, passing the clicked view cast to RelativeLayout. unbind
 * removes those listeners and drops all references.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class GatepassMainBinder<T extends GatepassMainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener, since the fragment has no field for this panel.
   */
  private View relOneView;

  private View relTwoView;

  public GatepassMainBinder(final T target, final Finder finder, Object source) {
    this.target = target;

    target.tvReqGatepass = finder.findRequiredViewAsType(source, R.id.tvReqGatepass, "field 'tvReqGatepass'", TextView.class);
    target.tvViewGatepassReq = finder.findRequiredViewAsType(source, R.id.tvViewGatepassReq, "field 'tvViewGatepassReq'", TextView.class);
    View view = finder.findRequiredView(source, R.id.rel_one, "method 'onClicked'");
    relOneView = view;
    relOneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a RelativeLayout, naming doClick and
        // onClicked in the message. Because both panels share onClicked, it must tell them apart
        // by the view it receives.
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "method 'onClicked'");
    relTwoView = view;
    relTwoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvReqGatepass = null;
    target.tvViewGatepassReq = null;

    // Each anonymous listener captures target, so a listener left in place would keep the fragment
    // reachable from the panel.
    relOneView.setOnClickListener(null);
    relOneView = null;
    relTwoView.setOnClickListener(null);
    relTwoView = null;

    this.target = null;
  }
}
