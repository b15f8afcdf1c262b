/*
 * Feeds SpinnerRowAdapter a SectionItem's section id and section name. The base class writes them
 * into the two text views of each row it inflates.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;

import com.dalberex.esh.academic.SectionItem;

import java.util.List;

/**
 * Spinner adapter showing each SectionItem's id and name.
 */
public class SectionSpinnerAdapter extends SpinnerRowAdapter<SectionItem> {

    public SectionSpinnerAdapter(Context context, int layoutResource, List<SectionItem> items) {
        super(context, layoutResource, items);
    }

    @Override
    String idOf(SectionItem item) {
        return item.getSectionId();
    }

    @Override
    String nameOf(SectionItem item) {
        return item.getSectionName();
    }
}
