/*
 * Binds the serial number and subject name text views of a SubjectsHolder from source by id; a
 * layout missing tvSrNo or tvSubjectName fails at construction. unbind clears both fields and
 * target, and a second unbind throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.kems.R;

public class SubjectsHolderBinder<T extends SubjectsAdapter.SubjectsHolder> implements Unbinder {
    protected T target;

    public SubjectsHolderBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvSrNo = finder.findRequiredViewAsType(source, R.id.tvSrNo, "field 'tvSrNo'", TextView.class);
        target.tvSubjectName = finder.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvSrNo = null;
        target.tvSubjectName = null;

        this.target = null;
    }
}
