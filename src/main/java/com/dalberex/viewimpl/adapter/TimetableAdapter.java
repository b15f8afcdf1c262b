/*
 * Lists LectureDetail rows from recycler_timetable_item with the timing, subject and lecture name,
 * plus a class line of course and section. The role passed to the constructor is checked once, and
 * the class line is shown only when that role is a teacher. The holder looks up its four text
 * views once, when the row is created.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.esh.timetable.LectureDetail;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One row per lecture of a day: its time, subject and lecture, and for a teacher the class it is
 * taught to. The int the fragment passes is not used.
 */
public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ViewHolder> {

    private final Context context;
    private final List<LectureDetail> items;
    private final boolean teacher;

    public TimetableAdapter(Context context, List<LectureDetail> items, int unused, String role) {
        this.context = context;
        this.items = items;
        // The comparison ignores case, so "teacher" counts too. Calling equalsIgnoreCase on the
        // constant means a null role gives false, and so the non-teacher rows.
        this.teacher = "Teacher".equalsIgnoreCase(role);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_timetable_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LectureDetail lecture = items.get(position);
        holder.txtTiming.setText(lecture.getLectureTiming());
        holder.txtSubject.setText(lecture.getSubjectName());
        holder.txtLecture.setText(lecture.getLectureName());
        // Course and section are joined with one space, so course "BSc" and section "A" read "BSc
        // A". The text is set even when the line is hidden.
        holder.txtClass.setText(lecture.getCourseName() + " " + lecture.getSectionName());
        holder.txtClass.setVisibility(teacher ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTiming;
        final TextView txtSubject;
        final TextView txtLecture;
        final TextView txtClass;

        ViewHolder(View view) {
            super(view);
            txtTiming = view.findViewById(R.id.txtTiming);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtLecture = view.findViewById(R.id.txtLecture);
            txtClass = view.findViewById(R.id.txtClass);
        }
    }
}
