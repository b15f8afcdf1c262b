/*
 * Finds five RelativeLayout panels and five TextViews in the source and stores them on the target
 * fragment. Each panel gets a click listener that forwards to the same onClicked handler. Because
 * every panel shares that handler, the fragment must tell the panels apart by the view it is
 * passed. The binder keeps the five panel views so that unbind can strip their listeners after
 * nulling the fragment's fields. unbind then clears the target and throws if it is called again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HRMainBinder<T extends HRMainFragment> implements Unbinder {

    /**
     * Read by the five listeners at click time. After unbind it is null and further unbind calls
     * are rejected.
     */
    protected T target;

    /**
     * relOneView through relFiveView are used only in the constructor and in unbind, where their
     * listeners are removed.
     */
    private View relOneView;

    private View relTwoView;

    private View relThreeView;

    private View relFourView;

    private View relFiveView;

    public HRMainBinder(T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // The description names both the field and the handler, so a missing rel_one id produces
        // an exception that mentions both.
        view = finder.findRequiredView(source, R.id.rel_one, "field 'mRelOne' and method 'onClicked'");
        target.mRelOne = finder.castView(view, R.id.rel_one, "field 'mRelOne'", RelativeLayout.class);
        relOneView = view;
        // Clicks are debounced: after one is handled, others are ignored until the listener's
        // posted re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam converts the plain View to the parameter type onClicked declares. If
                // the types disagree, it fails with a message naming doClick and onClicked.
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.rel_two, "field 'mRelTwo' and method 'onClicked'");
        target.mRelTwo = finder.castView(view, R.id.rel_two, "field 'mRelTwo'", RelativeLayout.class);
        relTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.rel_three, "field 'mRelThree' and method 'onClicked'");
        target.mRelThree = finder.castView(view, R.id.rel_three, "field 'mRelThree'", RelativeLayout.class);
        relThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.rel_four, "field 'mRelFour' and method 'onClicked'");
        target.mRelFour = finder.castView(view, R.id.rel_four, "field 'mRelFour'", RelativeLayout.class);
        relFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.rel_five, "field 'mRelFive' and method 'onClicked'");
        target.mRelFive = finder.castView(view, R.id.rel_five, "field 'mRelFive'", RelativeLayout.class);
        relFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(finder.castParam(p0, "doClick", 0, "onClicked", 0));
            }
        });
        // These TextViews have no listeners, so unbind only has to null their fields.
        target.tvRequestLeave = finder.findRequiredViewAsType(source, R.id.tvRequestLeave, "field 'tvRequestLeave'", TextView.class);
        target.tvViewRequisition = finder.findRequiredViewAsType(source, R.id.tvViewRequisition, "field 'tvViewRequisition'", TextView.class);
        target.tvSalaryStructure = finder.findRequiredViewAsType(source, R.id.tvSalaryStructure, "field 'tvSalaryStructure'", TextView.class);
        target.requisitions = finder.findRequiredViewAsType(source, R.id.requisitions, "field 'requisitions'", TextView.class);
        target.tvMyReport = finder.findRequiredViewAsType(source, R.id.tvMyReport, "field 'tvMyReport'", TextView.class);
    }

    @Override
    public void unbind() {
        // Guards against a double unbind: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRelOne = null;
        target.mRelTwo = null;
        target.mRelThree = null;
        target.mRelFour = null;
        target.mRelFive = null;
        target.tvRequestLeave = null;
        target.tvViewRequisition = null;
        target.tvSalaryStructure = null;
        target.requisitions = null;
        target.tvMyReport = null;

        // Each listener holds a reference to target. Clearing the listeners before dropping the
        // binder's view references keeps the panels from calling into the fragment after unbind.
        relOneView.setOnClickListener(null);
        relOneView = null;
        relTwoView.setOnClickListener(null);
        relTwoView = null;
        relThreeView.setOnClickListener(null);
        relThreeView = null;
        relFourView.setOnClickListener(null);
        relFourView = null;
        relFiveView.setOnClickListener(null);
        relFiveView = null;

        this.target = null;
    }
}
