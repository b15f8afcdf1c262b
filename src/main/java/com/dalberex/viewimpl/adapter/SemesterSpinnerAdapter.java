/*
 * Feeds SpinnerRowAdapter a Semester's session id and session name. The base class writes them
 * into the two text views of each row it inflates.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;

import com.dalberex.esh.model.academic.semester.Semester;

import java.util.List;

/**
 * Spinner adapter showing each Semester's id and name.
 */
public class SemesterSpinnerAdapter extends SpinnerRowAdapter<Semester> {

    public SemesterSpinnerAdapter(Context context, int layoutResource, List<Semester> items) {
        super(context, layoutResource, items);
    }

    @Override
    String idOf(Semester item) {
        return item.getSessionId();
    }

    @Override
    String nameOf(Semester item) {
        return item.getSessionName();
    }
}
