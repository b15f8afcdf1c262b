/*
 * Shows a dashboard of tiles, each opening another screen. onCreateView inflates the layout and
 * binds the views with ButterKnife. It then shows or hides the attendance, timetable and fee tiles
 * by the signed-in user's group name, sets the labels, and makes this fragment the click listener
 * for all eight tiles. onClick maps the tapped tile's id to an activity and starts it; the
 * settings tile also finishes the host activity. Labels come from resources for the language in
 * StoragePaths.currentLanguage, not from the device locale.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.AttendanceActivity;
import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.esh.viewimpl.activity.GalleryActivity;
import com.dalberex.esh.viewimpl.activity.PaidFeesActivity;
import com.dalberex.esh.viewimpl.activity.PayFeesActivity;
import com.dalberex.esh.viewimpl.activity.ProfileActivity;
import com.dalberex.esh.viewimpl.activity.SettingsActivity;
import com.dalberex.esh.viewimpl.activity.TimetableActivity;
import com.dalberex.kems.R;

public class DashboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView and read there only, to learn the user's group name.
     */
    private SessionManager session;

    @BindView(R.id.linProfile)
    LinearLayout linProfile;

    @BindView(R.id.linCircular)
    LinearLayout linCircular;

    @BindView(R.id.linGallery)
    LinearLayout linGallery;

    @BindView(R.id.linAttendance)
    LinearLayout linAttendance;

    @BindView(R.id.linTimetable)
    LinearLayout linTimetable;

    @BindView(R.id.linPaidFees)
    LinearLayout linPaidFees;

    @BindView(R.id.linFeesPay)
    LinearLayout linFeesPay;

    @BindView(R.id.linSettings)
    LinearLayout linSettings;

    @BindView(R.id.txtProfile)
    TextView txtProfile;

    @BindView(R.id.txtCircular)
    TextView txtCircular;

    @BindView(R.id.txtPayFees)
    TextView txtPayFees;

    @BindView(R.id.txtPaidFees)
    TextView txtPaidFees;

    @BindView(R.id.txtGallery)
    TextView txtGallery;

    @BindView(R.id.txtSetting)
    TextView txtSetting;

    @BindView(R.id.txtAttendance)
    TextView txtAttendance;

    @BindView(R.id.txtTimetable)
    TextView txtTimetable;

    /**
     * Must run after ButterKnife.bind, because the text views are unset until then. Each label is
     * looked up in a Resources object built for the app's chosen language, so the tiles follow
     * that choice.
     */
    private void setLabels() {
        Resources resources=StoragePaths.resourcesFor(getActivity(),StoragePaths.currentLanguage);
        txtProfile.setText(resources.getString(R.string.tv_profile));
        txtCircular.setText(resources.getString(R.string.circulars));
        txtPayFees.setText(resources.getString(R.string.pay_fees));
        txtPaidFees.setText(resources.getString(R.string.paid_fees));
        txtGallery.setText(resources.getString(R.string.gallery));
        txtSetting.setText(resources.getString(R.string.settings));
        txtAttendance.setText(resources.getString(R.string.attendance));
        txtTimetable.setText(resources.getString(R.string.timetable));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The cases only pick an intent, and the single startActivity after the switch launches
        // it. Unknown ids return at default, so they start nothing.
        switch (v.getId()) {
            case R.id.linProfile:
                intent = new Intent(getActivity(), ProfileActivity.class);
                break;

            case R.id.linCircular:
                intent = new Intent(getActivity(), CircularActivity.class);
                break;

            case R.id.linGallery:
                intent = new Intent(getActivity(), GalleryActivity.class);
                break;

            case R.id.linAttendance:
                intent = new Intent(getActivity(), AttendanceActivity.class);
                break;

            case R.id.linTimetable:
                intent = new Intent(getActivity(), TimetableActivity.class);
                break;

            case R.id.linPaidFees:
                intent = new Intent(getActivity(), PaidFeesActivity.class);
                break;

            case R.id.linFeesPay:
                intent = new Intent(getActivity(), PayFeesActivity.class);
                break;

            // Settings starts its activity and finishes the host, so pressing back from settings
            // does not return to this dashboard. It returns early to skip the shared startActivity
            // below.
            case R.id.linSettings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                getActivity().finish();
                return;

            default:
                return;

        }
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_screen, container, false);
        session = new SessionManager(getActivity());
        ButterKnife.bind(this, view);
        // The comparison ignores case, so "student" or "STUDENT" also match. Student and Parent
        // get the same layout: fee tiles shown, attendance and timetable hidden. Teacher gets the
        // reverse. Any other group leaves these four tiles as the layout declares them.
        if (session.getUser().getGroupName().equalsIgnoreCase("Student")) {
            linAttendance.setVisibility(View.GONE);
            linTimetable.setVisibility(View.GONE);
            linPaidFees.setVisibility(View.VISIBLE);
            linFeesPay.setVisibility(View.VISIBLE);
        } else if (session.getUser().getGroupName().equalsIgnoreCase("Parent")) {
            linAttendance.setVisibility(View.GONE);
            linTimetable.setVisibility(View.GONE);
            linPaidFees.setVisibility(View.VISIBLE);
            linFeesPay.setVisibility(View.VISIBLE);
        } else if (session.getUser().getGroupName().equalsIgnoreCase("Teacher")) {
            linAttendance.setVisibility(View.VISIBLE);
            linTimetable.setVisibility(View.VISIBLE);
            linPaidFees.setVisibility(View.GONE);
            linFeesPay.setVisibility(View.GONE);
        }
        // Runs after binding, because setLabels writes into the bound text views.
        setLabels();
        // Every tile, including ones just set to GONE, is routed to onClick. A GONE tile cannot be
        // tapped, so its case is only reached when it is visible.
        linProfile.setOnClickListener(this);
        linCircular.setOnClickListener(this);
        linGallery.setOnClickListener(this);
        linAttendance.setOnClickListener(this);
        linTimetable.setOnClickListener(this);
        linPaidFees.setOnClickListener(this);
        linFeesPay.setOnClickListener(this);
        linSettings.setOnClickListener(this);
        return view;
    }

}
