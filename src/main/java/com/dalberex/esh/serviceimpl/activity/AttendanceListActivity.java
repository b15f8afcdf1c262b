/*
 * Shows a searchable, selectable list of students received through the launching Intent and sends
 * the marked list on to PostAttendanceActivity. onCreate reads the student list and the course,
 * batch, department, semester, section, subject and date extras. It then wires a
 * StudentListAdapter to the RecyclerView; the search box filters the adapter and the checkbox
 * selects or clears every row. When the post button is clicked, onClick gives each student a
 * status from its active flag, counts present and absent, and forwards the counts, ids and list in
 * a new Intent.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.student.response.Student;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.StudentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener, StudentListAdapter.StudentListInteractionListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.seacrView)
    SearchView searchView;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.btnPostAttendance)
    Button btnPostAttendance;
    /**
     * onCreate replaces this with the list from the "list" extra. The adapter is built over this
     * same list object, and onClick reads each student's active flag from it.
     */
    List<Student> students  = new ArrayList<>();
    StudentListAdapter adapter;
    List<Student> adapterStudents;
    String courseId;
    String batchId;
    String sectionId;
    String subjectId;
    String date;
    /**
     * onCreate overwrites this default with getStringExtra, which gives null when the launcher did
     * not put the extra.
     */
    private String deptId = "";
    private String semesterId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attendance_list);

        // Must run before any bound field is touched below, because recyclerView, searchView,
        // checkBox and btnPostAttendance stay null until it does.
        ButterKnife.bind(this);

        // The launcher must supply the "list" extra, since getParcelableArrayListExtra returns
        // null when it is absent and both the adapter and onClick use this list directly.
        students = getIntent().getParcelableArrayListExtra("list");
        courseId = getIntent().getStringExtra("COURSE_ID");
        batchId = getIntent().getStringExtra("BATCH_ID");
        deptId = getIntent().getStringExtra("DEPARTMENT_ID");
        semesterId = getIntent().getStringExtra("SEMESTER_ID");
        sectionId = getIntent().getStringExtra("SECTION_ID");
        subjectId = getIntent().getStringExtra("SUBJECT_ID");
        date = getIntent().getStringExtra("DATE");
        Log.d("LIST", new com.google.gson.Gson().toJson(students));


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudentListAdapter(this, students);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        searchView.setOnQueryTextListener(this);
        adapterStudents = adapter.getFilteredStudents();
        // Acts as select-all: after selectAll or deselectAll, notifyDataSetChanged redraws every
        // row so each one shows the new selection.
        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    adapter.selectAll();
                } else {
                    adapter.deselectAll();
                }
                adapter.notifyDataSetChanged();
            }
        });

        btnPostAttendance.setOnClickListener(this);

    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering goes through the adapter's Filter on every text change, and the Filter
        // publishes its results to the adapter once it finishes; returning true marks the change
        // as handled.
        adapter.getFilter().filter(newText);

        return true;
    }

    @Override
    public void onClick(View v) {


        int presentCount = 0,absentCount = 0;
        // With an empty list the loop is skipped, so both counts stay 0 and the next screen shows
        // zero totals.
        if (students.size() > 0) {

            // Mark each student present ("Y") or absent ("N") from its selection state
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i).isActive()) {
                    presentCount++;
                    students.get(i).setStatus("Y");
                } else if(!students.get(i).isActive()){
                    absentCount++;
                    students.get(i).setStatus("N");
                }

            }
        }

        Log.i("Student Att:", new com.google.gson.Gson().toJson(adapterStudents));

        int total = students.size();
        String prcount = String.valueOf(presentCount);
        String ascount = String.valueOf(absentCount);
        Log.i("PRESENT", prcount);
        Log.i("absent", ascount);


        // These extra keys must match the ones PostAttendanceActivity.onCreate reads, spelled as
        // they are, including "PRSENT", "SEMSTID" and "DA_TE".
        Intent intent = new Intent(getApplicationContext(), PostAttendanceActivity.class);
        intent.putExtra("PRSENT", presentCount);
        intent.putExtra("ABSENT", absentCount);
        intent.putExtra("COUNT", total);
        intent.putExtra("COURSEID", courseId);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("DEPTID", deptId);
        intent.putExtra("SEMSTID", semesterId);
        intent.putExtra("SECTIONID", sectionId);
        intent.putExtra("SUBJECTID", subjectId);
        intent.putExtra("DA_TE", date);
        // The cast holds because students came from getParcelableArrayListExtra, which returns an
        // ArrayList of Parcelable elements.
        intent.putParcelableArrayListExtra("STUD_LIST", (ArrayList<? extends Parcelable>) students);
        startActivity(intent);


    }


}
