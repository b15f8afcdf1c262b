/*
 * Lets a user pick a leave period, enter a reason and a contact, and post them as a leave request
 * along with session and resource values. onCreateView reads the LeaveData argument, binds the
 * views, loads server settings from resources and builds the two date listeners. The calendar
 * icons open pickers, and their listeners fill the date fields through updateFromDate and
 * updateToDate. The apply button runs validateInputs and then submitLeave, whose callback either
 * returns to DashBoardActivity or clears the form and shows the server's error. fromCalendar and
 * toCalendar are shared by the pickers, the listeners and the to-date check.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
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
import com.dalberex.esh.leave.LeaveApplyResponse;
import com.dalberex.esh.leave.LeaveData;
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

@SuppressLint("ValidFragment")
public class LeaveApplyFragment extends Fragment {

    @BindView(R.id.btn_apply_leave)
    Button btnApplyLeave;
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.ed_To_Date)
    EditText edToDate;
    @BindView(R.id.edReason)
    EditText edReason;
    @BindView(R.id.ed_contact)
    EditText edContact;
    @BindView(R.id.img_from_date)
    ImageView mImgFromDate;
    @BindView(R.id.img_to_date)
    ImageView mImgToDate;
    /**
     * Both are created once in onCreateView; each writes the picked day into its calendar and then
     * formats it into the matching field.
     */
    DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;
    /**
     * Holds only the most recently opened picker; each icon click replaces it.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Both start at the current time; fromCalendar also gives the to-picker its minimum date and
     * updateToDate its lower bound.
     */
    Calendar toCalendar, fromCalendar;
    /**
     * Filled from string resources in onCreateView and sent with each leave request, tag and
     * leaveUrl under the "tag" and "url" keys.
     */
    String tag, baseUrl, leaveUrl, dbName, instUrl;
    private SessionManager sessionManager;
    @BindView(R.id.tvLeaveFromDt)
    TextView tvLeaveFromDt;
    @BindView(R.id.tvLeaveToDt)
    TextView tvLeaveToDt;
    @BindView(R.id.tvLeaveContact)
    TextView tvLeaveContact;
    @BindView(R.id.tvLeaveReason)
    TextView tvLeaveReason;
    @BindView(R.id.txtApplyLeave)
    TextView txtApplyLeave;
    /**
     * The LeaveData taken from the arguments; submitLeave sends its getStudentId as userId.
     */
    LeaveData userProfile;
    int leaveStatus = 0;

    /**
     * The system recreates the fragment through this constructor; onCreateView reads the data
     * from the arguments.
     */
    public LeaveApplyFragment() {
    }

    /**
     * Takes its data through a constructor, which also keeps it in the arguments.
     */
    @SuppressLint("ValidFragment")
    public LeaveApplyFragment(LeaveData userProfile) {
        this.userProfile = userProfile;
        Bundle arguments = new Bundle();
        // Stored under "leaveData", the same key onCreateView reads back.
        arguments.putParcelable("leaveData", userProfile);
        setArguments(arguments);
    }

    /**
     * Label text comes from the resources for StoragePaths.currentLanguage rather than the default
     * locale, so labels follow the in-app language choice.
     */
    private void setLabels() {

        String selectedLanguage = StoragePaths.currentLanguage;
        Resources resources = StoragePaths.resourcesFor(getActivity(), selectedLanguage);
        txtApplyLeave.setText(resources.getString(R.string.leave_apply));
        tvLeaveReason.setText(resources.getString(R.string.leave_reason));
        tvLeaveFromDt.setText(resources.getString(R.string.from_date));
        tvLeaveToDt.setText(resources.getString(R.string.to_date));
        tvLeaveContact.setText(resources.getString(R.string.contact));
        btnApplyLeave.setText(resources.getString(R.string.apply_leave));
    }


    /**
     * Builds the request map from the session's UserProfile, the resource values set in
     * onCreateView and the four text fields, then enqueues it through getLeaveBalance, so the
     * reply arrives on a Retrofit callback. The dates go as the text in the fields, in the
     * yyyy-MM-dd form the pickers write.
     */
    private void submitLeave() {


        UserProfile userData = sessionManager.getUserProfile();
        // A new Retrofit client is made for each submission, with baseUrl as its root and a null
        // header argument.
        ApiService apiService = ApiClientFactory.
                createRetrofitWithHeaders(null, baseUrl).
                create(ApiService.class);
        HashMap<String, Object> paramObject = new HashMap<>();

        paramObject.put("groupname", userData.getGroupName());
        paramObject.put("username", userData.getEmail());
        paramObject.put("instUrl", instUrl);
        paramObject.put("dbname", dbName);
        paramObject.put("Branch_id", userData.getBranchId());
        paramObject.put("org_id", userData.getOrgId());
        paramObject.put("cyear", userData.getCYear());
        paramObject.put("url", leaveUrl);
        paramObject.put("tag", tag);
        // userId comes from the LeaveData passed in, not from the session profile.
        paramObject.put("userId", userProfile.getStudentId());
        paramObject.put("from", edFromDate.getText().toString());
        paramObject.put("to", edToDate.getText().toString());
        paramObject.put("reason", edReason.getText().toString());
        paramObject.put("contact", edContact.getText().toString());

        apiService.getLeaveBalance(paramObject).enqueue(new Callback<LeaveApplyResponse>() {
            @Override
            public void onResponse(Call<LeaveApplyResponse> call, Response<LeaveApplyResponse> response) {
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                // A null body, as Retrofit gives for an error status, shows nothing and leaves the
                // form as it is.
                if (response.body() != null) {
                    LeaveApplyResponse userProfile = response.body();
                    int status = userProfile.getSuccess();
                    // Status 1 means success; any other value clears the form and shows
                    // getErrorMsg in a dialog.
                    if (status == 1) {
                        // A toast outlasts this activity, which closes at once.
                        Toast.makeText(getActivity(), userProfile.getSuccessMsg(), Toast.LENGTH_LONG).show();
                        // Starts DashBoardActivity and finishes the current activity, so Back does
                        // not return to this form.
                        Intent i = new Intent(getActivity(), DashBoardActivity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        clearFields();
                        DialogUtils.showMessage(getActivity(), userProfile.getErrorMsg(), "OK");
                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveApplyResponse> call, Throwable t) {
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                // Network or conversion failures show the generic oops text and keep what the user
                // typed.
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });

    }

    /**
     * Empties both dates, the reason and the contact; it runs after the server rejects a request,
     * so the user starts again.
     */
    private void clearFields() {

        edToDate.setText("");
        edFromDate.setText("");
        edReason.setText("");
        edContact.setText("");
    }

    /**
     * The to-date is rejected when it is before the from-date. Otherwise it is written into its
     * field.
     */
    private void updateToDate() {
        // The days are compared as text, so a to-date on the from-date's day is valid.
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        // Comparing the text gives the same order as the dates because the pattern is year first
        // and zero-padded. Example: from-date 2024-03-05 and a picked to-date of 2024-03-04 give
        // "2024-03-04" < "2024-03-05", so the toast shows and the field stays empty.
        if (sdf.format(toCalendar.getTime()).compareTo(sdf.format(fromCalendar.getTime())) < 0) {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT).show();
        } else {
            // For example, 5 March 2024 becomes "2024-03-05". The server receives this text as
            // typed.
            edToDate.setText(sdf.format(toCalendar.getTime()));
        }
    }

    /**
     * Writes the from-date in the same pattern used for the to-date, so both fields match.
     */
    private void updateFromDate() {
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        edFromDate.setText(sdf.format(fromCalendar.getTime()));
    }

    /**
     * Checks the reason and then the contact. When both are empty, the contact message is the one
     * shown, because it is written last. A single toast appears, and the result is false when
     * either field is empty.
     */
    private boolean validateInputs() {
        boolean isValid = true;
        String errorMsg = "";
        if (edReason.getText().toString().isEmpty()) {
            isValid = false;
            errorMsg = "Please enter reason !!!";
        } else {
            errorMsg = "";
            isValid = true;
        }
        if (edContact.getText().toString().isEmpty()) {
            isValid = false;
            errorMsg = "Please enter contact";
        }
        if (!isValid) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Validation runs first, and the request is sent only when it passes; clicks from other ids do
     * nothing.
     */
    @OnClick()
    void onApplyClick(View view) {
        if (view.getId() == R.id.btn_apply_leave) {
            if (!validateInputs())
                return;
            submitLeave();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_apply, container, false);
        // Reads the "leaveData" key the constructor writes, so a fragment recreated by the system
        // gets its data back.
        userProfile = getArguments().getParcelable("leaveData");
        sessionManager = new SessionManager(getActivity());
        // Binding has to come before setLabels, which writes to the bound TextViews.
        ButterKnife.bind(this, view);
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        leaveUrl = String.format(resources.getString(R.string.leave_url));
        tag = String.format(resources.getString(R.string.tag_leave_request));
        // Both calendars start at now, which is also the day each picker first shows.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();

        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                // The picker's month is zero-based, as Calendar.MONTH expects, so it is stored
                // unchanged.
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, month);
                fromCalendar.set(Calendar.DATE, day);
                updateFromDate();
            }
        };
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, month);
                toCalendar.set(Calendar.DATE, day);
                updateToDate();
            }
        };
        setLabels();
        return view;
    }

    @OnClick()
    void onImgCalenderClicked(ImageView view) {
        switch (view.getId()) {
            case R.id.img_from_date:
                datePickerDialog = new DatePickerDialog(getActivity(), fromDateListener,
                        fromCalendar.get(Calendar.YEAR),
                        fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DATE));
                // Days before today cannot be picked as the from-date.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;
            case R.id.img_to_date:
                // Clearing first means a to-date that updateToDate rejects leaves the field empty.
                edToDate.setText("");
                // The to-picker takes its minimum from the from-date, so it does not open until a
                // from-date is set.
                if (edFromDate.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select from-date !!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                datePickerDialog = new DatePickerDialog(getActivity(), toDateListener,
                        toCalendar.get(Calendar.YEAR),
                        toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DATE));
                // the to-date cannot be earlier than the chosen from-date
                datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

}
