/*
 * Adapts a list of Lecture for a spinner by supplying SpinnerRowAdapter with each item's id and
 * name.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;

import com.dalberex.esh.teacher.response.Lecture;

import java.util.List;

/**
 * Spinner adapter showing each Lecture's id and name.
 */
public class LectureSpinnerAdapter extends SpinnerRowAdapter<Lecture> {

    public LectureSpinnerAdapter(Context context, int layoutResource, List<Lecture> items) {
        super(context, layoutResource, items);
    }

    /**
     * The id is returned exactly as getId gives it, with no formatting.
     */
    @Override
    String idOf(Lecture item) {
        return item.getId();
    }

    /**
     * The name is likewise passed through unchanged.
     */
    @Override
    String nameOf(Lecture item) {
        return item.getName();
    }
}
