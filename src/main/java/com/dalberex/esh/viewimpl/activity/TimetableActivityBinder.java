/*
 * Binds a view pager (id viewpager) and a tab layout (id tabs) into the target activity's
 * viewPager and tabLayout fields, and throws if either is missing or of another type. Unbind nulls
 * both fields, then the target, and throws on a second call.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class TimetableActivityBinder<T extends TimetableActivity> implements Unbinder {
  protected T target;

  public TimetableActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewPager = null;
    target.tabLayout = null;

    this.target = null;
  }
}
