/*
 * Lists the user's hostel room requests and lets them file a new one with a remark and a date.
 * onCreateView reads the profile and endpoint settings, binds the views, starts loadRequests and
 * wires the date picker. The picker's choice goes through updateDateField into both the date field
 * and remarkDate. loadRequests chooses between two layouts depending on whether any request is
 * still pending, and it gives each list an adapter that calls back into onRemarkClick to show a
 * remark in a dialog. Pressing the request button validates the remark and date, and then
 * submitRequest posts them with the session fields.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.remark.ActionResult;
import com.dalberex.esh.remark.RemarkEntry;
import com.dalberex.esh.pending.PendingChangesResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HostelRoomRequestAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HostelRoomRequest extends Fragment implements HostelRoomRequestAdapter.OnRequestClickListener
{
    private ProgressDialogFragment loadingDialog;

    /**
     * loadRequests always shows one of these two layouts and hides the other. It fills
     * recyclerViewUnderList when linearParent shows and recyclerView when linearMyRoom shows.
     */
    @BindView(R.id.linearParent)
    LinearLayout linearParent;

    @BindView(R.id.linearMyRoom)
    LinearLayout linearMyRoom;

    @BindView(R.id.recyclerViewUnderList)
    RecyclerView recyclerViewUnderList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txt)
    TextView txtNoTitle;

    @BindView(R.id.ed_remark)
    EditText edRemark;

    @BindView(R.id.ed_date)
    EditText eddate;

    @BindView(R.id.txt_Request)
    TextView txt_Request;

    @BindView(R.id.tvHostelDate)
    TextView tvHostelDate;

    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.btn_request)
    Button btnRequest;

    @BindView(R.id.img_from_date)
    ImageView imgDate;

    SessionManager sessionManager;

    DatePickerDialog.OnDateSetListener dateSetListener;
    DatePickerDialog datePickerDialog;

    String instUrl;
    String baseUrl;
    String hostelUrl;
    String dbName;
    String tagRequestList;
    String tagRequest;

    /**
     * Holds the full timestamp from the last date pick and is sent as remark_date. It stays set
     * after a successful submit clears the date field.
     */
    String remarkDate;

    /**
     * Set to the current time in onCreateView; after that it keeps the last picked day, which also
     * seeds the picker the next time it opens.
     */
    Calendar calendar;

    /**
     * Read once in onCreateView and used by submitRequest, whereas loadRequests reads a fresh
     * profile into a local of the same name.
     */
    private UserProfile userSession;


    /**
     * Labels come from the resources for StoragePaths.currentLanguage. The no-data text and the
     * validation toasts elsewhere are fixed English strings.
     */
    private void setTitles()
    {
        // Label names specific for App
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        tvRemark.setText(resources.getString(R.string.hostel_remark));
        tvHostelDate.setText(resources.getString(R.string.date));
        txt_Request.setText(resources.getString(R.string.room_request));
        btnRequest.setText(resources.getString(R.string.request));
    }

    private void updateDateField() {
        // The ':' and the '000' in this pattern are not pattern letters, so they are copied as
        // written: the milliseconds always read 000, and Z appends the zone offset, such as +0000.
        String myFormat = "yyyy-MM-dd'T'HH:mm:ss:000Z";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        remarkDate = sdf.format(calendar.getTime());

        // The formatted text always contains the quoted T, so the field gets the yyyy-MM-dd part
        // and the second nextToken always has the time part to discard.
        StringTokenizer token = new StringTokenizer(remarkDate, "T");
        String f_date = token.nextToken();
        token.nextToken();
        eddate.setText(f_date);
    }

    /**
     * Appends the message, after a space, to whatever text the dialog layout's title already
     * holds; the cancel icon dismisses the dialog.
     */
    private void showMessageDialog(String message)
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.show();

        // Views are looked up after setContentView, because the dialog has no content before that.
        TextView textView = dialog.findViewById(R.id.txtTitle);
        textView.setText(textView.getText() + " " + message);

        ImageView imageView = dialog.findViewById(R.id.cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Dismisses the loading dialog on every path: first thing for a non-null body, and before the
     * error for a missing body or a failed call.
     */
    private void loadRequests()
    {
        // This local hides the userSession field, so the request uses the profile as it is stored
        // right now.
        UserProfile userSession = sessionManager.getUserProfile();
        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname", userSession.getGroupName());
        map.put("username", userSession.getEmail());
        map.put("instUrl", instUrl);
        map.put("dbname", dbName);
        map.put("Branch_id", userSession.getBranchId());
        map.put("org_id", userSession.getOrgId());
        map.put("cyear", userSession.getCYear());
        map.put("url", hostelUrl);
        map.put("tag", tagRequestList);


        Call<PendingChangesResponse> hostelCall = apiService.getHostelRooms(map);
        hostelCall.enqueue(new Callback<PendingChangesResponse>() {
            @Override
            public void onResponse(Call<PendingChangesResponse> call, Response<PendingChangesResponse> response) {
                // An empty body shows the generic error.
                if (response.body() != null) {
                    loadingDialog.dismiss();

                    PendingChangesResponse resp = response.body();
                    if (resp.getSuccess() == 1) {
                        // The error message is compared only when the pending count is 0. Only the
                        // exact text "No Data Found!" selects the empty state; any other message
                        // falls through to the list check.
                        if (resp.getPendingCount() == 0 && resp.getErrorMessage().equals("No Data Found!")) {
                            linearParent.setVisibility(View.VISIBLE);
                            linearMyRoom.setVisibility(View.GONE);

                            txtNoTitle.setVisibility(View.VISIBLE);
                            txtNoTitle.setText("No Data Found");
                        } else if (resp.getChanges().size() >= 1) {
                            List<RemarkEntry> remarkEntryList = resp.getChanges();

                            if (resp.getPendingCount() == 0) {
                                linearParent.setVisibility(View.VISIBLE);
                                linearMyRoom.setVisibility(View.GONE);

                                HostelRoomRequestAdapter adapter = new HostelRoomRequestAdapter(getActivity(), remarkEntryList);
                                // Each adapter reports remark taps back to this fragment through
                                // onRemarkClick.
                                adapter.setListener(HostelRoomRequest.this);
                                recyclerViewUnderList.setAdapter(adapter);
                            } else {
                                linearParent.setVisibility(View.GONE);
                                linearMyRoom.setVisibility(View.VISIBLE);
                                HostelRoomRequestAdapter adapter = new HostelRoomRequestAdapter(getActivity(), remarkEntryList);
                                adapter.setListener(HostelRoomRequest.this);
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    } else {
                        DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    }
                } else {
                    loadingDialog.dismiss();
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<PendingChangesResponse> call, Throwable t) {
                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });

    }

    /**
     * Returns before the loading dialog when validation fails, so a rejected form sends nothing.
     * The remark_date sent is remarkDate from the last pick, not the text in the date field.
     */
    private void submitRequest()
    {
        if (!validateInputs()) {
            return;
        }

        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname" , userSession.getGroupName());
        map.put("username" , userSession.getEmail());
        map.put("instUrl" , instUrl);
        map.put("dbname" , dbName);
        map.put("Branch_id" , userSession.getBranchId());
        map.put("org_id" , userSession.getOrgId());
        map.put("cyear" , userSession.getCYear());
        map.put("url" , hostelUrl);
        map.put("tag" , tagRequest);
        map.put("remark_date" , remarkDate);
        map.put("remark" , edRemark.getText().toString());

        Call<ActionResult> remarkCall = apiService.getHostelDetails(map);
        remarkCall.enqueue(new Callback<ActionResult>() {
            @Override
            public void onResponse(Call<ActionResult> call, Response<ActionResult> response) {
                // The form is cleared and the server message shown once the request is taken; a
                // refused request or an empty body shows the generic error and keeps the form.
                if(response.body() != null) {
                    loadingDialog.dismiss();

                    ActionResult resp =  response.body();
                    int issuccess = resp.getSuccess();
                    if (issuccess == 1) {
                        DialogUtils.showMessage(getActivity(), resp.getSuccessMsg(), "OK");
                        edRemark.setText("");
                        eddate.setText("");
                    } else {
                        DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    }
                } else {
                    loadingDialog.dismiss();
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<ActionResult> call, Throwable t) {
                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }

    /**
     * Both checks always run, and each one overwrites the message. With both fields empty, the
     * toast therefore reads "Please enter date", and one toast shows for any failure. A remark
     * made only of spaces is not empty and passes.
     */
    private boolean validateInputs() {
        boolean isValid = true;
        String validationMessage = "";

        if (edRemark.getText().toString().isEmpty()) {
            isValid = false;
            validationMessage = "Please enter remark !!!";
        }

        if (eddate.getText().toString().isEmpty()) {
            isValid = false;
            validationMessage = "Please enter date";
        }


        if (!isValid)
            Toast.makeText(getActivity(), validationMessage, Toast.LENGTH_SHORT).show();

        return isValid;
    }

    /**
     * The adapter passes the request's remark, which is shown in the detail dialog.
     */
    @Override
    public void onRemarkClick(String remark) {
        showMessageDialog(remark);
    }

    /**
     * Settings are read before loadRequests builds its request. ButterKnife.bind runs before any
     * view is touched, and loadingDialog and calendar exist before the first request or date click
     * uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_hostel_room_request, container, false);

        sessionManager = new SessionManager(getActivity());
        userSession = sessionManager.getUserProfile();

        // Global setting
        Resources _resources = getResources();

        // String.format with no arguments still parses each value as a format string, so a '%' in
        // them would be read as a specifier.
        dbName = String.format(_resources.getString(R.string.db_name));
        instUrl = String.format(_resources.getString(R.string.inst_url));
        baseUrl = String.format(_resources.getString(R.string.base_urll));
        hostelUrl = String.format(_resources.getString(R.string.hostel_url));
        tagRequestList = String.format(_resources.getString(R.string.tag_hostel_room_request_list));
        tagRequest = String.format(_resources.getString(R.string.tag_hostel_room_request));


        ButterKnife.bind(this, v);
        recyclerViewUnderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingDialog = new ProgressDialogFragment();

        calendar = Calendar.getInstance();

        // The call only enqueues. Its callback runs later on the main thread, after the listener
        // and titles below are set.
        loadRequests();

        dateSetListener = new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day)
            {
                // DatePicker months are zero-based like Calendar.MONTH, so month goes in
                // unchanged. The time of day stays as it was.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                updateDateField();
            }
        };

        setTitles();

        return v;
    }

    /**
     * The picker opens on the calendar's day, which is today or the last pick. Setting the minimum
     * date to one millisecond before now keeps earlier days from being chosen.
     */
    @OnClick(R.id.img_from_date)
    void onDateClick(View view) {

        // Only img_from_date is bound to this handler, so the switch has a single case.
        switch (view.getId())
        {
            case R.id.img_from_date:
                eddate.getText().toString();
                datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Bound only to btn_request; the validation and the network call are in submitRequest.
     */
    @OnClick(R.id.btn_request)
    void onRequestClick(View view) {

        switch (view.getId())
        {
            case R.id.btn_request:
                submitRequest();
                break;
        }
    }
}
