/*
 * Binds a HomeworkHolder's five text views and its download button to the views in a homework row,
 * and unbind clears them. The constructor must run before unbind, and unbind works once; after it
 * the holder's fields are null and must not be used.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class HomeworkHolderBinder<T extends HomeworkAdapter.HomeworkHolder> implements Unbinder {
    protected T target;

    public HomeworkHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txthwSubjectName = finder.findRequiredViewAsType(source, R.id.txthwSubjectName, "field 'txthwSubjectName'", TextView.class);
        target.txthwDesc = finder.findRequiredViewAsType(source, R.id.txthwDesc, "field 'txthwDesc'", TextView.class);
        target.txthwIssueDt = finder.findRequiredViewAsType(source, R.id.txthwIssueDt, "field 'txthwIssueDt'", TextView.class);
        target.txthwSubmission = finder.findRequiredViewAsType(source, R.id.txthwSubmission, "field 'txthwSubmission'", TextView.class);
        target.tvSubmissionDt = finder.findRequiredViewAsType(source, R.id.tvSubmissionDt, "field 'tvSubmissionDt'", TextView.class);
        // btnHwDownload must be a Button in the layout; a view of another class with that id makes
        // the lookup fail.
        target.btnHwDownload = finder.findRequiredViewAsType(source, R.id.btnHwDownload, "field 'btnHwDownload'", Button.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txthwSubjectName = null;
        target.txthwDesc = null;
        target.txthwIssueDt = null;
        target.txthwSubmission = null;
        target.tvSubmissionDt = null;
        target.btnHwDownload = null;

        this.target = null;
    }
}
