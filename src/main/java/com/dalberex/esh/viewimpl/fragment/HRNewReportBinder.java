/*
 * Binds a report form. It finds a submit button, a date icon and an upload icon, gives each a
 * debounced listener calling its own fragment handler, and binds two EditTexts and five TextViews
 * for display. The three clickable views are held so unbind can remove their listeners once the
 * fragment's ten fields are nulled. unbind then clears target, and a second call throws.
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

public class HRNewReportBinder<T extends HRNewReportFragment> implements Unbinder {

    /**
     * Null only after unbind, which is what the guard there tests.
     */
    protected T target;

    /**
     * submitView, fromDateView and uploadView exist only so unbind can detach their listeners.
     */
    private View submitView;

    private View fromDateView;

    private View uploadView;

    public HRNewReportBinder(T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // If btn_submit is missing, findRequiredView throws and no later field is bound. castView
        // also throws if the view is not a Button.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onReportClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler gets the clicked View unchanged.
                target.onReportClicked(p0);
            }
        });
        // edTitle is looked up under R.id.editText, not an id matching the field name, so this
        // lookup breaks if that layout id changes.
        target.edTitle = finder.findRequiredViewAsType(source, R.id.editText, "field 'edTitle'", EditText.class);
        target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
        view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'onFromDateIconClicked'");
        target.imgFromDate = finder.castView(view, R.id.img_from_date, "field 'imgFromDate'", ImageView.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks here are debounced, so a double tap reaches onFromDateIconClicked once
                // until the posted re-enable runs.
                target.onFromDateIconClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgUpload, "field 'imgUpload' and method 'onUploadIconClicked'");
        target.imgUpload = finder.castView(view, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
        uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The upload icon uses its own handler, separate from the submit and date
                // handlers.
                target.onUploadIconClicked(p0);
            }
        });
        target.txtFileName = finder.findRequiredViewAsType(source, R.id.txtFileName, "field 'txtFileName'", TextView.class);
        target.txtMyReport = finder.findRequiredViewAsType(source, R.id.txtMyReport, "field 'txtMyReport'", TextView.class);
        target.txtReportTitle = finder.findRequiredViewAsType(source, R.id.txtReportTitle, "field 'txtReportTitle'", TextView.class);
        target.txtReportDate = finder.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
        target.txtFileUpload = finder.findRequiredViewAsType(source, R.id.txtFileUpload, "field 'txtFileUpload'", TextView.class);
    }

    @Override
    public void unbind() {
        // A repeat unbind hits this check because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnSubmit = null;
        target.edTitle = null;
        target.edFromDate = null;
        target.imgFromDate = null;
        target.imgUpload = null;
        target.txtFileName = null;
        target.txtMyReport = null;
        target.txtReportTitle = null;
        target.txtReportDate = null;
        target.txtFileUpload = null;

        // Listeners are removed after the fragment's fields are nulled. The anonymous listeners
        // still reference target until this step runs.
        submitView.setOnClickListener(null);
        submitView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;

        this.target = null;
    }
}
