/*
 * Binds the first name, last name and roll number text views and the selection check box of a
 * StudentListAdapter.ViewHolder, then clears them in unbind, which may run only once.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class StudentListHolderBinder<T extends StudentListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public StudentListHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.txtFirstName = finder.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
        // txtLastName comes from the view id txtLatName, and checkBox from the id check, so
        // renaming either id in the layout must be matched here.
        target.txtLastName = finder.findRequiredViewAsType(source, R.id.txtLatName, "field 'txtLastName'", TextView.class);
        target.txtRollNo = finder.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", TextView.class);
        target.checkBox = finder.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtFirstName = null;
        target.txtLastName = null;
        target.txtRollNo = null;
        target.checkBox = null;

        this.target = null;
    }
}
