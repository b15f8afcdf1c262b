/*
 * Shows the session user's library log records in a vertical list. onCreateView reads the
 * connection settings, binds the views, gives the RecyclerView a LinearLayoutManager and then
 * calls loadLogs. loadLogs posts the session keys and the log tag to the library url. A success of
 * 1 fills the list through LibraryMyLogsAdapter. Any other outcome shows a dialog, and a
 * non-success result also reveals the no-log text. A network failure gets one automatic retry
 * before an error message.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.library.log.LibraryLog;
import com.dalberex.esh.library.log.LibraryLogResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.LibraryMyLogsAdapter;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMyLogsFragment extends Fragment  {

    @BindView(R.id.recycler_my_logs)
    RecyclerView recycler_my_logs;

    /**
     * Only ever made visible, in the non-success branch; a successful empty list leaves it as the
     * layout set it.
     */
    @BindView(R.id.textNoLog)
    TextView textNoLog;

    private SessionManager sessionManager;
    private ProgressDialogFragment loadingDialog;
    /**
     * Counts failed log loads and is never reset, so any failure after the one retry shows the
     * message at once.
     */
    private int logRetries;
    String dbName;
    String instUrl;
    String baseUrl;
    String libraryUrl;
    String logTag;


    /**
     * Reads the profile again on each call and posts it with org_id, cyear and logTag; the dialog
     * shown here is closed at the start of every callback path.
     */
    private void loadLogs() {

        com.dalberex.esh.model.UserProfile userInfos = sessionManager.getUserProfile();

        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService =
                ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("groupname", userInfos.getGroupName());
        hashMap.put("username", userInfos.getEmail());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);

        hashMap.put("Branch_id", userInfos.getBranchId());
        hashMap.put("org_id",  userInfos.getOrgId());
        hashMap.put("cyear",  userInfos.getCYear());
        hashMap.put("url",  libraryUrl);
        hashMap.put("tag",  logTag);

        Call<LibraryLogResponse> call = apiService.getLibraryRecords(hashMap);

        call.enqueue(new Callback<LibraryLogResponse>() {
            @Override
            public void onResponse(Call<LibraryLogResponse> call, Response<LibraryLogResponse> response) {

                loadingDialog.dismiss();

                if (response.body() != null) {
                    LibraryLogResponse logResponse = response.body();
                    int success = response.body().getSuccess();

                    // Only 1 counts as success: 0 or 2, for example, show the "There is no log"
                    // dialog and reveal textNoLog.
                    if (success == 1) {

                        Log.d("LIBRARY", new com.google.gson.Gson().toJson(logResponse));

                        List<LibraryLog>results = logResponse.getLibLogs();

                        // Each load builds a new adapter with the activity as its context. The
                        // layout manager was set in onCreateView, before this callback can run.
                        LibraryMyLogsAdapter adapter = new LibraryMyLogsAdapter(results, getActivity());
                        recycler_my_logs.setAdapter(adapter);

                    }else {

                        DialogUtils.showMessage(getActivity(), "There is no log", "OK");

                        textNoLog.setVisibility(View.VISIBLE);
                    }
                }else {

                    // When the body is null, the raw response value from response.message() is used as
                    // the dialog message.
                    DialogUtils.showMessage(getActivity(), response.message(), "OK");
                }
            }

            @Override
            public void onFailure(Call<LibraryLogResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // Once the screen is left there is nothing to show or ask again.
                if (getActivity() == null) {
                    return;
                }
                // A failure is asked again once; the message shows when that fails too.
                if (logRetries++ < 1) {
                    // Trace: the first failure reads 0 and retries, leaving 1; the second reads 1,
                    // fails the test and shows the message.
                    loadLogs();
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });

    }


    /**
     * Binding and the layout manager come before loadLogs, so the callback attaches its adapter to
     * a ready RecyclerView. The dialog is created before loadLogs shows it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_library_my_logs, container, false);

        sessionManager = new SessionManager(getActivity());
        loadingDialog = new ProgressDialogFragment();
        Resources resources = getResources();

        // Resource strings are passed through String.format with no arguments, so none may hold a
        // specifier that needs one.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        libraryUrl = String.format(resources.getString(R.string.library_url));
        logTag = String.format(resources.getString(R.string.tag_library_student_log));

        ButterKnife.bind(this, view);
        recycler_my_logs.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadLogs();

        return view;
    }


}
