/*
 * Menu screen of four cards, each of which swaps fragment_container to a new hostel screen. Each
 * swap is recorded on the back stack, so Back returns to this menu. onCreateView binds the cards
 * and labels and then sets the label texts from resources for the current language.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.kems.R;

public class HostelFragment extends Fragment{


    /**
     * Reassigned on each card tap and used only for that one transaction.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    @BindView(R.id.mLinRoomReqst)
    CardView mLinRoomRqst;

    @BindView(R.id.mLinChangeRoomReqst)
    CardView mLinChangeRoomReqst;

    @BindView(R.id.mLinMyRoomReqst)
    CardView mLinMyRoomRqst;

    @BindView(R.id.tvRoomRequest)
    TextView tvRoomRequest;

    @BindView(R.id.tvChangeRequest)
    TextView tvChangeRequest;

    @BindView(R.id.tvMyRoom)
    TextView tvMyRoom;

    @BindView(R.id.tvExitRoom)
    TextView tvExitRoom;

    @BindView(R.id.mLinExitReqst)
    CardView mLinExitReqst;

    public HostelFragment() {
    }

    /**
     * All four cards share this handler; the tapped card's id picks which new fragment replaces
     * the container.
     */
    @OnClick({R.id.mLinRoomReqst, R.id.mLinChangeRoomReqst, R.id.mLinMyRoomReqst, R.id.mLinExitReqst})
     void onClicked(CardView v) {
        switch (v.getId()) {
            case R.id.mLinRoomReqst:
                // Each tap builds a new fragment instance and never reuses an earlier one.
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HostelRoomRequest());
                // A null name adds an unnamed back-stack entry, so Back undoes the replace and
                // shows this menu again.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.mLinChangeRoomReqst:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // HostelChangeRequest starts loading its list as soon as its view is created.
                fragmentTransaction.replace(R.id.fragment_container,new HostelChangeRequest());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.mLinMyRoomReqst:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container,new HostelMyRoomRequest());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            case R.id.mLinExitReqst:
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // HostelExitRequest loads its list and relabels its texts when its view is
                // created.
                fragmentTransaction.replace(R.id.fragment_container,new HostelExitRequest());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * Labels come from resources for the current app name.
     */
    private void setLabels() {
        // Uses the Resources that StoragePaths returns for the current language setting rather
        // than the fragment's own, so the labels follow that setting.
        Resources res = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        tvRoomRequest.setText(res.getString(R.string.hostel_room_request));
        tvChangeRequest.setText(res.getString(R.string.hostel_change_request));
        tvExitRoom.setText(res.getString(R.string.hostel_exit_request));
        tvMyRoom.setText(res.getString(R.string.my_room));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_hostel_new, container, false);
        // Binding must come before setLabels, which writes to the bound text views.
        ButterKnife.bind(this,rootView);
        setLabels();
        return rootView;
    }
}
