/*
 * Shows a list of StudentInfo as RecyclerView rows with admission number and first name, and
 * reports a tapped row's student to the ChildUserListener passed to the constructor.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the text views. onBindViewHolder
 * then fills them from the list entry at the row's position.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.model.StudentInfo;
import com.dalberex.kems.R;

import java.util.List;

public class ChildUserParentAdapter extends RecyclerView.Adapter<ChildUserParentAdapter.ViewHolder> {

    Activity activity;
    List<StudentInfo> items;

    ChildUserListener listener;

    public ChildUserParentAdapter(Activity activity, List<StudentInfo> items, ChildUserListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // The list is kept by reference, so the row count is its current size; an empty list shows
        // no rows.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recycler_child_user_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler below can capture the student of this binding.
        final StudentInfo info =  items.get(position);
        holder.txtAdmissionNo.setText(info.getAdmissionNo());
        holder.txtTitle.setText(info.getFirstName());
        // Set again on every bind so that a reused holder reports the student it now shows, not an
        // earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildUserClick(info);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_admission_no)
        TextView txtAdmissionNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ChildUserListener{

        void onChildUserClick(StudentInfo info);
    }
}
