/*
 * onCreateView reads the database name, institution URL, base URL and request tag from string
 * resources. It also creates one calendar for each date and the listeners that update them.
 * requestGatepass sends icon taps to date or time pickers and the submit tap to submitRequest. The
 * to-date picker opens only once a from-date is filled in, and it starts at that date.
 * submitRequest joins each date and time into one text value and adds the user's details from
 * SessionManager before handing the request to the adapter.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.adapter.GatepassRequestListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.gatepass.GatePassRequest;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.GatepassRequestView;
import com.dalberex.kems.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Form for requesting a gate pass: from and to dates and times, a reason and a contact. It is sent
 * through GatepassRequestListenerAdapter, and the outcome comes back through the GatepassRequestView callbacks.
 */
public class GatepassRequestFragment extends Fragment implements GatepassRequestView {
    /**
     * Built once in onCreateView and reused by every date picker the icons open.
     */
    private android.app.DatePickerDialog.OnDateSetListener fromDateListener;
    private android.app.DatePickerDialog.OnDateSetListener toDateListener;
    /**
     * Replaced by a new dialog on each date icon tap.
     */
    private android.app.DatePickerDialog datePickerDialog;
    /**
     * Set to the current moment in onCreateView. Each picker opens on its calendar's current
     * value, and picking a date changes only year, month and day, keeping the time of day from
     * creation.
     */
    private Calendar toCalendar;
    private Calendar fromCalendar;
    /**
     * Read from string resources in onCreateView and copied into every request or sent with it.
     */
    String dbName;
    String instUrl;
    String baseUrl;

    String tag;

    @BindView(R.id.ed_from_date)
    EditText edFromDate;

    @BindView(R.id.ed_To_Date)
    EditText edToDate;

    @BindView(R.id.ed_from_clock)
    EditText edFromClock;

    @BindView(R.id.ed_to_clock)
    EditText edToClock;

    @BindView(R.id.edReqstGtpss)
    EditText edReqstGtpss;

    @BindView(R.id.ed_contact)
    EditText edContact;

    @BindView(R.id.btn_request_gatepass)
    Button btn_request_gatepass;

    @BindView(R.id.btnRequestedLeave)
    TextView btnRequestedLeave;

    @BindView(R.id.btn_apply_coupen)
    TextView btn_apply_coupen;

    @BindView(R.id.img_from_date)
    ImageView imgFromDate;

    @BindView(R.id.img_to_date)
    ImageView imgToDate;

    @BindView(R.id.img_from_clock)
    ImageView imgFromClock;

    @BindView(R.id.img_to_clock)
    ImageView imgToClock;

    @BindView(R.id.txtReqstGatepass)
    TextView txtReqstGatepass;
    @BindView(R.id.gatepassContact)
    TextView gatepassContact;
    private ProgressDialogFragment progressDialog;

    /**
     * A failed check only shows a toast. The to-date field stays empty, because requestGatepass
     * cleared it before opening the picker. Zero-padded year-month-day strings sort in date order,
     * so the text comparison matches date order.
     */
    private void validateDates() {
        // The days are compared as text, so a to-date on the from-date's day is valid.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (sdf.format(toCalendar.getTime()).compareTo(sdf.format(fromCalendar.getTime())) < 0) {
            Toast.makeText(getActivity(), "date is not valid", Toast.LENGTH_SHORT).show();
        } else {
            edToDate.setText(sdf.format(toCalendar.getTime()));
        }
    }

    /**
     * Writes the from-date in the same yyyy-MM-dd form that validateDates compares and
     * submitRequest sends.
     */
    private void showFromDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        edFromDate.setText(sdf.format(fromCalendar.getTime()));

    }

    /**
     * btn_apply_coupen shows the from-date label and btnRequestedLeave the to-date label. Both are
     * read from resources for the app's chosen language.
     */
    private void setLabels() {
        Resources resources=StoragePaths.resourcesFor(getActivity(),StoragePaths.currentLanguage);
        txtReqstGatepass.setText(resources.getString(R.string.request_gatepass));
        btn_apply_coupen.setText(resources.getString(R.string.from_date));
        btnRequestedLeave.setText(resources.getString(R.string.to_date));
        gatepassContact.setText(resources.getString(R.string.contact));
        btn_request_gatepass.setText(resources.getString(R.string.submit));
    }
    /**
     * Builds the request from the form text as it stands. From and to are each a date, a space,
     * then the clock text. A from-time picked as 9:05 gives the from-date text followed by "
     * 09:05:00".
     */
    private void submitRequest() {
        // A new SessionManager is made here, so the user's branch, name, group and academic year
        // are read at submit time.
        SessionManager session = new SessionManager(getActivity());
        GatePassRequest gatePassRequest = new GatePassRequest();
        gatePassRequest.setBranchId(session.getUser().getBranchId());
        gatePassRequest.setContact(edContact.getText().toString());
        gatePassRequest.setFrom(edFromDate.getText().toString() + " " + edFromClock.getText().toString());
        gatePassRequest.setTo(edToDate.getText().toString() + " " + edToClock.getText().toString());
        gatePassRequest.setUserName(session.getUser().getUserName());
        gatePassRequest.setDbName(dbName);
        gatePassRequest.setInstitutionUrl(instUrl);
        gatePassRequest.setGroupName(session.getUser().getGroupName());
        gatePassRequest.setReason(edReqstGtpss.getText().toString());
        gatePassRequest.setTag(tag);
        gatePassRequest.setAcademicYear(session.getUser().getAcademicYear());
        // This fragment is passed as the GatepassRequestView, so the adapter reports back through
        // onSubmitted or onError.
        GatepassRequestListenerAdapter adapter = new GatepassRequestListenerAdapter(this);
        adapter.sendRequest(gatePassRequest, baseUrl);

    }

    @Override
    public void onSubmitted(GatePassRequest request) {

        // Shows a fixed confirmation dialog; the submitted request passed in is not read.
        DialogUtils.showMessage(getActivity(), "Gatepass request submitted successfully !", "OK");
    }

    @Override
    public void onError(String error) {
        // Shows the error text in a dialog, then dismisses the progress dialog.
        DialogUtils.showMessage(getActivity(), error, "OK");
        hideLoading();
    }

    @Override
    public void showLoading() {
        // progressDialog is set in onCreateView; before that, the check makes showLoading do
        // nothing. "Loading..." is the fragment tag passed to show.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Loading...");
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_req_gatepass, container, false);
        progressDialog = new ProgressDialogFragment();
        // Views are bound before setLabels and before any tap handler can touch them.
        ButterKnife.bind(this, view);
        Resources resources = getResources();
        // String.format with no arguments returns the resource text with any %% turned into %.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl=String.format(resources.getString(R.string.base_urll));
        tag = String.format(resources.getString(R.string.tag_request_gatepass));
        // Both calendars start at the moment the view is created, time of day included. setMinDate
        // on the to-date picker therefore uses that time of day on the chosen from-date.
        fromCalendar = Calendar.getInstance();
        toCalendar = Calendar.getInstance();
        fromDateListener = new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                showFromDate();
            }
        };

        toDateListener = new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                validateDates();
            }
        };
        setLabels();
        return view;
    }

    @OnClick
    public void requestGatepass(View v) {
        int currentHour, currentMin;
        switch (v.getId()) {
            case R.id.img_from_date:
                datePickerDialog = new android.app.DatePickerDialog(getActivity(),
                        fromDateListener, fromCalendar
                        .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH));
                // Subtracting one millisecond keeps today selectable and greys out earlier days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;
            case R.id.img_to_date:
                // Cleared first, so if the new to-date fails validateDates the field stays empty
                // rather than keeping the old value.
                edToDate.setText("");
                if (edFromDate.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please select from-date !!!", Toast.LENGTH_SHORT).show();
                } else {
                    datePickerDialog = new android.app.DatePickerDialog(getActivity(),
                            toDateListener, toCalendar.get(Calendar.YEAR),
                            toCalendar.get(Calendar.MONTH),
                            toCalendar.get(Calendar.DAY_OF_MONTH));
                    // The to-date cannot be earlier than the chosen from-date; the from-date
                    // itself is allowed.
                    datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                    datePickerDialog.show();
                }
                break;
            case R.id.img_from_clock:
                // The clock picker always opens at the current time in 24-hour mode, not at a time
                // picked earlier.
                Calendar mcurrentTime = Calendar.getInstance();

                currentHour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                currentMin = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog timePicker;


                timePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Zero-pads hour and minute and fixes seconds at zero: hour 9 and minute 5
                        // give "09:05:00".
                        edFromClock.setText(String.format(Locale.US, "%02d:%02d:00", selectedHour, selectedMinute));
                    }
                }, currentHour, currentMin, true);//Yes 24 hour time
                timePicker.setTitle("Select Time");
                timePicker.show();

                break;
            case R.id.img_to_clock:


                Calendar mcurrentTime1 = Calendar.getInstance();

                currentHour = mcurrentTime1.get(Calendar.HOUR_OF_DAY);
                currentMin = mcurrentTime1.get(Calendar.MINUTE);

                // Reuses the timePicker variable declared in the from-clock case. It is still in
                // scope here, and this case assigns it before use.
                timePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        edToClock.setText(String.format(Locale.US, "%02d:%02d:00", selectedHour, selectedMinute));
                    }
                }, currentHour, currentMin, true);//Yes 24 hour time
                timePicker.setTitle("Select Time");
                timePicker.show();

                break;

            case R.id.btn_request_gatepass:
                // Sends whatever the fields hold when the button is tapped.
                submitRequest();

                break;
        }

    }
}
