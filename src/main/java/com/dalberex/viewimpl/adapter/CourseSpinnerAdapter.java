/*
 * Shows CourseItem objects in a spinner with one row layout for both the selected view and the
 * drop-down rows. Both getView and getDropDownView call bindView, which inflates layoutResource
 * and writes the course id and name into its txtClassId and txtClassName views.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalberex.esh.academic.CourseItem;
import com.dalberex.kems.R;

import java.util.List;

public class CourseSpinnerAdapter extends ArrayAdapter<String>
{

    private final Context context;
    private final List<CourseItem> items;
    private final LayoutInflater inflater;
    private final int layoutResource;

    public CourseSpinnerAdapter(final Context context, final int layoutResource, final List objects) {
        super(context, layoutResource, 0, objects);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutResource = layoutResource;
        this.items = objects;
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

        // A new row is inflated on every call and convertView is ignored. The layout passed to the
        // constructor must contain both txtClassId and txtClassName, or setText fails on a null
        // view.
        View view = inflater.inflate(layoutResource, parent, false);

        TextView lblClassId = view.findViewById(R.id.txtClassId);
        TextView lblClassName = view.findViewById(R.id.txtClassName);

        CourseItem course = items.get(position);
        lblClassId.setText(course.getCourseId());
        lblClassName.setText(course.getCourseName());

        return view;
    }
}
