/*
 * Shows a menu of five tiles with captions in the chosen language. A tap on any tile swaps the
 * shared container to a new screen and records the swap on the back stack. onCreateView binds the
 * views and fills the captions, and onClicked maps each tile id to the fragment it opens.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.kems.R;

public class HRMainFragment extends Fragment {
    @BindView(R.id.rel_one)
    RelativeLayout mRelOne;
    @BindView(R.id.rel_two)
    RelativeLayout mRelTwo;
    @BindView(R.id.rel_three)
    RelativeLayout mRelThree;
    @BindView(R.id.rel_four)
    RelativeLayout mRelFour;
    @BindView(R.id.rel_five)
    RelativeLayout mRelFive;
    /**
     * These are reassigned on every click. A committed FragmentTransaction cannot be committed
     * again, so each tap begins a new one.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    @BindView(R.id.tvSalaryStructure)
    TextView tvSalaryStructure;
    @BindView(R.id.tvMyReport)
    TextView tvMyReport;
    @BindView(R.id.tvViewRequisition)
    TextView tvViewRequisition;
    @BindView(R.id.tvRequestLeave)
    TextView tvRequestLeave;
    @BindView(R.id.requisitions)
    TextView requisitions;

    public HRMainFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_hr_teacher, container, false);
        // Binding must come before setLabels, which writes into the bound text views.
        ButterKnife.bind(this, rootView);
        setLabels();
        return rootView;
    }

    /**
     * The captions come from the Resources that StoragePaths returns for currentLanguage when the
     * view is built. A later language change shows only after the view is created again.
     */
    private void setLabels() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        tvMyReport.setText(resources.getString(R.string.parent_hr_myreport));
        tvSalaryStructure.setText(resources.getString(R.string.parent_hr_salary_structure));
        tvViewRequisition.setText(resources.getString(R.string.teacher_hr_view_requisation));
        tvRequestLeave.setText(resources.getString(R.string.leave_request));
        requisitions.setText(resources.getString(R.string.parent_hr_requisation));
    }

    /**
     * All five tiles share this handler, which branches on the tapped view's id. rel_one opens
     * HRSalaryStructureFragment, rel_two HRRequisitionsFragment, rel_three HRNewReportFragment,
     * rel_four HRLeaveRequestedFragment and rel_five HRViewRequisitionsFragment.
     */
    @OnClick({R.id.rel_one, R.id.rel_two, R.id.rel_three, R.id.rel_four, R.id.rel_five})
    void onClicked(RelativeLayout rel) {
        int id = rel.getId();
        switch (id) {

            case R.id.rel_one:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment sits in fragment_container, this menu
                // included. addToBackStack(null) lets Back undo the swap and bring the menu back.
                transaction.replace(R.id.fragment_container, new HRSalaryStructureFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.rel_two:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HRRequisitionsFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.rel_three:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HRNewReportFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.rel_four:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // Each tap creates a fresh fragment, so the leave form opens empty.
                transaction.replace(R.id.fragment_container, new HRLeaveRequestedFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.rel_five:
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, new HRViewRequisitionsFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }
}
