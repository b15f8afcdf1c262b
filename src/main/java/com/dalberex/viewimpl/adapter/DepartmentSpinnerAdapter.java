/*
 * Lists TeacherDept entries in a spinner, rendering the selected item and each drop-down row
 * through the same bindView. That method puts the department's id in txtClassId and its name in
 * txtClassName, using the same view ids as the batch and course spinner adapters.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.esh.teacher.response.TeacherDept;
import com.dalberex.kems.R;

import java.util.List;

public class DepartmentSpinnerAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final List<TeacherDept> items;

    private final LayoutInflater inflater;
    private final int layoutResource;
    /**
     * The raw list must contain only TeacherDept objects. The base class gets the same list, so
     * the positions it passes to getView and getDropDownView index straight into items.
     */
    public DepartmentSpinnerAdapter(final Context context, final int layoutResource, final List objects)
    {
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

        TeacherDept department = items.get(position);
        lblClassId.setText(department.getId());
        lblClassName.setText(department.getName());

        return view;
    }
}
