/*
 * Signs a user in to a chosen branch. onCreate binds the views, reads endpoint and alert texts,
 * and fills a spinner whose selection sets the branch id. A submit click validates username and
 * password, stores the branch id in PreferenceStore, and hands the credentials with that id to
 * LoginListenerAdapter, which answers through the LoginView callbacks. On success the response is
 * saved in SessionManager, a folder is made on external storage, the credentials are posted in the
 * background, and the user moves to the parent's child list or the dashboard. Failures show a
 * fixed dialog and hide the progress dialog.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.adapter.LoginListenerAdapter;
import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.model.StudentInfo;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.PreferenceStore;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.LoginView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class implements the sign-in functionality.
 * User needs be enter credentials to login.
 * This class extends {AppCompatActivity} class.
 * This class implements {View.OnClickListener, LoginView} interface.
 */
public class MultiLoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {

    /**
     * ButterKnife.bind in onCreate fills these fields, and must run before the listener and
     * spinner setup that use these views.
     */
    @BindView(R.id.txt_forgot_password)
    TextView mTxtFgtPass;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.ed_username)
    EditText mEdUsername;
    @BindView(R.id.ed_password)
    EditText mEdPassword;

    ProgressDialogFragment progressDialog;
    SessionManager session;
    @BindView(R.id.spinnerbid)
    Spinner spinnerBranch;

    private String baseUrl;
    private String selectedBranchName;
    String loginUrl;
    /**
     * Also copied into LoginActivity's statics, so code reading either class sees the same
     * version.
     */
    public static int appVersionCode;
    public static String appVersionName;
    String alertUserMessage, alertPasswordMessage, alertSchoolMessage;
    /**
     * Null until the user picks one of positions 1 to 3; submitLogin and sendUserDetails both use
     * it.
     */
    private String branchId;
    SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilogin);
        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        session = new SessionManager(this);
        Resources resources = this.getResources();
        preferences = this.getSharedPreferences("PREF", MODE_PRIVATE);
        loginUrl = String.format(resources.getString(R.string.login_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        alertUserMessage = String.format(resources.getString(R.string.txtAlertUser));
        alertPasswordMessage = String.format(resources.getString(R.string.txtAlertPassword));
        alertSchoolMessage = String.format(resources.getString(R.string.txtalertschool));
        mTxtFgtPass.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        // branch selection
        String[] data = new String[]{"Please Select College", "Riverside Academy", "Lakeview Commerce Academy", "Hillcrest Hospitality Academy"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(MultiLoginActivity.this, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBranch.setAdapter(adapter);
        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedBranchName = (String) spinnerBranch.getSelectedItem();
                // map the spinner position to its branch id
                if (position == 1) {
                    branchId = "1004";
                } else if (position == 2) {
                    branchId = "1003";
                } else if (position == 3) {
                    branchId = "1005";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Handles clicks on the login button and the forgot-password link.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                attemptLogin();
                break;

            case R.id.txt_forgot_password:
                onForgotPassword();
                break;
        }
    }

    private void onForgotPassword() {
    }

    /**
     * Validates the inputs and submits the login request.
     */
    private void attemptLogin() {
        if (!validateInputs())
            return;

        submitLogin();
    }


    /**
     * Writes the child list JSON and the parent username under the same file and keys as
     * LoginActivity, so readers share one format; apply commits asynchronously.
     */
    private void saveLoginData(List<StudentInfo> studentList, String username) {
        // store the child list as json together with the parent's username
        SharedPreferences mPrefs = getSharedPreferences("shared prefrance", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        String save_json = gson.toJson(studentList);
        prefsEditor.putString("KEY", save_json);
        prefsEditor.putString("username", username);
        prefsEditor.apply();
    }

    private void submitLogin() {
        String password = mEdPassword.getText().toString();
        String username = mEdUsername.getText().toString();
        // The id comes from the spinner, not resources, and is stored in PreferenceStore under
        // "branch_id" before the request is made.
        String branchID = branchId;
        PreferenceStore.getInstance(MultiLoginActivity.this).putString("branch_id", branchID);
        String tagString = String.format(getResources().getString(R.string.tag_login));
        String dbName = String.format(getResources().getString(R.string.db_name));
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersion = packageInfo.versionName;
            // The chained assignment sets both this class's and LoginActivity's statics; if the
            // lookup fails, both keep their previous values.
            appVersionCode = LoginActivity.appVersionCode = packageInfo.versionCode;
            appVersionName = LoginActivity.appVersionName = appVersion;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This activity is the adapter's LoginView, so results return through onLoginSuccess,
        // onLoginFailure or onServerError.
        LoginListenerAdapter loginListenerAdapter = new LoginListenerAdapter(this);
        loginListenerAdapter.login(tagString, username, password, dbName, branchID, baseUrl);
    }

    private boolean validateInputs() {
        int state = 0;
        String message = "";
        // Only the first blank field is reported: with both blank, only the username alert
        // appears.
        if (mEdUsername.getText().toString().isEmpty()) {
            message = alertUserMessage;

        } else if (mEdPassword.getText().toString().isEmpty()) {
            message = alertPasswordMessage;

        } else {
            state = 1;
        }

        // show the validation message
        if (state == 0) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Pairs the spinner's branch id with credentials read back from the session, so it must run
     * after saveLoginResponse. The response is only logged.
     */
    private void sendUserDetails() {
        String username = session.getStudentInfo().getUsername();
        String password = session.getStudentInfo().getPassword();
        String branch_id = this.branchId;

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("branch_id", branch_id);
        params.put("username", username);
        params.put("pass", password);
        Call<Object> call = apiService.callModuleApi(params);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                Log.d("MODEL", gson.toJson(response.body()));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void createAppFolder() {
        // mkdirs also creates any missing parents; its result is not checked, so login goes on
        // either way.
        File appFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "Campus_app");
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Saved first, because sendUserDetails and the role check read from the session.
        session.saveLoginResponse(loginResponse);
        createAppFolder();
        sendUserDetails();
        Intent moveForward;

        // A case-insensitive match, so a role of "PARENT" also routes to ChildUserParentActivity
        // after the child list is stored.
        if (session.getStudentInfo().getRole().equalsIgnoreCase("Parent")) {
            List<StudentInfo> studentsList = loginResponse.getChildUsers();
            String parentusername = loginResponse.getUser().getUsername();
            saveLoginData(studentsList, parentusername);
            moveForward = new Intent(getApplicationContext(), ChildUserParentActivity.class);
        } else {
            moveForward = new Intent(getApplicationContext(), DashBoardActivity.class);

        }
        startActivity(moveForward);
        // Finishing keeps the login screen out of the way when backing out of the next screen.
        finish();

    }

    @Override
    public void onLoginFailure(String message) {
        // Shows a fixed failure text; the message argument is not displayed.
        DialogUtils.showMessage(MultiLoginActivity.this, getApplication().getResources().getString(R.string.message_failed), "OK");
        hideProgress();
    }

    @Override
    public void onServerError(String error) {
        DialogUtils.showMessage(MultiLoginActivity.this, getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        try {
            // Exceptions from show, such as one raised after the state was saved, are logged and
            // swallowed.
            if (progressDialog != null)
                progressDialog.show(getFragmentManager(), "Login Progress");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

}
