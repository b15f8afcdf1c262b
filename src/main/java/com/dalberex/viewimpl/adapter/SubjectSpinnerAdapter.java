/*
 * Feeds SpinnerRowAdapter a SubjectItem's subject id and name. The base class writes them into the
 * two text views of each row it inflates.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;

import com.dalberex.esh.academic.SubjectItem;

import java.util.List;

/**
 * Spinner adapter showing each SubjectItem's id and name.
 */
public class SubjectSpinnerAdapter extends SpinnerRowAdapter<SubjectItem> {

    public SubjectSpinnerAdapter(Context context, int layoutResource, List<SubjectItem> items) {
        super(context, layoutResource, items);
    }

    @Override
    String idOf(SubjectItem item) {
        return item.getSubjectId();
    }

    @Override
    String nameOf(SubjectItem item) {
        return item.getName();
    }
}
