/*
 * Shows each SubjectItem of the given list as a row from recycler_subject_item, with a serial
 * number and the subject's name. The holder's annotated fields are filled by ButterKnife in its
 * constructor.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.academic.SubjectItem;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One numbered row per subject of the student's course.
 */
public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectsHolder> {

    private final List<SubjectItem> subjects;
    private final Context context;

    public SubjectsAdapter(List<SubjectItem> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public SubjectsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectsHolder(LayoutInflater.from(context).inflate(R.layout.recycler_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectsHolder holder, int position) {
        // The serial number is the position plus one, so the first row reads "1". String.valueOf
        // is needed because setText with a bare int would treat it as a string resource id.
        holder.tvSrNo.setText(String.valueOf(position + 1));
        holder.tvSubjectName.setText(subjects.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public class SubjectsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSrNo)
        TextView tvSrNo;
        @BindView(R.id.tvSubjectName)
        TextView tvSubjectName;

        public SubjectsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
