/*
 * Lists the signed-in user's hostel entries fetched with getHostelInfo and sends a new request
 * built from a picked date and a typed remark, on the same layout as the change screen.
 * onCreateView reads the session's UserProfile and the endpoint strings, binds the views and
 * starts the list call. It then relabels the remark, date and button texts in the current
 * language. The date icon's picker writes into the shared calendar and formattedDate, and the
 * request button validates both fields before posting them with submitTag. Both Retrofit calls
 * share loadingDialog, which every callback branch dismisses.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.res.Resources;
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
import com.dalberex.esh.remark.summary.ChangeSummaryResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HostelRoomRequestAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Set as the listener on each adapter it builds, so a tapped remark comes back through
 * onRemarkClick.
 */
public class HostelExitRequest extends Fragment implements HostelRoomRequestAdapter.OnRequestClickListener {


    @BindView(R.id.ed_remark)
    EditText edRemark;




    /**
     * A new picker is built on each tap of the date icon.
     */
    DatePickerDialog datePickerDialog ;
    /**
     * Label views that applyLabels overwrites after binding.
     */
    @BindView(R.id.tvHostelDate)
    TextView tvHostelDate;

    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.ed_date)
    EditText eddate;

    @BindView(R.id.recyclerViewUnderList)
    RecyclerView recyclerViewUnderList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.linearMyRoom)
    LinearLayout linearMyRoom;

    @BindView(R.id.linearParent)
    LinearLayout linearParent;

    @BindView(R.id.img_from_date)
    ImageView imgDate;

    @BindView(R.id.btn_request)
    Button btnRequest;

    /**
     * Read from string resources in onCreateView; listTag and submitTag turn the same endpoint
     * fields into the list or the submit operation.
     */
    String dbName, baseUrl, instituteUrl, hostelUrl,  submitTag, listTag;

    UserProfile userProfile;

    /**
     * Created in onCreateView and given to each picker, so every pick lands in calendar.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;


    /**
     * Shared by both calls; shown before each one and dismissed in every callback branch.
     */
    private ProgressDialogFragment loadingDialog;
    /**
     * Full timestamp of the picked day, sent as remark_date; null until the first pick.
     */
    String formattedDate;
    /**
     * Starts at the current moment and keeps the last picked day.
     */
    Calendar calendar;

    private SessionManager sessionHelper;

    @BindView(R.id.txt)
    TextView txtNoTitle;

    /**
     * Overwrites three labels with strings from the Resources that StoragePaths.resourcesFor
     * returns for the current language setting; it needs the bound views, so it runs after
     * ButterKnife.bind.
     */
    private void applyLabels() {
        Resources res = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        tvRemark.setText(res.getString(R.string.hostel_remark));
        tvHostelDate.setText(res.getString(R.string.date));
        btnRequest.setText(res.getString(R.string.request));
    }

    // updating date in the date field
    private void updateDateField() {
        // The 000 digits pass through as literal text, giving text shaped like
        // yyyy-MM-ddTHH:mm:ss:000 plus a zone offset such as +0100.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:000Z", Locale.US);
        formattedDate = sdf.format(calendar.getTime());
        // The T splits the text in two: the date part goes into eddate, the time part is read and
        // dropped, and the full text stays in formattedDate.
        StringTokenizer tokenizer = new StringTokenizer(formattedDate, "T");
        String value = tokenizer.nextToken();
        tokenizer.nextToken();
        eddate.setText(value);
    }

    public HostelExitRequest() {
        // Required empty public constructor
    }

    /**
     * Called by the adapter with the tapped entry's remark.
     */
    @Override
    public void onRemarkClick(String remark) {
        showRemarkDialog(remark);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the change screen's layout; the texts that differ are set later in applyLabels.
        View rootView = inflater.inflate(R.layout.fragment_hostel_room_request, container, false);

        sessionHelper = new SessionManager(getActivity());
        userProfile = sessionHelper.getUserProfile();
        Resources res = getResources();
        dbName = String.format(res.getString(R.string.db_name));
        instituteUrl = String.format(res.getString(R.string.inst_url));
        baseUrl = String.format(res.getString(R.string.base_urll));
        hostelUrl = String.format(res.getString(R.string.hostel_url));
        listTag = String.format(res.getString(R.string.tag_hostel_room_existing_list));
        submitTag = String.format(res.getString(R.string.tag_hostel_room_existing));
        // Views are null until bound, so every step that touches them comes after this one.
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewUnderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must exist before loadExistingRooms, which shows it at once.
        loadingDialog = new ProgressDialogFragment();
        //Date Picker
        calendar = Calendar.getInstance();
        // Runs asynchronously; its callback fires after the view has been returned.
        loadExistingRooms();

        // Only read when a picker opens, so setting it after the fetch starts is enough.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Year, month and day are replaced; the time of day stays from creation and ends
                // up in formattedDate.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateField();
            }

        };

        // Runs last so that the bound label views exist.
        applyLabels();
        return rootView;
    }

    /**
     * Shows the remark text in a dialog built from dialog_hostel, closed by its cancel image.
     */
    private void showRemarkDialog(String remark) {
        //custom dialog
        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background leaves the layout's own background as the frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Custom Dialog");
        dialog.show();
        // The lookups come after setContentView, because only that content is searched.
        TextView textView = (TextView) dialog.findViewById(R.id.txtTitle);
        // For example, a remark of Leaving early shows as Remark : Leaving early.
        textView.setText("Remark : " + remark);
        ImageView dialogButton = (ImageView) dialog.findViewById(R.id.cancel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Fetches this screen's entries with listTag and puts them into one of two lists according to
     * the pending count.
     */
    private void loadExistingRooms() {
        loadingDialog.show(getFragmentManager(), "Loading...");
        // A new client is built for each call on baseUrl; the service addressed is carried in the
        // url and instUrl entries.
        Retrofit retrofit = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl);
        final ApiService apiService = retrofit.create(ApiService.class);

        // Fields identical to submitRequest's, apart from the tag and the remark entries.
        final HashMap<String, Object> data = new HashMap<>();
        data.put("groupname", userProfile.getGroupName());
        data.put("username", userProfile.getEmail());
        data.put("instUrl", instituteUrl);
        data.put("dbname",dbName);
        data.put("Branch_id", userProfile.getBranchId());
        data.put("org_id", userProfile.getOrgId());
        data.put("cyear", userProfile.getCYear());
        data.put("url",hostelUrl);
        data.put("tag",listTag);


        apiService.getHostelInfo(data).enqueue(new Callback<ChangeSummaryResponse>() {
            @Override
            public void onResponse(Call<ChangeSummaryResponse> call, Response<ChangeSummaryResponse> response) {
                // A null body shows the generic error.
                if(response.body()!= null){
                    // Dismissed before the flag is checked, so it closes on success and on refusal
                    // alike.
                    loadingDialog.dismiss();
                    ChangeSummaryResponse changeSummaryResponse = response.body();
                    // A flag other than 1 shows the generic oops message.
                    if(changeSummaryResponse.getSuccess()== 1){

                        // The message is compared exactly: zero pending with No Data Found! shows
                        // the empty-state label in linearParent and hides linearMyRoom.
                        if(changeSummaryResponse.getPendingCount()==0 && changeSummaryResponse.getErrorMsg().equals("No Data Found!")){
                            linearParent.setVisibility(View.VISIBLE);
                            linearMyRoom.setVisibility(View.GONE);
                            txtNoTitle.setVisibility(View.VISIBLE);
                            txtNoTitle.setText("No Data Found");
                        }
                        else if(changeSummaryResponse.getChangeList().size()>=1){
                            List<RemarkEntry> changeList = changeSummaryResponse.getChangeList();

                            HostelRoomRequestAdapter dataAdapter ;
                            RecyclerView rView;

                            // Zero pending puts the entries in recyclerViewUnderList under
                            // linearParent; any other count hides linearParent and uses
                            // recyclerView under linearMyRoom. For example, a count of 1 with four
                            // entries shows all four in recyclerView.
                            if(changeSummaryResponse.getPendingCount() == 0)
                            {
                                linearParent.setVisibility(View.VISIBLE);
                                linearMyRoom.setVisibility(View.GONE);

                                dataAdapter = new HostelRoomRequestAdapter(getActivity(), changeList);
                                dataAdapter.setListener(HostelExitRequest.this);
                                rView = recyclerViewUnderList;
                            }
                            else {

                                linearParent.setVisibility(View.GONE);
                                linearMyRoom.setVisibility(View.VISIBLE);
                                dataAdapter = new HostelRoomRequestAdapter(getActivity(), changeList);
                                dataAdapter.setListener(HostelExitRequest.this);
                                rView = recyclerView;
                            }
                            // Only the chosen list receives a fresh adapter.
                            rView.setAdapter(dataAdapter);
                        }
                    }else {
                        DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
                    }
                } else {
                    loadingDialog.dismiss();
                    DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
                }
            }

            @Override
            public void onFailure(Call<ChangeSummaryResponse> call, Throwable t) {
                // Transport or parsing failures give the same message as a bad response.
                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
            }
        });
    }

    @OnClick(R.id.img_from_date)
     void onDateClick(View view){
        // Only img_from_date is wired to this handler.
        switch (view.getId()) {
            case R.id.img_from_date:

                // Opens on calendar's day: today at first, the last pick afterwards.
                datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                // Days before today are disabled; today stays selectable because the minimum is
                // just before now.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1);
                datePickerDialog.show();


                break;
        }
    }


    @OnClick(R.id.btn_request)
     void onRequestClick(View view) {
        // Only btn_request is wired to this handler.
        switch (view.getId()) {
            case R.id.btn_request:
                submitRequest();
                break;
        }
    }

    /**
     * Sends the request only when both fields are filled; otherwise the toast from validateInput
     * is the only effect.
     */
    private void submitRequest() {
        if (validateInput()) {

            loadingDialog.show(getFragmentManager(),"Loading...");
            Retrofit retrofit = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl);
            final ApiService apiService = retrofit.create(ApiService.class);

            final HashMap<String, Object> data = new HashMap<>();
            data.put("groupname", userProfile.getGroupName());
            data.put("username", userProfile.getEmail());
            data.put("instUrl", instituteUrl);
            data.put("dbname",dbName);
            data.put("Branch_id", userProfile.getBranchId());
            data.put("org_id", userProfile.getOrgId());
            data.put("cyear", userProfile.getCYear());
            data.put("url",hostelUrl);
            // submitTag marks the call as this screen's submit operation.
            data.put("tag",submitTag);
            // The full timestamp goes to the server, not the date-only text shown in eddate.
            data.put("remark_date",formattedDate);
            data.put("remark",edRemark.getText().toString());


            // Submits through getHostelDetails like the change screen; only the tag sent differs.
            apiService.getHostelDetails(data).enqueue(new Callback<ActionResult>() {
                @Override
                public void onResponse(Call<ActionResult> call, Response<ActionResult> response) {
                    if(response.body()!= null){
                        loadingDialog.dismiss();
                        ActionResult changeListResponse = response.body();
                        int success =  changeListResponse.getSuccess();
                        // The server message is shown and the form cleared once the request is
                        // taken; a refused one keeps the form.
                        if (success == 1) {
                            DialogUtils.showMessage(getActivity(),changeListResponse.getSuccessMsg(), "OK");
                            edRemark.setText("");
                            eddate.setText("");
                        } else {
                            // A flag other than 1 shows the generic text instead of the server's
                            // message.
                            DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
                        }
                    } else {
                        loadingDialog.dismiss();
                        DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
                    }
                }

                @Override
                public void onFailure(Call<ActionResult> call, Throwable t) {
                    // The form keeps its values after a failure, so the request can be sent again.
                    loadingDialog.dismiss();
                    DialogUtils.showMessage(getActivity(),getResources().getString(R.string.message_oops ), "OK");
                }
            });
        }
    }

    /**
     * Both checks always run and one toast shows; the date message wins when both fields are empty
     * because it is assigned last.
     */
    private boolean validateInput() {
        boolean isValidate = true;
        String errorMsg = "";
        if (edRemark.getText().toString().isEmpty()) {
            errorMsg = "Please enter remark !!!";
            isValidate = false;
        }
        // eddate is filled by updateDateField and cleared after a successful submit.
        if (eddate.getText().toString().isEmpty()) {
            errorMsg = "Please enter date";
            isValidate = false;
        }
        if (!isValidate) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }
        return isValidate;
    }
}
