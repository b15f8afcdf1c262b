/*
 * Lets a user choose a leave start date and end date with two date pickers, type a reason and post
 * the request. onCreateView inflates and binds the layout, reads the request constants from
 * resources and builds one listener per picker. Both listeners write into the shared startDate and
 * endDate calendars, which also set each picker's starting day and lower bound. The apply button
 * runs validateForm and, if it passes, submitLeaveRequest sends the form together with session
 * data asynchronously and handles the reply in a callback. A to-date can be picked only after a
 * from-date exists.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.model.employee.response.TeacherLeaveResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.kems.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HRLeaveRequestedFragment extends Fragment {
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.ed_To_Date)
    EditText edToDate;
    @BindView(R.id.edReason)
    EditText edReason;
    @BindView(R.id.btn_apply_leave)
    Button btnApplyLeave;
    @BindView(R.id.img_from_date)
    ImageView mImgFromDate;
    @BindView(R.id.img_to_date)
    ImageView mImgToDate;
    /**
     * These hold the picked from-date and to-date. Only year, month and day are ever set, so each
     * keeps the time of day of the moment it was created.
     */
    Calendar startDate,endDate;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.txtLeave)
    TextView txtLeave;
    @BindView(R.id.txtReason)
    TextView txtReason;
    /**
     * Both listeners are created in onCreateView and handed to the DatePickerDialog built on each
     * icon tap; datePickerDialog holds the most recently built dialog.
     */
    DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;
    DatePickerDialog datePickerDialog;
    private SessionManager prefManager;
    /**
     * These request constants are read from string resources in onCreateView and reused unchanged
     * by every submitLeaveRequest call.
     */
    String dbName,instUrl,baseUrl;
    String leaveUrl,tag;

    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public HRLeaveRequestedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hr_leave_requested, container, false);
        prefManager = new SessionManager(getActivity());
        // Binding must come before setLabels, which writes into the bound views.
        ButterKnife.bind(this, rootView);

        Resources resources = getResources();
        // These values come from the fragment's own resources, unlike the labels, which setLabels
        // takes from the Resources for StoragePaths.currentLanguage.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        leaveUrl = String.format(resources.getString(R.string.leave_url));
        tag = String.format(resources.getString(R.string.tag_hostel_leave_request));

        // Both calendars start at the current moment, so each picker first opens on today.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged;
                // picking March stores 2.
                startDate.set(Calendar.YEAR, year);
                startDate.set(Calendar.MONTH, monthOfYear);
                startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDateField();
            }

        };

        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // This sets the same three fields as the from-listener; updateToDateField decides
                // whether the pick is accepted.
                endDate.set(Calendar.YEAR, year);
                endDate.set(Calendar.MONTH, monthOfYear);
                endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateToDateField();
            }

        };

        setLabels();
        return rootView;
    }

    /**
     * The labels come from the Resources returned for StoragePaths.currentLanguage as it stands
     * when the view is built.
     */
    private void setLabels() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        btnApplyLeave.setText(resources.getString(R.string.leave_request));
        txtLeave.setText(resources.getString(R.string.menu_leaves));
        txtReason.setText(resources.getString(R.string.leave_reason));
        txtFromDate.setText(resources.getString(R.string.from_date));
        txtToDate.setText(resources.getString(R.string.to_date));
    }

    private void updateFromDateField() {
        // 5 March 2024 is shown and sent as "2024-03-05".
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edFromDate.setText(sdf.format(startDate.getTime()));
        // A from-date after the chosen to-date clears the to-date, which is then picked again.
        if (startDate.after(endDate)) {
            edToDate.setText("");
        }
    }

    private void updateToDateField() {
        // Java evaluates | before &&, so this reads (after or equals) && text != null. When
        // startDate is after or equal to endDate, a toast is shown and nothing is written. The
        // field was cleared when the picker opened, so it stays empty and validateForm then blocks
        // the submit.
        if (startDate.after(endDate) | startDate.equals(endDate) && edFromDate.getText().toString() != null) {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT).show();
        } else {
            // This is the same year-month-day form as the from-date, so both dates are sent alike.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            edToDate.setText(sdf.format(endDate.getTime()));
        }
    }

    @OnClick(R.id.btn_apply_leave)
    void onApplyClick(View view) {
        if (view.getId() == R.id.btn_apply_leave) {
            // Nothing is sent unless validateForm passes; on failure it has already shown its own
            // toast.
            if (!validateForm()) {
                return;
            }
            submitLeaveRequest();
        }
    }

    /**
     * Builds a flat map of session, configuration and form values and posts it with
     * postTeacherLeave. enqueue returns at once and the callbacks arrive later, by which time the
     * fragment may no longer be attached.
     */
    private void submitLeaveRequest() {
        // The profile is read from the session store again on each submit.
        UserProfile mSession = prefManager.getUserProfile();
        ApiService api = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> paramObj = new HashMap<>();
        paramObj.put("groupname", mSession.getGroupName());
        paramObj.put("username", mSession.getEmail());
        paramObj.put("instUrl", instUrl);
        paramObj.put("dbname", dbName);
        paramObj.put("Branch_id", mSession.getBranchId());
        paramObj.put("org_id", mSession.getOrgId());
        paramObj.put("cyear", mSession.getCYear());
        paramObj.put("url", leaveUrl);
        paramObj.put("tag", tag);
        // The dates are sent as the field text, in the year-month-day form.
        paramObj.put("from", edFromDate.getText().toString());
        paramObj.put("to", edToDate.getText().toString());
        paramObj.put("reason", edReason.getText().toString());

        api.postTeacherLeave(paramObj).enqueue(new Callback<TeacherLeaveResponse>() {
            @Override
            public void onResponse(Call<TeacherLeaveResponse> call, Response<TeacherLeaveResponse> response) {
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                // A reply with no parsed body is ignored: no message appears and the entered
                // values stay.
                if (response.body() !=null){
                  TeacherLeaveResponse mData = response.body();
                    // Status 1 counts as success. Any other status shows the server's message in a
                    // dialog and keeps the user on this screen.
                    if (mData.getStatus() == 1){
                        // A toast outlasts this activity, which closes at once.
                        Toast.makeText(getActivity(), mData.getMessage(), Toast.LENGTH_LONG).show();
                        Intent i = new Intent(getActivity(), DashBoardActivity.class);
                        startActivity(i);
                        getActivity().finish();
                    }else {
                        DialogUtils.showMessage(getActivity(), mData.getMessage(), "OK");
                    }
                    // The fields are cleared after either outcome that had a body, so a rejected
                    // request must be entered again.
                    edReason.setText("");
                    edFromDate.setText("");
                    edToDate.setText("");
                }
            }

            @Override
            public void onFailure(Call<TeacherLeaveResponse> call, Throwable throwable) {
                // A network failure keeps the entered values, so the user can try again.
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }

    /**
     * Each failing check overwrites mError, so only the last failure's text is shown. With all
     * three fields empty the toast reads "Please enter to-date !!!"; with only the reason empty it
     * reads "Please enter reason !!!".
     */
    private boolean validateForm() {
        boolean isValid = true;
        String mError = "";
        if (edReason.getText().toString().isEmpty()) {
            mError = "Please enter reason !!!";
            isValid = false;
        }
        if (edFromDate.getText().toString().isEmpty()) {
            mError = "Please enter from-date !!!";
            isValid = false;
        }
        if (edToDate.getText().toString().isEmpty()) {
            mError = "Please enter to-date !!!";
            isValid = false;
        }
        if (!isValid) {
            Toast.makeText(getActivity(), mError, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    @OnClick({R.id.img_from_date, R.id.img_to_date})
    void onCalendarIconClicked(ImageView imageView) {
        int id = imageView.getId();
        switch (id) {
            case R.id.img_from_date:
                // The picker opens on the current startDate: today at first, later the last picked
                // from-date.
                datePickerDialog = new DatePickerDialog(getActivity(), fromDateListener, startDate
                        .get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                        startDate.get(Calendar.DAY_OF_MONTH));
                // The lower bound is one millisecond before now, so today and later days can be
                // picked but earlier days cannot.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;
            case R.id.img_to_date:
                // The to-date is cleared before each pick, so a rejected or cancelled pick leaves
                // it empty rather than stale.
                edToDate.setText("");

                // A from-date must exist first, because the picker's lower bound below comes from
                // startDate.
                if (edFromDate.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select from-date !!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                datePickerDialog = new DatePickerDialog(getActivity(), toDateListener, endDate
                        .get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                        endDate.get(Calendar.DAY_OF_MONTH));
                // the to-date may not lie before the chosen from-date
                datePickerDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
                datePickerDialog.show();
                break;
        }
    }

}
