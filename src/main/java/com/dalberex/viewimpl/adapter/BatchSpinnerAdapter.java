/*
 * Shows BatchItem objects in a spinner, using one row layout for both the closed spinner and its
 * drop-down list. getView and getDropDownView both call bindView, which inflates layoutResource
 * and writes the batch id and name at that position into the txtClassId and txtClassName views.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.esh.academic.BatchItem;
import com.dalberex.kems.R;

import java.util.List;

public class BatchSpinnerAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final List<BatchItem> items;
    private final LayoutInflater inflater;
    private final int layoutResource;

    /**
     * The raw list goes to the base adapter and is also kept as items, so it must hold only
     * BatchItem objects. Any other element fails with ClassCastException when bindView reads it.
     */
    public BatchSpinnerAdapter(final Context context, final int layoutResource, final List objects) {
        super(context, layoutResource, 0, objects);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutResource = layoutResource;
        items = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    private View bindView(int position, View convertView, ViewGroup parent) {

        View view = inflater.inflate(layoutResource, parent, false);

        TextView lblClassId = view.findViewById(R.id.txtClassId);
        TextView lblClassName = view.findViewById(R.id.txtClassName);

        BatchItem batch = items.get(position);
        lblClassId.setText(batch.getBatchId());
        lblClassName.setText(batch.getBatchName());

        return view;
    }
}
