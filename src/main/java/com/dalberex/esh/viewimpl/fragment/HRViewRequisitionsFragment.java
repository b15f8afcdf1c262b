/*
 * Lists the employee's submitted requisitions and can show one item's reason and details in a
 * dialog. onCreateView binds the views, reads endpoint settings from resources, then calls
 * loadRequisitions, which posts a request through getEmpRequisitionDetails. A non-empty list
 * becomes an HRViewRequisitionAdapter with this fragment as its listener, so a tap on a row
 * arrives at onRequisitionClick and then at showReasonDialog. A transport failure triggers one
 * repeat of the whole request, counted by requisitionRetries.
 */
package com.dalberex.esh.viewimpl.fragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.requisition.RequisitionItem;
import com.dalberex.esh.requisition.RequisitionListResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HRViewRequisitionAdapter;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the adapter's listener lets the adapter report row taps back to this fragment.
 */
public class HRViewRequisitionsFragment extends Fragment implements HRViewRequisitionAdapter.RequisitionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtViewRequi)
    TextView txtViewRequi;

    private ProgressDialogFragment loadingDialog;
    /**
     * Starts at 0. The first failure tests 0 < 1 and retries, leaving the counter at 1. A second
     * failure tests 1 < 1, which is false, so the message shows and the counter becomes 2.
     */
    private int requisitionRetries;
    private SessionManager session;
    /**
     * Set in onCreateView. The url resource is the same one the submit screen sends, but the tag
     * resource differs.
     */
    String dbName, instUrl, baseUrl, tag, requisitionUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hr_view_requisations, container, false);
        session = new SessionManager(getActivity());
        ButterKnife.bind(this, view);
        loadingDialog = new ProgressDialogFragment();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Resources res = getResources();
        dbName = String.format(res.getString(R.string.db_name));
        instUrl = String.format(res.getString(R.string.inst_url));
        baseUrl = String.format(res.getString(R.string.base_urll));

        requisitionUrl = String.format(res.getString(R.string.hr_url_view_emp_requisition));
        tag = String.format(res.getString(R.string.hr_tag_view_emp_requisition));
        // The request starts before the labels are set. Its callback still runs only after
        // onCreateView returns, because both are on the main thread.
        loadRequisitions();
        localizeLabels();
        return view;
    }

    private void localizeLabels() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        txtViewRequi.setText(resources.getString(R.string.teacher_hr_view_requisation));
    }


    /**
     * The profile is re-read from the session on every call, including a retry.
     */
    private void loadRequisitions() {
        UserProfile profile = session.getUserProfile();

        // A progress dialog is shown for each attempt. The previous one was dismissed in onFailure
        // before the retry starts.
        loadingDialog.show(getFragmentManager(), "Loading...");
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupname", profile.getGroupName());
        params.put("username", profile.getEmail());
        params.put("instUrl", instUrl);
        params.put("dbname", dbName);
        params.put("Branch_id", profile.getBranchId());
        params.put("org_id", profile.getOrgId());
        params.put("cyear", profile.getCYear());
        params.put("url", requisitionUrl);
        params.put("tag", tag);


        service.getEmpRequisitionDetails(params).enqueue(new Callback<RequisitionListResponse>() {
            @Override
            public void onResponse(Call<RequisitionListResponse> request, Response<RequisitionListResponse> response) {
                loadingDialog.dismiss();
                if (response.body() != null) {
                    RequisitionListResponse msg = response.body();
                    // With a flag other than 1, this branch leaves the list as it was and shows
                    // nothing.
                    if (msg.getSuccess() == 1) {
                        List<RequisitionItem> list = msg.getRequisitions();
                        // An empty list shows a message instead of an adapter.
                        if (list.size() >= 1) {
                            HRViewRequisitionAdapter adapter = new HRViewRequisitionAdapter(getActivity(), list);
                            // The listener must be set before taps can reach onRequisitionClick.
                            adapter.setListener(HRViewRequisitionsFragment.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            DialogUtils.showMessage(getActivity(), "No Data Fount", "OK");
                        }

                    }
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<RequisitionListResponse> request, Throwable t) {
                loadingDialog.dismiss();
                // Once the screen is left there is nothing to show.
                if (getActivity() == null) {
                    return;
                }
                // A failure is asked again once; the message shows when that fails too.
                if (requisitionRetries++ < 1) {
                    loadRequisitions();
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });

    }

    /**
     * response is shown as the details line and permissionReason as the title line. The details
     * view is made visible only when response is non-empty; otherwise it keeps the visibility set
     * in the layout.
     */
    private void showReasonDialog(final String response, String permissionReason) {

        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background leaves only the content layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Custom Dialog");
        dialog.show();
        ImageView cancel_dialog = (ImageView) dialog.findViewById(R.id.cancel);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView txtDetails = (TextView) dialog.findViewById(R.id.txtDetails);
        txtTitle.setText("Reason : " + permissionReason);
        if (!response.equalsIgnoreCase("")) {
            txtDetails.setVisibility(View.VISIBLE);
            txtDetails.setText("Details : " + response);
        }

        // The cancel image is the dialog's close control. It dismisses the same dialog instance
        // captured above.
        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The adapter passes description then reason. showReasonDialog takes details first, so
     * description becomes the details line and reason becomes the title.
     */
    @Override
    public void onRequisitionClick(String description, String reason) {
        showReasonDialog(description, reason);
    }
}
