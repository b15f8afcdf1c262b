/*
 * Collects a report title, a date and one chosen file, and uploads them as a multipart request.
 * onCreateView binds the views, asks for storage read permission if it is missing, and sets up a
 * date listener on the shared calendar. The date icon opens a picker whose result lands in
 * calendar and formattedDate; the upload icon opens a system file chooser whose result lands in
 * fileUri. On submit, validateForm checks all three inputs. uploadReport then sends session and
 * form values as text parts plus the file part, showing a progress dialog until a reply or failure
 * arrives.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.FileUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.HRActivity;
import com.dalberex.esh.viewimpl.activity.SplashActivity;
import com.dalberex.kems.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HRNewReportFragment extends Fragment {
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.editText)
    EditText edTitle;
    @BindView(R.id.ed_from_date)
    EditText edFromDate;
    @BindView(R.id.txtFileName)
    TextView txtFileName;
    @BindView(R.id.img_from_date)
    ImageView imgFromDate;
    @BindView(R.id.txtMyReport)
    TextView txtMyReport;
    @BindView(R.id.txtReportTitle)
    TextView txtReportTitle;
    @BindView(R.id.txtReportDate)
    TextView txtReportDate;
    @BindView(R.id.txtFileUpload)
    TextView txtFileUpload;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * formattedDate is the full timestamp sent as the date part and stays null until a date is
     * picked. validateForm catches that case through the date field, which is set together with
     * it.
     */
    String formattedDate;
    /**
     * fileUri is the document returned by the chooser. validateForm requires it, and it is the
     * only file the request carries.
     */
    Uri fileUri;
    UserProfile userSession;
    SessionManager prefManager;
    DatePickerDialog.OnDateSetListener dateSetListener;
    DatePickerDialog datePickerDialog;
    Calendar calendar;
    /**
     * filePath and fileName serve only to show the chosen file's name; the upload itself goes
     * through fileUri.
     */
    String filePath = "";
    String fileName = "";
    ProgressDialogFragment progressDialog;

    public HRNewReportFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hr_my_report, container, false);
        // One progress dialog instance is reused: uploadReport shows it and both callbacks dismiss
        // it.
        progressDialog = new ProgressDialogFragment();
        prefManager = new SessionManager(getActivity());
        userSession = prefManager.getUserProfile();

        ButterKnife.bind(this, rootView);
        // Request code 100 is the value that onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        }

        // calendar starts at this moment, so the picker first opens on today. The time of day it
        // holds, which later goes into formattedDate, is this creation time.
        calendar = Calendar.getInstance();

        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateField();
            }

        };
        setLabels();
        return rootView;
    }

    /**
     * Turns the chosen content Uri into a form-data part named partName. FileUtils supplies the
     * File for the body, the content resolver supplies the MIME type, and the file's own name
     * becomes the part's filename.
     */
    private MultipartBody.Part createFilePart(String partName, Uri fileUri) {
        File file = FileUtils.getFileFromUri(getActivity(), fileUri);
        String type = HRActivity.getAppContext().getContentResolver().getType(fileUri);
        RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Wraps one string as a body typed multipart/form-data, the form each entry in uploadReport's
     * part map takes.
     */
    private RequestBody toTextBody(String param) {
        RequestBody textBody = RequestBody.create(MultipartBody.FORM, param);
        return textBody;
    }

    /**
     * The captions come from the Resources for StoragePaths.currentLanguage. txtFileName starts
     * with the no-file text until a file is chosen.
     */
    private void setLabels() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        txtMyReport.setText(resources.getString(R.string.parent_hr_myreport));
        txtReportTitle.setText(resources.getString(R.string.report_title));
        txtReportDate.setText(resources.getString(R.string.report_date));
        txtFileUpload.setText(resources.getString(R.string.file_upload));
        txtFileName.setText(resources.getString(R.string.no_file_choosen));
        btnSubmit.setText(resources.getString(R.string.save_report));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, the one sent from onCreateView, is looked at.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Builds its own Retrofit instance against SplashActivity.baseUrl with a lenient Gson
     * converter, then sends ten text parts and the file part through uploadEmpReport. The progress
     * dialog shown first is dismissed in both callbacks, so every reply or failure ends the
     * loading state.
     */
    private void uploadReport(Uri fileUri) {
        progressDialog.show(getFragmentManager(), "Loading...");

        Resources resources = getResources();
        String dbname = String.format(resources.getString(R.string.db_name));
        String instUrl = String.format(resources.getString(R.string.inst_url));
        String tag = String.format(resources.getString(R.string.hr_insert_report));

        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(SplashActivity.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ApiService api = retrofit.create(ApiService.class);
        Map<String, RequestBody> partMap = new HashMap<>();
        partMap.put("groupname", toTextBody(userSession.getGroupName()));
        partMap.put("username", toTextBody(userSession.getEmail()));
        partMap.put("instUrl", toTextBody(instUrl));
        partMap.put("dbname", toTextBody(dbname));
        partMap.put("Branch_id", toTextBody(userSession.getBranchId()));
        partMap.put("org_id", toTextBody(userSession.getOrgId()));
        partMap.put("cyear", toTextBody(userSession.getCYear()));
        partMap.put("tag", toTextBody(tag));
        partMap.put("report_title", toTextBody(edTitle.getText().toString()));
        // The date part carries the full timestamp from updateDateField, not the shorter text
        // shown in the field.
        partMap.put("date", toTextBody(formattedDate));
        api.uploadEmpReport(partMap, createFilePart("file", fileUri)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // Any non-null body counts as success and the body itself is not read. A null body
                // only logs the HTTP message, leaving the form as it was.
                if (response.body() != null) {
                    DialogUtils.showMessage(getActivity(), "Report Upload Successfully", "OK");
                    Intent i = new Intent(getActivity(), DashBoardActivity.class);
                    startActivity(i);
                    getActivity().finish();
                } else {
                    Log.d("TAG", new com.google.gson.Gson().toJson(response.message()));
                    Log.d("TAG", response.message().toString());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                progressDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }

    private void updateDateField() {
        // For 5 March 2024 at 14:30:15 in a UTC+05:30 zone, this pattern yields
        // 2024-03-05T14:30:15:000+0530. The 000 is copied as literal text, since digits are not
        // pattern letters, and the time is whatever calendar holds from its creation.
        String myFormat = "yyyy-MM-dd'T'HH:mm:ss:000Z";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        formattedDate = sdf.format(calendar.getTime());
        // The literal T is the only T in that output, so splitting on it gives two tokens. The
        // first, 2024-03-05, is the only part shown.
        StringTokenizer stringTokenizer = new StringTokenizer(formattedDate, "T");
        String dateP = stringTokenizer.nextToken();
        String timeP = stringTokenizer.nextToken();
        edFromDate.setText(dateP);
    }

    /**
     * Each failing check overwrites errorText, so the toast names the last failure. An empty title
     * with a date and file chosen reads "Please enter remark !!!", but with no file chosen it
     * always reads "Please choose a file".
     */
    private boolean validateForm() {
        boolean isValid = true;
        String errorText = "";

        if (edTitle.getText().toString().isEmpty()) {
            errorText = "Please enter remark !!!";
            isValid = false;
        }
        if (edFromDate.getText().toString().isEmpty()) {
            errorText = "Please enter date";
            isValid = false;
        }
        if (fileUri == null) {
            errorText = "Please choose a file";
            isValid = false;
        }
        if (!isValid) {
            Toast.makeText(getActivity(), errorText, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    @OnClick(R.id.img_from_date)
    void onFromDateIconClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_from_date) {
            // The picker opens on calendar's current value.
            datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is calendar itself: the moment of creation at first, then each picked
            // date. A reopened picker therefore cannot go back before the last choice.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    @OnClick(R.id.imgUpload)
    void onUploadIconClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgUpload) {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), 1);
        }
    }

    @OnClick(R.id.btn_submit)
    void onReportClicked(View view) {
        // The check includes the file, so uploadReport is called only with a chosen one.
        if (!validateForm()) {
            return;
        }
        uploadReport(fileUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the file chooser started in onUploadIconClicked.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    // fileUri is stored as soon as a Uri comes back, even when no path can be
                    // found for it. In that case the name label keeps its earlier text, while
                    // validation still passes on fileUri.
                    fileUri = data.getData();
                    filePath = FileUtils.getFilePath(getActivity(), fileUri);
                    Log.i("Constraints", "Selected File Path:" + filePath);
                    if (filePath != null && !filePath.equals("")) {
                        File file = new File(filePath);
                        fileName = file.getName();
                        txtFileName.setText(fileName);
                    }
                }
            }
        }
    }

}
