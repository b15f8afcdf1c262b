/*
 * Lists the signed-in user's subjects under a batch, course and student-name header, and loads
 * them through SubjectsListenerAdapter. In onCreate the activity binds its views, creates the
 * progress fragment and reads the base URL, then submits the request with the session user's
 * details. Results come back through the CourseView callbacks. A loaded response is flattened into
 * one RecyclerView list, while failure and error callbacks show a dialog and dismiss the progress
 * fragment.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.course.CourseDetail;
import com.dalberex.esh.academic.SubjectItem;
import com.dalberex.esh.model.subject.SubjectsResponse;
import com.dalberex.esh.adapter.SubjectsListenerAdapter;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.CourseView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.SubjectsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the signed-in user's subjects, with batch, course and student name above the
 * list. It implements CourseView so SubjectsListenerAdapter can call back with results, failures and
 * progress changes.
 */
public class CourseActivity extends AppCompatActivity implements CourseView {
    SharedPreferences prefs;

    String branchId;

    /**
     * Created once in onCreate; showProgress and hideProgress do nothing while it is still null.
     */
    private ProgressDialogFragment progressDialog;

    /**
     * Must be read before loadCourseDetails runs, since that call passes it to the request.
     */
    private String baseUrl;

    @BindView(R.id.recyclerSubjects)
    RecyclerView recyclerSubjects;

    @BindView(R.id.tvSubjects)
    TextView tvSubjects;

    @BindView(R.id.txtBatch)
    TextView txtBatch;

    @BindView(R.id.txtCourse)
    TextView txtCourse;

    @BindView(R.id.txtStudentName)
    TextView txtStudentName;

    /**
     * Every detail's subjects are joined in order into one list, so details holding 3 and 2
     * subjects give 5 rows. An empty details list gives an empty adapter and leaves the header
     * text unchanged.
     */
    private void showCourseDetails(SubjectsResponse data) {
        List<CourseDetail> details = data.getCourseDetails();
        List<List<SubjectItem>> subjectLists = new ArrayList<>();
        List<SubjectItem> subjectItems = new ArrayList<>();
        if (details.size() > 0) {
            // The header shows the values of the last entry
            for (CourseDetail detail : details) {
                subjectLists.add(detail.getSubjects());
                txtBatch.setText(detail.getBatch());
                txtCourse.setText(detail.getCourse());
                txtStudentName.setText(detail.getStudentName());
            }
            if (subjectLists.size() > 0) {
                for (List<SubjectItem> subjects : subjectLists) {
                    for (SubjectItem subject : subjects) {
                        subjectItems.add(subject);
                    }
                }
            }
        }
        // The adapter and layout manager are rebuilt on each call, replacing whatever list was
        // shown before.
        SubjectsAdapter adapter = new SubjectsAdapter(subjectItems, this);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerSubjects.setLayoutManager(manager);
        recyclerSubjects.setAdapter(adapter);
    }

    // Applies the titles in the user's selected language
    private void applyLocalizedTexts() {
        // Uses resources for the language chosen in StoragePaths rather than the device default,
        // so these texts follow the user's setting.
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_course));
        tvSubjects.setText(resources.getString(R.string.tv_subjects));
    }

    private void loadCourseDetails() {
        SessionManager session = new SessionManager(this);
        Resources resources = getResources();
        String dbName = String.format(resources.getString(R.string.db_name));
        String instUrl = String.format(resources.getString(R.string.inst_url));
        String tag = String.format(resources.getString(R.string.tag_course));
        // Username, group, branch id and current year are read from the session on each call; the
        // branchId field read in onCreate is not used here.
        new SubjectsListenerAdapter(this).submit(tag, session.getUserDetails().getUsername(),
                session.getUserDetails().getGroupName(), session.getUserDetails().getBranchId(), dbName, instUrl,
                session.getUserDetails().getCurrentYear(), baseUrl);
    }

    @Override
    public void onCourseDetailsLoaded(SubjectsResponse data) {
        // A null response leaves the list and header as they were.
        if (data != null) {
            showCourseDetails(data);
        }
    }

    @Override
    public void onFailure(String message) {
        // Shows a fixed text; the message argument is not displayed.
        DialogUtils.showMessage(this, "Failure in getting course details.", "OK");
        hideProgress();
    }

    @Override
    public void onError(String message) {
        DialogUtils.showMessage(this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        // Reads the field into a local before the null check, so the check and the call use the
        // same reference.
        ProgressDialogFragment progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Getting course details...");
        }
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_course);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        branchId = prefs.getString("branch_id", "");
        // Must run before loadCourseDetails and applyLocalizedTexts, because both lead to code
        // that uses the bound views.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        baseUrl = getResources().getString(R.string.base_urll);
        loadCourseDetails();
        // Replaces the title set above with the string for the selected language.
        applyLocalizedTexts();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up arrow is handled here, as a back press; any other item goes to
        // the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
