/*
 * Lets a teacher choose a class, its subject and a date, then fetches the students and opens
 * AttendanceListActivity with them. onCreateView binds the views, gives each spinner list a prompt
 * item at index 0, and requests courses, whose answer returns through the TeacherAttendanceView
 * callbacks; college-only lists are loaded by direct Retrofit calls. onItemSelected stores each
 * chosen row's id and, once the lists above it hold data (size() > 1, counting the prompt), starts
 * the next request. onClick checks that the ids the institution type needs are set and requests
 * the student list.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.academic.BatchItem;
import com.dalberex.esh.academic.CourseItem;
import com.dalberex.esh.academic.SectionItem;
import com.dalberex.esh.academic.SubjectItem;
import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;
import com.dalberex.esh.model.academic.semester.Semester;
import com.dalberex.esh.model.academic.semester.SemesterList;
import com.dalberex.esh.model.academic.subject.SubjectList;
import com.dalberex.esh.adapter.TeacherAttendanceListenerAdapter;
import com.dalberex.esh.view.TeacherAttendanceView;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.serviceimpl.activity.AttendanceListActivity;
import com.dalberex.esh.student.response.Student;
import com.dalberex.esh.student.response.StudentListResponse;
import com.dalberex.esh.teacher.response.Lecture;
import com.dalberex.esh.teacher.response.TeacherDept;
import com.dalberex.esh.teacher.response.TeacherResponse;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.DepartmentSpinnerAdapter;
import com.dalberex.viewimpl.adapter.BatchSpinnerAdapter;
import com.dalberex.viewimpl.adapter.LectureSpinnerAdapter;
import com.dalberex.viewimpl.adapter.SectionSpinnerAdapter;
import com.dalberex.viewimpl.adapter.CourseSpinnerAdapter;
import com.dalberex.viewimpl.adapter.SemesterSpinnerAdapter;
import com.dalberex.viewimpl.adapter.SubjectSpinnerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class AttendanceTeacherFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, TeacherAttendanceView {


    @BindView(R.id.courseSpinner)
    Spinner courseSpinner;
    @BindView(R.id.batchSpinner)
    Spinner batchSpinner;
    @BindView(R.id.btnFetchStudent)
    Button btnFetchStudents;

    @BindView(R.id.sectionSpinner)
    Spinner sectionSpinner;
    @BindView(R.id.subjectSpinner)
    Spinner subjectSpinner;
    /**
     * Shows the picked date as yyyy-MM-dd; onClick refuses to fetch while its text is empty, and
     * both student requests send this text as the date parameter.
     */
    @BindView(R.id.edDate)
    TextView edDate;
    @BindView(R.id.dtImg)
    ImageView dateImg;

    /**
     * College-only list: the prompt sits at index 0 and fetchDepartments appends the server's
     * departments after it.
     */
    private List<TeacherDept> departments;
    /**
     * Filled from the same response as departments; a lecture choice only stores lectureId and may
     * trigger fetchSemesters.
     */
    private List<Lecture> lectures;
    @BindView(R.id.departmentSpinner)
    Spinner departmentSpinner;
    @BindView(R.id.lecturesSpinner)
    Spinner lectureSpinner;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvBatch)
    TextView tvBatch;
    @BindView(R.id.tvSubjects)
    TextView tvSubjects;
    @BindView(R.id.tvDate)
    TextView tvDate;


    /**
     * Read from string resources in onCreateView; dbName and baseUrl go into each request built
     * here, instUrl into all but the two student-list requests.
     */
    String instUrl, dbName, baseUrl;
    private ProgressDialogFragment progressDialog;
    /**
     * Values sent as the tag parameter. subjectTag and subjectListTag are read from the same
     * resource, R.string.tag_get_subject, so both subject requests send the same tag.
     */
    String attendanceTag, batchTag, subjectTag;
    private String departmentTag, semesterTag, subjectListTag;
    /**
     * Ids of the current choices, taken from the txtClassId text of the selected spinner row. An
     * empty string means nothing chosen yet; since a prompt row can also be selected, the checks
     * in onItemSelected compare against prompt texts such as "Select Class" as well.
     */
    private String courseId = "", batchId = "", departmentId = "", lectureId = "", sectionId = "", subjectId = "";
    /**
     * Each list gets its prompt item at index 0 from its setup method and keeps it, since
     * clearChoices removes only what follows it; size() > 1 therefore means server items are
     * present.
     */
    private List<CourseItem> courses;
    private List<BatchItem> batches;
    private List<Semester> semesters;
    private List<SectionItem> sections;
    private List<SubjectItem> subjects;
    /**
     * Institution type from the session; "College" selects the department and semester flow, any
     * other value the section flow.
     */
    private String semesterId = "", userType;
    /**
     * Set only by updateDateText and sent as the DATE extra, so it stays null until a date is
     * picked in the dialog.
     */
    String dateTime;
    @BindView(R.id.linCollege)
    LinearLayout linCollege;
    @BindView(R.id.linCollegeSection)
    LinearLayout linCollegeSection;
    @BindView(R.id.semesterSpinner)
    Spinner semesterSpinner;

    /**
     * Assigned in onCreateView after the image's click listener; that listener reads this field
     * only when tapped, so by then it holds the listener.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Starts at the current moment; picking a date changes only year, month and day, so the time
     * of day in dateTime comes from when the fragment's view was created.
     */
    Calendar calendar;


    /**
     * Supplies username, group name, branch, current year and institution type for building the
     * requests.
     */
    private SessionManager sessionManager;

    private void resetState() {
    }

    /**
     * Puts the "Select Section" prompt first and binds the adapter; later loads append to sections
     * and call notifyDataSetChanged on this adapter instead of replacing it.
     */
    private void setupSectionSpinner() {
        SectionItem sectionPrompt = new SectionItem();
        sectionPrompt.setSectionName("Select Section");
        sections.add(0, sectionPrompt);
        SectionSpinnerAdapter sectionAdapter = new SectionSpinnerAdapter(getActivity(), R.layout.spinner_layout, sections);
        sectionSpinner.setAdapter(sectionAdapter);

    }

    /**
     * Fetched subjects are appended after the placeholder, and the spinner's adapter is told when
     * they arrive.
     */
    private void setupSubjectSpinner() {
        SubjectItem subjectPrompt = new SubjectItem();
        subjectPrompt.setName("Select Subject");
        // The prompt counts toward size(), so the subject checks in onItemSelected treat size() <=
        // 1 as not yet loaded.
        subjects.add(0, subjectPrompt);
        SubjectSpinnerAdapter subjectAdapter = new SubjectSpinnerAdapter(getActivity(), R.layout.spinner_layout, subjects);
        subjectSpinner.setAdapter(subjectAdapter);
    }

    /**
     * Labels are looked up in the resources for StoragePaths.currentLanguage, while the request
     * strings in onCreateView come from the fragment's own getResources().
     */
    private void setLabelTexts() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        btnFetchStudents.setText(resources.getString(R.string.fetch_students));

        tvCourse.setText(resources.getString(R.string.menu_course));
        tvBatch.setText(resources.getString(R.string.tv_batch));
        tvSection.setText(resources.getString(R.string.tv_section));
        tvSubjects.setText(resources.getString(R.string.tv_subjects));
        tvDate.setText(resources.getString(R.string.date));
    }


    /**
     * The order below matters: views are bound before use, lists are created before the setup
     * methods add their prompts, and adapters are set before fetchCourses so its callback has a
     * spinner to fill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_attendance_teacher, container, false);
        // Must run first; every bound field is null until this call.
        ButterKnife.bind(this, mainView);

        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        attendanceTag = String.format(resources.getString(R.string.tag_attendance));
        batchTag = String.format(resources.getString(R.string.tag_get_batch));
        subjectTag = String.format(resources.getString(R.string.tag_get_subject));
        departmentTag = String.format(resources.getString(R.string.tag_get_department));
        semesterTag = String.format(resources.getString(R.string.tag_get_semster));
        subjectListTag = String.format(resources.getString(R.string.tag_get_subject));
        progressDialog = new ProgressDialogFragment();

        sessionManager = new SessionManager(getActivity());

        // Created before any setup method inserts a prompt and before any request callback appends
        // to them.
        courses = new ArrayList<>();
        batches = new ArrayList<>();
        subjects = new ArrayList<>();
        sections = new ArrayList<>();
        departments = new ArrayList<>();
        lectures = new ArrayList<>();
        semesters = new ArrayList<>();

        // One listener serves all seven spinners; onItemSelected branches on the spinner's view
        // id.
        courseSpinner.setOnItemSelectedListener(this);
        batchSpinner.setOnItemSelectedListener(this);
        departmentSpinner.setOnItemSelectedListener(this);
        lectureSpinner.setOnItemSelectedListener(this);
        semesterSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);
        subjectSpinner.setOnItemSelectedListener(this);


        // The institution type decides which selection chain is shown and which requests run. The
        // string is compared exactly with "College".
        userType = sessionManager.getUserDetails().getInstitutionType();
        setupCourseSpinner();
        setupBatchSpinner();

        // Only this branch gives the department, lecture and semester spinners a prompt and an
        // adapter; in the other flow those lists stay empty, which is why onItemSelected clears
        // them only for a college.
        if (userType.equals("College")) {
            linCollege.setVisibility(View.VISIBLE);
            linCollegeSection.setVisibility(View.GONE);
            setupDepartmentAndLectureSpinners();
            resetState();
            setupSemesterSpinner();

        } else {
            linCollege.setVisibility(View.GONE);
            linCollegeSection.setVisibility(View.VISIBLE);
        }
        // Needed in both flows: a college fills subjects through fetchCollegeSubjects, the section
        // flow fills sections and subjects through onSectionsLoaded.
        setupSectionSpinner();
        setupSubjectSpinner();

        // Starts the request chain; the courses arrive in onCoursesLoaded, and choosing one leads
        // on to fetchBatches.
        fetchCourses();
        setLabelTexts();


        calendar = Calendar.getInstance();
        dateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum to now minus one millisecond keeps today selectable while
                // every earlier day is disabled.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int moth, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, moth);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Refreshes both the visible date and dateTime from the updated calendar.
                updateDateText();
            }
        };
        btnFetchStudents.setOnClickListener(this);
        return mainView;
    }

    /**
     * College flow only: both lists get their prompt first, and fetchDepartments later appends to
     * both from one response.
     */
    private void setupDepartmentAndLectureSpinners() {
        // Setup department spinner
        TeacherDept departmentPrompt = new TeacherDept();
        departmentPrompt.setName("Select Department");
        departments.add(0, departmentPrompt);
        DepartmentSpinnerAdapter departmentAdapter =
                new DepartmentSpinnerAdapter(getActivity(), R.layout.spinner_layout, departments);
        departmentSpinner.setAdapter(departmentAdapter);
        // Setup lecture spinner
        Lecture ll = new Lecture();
        ll.setName("Select Lecture");
        lectures.add(0, ll);
        LectureSpinnerAdapter lectureAdapter = new LectureSpinnerAdapter(getActivity(), R.layout.spinner_layout, lectures);
        lectureSpinner.setAdapter(lectureAdapter);
    }

    /**
     * The "Select Semester" prompt text is what onItemSelected compares semesterId against before
     * loading subjects.
     */
    private void setupSemesterSpinner() {

        Semester semesterPrompt = new Semester();
        semesterPrompt.setSessionName("Select Semester");
        semesters.add(0, semesterPrompt);
        SemesterSpinnerAdapter adapter = new SemesterSpinnerAdapter(getActivity(), R.layout.spinner_layout, semesters);
        semesterSpinner.setAdapter(adapter);

    }

    private void updateDateText() {
        // The display text uses the date only, for example 2024-03-05. dateTime adds the
        // calendar's current time in 24-hour form, for example 2024-03-05 14:30:00, and that
        // value is passed on as the DATE extra.
        String dateFormat = "yyyy-MM-dd";
        String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(dateTimeFormat, Locale.US);
        // Locale.US fixes the digits and separators, so the sent date text does not depend on the
        // device's language.
        edDate.setText(dateFormatter.format(calendar.getTime()));
        dateTime = dateTimeFormatter.format(calendar.getTime());
        Log.d("DATE", dateTime);

    }


    /**
     * onBatchesLoaded later binds a fresh adapter over this list rather than notifying this one.
     */
    private void setupBatchSpinner() {
        BatchItem batchPrompt = new BatchItem();
        batchPrompt.setBatchName("Select Batch");
        batches.add(0, batchPrompt);
        BatchSpinnerAdapter batchAdapter = new BatchSpinnerAdapter(getActivity(), R.layout.spinner_layout, batches);
        batchSpinner.setAdapter(batchAdapter);
    }

    /**
     * "Select Class" is the prompt text the course case in onItemSelected skips.
     */
    private void setupCourseSpinner() {
        CourseItem coursePrompt = new CourseItem();
        coursePrompt.setCourseName("Select Class");
        courses.add(0, coursePrompt);
        CourseSpinnerAdapter courseAdapter = new CourseSpinnerAdapter(getActivity(), R.layout.spinner_layout, courses);
        courseSpinner.setAdapter(courseAdapter);
    }

    /**
     * The loader is given this fragment as its TeacherAttendanceView; onCoursesLoaded is the
     * callback that fills courses.
     */
    private void fetchCourses() {
        TeacherAttendanceListenerAdapter task = new TeacherAttendanceListenerAdapter(this);
        task.loadCourses(attendanceTag, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(), sessionManager.getUserDetails().getBranchId(), dbName, instUrl, sessionManager.getUserDetails().getCurrentYear(), baseUrl);
    }

    /**
     * This is the only place the batch list is requested. onItemSelected calls it for each course
     * chosen.
     */
    private void fetchBatches(String courseId) {
        // Of the loader calls here, the only one that also passes userType.
        TeacherAttendanceListenerAdapter task = new TeacherAttendanceListenerAdapter(this);
        task.loadBatches(batchTag, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(), sessionManager.getUserDetails().getBranchId(), dbName, instUrl, courseId, sessionManager.getUserDetails().getCurrentYear(), userType, baseUrl);

    }

    /**
     * Sends every college choice made so far (course, batch, department, semester) and appends the
     * returned subjects after the prompt; a null body or a null subject list leaves the spinner as
     * it was.
     */
    private void fetchCollegeSubjects() {

        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("course_id", courseId);
        postParam.put("batch_id", batchId);
        postParam.put("dept_id", departmentId);
        postParam.put("semester_id", semesterId);
        postParam.put("tag", subjectListTag);
        postParam.put("username", sessionManager.getUserDetails().getUsername());
        postParam.put("groupname", sessionManager.getUserDetails().getGroupName());
        postParam.put("Branch_id", sessionManager.getUserDetails().getBranchId());
        postParam.put("dbname", dbName);
        postParam.put("instUrl", instUrl);
        postParam.put("cyear", sessionManager.getUserDetails().getCurrentYear());

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        Call<SubjectList> callback = apiService.getTeacherCollegeAttendanceSummary(postParam);

        // Retrofit runs these Android callbacks on the main thread, which is why the list and its
        // adapter are changed directly here.
        callback.enqueue(new Callback<SubjectList>() {
            @Override
            public void onResponse(Call<SubjectList> call, Response<SubjectList> response) {

                if (response.body() != null) {
                    SubjectList body = response.body();
                    if (body.getSubjects() != null) {
                        subjects.addAll(body.getSubjects());
                        ((BaseAdapter) subjectSpinner.getAdapter()).notifyDataSetChanged();
                    }
                }


            }
            @Override
            public void onFailure(Call<SubjectList> call, Throwable t) {
            }
        });
    }

    /**
     * Needs course, batch and department; the semesters returned under getTeachersemester are
     * appended after the prompt and the spinner is notified.
     */
    private void fetchSemesters() {

        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("course_id", courseId);
        postParam.put("batch_id", batchId);
        postParam.put("dept_id", departmentId);
        postParam.put("tag", semesterTag);
        postParam.put("username", sessionManager.getUserDetails().getUsername());
        postParam.put("groupname", sessionManager.getUserDetails().getGroupName());
        postParam.put("Branch_id", sessionManager.getUserDetails().getBranchId());
        postParam.put("dbname", dbName);
        postParam.put("instUrl", instUrl);
        postParam.put("cyear", sessionManager.getUserDetails().getCurrentYear());

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        Call<SemesterList> callback = apiService.getTeacherCollegeAttendanceReport(postParam);

        callback.enqueue(new Callback<SemesterList>() {
            @Override
            public void onResponse(Call<SemesterList> call, Response<SemesterList> response) {

                if (response.body() != null) {
                    SemesterList body = response.body();
                    if (body.getTeachersemester() != null) {
                        semesters.addAll(body.getTeachersemester());
                        ((BaseAdapter) semesterSpinner.getAdapter()).notifyDataSetChanged();
                    }
                }


            }
            @Override
            public void onFailure(Call<SemesterList> call, Throwable t) {
            }
        });
    }

    /**
     * One response carries both departments and lectures; both are appended only when the
     * department list is non-null.
     */
    private void fetchDepartments() {

        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("course_id", courseId);
        postParam.put("batch_id", batchId);
        postParam.put("tag", departmentTag);
        postParam.put("username", sessionManager.getUserDetails().getUsername());
        postParam.put("groupname", sessionManager.getUserDetails().getGroupName());
        postParam.put("Branch_id", sessionManager.getUserDetails().getBranchId());
        postParam.put("dbname", dbName);
        postParam.put("instUrl", instUrl);
        postParam.put("cyear", sessionManager.getUserDetails().getCurrentYear());


        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        Call<TeacherResponse> callback = apiService.getTeacherCollegeAttendance(postParam);

        callback.enqueue(new Callback<TeacherResponse>() {
            @Override
            public void onResponse(Call<TeacherResponse> call, Response<TeacherResponse> response) {

                if (response.body() != null) {
                    TeacherResponse body = response.body();
                    if (body.getTeacherDepts() != null) {
                        departments.addAll(body.getTeacherDepts());
                        lectures.addAll(body.getLectures());
                        ((BaseAdapter) departmentSpinner.getAdapter()).notifyDataSetChanged();
                        ((BaseAdapter) lectureSpinner.getAdapter()).notifyDataSetChanged();
                    }
                }


            }
            @Override
            public void onFailure(Call<TeacherResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Section flow: sends course and batch, and the loader's answer brings sections and subjects
     * together.
     */
    private void fetchSubjects() {
        TeacherAttendanceListenerAdapter task = new TeacherAttendanceListenerAdapter(this);
        task.loadSubjects(subjectTag, sessionManager.getUserDetails().getUsername(), sessionManager.getUserDetails().getGroupName(), sessionManager.getUserDetails().getBranchId(), dbName, instUrl, courseId, batchId, sessionManager.getUserDetails().getCurrentYear(), baseUrl);
    }

    /**
     * College student request; the date parameter is the date-only text from edDate, while the
     * screen it opens receives dateTime, which includes the time.
     */
    private void fetchCollegeStudents() {

        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("course_id", courseId);
        postParam.put("batch_id", batchId);
        postParam.put("dept_id", departmentId);
        postParam.put("semester_id", semesterId);
        postParam.put("subject_id", subjectId);
        postParam.put("date", edDate.getText().toString());
        postParam.put("tag", "get_student");
        postParam.put("groupname", sessionManager.getUserDetails().getGroupName());
        postParam.put("username", sessionManager.getUserDetails().getUsername());
        postParam.put("dbname", dbName);
        postParam.put("Branch_id", sessionManager.getUserDetails().getBranchId());

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        Call<StudentListResponse> callback = apiService.getTeacherCollegeAttendanceRecords(postParam);

        callback.enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                if (response.body() != null) {
                    StudentListResponse body = response.body();
                    com.google.gson.Gson gson = new com.google.gson.Gson();


                    Log.d("ENTITY", gson.toJson(body));

                    // The list screen opens when any student is returned.
                    if (body.getStudents().size() > 0) {
                        List<Student> students = body.getStudents();
                        Intent intent = new Intent(getActivity(), AttendanceListActivity.class);
                        // At run time this cast checks only that the parsed list is an ArrayList;
                        // the element type is not checked.
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) students);
                        intent.putExtra("COURSE_ID", courseId);
                        intent.putExtra("BATCH_ID", batchId);
                        intent.putExtra("DEPARTMENT_ID", departmentId);
                        intent.putExtra("SEMESTER_ID", semesterId);
                        intent.putExtra("SUBJECT_ID", subjectId);
                        // The DATE extra is dateTime in yyyy-MM-dd HH:mm:ss form, not the text
                        // that was sent as the date parameter.
                        intent.putExtra("DATE", dateTime);
                        startActivity(intent);
                    } else {

                        DialogUtils.showMessage(getActivity(), "No Data Found", "OK");
                    }

                } else {
                    DialogUtils.showMessage(getActivity(), "No Data Found", "OK");
                }

            }

            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
                // The callback can arrive after the fragment has left its activity, so the dialog
                // is shown only while one is attached.
                if (getActivity() != null) {
                    DialogUtils.showMessage(getActivity(), getString(R.string.message_oops), "OK");
                }
            }
        });


    }


    /**
     * Appends to batches, which the course case of onItemSelected emptied down to its prompt
     * before calling fetchBatches, so batches of an earlier course do not remain; a new adapter is
     * bound instead of notifying the old one.
     */
    @Override
    public void onBatchesLoaded(TeacherBatchResponse response) {
        progressDialog.dismiss();
        batches.addAll(response.getTeacherBatches());

        BatchSpinnerAdapter batchAdapter =
                new BatchSpinnerAdapter(getActivity(), R.layout.spinner_layout, batches);
        batchSpinner.setAdapter(batchAdapter);
    }

    /**
     * Binding a new adapter puts the spinner back on position 0, the "Select Class" prompt.
     */
    @Override
    public void onCoursesLoaded(TeacherCourseResponse response) {
        progressDialog.dismiss();
        courses.addAll(response.getTeacherCourses());
        CourseSpinnerAdapter courseAdapter =
                new CourseSpinnerAdapter(getActivity(), R.layout.spinner_layout, courses);
        courseSpinner.setAdapter(courseAdapter);
    }

    @Override
    public void onSectionsLoaded(TeacherSubjectResponse response) {
        // Both lists are appended in place, so the adapters bound in onCreateView stay in use.
        progressDialog.dismiss();
        // Sections and subjects arrive together in one response, and both spinners are told.
        sections.addAll(response.getSections());
        subjects.addAll(response.getTeacherSubjects());
        ((BaseAdapter) sectionSpinner.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) subjectSpinner.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        // The message is looked up from the application resources, while the fragment is still
        // attached to an activity.
        if (getActivity() != null) {
            DialogUtils.showMessage(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
        }
        // Runs whether or not the fragment is attached, since dismissing needs no activity.
        hideProgress();
    }

    @Override
    public void showProgress() {
        // progressDialog is created only in onCreateView, so both progress methods check it for
        // null.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Getting attendance details...");
        }
    }


    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only btnFetchStudents is given this listener, so the clicked view is not examined.
     */
    @Override
    public void onClick(View view) {

        if (userType.equals("College")) {
            // The message appears when any field is empty.
            if (subjectId.equals("") || semesterId.equals("") || departmentId.equals("") || batchId.equals("") || courseId.equals("") || edDate.getText().toString().equals("")) {

                DialogUtils.showMessage(getActivity(), "Filed is missing", "ok");

            } else {
                fetchCollegeStudents();
            }

        } else {
            // The section flow needs a section id where the college flow needs department and
            // semester ids.
            if (subjectId.equals("") || sectionId.equals("") || batchId.equals("") || courseId.equals("") || edDate.getText().toString().equals("")) {

                DialogUtils.showMessage(getActivity(), "Filed is missing", "ok");
            } else {
                HashMap<String, Object> postParam = new HashMap<>();
                postParam.put("course_id", courseId);
                postParam.put("batch_id", batchId);
                postParam.put("section_id", sectionId);
                postParam.put("subject_id", subjectId);
                // Sends the date-only text; the opened screen gets dateTime as in the college
                // flow.
                postParam.put("date", edDate.getText().toString());
                postParam.put("tag", "get_student");
                postParam.put("groupname", sessionManager.getUserDetails().getGroupName());
                postParam.put("username", sessionManager.getUserDetails().getUsername());
                postParam.put("dbname", dbName);
                postParam.put("Branch_id", sessionManager.getUserDetails().getBranchId());

                ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
                Call<StudentListResponse> callback = apiService.getTeacherClassAttendanceRecords(postParam);

                callback.enqueue(new Callback<StudentListResponse>() {
                    @Override
                    public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                        if (response.body() != null) {
                            StudentListResponse body = response.body();
                            com.google.gson.Gson gson = new com.google.gson.Gson();


                            Log.d("ENTITY", gson.toJson(body));
                            // The list screen is opened only when attendanceStatus equals "False",
                            // case ignored; any other value, for example "True", shows the
                            // already-taken message instead.
                            if (!body.getAttendanceStatus().equalsIgnoreCase("False")) {
                                DialogUtils.showMessage(getActivity(), "You Have Already Taken Attendance !!!", "OK");
                            } else {
                                if (body.getStudents().size() > 0) {
                                    List<Student> students = body.getStudents();
                                    Intent intent = new Intent(getActivity(), AttendanceListActivity.class);

                                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) students);
                                    intent.putExtra("COURSE_ID", courseId);
                                    intent.putExtra("BATCH_ID", batchId);
                                    // SECTION_ID replaces the DEPARTMENT_ID and SEMESTER_ID extras
                                    // of the college flow.
                                    intent.putExtra("SECTION_ID", sectionId);
                                    intent.putExtra("SUBJECT_ID", subjectId);
                                    intent.putExtra("DATE", dateTime);
                                    startActivity(intent);
                                } else {

                                    DialogUtils.showMessage(getActivity(), "No Data Found", "OK");
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<StudentListResponse> call, Throwable t) {

                    }
                });


            }

        }

    }

    /**
     * Takes the id from the selected row's txtClassId view rather than from the list at position
     * i, so every spinner's row layout has to contain that view; a null row view skips all
     * handling.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (view != null) {

            TextView classIdTextView = (TextView) view.findViewById(R.id.txtClassId);
            switch (adapterView.getId()) {
                case R.id.courseSpinner:
                    // Stored even when the prompt row is selected, which is why the checks below
                    // also test for the prompt text.
                    courseId = classIdTextView.getText().toString();
                    // Each course chosen reloads the batches, and the choices that depend on the
                    // course start again from their placeholders.
                    if (!courseId.equalsIgnoreCase("Select Class") && !courseId.equals("") && courses.size() > 1) {
                        clearChoices(batches, batchSpinner);
                        clearChoices(sections, sectionSpinner);
                        clearChoices(subjects, subjectSpinner);
                        if (userType.equals("College")) {
                            clearChoices(departments, departmentSpinner);
                            clearChoices(lectures, lectureSpinner);
                            clearChoices(semesters, semesterSpinner);
                        }
                        fetchBatches(courseId);
                    }
                    break;

                case R.id.batchSpinner:
                    batchId = classIdTextView.getText().toString();
                    // The college flow loads departments once, as the school flow loads sections.
                    if (!batchId.equalsIgnoreCase("Select Batch") && batches.size() > 1
                            && (userType.equals("College") ? departments : sections).size() <= 1) {
                        if (userType.equals("College")) {
                            fetchDepartments();
                        } else {
                            fetchSubjects();
                        }
                    }
                    break;

                case R.id.departmentSpinner:
                    departmentId = classIdTextView.getText().toString();
                    // Semesters load only once per course: after the first load semesters.size()
                    // exceeds 1 and this check fails.
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") && !departmentId.equalsIgnoreCase("") && !courseId.equalsIgnoreCase("Select Class") && !batchId.equalsIgnoreCase("Select Batch") && !departmentId.equalsIgnoreCase("Select Department")) {
                        if (batches.size() > 1 && courses.size() > 1 && departments.size() > 1 && semesters.size() <= 1) {
                            fetchSemesters();
                        }

                    }
                    break;

                case R.id.semesterSpinner:
                    semesterId = classIdTextView.getText().toString();

                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") && !departmentId.equalsIgnoreCase("") && !semesterId.equalsIgnoreCase(""))
                        if (!courseId.equalsIgnoreCase("Select Class") && !batchId.equalsIgnoreCase("Select Batch") && !departmentId.equalsIgnoreCase("Select Department") && !semesterId.equalsIgnoreCase("Select Semester")) {

                            // Subjects load only while the subject list holds just its prompt.
                            if (batches.size() > 1 && courses.size() > 1 && departments.size() > 1 && semesters.size() > 1 && subjects.size() <= 1) {
                                fetchCollegeSubjects();
                            }

                        }

                    break;
                case R.id.lecturesSpinner:
                    lectureId = classIdTextView.getText().toString();

                    // Same check as the department case, so whichever of department or lecture is
                    // chosen first starts the semester load.
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") && !departmentId.equalsIgnoreCase(""))
                        if (!courseId.equalsIgnoreCase("Select Class") && !batchId.equalsIgnoreCase("Select Batch") && !departmentId.equalsIgnoreCase("Select Department")) {
                            if (batches.size() > 1 && courses.size() > 1 && departments.size() > 1 && semesters.size() <= 1) {
                                fetchSemesters();
                            }
                        }
                    break;

                case R.id.sectionSpinner:

                    // The id is only stored; onClick checks it in the section flow.
                    sectionId = classIdTextView.getText().toString();
                    if (!sectionId.equalsIgnoreCase("Select Section")) {
                        if (sections.size() > 1) {

                        }
                    }
                    break;

                case R.id.subjectSpinner:
                    subjectId = classIdTextView.getText().toString();
                    if (!courseId.equalsIgnoreCase("") && !batchId.equalsIgnoreCase("") && !courseId.equalsIgnoreCase("Select Class") && !batchId.equalsIgnoreCase("Select Batch")) {
                        // Picking in a subject spinner that still holds only its prompt fetches
                        // the subjects, using the college or section request for the institution
                        // type.
                        if (batches.size() > 1 && courses.size() > 1 && subjects.size() <= 1) {
                            if (userType.equals("College")) {
                                fetchCollegeSubjects();
                            } else {
                                fetchSubjects();
                            }
                        }


                    }
                    break;


            }
        }
    }

    /**
     * Drops a spinner's loaded items after its placeholder and tells the spinner.
     */
    private void clearChoices(List<?> items, Spinner spinner) {
        // Needs the prompt at index 0: on an empty list subList(1, 0) throws
        // IllegalArgumentException. For a list of four entries, subList(1, 4) removes three and
        // leaves the prompt.
        items.subList(1, items.size()).clear();
        ((BaseAdapter) spinner.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The stored ids keep their last values when a spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
