/*
 * Keeps the full student list and its own copy of it for display. Rows, count and binding read the
 * copy, while the filter always searches the full list and refills the copy in place. Both lists
 * share the same Student objects, so a tick survives later searches, and selectAll and deselectAll
 * also reach students that the current search hides.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.student.response.Student;
import com.dalberex.kems.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per student with a tick for present; the search filters the rows by name or roll number.
 */
public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> implements Filterable {

    public interface StudentListInteractionListener {
    }

    private final Context context;
    private final List<Student> students;
    private final List<Student> filteredStudents;
    private StudentListInteractionListener listener;

    public StudentListAdapter(Context context, List<Student> students) {
        this.context = context;
        this.students = students;
        this.filteredStudents = new ArrayList<>(students);
    }

    public void setListener(StudentListInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The students the rows show now; the same list, refilled, after each search.
     */
    public List<Student> getFilteredStudents() {
        return filteredStudents;
    }

    /**
     * Only the students' flags change here. No notify call is made, so the caller must notify the
     * adapter for check boxes already on screen to redraw.
     */
    public void selectAll() {
        for (Student student : students) {
            student.setActive(true);
        }
    }

    public void deselectAll() {
        for (Student student : students) {
            student.setActive(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_student_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Student student = filteredStudents.get(position);
        holder.txtFirstName.setText(student.getFirstName());
        holder.txtLastName.setText(student.getLastName());
        holder.txtRollNo.setText(student.getRollNo());
        holder.checkBox.setChecked(student.isActive());
        // A click listener is used rather than a checked-change listener. setChecked above fires
        // no click, so binding a recycled row cannot write the previous student's state into this
        // student.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student.setActive(((CheckBox) v).isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredStudents.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on the Filter's worker thread and only reads the full list. publishResults then
            // replaces the shown rows on the main thread and notifies the adapter.
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Both sides are lower-cased, so matching ignores case. An empty query is
                // contained in every string, so it brings back the whole list.
                String text = query.toString().toLowerCase();
                List<Student> matches = new ArrayList<>();
                for (Student student : students) {
                    // Names and roll number are searched as one space-joined string. First name
                    // "A", last name "B" and roll "7" give "a b 7", which the query "b 7" matches.
                    if ((student.getFirstName() + " " + student.getLastName() + " " + student.getRollNo())
                            .toLowerCase().contains(text)) {
                        matches.add(student);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                filteredStudents.clear();
                filteredStudents.addAll((List<Student>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFirstName)
        TextView txtFirstName;
        @BindView(R.id.txtLatName)
        TextView txtLastName;
        @BindView(R.id.txtRollNo)
        TextView txtRollNo;
        @BindView(R.id.check)
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
