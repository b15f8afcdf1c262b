/*
 * Menu screen with two gate pass entries: one opens the request form, the other the list of
 * earlier requests. onCreateView inflates the layout, binds the views and sets both labels in the
 * language held by StoragePaths.currentLanguage. Tapping an entry swaps the chosen fragment into
 * R.id.fragment_container and records that on the back stack, so back returns to this menu.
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
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

public class GatepassMainFragment extends Fragment {
    private SessionManager session;

    @BindView(R.id.tvReqGatepass)
    TextView tvReqGatepass;
    @BindView(R.id.tvViewGatepassReq)
    TextView tvViewGatepassReq;

    /**
     * Both fields are fetched again on every tap and hold only the most recent transaction.
     */
    private FragmentTransaction transaction;

    private FragmentManager fragmentManager;

    private ProgressDialogFragment progressDialog;

    /**
     * Runs after ButterKnife.bind, so the two text views exist. It reads the strings for the app's
     * chosen language.
     */
    private void setLabels() {
        Resources resources= StoragePaths.resourcesFor(getActivity(),StoragePaths.currentLanguage);
        tvReqGatepass.setText(resources.getString(R.string.request_gatepass));
        tvViewGatepassReq.setText(resources.getString(R.string.view_request));
    }

     @OnClick

     void onClicked(RelativeLayout relativeLayout) {
         // Only rel_one and rel_two are handled; any other id falls through the switch and does
         // nothing.
         switch (relativeLayout.getId()) {
             case R.id.rel_one:
                 fragmentManager = getFragmentManager();
                 transaction = fragmentManager.beginTransaction();
                 // replace removes whatever fragment holds the container, this menu included.
                 // addToBackStack(null) makes the back button undo the swap.
                 transaction.replace(R.id.fragment_container, new GatepassRequestFragment());
                 transaction.addToBackStack(null);
                 transaction.commit();
                 break;
             case R.id.rel_two:
                 fragmentManager = getFragmentManager();
                 transaction = fragmentManager.beginTransaction();
                 transaction.replace(R.id.fragment_container, new GatepassViewRequestFragment());
                 transaction.addToBackStack(null);
                 transaction.commit();
                 break;
         }
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_gatepass, container, false);
        session = new SessionManager(getActivity());
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialogFragment();
        setLabels();
        return view;
    }

}
