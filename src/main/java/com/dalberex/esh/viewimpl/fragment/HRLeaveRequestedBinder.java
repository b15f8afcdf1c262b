/*
 * Looks up the form's views, stores them on the target fragment, and sends clicks on two date
 * icons and an apply button to the fragment's handlers. The constructor needs each listed id in
 * the source with the stated widget type, or it fails before any handler can run. The three
 * clickable views are kept in fields here so that unbind can detach their listeners. unbind undoes
 * the binding in three steps: it nulls the fragment's fields, removes the listeners, then drops
 * the target. Calling it a second time throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRLeaveRequestedBinder<T extends HRLeaveRequestedFragment> implements Unbinder {

    /**
     * Set by the constructor and read by every click listener. It is null only after unbind, which
     * is the state the guard in unbind checks for.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener attached to the from-date icon.
     */
    private View fromDateView;

    private View toDateView;

    private View applyLeaveView;

    public HRLeaveRequestedBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.edReason = finder.findRequiredViewAsType(source, R.id.edReason, "field 'edReason'", EditText.class);
        target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
        target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
        View view;
        // findRequiredView throws when the id is absent from the source, so a layout without this
        // icon fails at bind time rather than at the first click. castView then checks that the
        // view is an ImageView.
        view = finder.findRequiredView(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onCalendarIconClicked'");
        target.mImgFromDate = finder.castView(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
        fromDateView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
        // thread has run. This keeps a quick double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through the finder's cast step before the handler
                // gets it; both date icons share onCalendarIconClicked.
                target.onCalendarIconClicked(finder.castParam(p0, "doClick", 0, "onCalendarIconClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.img_to_date, "field 'mImgToDate' and method 'onCalendarIconClicked'");
        target.mImgToDate = finder.castView(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as the from-date icon, so onCalendarIconClicked must tell the two
                // icons apart by the view it receives.
                target.onCalendarIconClicked(finder.castParam(p0, "doClick", 0, "onCalendarIconClicked", 0));
            }
        });
        // The apply button follows the same find, cast, store and listen sequence as the icons,
        // but it has its own handler.
        view = finder.findRequiredView(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
        target.btnApplyLeave = finder.castView(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
        applyLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the date icons, this handler receives the raw View with no cast step.
                target.onApplyClick(p0);
            }
        });
        // These four TextViews get no listeners, so unbind only nulls their fields.
        target.txtLeave = finder.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", TextView.class);
        target.txtReason = finder.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
        target.txtFromDate = finder.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
        target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so the owner may call it at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.edReason = null;
        target.edFromDate = null;
        target.edToDate = null;
        target.mImgFromDate = null;
        target.mImgToDate = null;
        target.btnApplyLeave = null;
        target.txtLeave = null;
        target.txtReason = null;
        target.txtFromDate = null;
        target.txtToDate = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer reach the fragment after unbind.
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        applyLeaveView.setOnClickListener(null);
        applyLeaveView = null;

        // Cleared after the listener cleanup so that any repeat call trips the guard at the top.
        this.target = null;
    }
}
