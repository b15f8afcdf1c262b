/*
 * Lists the signed-in user's gate pass requests and shows the reason and status of one when
 * tapped. onCreateView reads the request settings from string resources, creates the session, then
 * calls loadRequests, which passes them with the user's details to GatepassListListenerAdapter.
 * Results return through showRequests, which fills the RecyclerView, or through onError. The row
 * adapter gets this fragment as its GatepassListener, and onGatepassClick opens a small status
 * dialog.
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

import com.dalberex.esh.adapter.GatepassListListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.gatepass.GatePassListResponse;
import com.dalberex.esh.gatepass.GatePassRecord;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.GatepassListView;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.GatepassRequestAdapter;

import java.util.List;

public class GatepassViewRequestFragment extends Fragment implements GatepassListView, GatepassRequestAdapter.GatepassListener {

    private ProgressDialogFragment progressDialog;

    @BindView(R.id.recyclerGatepass)
    RecyclerView recyclerGatepass;

    private SessionManager session;

    /**
     * Filled in onCreateView before loadRequests reads them.
     */
    String dbName;
    String instUrl;
    String baseUrl;
    String tag;

    /**
     * Needs session and the four resource strings set first, which is why onCreateView calls it
     * last.
     */
    private void loadRequests() {
        GatepassListListenerAdapter adapter = new GatepassListListenerAdapter(this);
        // The argument order must match what GatepassListListenerAdapter.submit expects; the
        // results arrive through showRequests or onError.
        adapter.submit(tag, session.getUser().getUserName(), session.getUser().getGroupName(), session.getUser().getBranchId(),
                dbName, instUrl, session.getUser().getAcademicYear(), baseUrl);
    }

    private void showStatusDialog(GatePassRecord record) {
        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background leaves only what the layout itself draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Request Status");
        dialog.show();
        // The views are looked up after show, once the content view is set.
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        // The shared hostel dialog layout is reused here for the pass's reason and status.
        String[] statuses = {"Rejected", "Pending", "Approved"};
        // The status text is parsed as an index into statuses: "0" gives Rejected, "1" Pending and
        // "2" Approved.
        txtTitle.setText("Reason : " + record.getReason() + "\nStatus : " + statuses[Integer.parseInt(record.getStatus())]);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showRequests(GatePassListResponse response) {
        List<GatePassRecord> record = response.getGatePasses();
        // For an empty list no adapter is set, so the RecyclerView keeps what it already showed,
        // which is nothing on first load.
        if (record.size() > 0) {
            GatepassRequestAdapter adapter = new GatepassRequestAdapter(
                    record, getActivity(), this);
            // The layout manager is built on the application context.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(
            ));
            recyclerGatepass.setLayoutManager(layoutManager);
            recyclerGatepass.setAdapter(adapter);
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error in a dialog, then dismisses the progress dialog.
        DialogUtils.showMessage(getActivity(), error, "OK");
        hideLoading();


    }

    @Override
    public void onGatepassClick(GatePassRecord record) {
        showStatusDialog(record);
    }

    @Override
    public void showLoading() {
        // progressDialog is set in onCreateView; before that, the check makes showLoading do
        // nothing.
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
        View view = inflater.inflate(R.layout.fragment_view_gatepass_req, container, false);
        // Binding comes first, so recyclerGatepass exists before any response reaches
        // showRequests.
        ButterKnife.bind(this, view);
        Resources resources =getResources();
        dbName=String.format(resources.getString(R.string.db_name));
        instUrl=String.format(resources.getString(R.string.inst_url));
        baseUrl=String.format(resources.getString(R.string.base_urll));
        tag=String.format(resources.getString(R.string.tag_view_request_gatepass));
        progressDialog = new ProgressDialogFragment();
        // The session must exist before loadRequests, which reads the user's name, group, branch
        // and academic year from it.
        session = new SessionManager(getActivity());
        loadRequests();
        return view;
    }
}
