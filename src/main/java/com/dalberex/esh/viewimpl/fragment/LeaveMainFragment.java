/*
 * Shows a leave menu with two entries and, when created, fetches the user's leave history so it
 * can hand that history to the next screen. onCreateView binds the views, reads server settings
 * from resources, starts loadLeaves and sets the translated labels. loadLeaves shows a progress
 * dialog, posts the session and resource values through getLeaveHistory and keeps the LeaveData
 * body in userProfile. Tapping an entry replaces fragment_container with LeaveApplyFragment or
 * LeaveRequestedFragment and passes whatever userProfile holds at that moment; it stays null until
 * a body arrives.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.leave.LeaveData;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveMainFragment extends Fragment {
    @BindView(R.id.rel_one)
    RelativeLayout btnMylogs;
    @BindView(R.id.rel_two)
    RelativeLayout btnViewBooks;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * The last LeaveData body received, kept even when its status is not 1; both child fragments
     * are given this same object.
     */
    private LeaveData userProfile;
    SessionManager sessionManager;
    /**
     * Shown when loadLeaves starts and dismissed in both callbacks.
     */
    ProgressDialogFragment loadingDialog;
    @BindView(R.id.tvApplyLeave)
    TextView tvApplyLeave;
    @BindView(R.id.tvRequestedLeave)
    TextView tvRequestedLeave;
    /**
     * Filled in onCreateView; tag here comes from tag_view_leave, not the leave-request tag that
     * LeaveApplyFragment sends.
     */
    String tag, baseUrl, leaveUrl, dbName, instUrl;

    private void setLabels() {

        String selectedLanguage = StoragePaths.currentLanguage;
        Resources resources = StoragePaths.resourcesFor(getActivity(), selectedLanguage);
        tvApplyLeave.setText(resources.getString(R.string.apply_leave));
        tvRequestedLeave.setText(resources.getString(R.string.leave_requested));
    }

    /**
     * Sends only session and resource values: group, email, instUrl, dbname, branch, org, year,
     * url and tag.
     */
    private void loadLeaves() {


        loadingDialog.show(getFragmentManager(), "");
        UserProfile userData = sessionManager.getUserProfile();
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

        apiService.getLeaveHistory(paramObject).enqueue(new Callback<LeaveData>() {
            @Override
            public void onResponse(Call<LeaveData> call, Response<LeaveData> response) {
                // Dismissed first, before the activity check, so every outcome closes the progress
                // dialog.
                loadingDialog.dismiss();
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }

                if (response.body() != null) {
                    // Stored before the status check, so a reply with another status still
                    // replaces any earlier data.
                    userProfile = response.body();
                    int status = userProfile.getSuccess();
                    if (status == 1) {
                        userProfile.getLeave();

                    } else {
                        // Logs the whole body as JSON before telling the user that nothing was
                        // found.
                        Log.d("RESPONSE :", new com.google.gson.Gson().toJson(response.body()));
                        DialogUtils.showMessage(getActivity(), "No data Found", "OK");
                    }
                } else {
                    // A null body gets the generic oops message.
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<LeaveData> call, Throwable t) {
                loadingDialog.dismiss();
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_leave, container, false);
        sessionManager = new SessionManager(getActivity());
        // Binding comes before setLabels, which writes to the bound TextViews.
        ButterKnife.bind(this, view);
        loadingDialog = new ProgressDialogFragment();
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        leaveUrl = String.format(resources.getString(R.string.leave_url));
        tag = String.format(resources.getString(R.string.tag_view_leave));
        loadLeaves();
        setLabels();
        return view;
    }

    @OnClick()
    void onClicked(RelativeLayout layout) {
        switch (layout.getId()) {
            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // addToBackStack lets Back return to this menu; the new fragment gets userProfile
                // through its constructor and arguments.
                fragmentTransaction.replace(R.id.fragment_container, new LeaveApplyFragment(userProfile));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // Same transaction as rel_one, but it shows the requested-leave list.
                fragmentTransaction.replace(R.id.fragment_container, new LeaveRequestedFragment(userProfile));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            default:
                break;
        }
    }
}
