/*
 * Shows the totals worked out by AttendanceListActivity and submits the marked student list to the
 * server. onCreate reads the database name and base URL from resources, the institution type from
 * the session, and the counts, ids, date and students from the Intent extras. onClick builds one
 * request map from session and Intent values. It then calls the college endpoint with department,
 * semester and subject, or the class endpoint with section and subject, depending on whether the
 * institution type equals "College". On success it shows the server's alert, opens
 * DashBoardActivity and finishes this screen.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.academic.AlertResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.kems.R;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAttendanceActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtPresent)
    TextView txtPresent;
    @BindView(R.id.txtAbsent)
    TextView txtAbsent;
    @BindView(R.id.btnPostAttendance)
    Button btnPostAttendance;
    /**
     * Supplies the user's group, name, branch, organisation, current year and institution type,
     * which onClick reads again on each post.
     */
    private SessionManager session;
    String dbName, baseUrl;
    /**
     * Sent as is under "students"; each element keeps the status AttendanceListActivity set on it.
     */
    private List<Parcelable> students;
    private String courseId;
    private String batchId;
    private String deptId;
    private String semesterId;
    private String sectionId;
    private String subjectId;
    private String date;
    /**
     * Compared with "College" in onClick by calling equals on it, so it has to be non-null at that
     * point.
     */
    private String institutionType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_post_attendance);
        session = new SessionManager(this);
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        session = new SessionManager(this);
        institutionType = session.getUserDetails().getInstitutionType();

        /* received intent from Attendancelistactivit*/
        Intent i = this.getIntent();
        // Missing extras fall back to 0, so the labels show 0 rather than failing.
        int presentCount = i.getIntExtra("PRSENT", 0);
        int absentCount = i.getIntExtra("ABSENT", 0);
        int total = i.getIntExtra("COUNT", 0);
        courseId = i.getStringExtra("COURSEID");
        batchId = i.getStringExtra("BATCHID");
        deptId = i.getStringExtra("DEPTID");
        semesterId = i.getStringExtra("SEMSTID");
        sectionId = i.getStringExtra("SECTIONID");
        subjectId = i.getStringExtra("SUBJECTID");
        date = i.getStringExtra("DA_TE");
        students = getIntent().getParcelableArrayListExtra("STUD_LIST");


        // Runs after the extras are read but before setText, because the TextView and Button
        // fields stay null until binding.
        ButterKnife.bind(this);

            txtTotal.setText("Total Attendance : " + String.valueOf(total));
            txtPresent.setText("Total Present : " + String.valueOf(presentCount));
            txtAbsent.setText("Total Absent : " + String.valueOf(absentCount));




        btnPostAttendance.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The base URL comes from resources, not from the caller as in the fetch classes.
        ApiService api = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        // Values are Object so the students list can sit in the same map as the String fields.
        HashMap<String, Object> bodyMap = new HashMap<>();

        bodyMap.put("groupname", session.getUserDetails().getGroupName());
        bodyMap.put("username", session.getUserDetails().getUsername());
        bodyMap.put("dbname", dbName);
        bodyMap.put("Branch_id", session.getUserDetails().getBranchId());
        bodyMap.put("org_id", session.getUserDetails().getOrgId());
        bodyMap.put("cyear", session.getUserDetails().getCurrentYear());
        // The tag is fixed here, unlike the fetch classes, which take it as an argument.
        bodyMap.put("tag", "teachersubmitattendance");
        bodyMap.put("course_id", courseId);
        bodyMap.put("batch_id", batchId);
        bodyMap.put("date",date);
        bodyMap.put("students", students);

        Call<AlertResponse> alertResponse = null;

        // Only the exact, case-sensitive "College" takes this branch; values such as "college" or
        // "School" go to the class branch.
        if (institutionType.equals("College")){
            // The college request adds department and semester, and leaves sectionId out.
            bodyMap.put("dept_id",deptId);
            bodyMap.put("semester_id",semesterId);
            bodyMap.put("subject_id",subjectId);
            alertResponse = api.getTeacherCollegeAttendanceGroup(bodyMap);

            alertResponse.enqueue(new Callback<AlertResponse>() {
                @Override
                public void onResponse(Call<AlertResponse> call,Response<AlertResponse> response) {

                    if (response.body() != null) {
                        AlertResponse responseobj = response.body();

                        if (responseobj.getSuccess() == 1) {
                            // With success 1 the server's alert is shown, then DashBoardActivity
                            // is started and finish removes this screen, so the back button does
                            // not return to it.
                            DialogUtils.showMessage(PostAttendanceActivity.this, responseobj.getAlert(), "OK");

                            Intent intent = new Intent(PostAttendanceActivity.this, DashBoardActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // Any other success value shows the generic oops string, and the
                            // screen stays open so the user can press post again.
                            DialogUtils.showMessage(PostAttendanceActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AlertResponse> call,Throwable t) {
                    // On a network failure the screen also stays, so the same data can be posted
                    // again.
                    DialogUtils.showMessage(PostAttendanceActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");

                }
            });

        }else {

            // The class request sends section instead of department and semester; deptId and
            // semesterId are not included.
            bodyMap.put("section_id",sectionId);
            bodyMap.put("subject_id",subjectId);
            alertResponse = api.getTeacherClassAttendanceGroup(bodyMap);

            alertResponse.enqueue(new Callback<AlertResponse>() {
                @Override
                public void onResponse(Call<AlertResponse> call,Response<AlertResponse> response) {

                    if (response.body() != null) {
                        AlertResponse responseobj = response.body();

                        // Same handling as the college branch: success 1 leads to the dashboard,
                        // and other values show the oops message.
                        if (responseobj.getSuccess() == 1) {
                            DialogUtils.showMessage(PostAttendanceActivity.this, responseobj.getAlert(), "OK");

                            Intent intent = new Intent(PostAttendanceActivity.this, DashBoardActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            DialogUtils.showMessage(PostAttendanceActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AlertResponse> call,Throwable t) {
                    DialogUtils.showMessage(PostAttendanceActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");

                }
            });
        }

    }
}
