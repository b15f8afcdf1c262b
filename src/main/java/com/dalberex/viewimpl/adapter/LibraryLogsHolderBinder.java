/*
 * Binds the title, issue date, due date, fine amount and status text views of a
 * LibraryMyLogsAdapter.ViewHolder by matching ids in source. unbind clears those five fields and
 * then target. Every lookup is required, so the row layout must declare all five ids as text
 * views.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class LibraryLogsHolderBinder<T extends LibraryMyLogsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public LibraryLogsHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtIssueDate = finder.findRequiredViewAsType(source, R.id.txtIssueDate, "field 'txtIssueDate'", TextView.class);
        target.txtDueDate = finder.findRequiredViewAsType(source, R.id.txtDueDate, "field 'txtDueDate'", TextView.class);
        target.txtFineAmount = finder.findRequiredViewAsType(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
        target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target marks a finished unbind, so only the first call succeeds and any later
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.txtIssueDate = null;
        target.txtDueDate = null;
        target.txtFineAmount = null;
        target.txtStatus = null;

        this.target = null;
    }
}
