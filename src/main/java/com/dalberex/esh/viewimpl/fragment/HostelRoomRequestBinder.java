/*
 * Binds the views of a hostel room request screen into the fields of a HostelRoomRequest target,
 * and sends taps on the date image and the request button to the target's handlers. The
 * constructor finds each view in source through the Finder and assigns it to its field. It also
 * keeps the two clickable views, so that unbind can detach their listeners later. unbind may run
 * only once after construction: it clears every field it assigned, removes both listeners and
 * drops the target.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HostelRoomRequestBinder<T extends HostelRoomRequest> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as its
   * already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; target.imgDate holds the same
   * instance.
   */
  private View imgDateView;

  private View requestButtonView;

  public HostelRoomRequestBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view is not of the requested
    // class, and the quoted string names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewUnderList = finder.findRequiredViewAsType(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
    target.edRemark = finder.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the same instance
    // gets both the field and the click listener.
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
    target.imgDate = finder.castView(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
    imgDateView = view;
    // The anonymous listener captures the final target, so the view keeps the target reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateClick(clickedView);
      }
    });
    target.eddate = finder.findRequiredViewAsType(source, R.id.ed_date, "field 'eddate'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
    target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRequestClick(clickedView);
      }
    });
    target.txtNoTitle = finder.findRequiredViewAsType(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvHostelDate = finder.findRequiredViewAsType(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
    target.txt_Request = finder.findRequiredViewAsType(source, R.id.txt_Request, "field 'txt_Request'", TextView.class);
    target.linearParent = finder.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.linearMyRoom = finder.findRequiredViewAsType(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the end of this method nulls it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.recyclerViewUnderList = null;
    target.edRemark = null;
    target.imgDate = null;
    target.eddate = null;
    target.btnRequest = null;
    target.txtNoTitle = null;
    target.tvRemark = null;
    target.tvHostelDate = null;
    target.txt_Request = null;
    target.linearParent = null;
    target.linearMyRoom = null;

    // Removing the listeners breaks the path from these views back to the target through the
    // anonymous listeners.
    imgDateView.setOnClickListener(null);
    imgDateView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;

    this.target = null;
  }
}
