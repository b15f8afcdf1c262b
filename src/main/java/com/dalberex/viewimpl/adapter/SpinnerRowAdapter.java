/*
 * Subclasses supply only idOf and nameOf. getView inflates the given layout and fills its two text
 * views from them, and getDropDownView reuses getView unchanged.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.kems.R;

import java.util.List;

/**
 * Spinner rows, closed and dropped down alike, showing an item's id in txtClassId (which the screen
 * reads back on selection) and its name in txtClassName.
 */
abstract class SpinnerRowAdapter<T> extends ArrayAdapter<T> {

    private final LayoutInflater inflater;
    private final int layoutResource;

    SpinnerRowAdapter(Context context, int layoutResource, List<T> items) {
        // The text view id 0 passed to ArrayAdapter is never looked up, because getView and
        // getDropDownView are both overridden and neither calls the superclass version.
        super(context, layoutResource, 0, items);
        inflater = LayoutInflater.from(context);
        this.layoutResource = layoutResource;
    }

    abstract String idOf(T item);

    abstract String nameOf(T item);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row. The layout must contain
        // txtClassId and txtClassName as TextViews, or the lookups below fail.
        View view = inflater.inflate(layoutResource, parent, false);
        ((TextView) view.findViewById(R.id.txtClassId)).setText(idOf(getItem(position)));
        ((TextView) view.findViewById(R.id.txtClassName)).setText(nameOf(getItem(position)));
        return view;
    }
}
