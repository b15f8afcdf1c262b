/*
 * Lists the leave entries from a LeaveData argument and shows the reason for a leave in a dialog
 * when the user taps it. onCreateView reads the argument, binds the views, and either sets a
 * LeaveRequestAdapter with this fragment as its listener or shows the empty-state title. The
 * adapter calls onLeaveClick with the reason, which opens showReasonDialog.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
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
import com.dalberex.esh.leave.LeaveData;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.LeaveRequestAdapter;

@SuppressLint("ValidFragment")
public class LeaveRequestedFragment extends Fragment implements LeaveRequestAdapter.OnLeaveClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtTitle)
    TextView textView;
    @BindView(R.id.txtReqLeave)
    TextView txtReqLeave;
    /**
     * Replaced in onCreateView by the argument, which can be null.
     */
    LeaveData leaveData = new LeaveData();

    /**
     * The system recreates the fragment through this constructor; onCreateView reads the data
     * from the arguments.
     */
    public LeaveRequestedFragment() {
    }

    public LeaveRequestedFragment(LeaveData leaveData) {
        this.leaveData = leaveData;
        Bundle arguments = new Bundle();
        // Stored under the same "leaveData" key that onCreateView reads.
        arguments.putParcelable("leaveData", leaveData);
        setArguments(arguments);
    }

    private void setLabels() {

        String selectedLanguage = StoragePaths.currentLanguage;
        Resources resources = StoragePaths.resourcesFor(getActivity(), selectedLanguage);
        txtReqLeave.setText(resources.getString(R.string.leave_requested));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leave_requested, container, false);
        leaveData = getArguments().getParcelable("leaveData");
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null LeaveData and an empty leave list both go to the else branch, which shows
        // txtTitle in place of a list.
        if (leaveData != null && leaveData.getLeave().size() >= 1) {
            LeaveRequestAdapter adapter = new LeaveRequestAdapter(getActivity(), leaveData.getLeave());
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        setLabels();
        return view;
    }

    /**
     * Builds a dialog from dialog_hostel with a transparent window background, writes the reason
     * into its txtTitle and lets the cancel image close it.
     */
    private void showReasonDialog(String reason) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_hostel);
        dialog.setTitle("Custom Dialog");
        dialog.show();

        // The views are looked up after setContentView, which is what puts them in the dialog.
        ImageView cancelView = (ImageView) dialog.findViewById(R.id.cancel);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Reason : " + reason);
        // if the cancel image is clicked, close the custom dialog
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onLeaveClick(String reason) {
        showReasonDialog(reason);
    }
}
