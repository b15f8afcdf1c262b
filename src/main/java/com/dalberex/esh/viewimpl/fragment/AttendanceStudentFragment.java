/*
 * Shows the logged-in student's attendance totals. onCreateView inflates the layout, binds the
 * views, reads request settings from resources, starts the request and sets the labels. The
 * request goes through AttendanceSummaryListenerAdapter with this fragment as its AttendanceView,
 * so the result, failures and progress changes come back through the overridden view methods. The
 * views must be bound before those callbacks write to them.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.academic.AttendanceSummary;
import com.dalberex.esh.academic.StudentAttendanceResponse;
import com.dalberex.esh.adapter.AttendanceSummaryListenerAdapter;
import com.dalberex.esh.view.AttendanceView;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

public class AttendanceStudentFragment extends Fragment implements AttendanceView
{
    @BindView( R.id.txtTotalLectures )
    TextView txtTotalLectures;

    @BindView( R.id.tvTotalLectures )
    TextView tvTotalLectures;

    @BindView( R.id.txtPresent )
    TextView txtPresent;

    @BindView( R.id.tvPresent )
    TextView tvPresent;

    @BindView( R.id.txtAbsent )
    TextView txtAbsent;

    @BindView( R.id.tvAbsent )
    TextView tvAbsent;

    /**
     * Built in onCreateView before fetchAttendance runs, so the progress callbacks find it set.
     */
    private ProgressDialogFragment progressDialog;

    /**
     * Request settings read from resources in onCreateView and passed unchanged to the adapter's
     * submit call.
     */
    String instUrl;
    String baseUrl;
    String tagAttendance;
    String dbName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_main_attendance,container,false);
        // Binding must come before fetchAttendance and setLabelTexts, because both lead to setText
        // calls on the bound views.
        ButterKnife.bind(this, v);

        final Resources resources = getResources();
        // These values are read before fetchAttendance because it passes them to submit.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagAttendance = String.format(resources.getString(R.string.tag_attendance));

        progressDialog = new ProgressDialogFragment();

        // Fetching starts before the labels are set; any result is written to the txt* views,
        // while the labels go to the tv* views.
        fetchAttendance();
        setLabelTexts();
        return v;
    }

    private void setLabelTexts() {
        // Labels come from the Resources of StoragePaths.currentLanguage, not from getResources(),
        // so their text follows the current app.
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        tvTotalLectures.setText(resources.getString(R.string.total_lectures));
        tvPresent.setText(resources.getString(R.string.present));
        tvAbsent.setText(resources.getString(R.string.absent));

    }

    private void fetchAttendance() {
        SessionManager sessionManager = new SessionManager(getActivity());
        // User name, group name, branch id and academic year each come from a separate
        // getUserDetails call on one SessionManager.
        new AttendanceSummaryListenerAdapter(this).submit(tagAttendance,
                sessionManager.getUserDetails().getUsername(),sessionManager.getUserDetails().getGroupName(),
                sessionManager.getUserDetails().getBranchId(),dbName,instUrl,
                sessionManager.getUserDetails().getAcademicYear(),baseUrl);
    }

    @Override
    public void showAttendance(StudentAttendanceResponse attendanceResponse) {
        AttendanceSummary attendanceSummary = attendanceResponse.getAttendance();
        String total = attendanceSummary.getTotalLectures();
        String present = attendanceSummary.getPresentLectures();
        // The absent count arrives as an Integer, unlike the String totals, so it needs toString
        // before display.
        Integer absent = attendanceSummary.getAbsentLectures();

        txtTotalLectures.setText(total);
        txtPresent.setText(present);
        txtAbsent.setText(absent.toString());
    }

    @Override
    public void showFailure(String errorMessage)
    {
        // Shows a fixed text and then closes any progress dialog opened for the request.
        DialogUtils.showMessage(getActivity(), "Failure in getting attendance details.", "OK");
        hideProgress();
    }

    @Override
    public void showOopsError(String message)
    {
        // The message is taken from the application's resources rather than the language-specific
        // resources used for the labels.
        DialogUtils.showMessage(getActivity(),getActivity().getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    @Override
    public void showProgress()
    {
        // Guards the case where a callback arrives before onCreateView has created the dialog.
        if ( progressDialog != null )
        {
            progressDialog.show(getFragmentManager(), "Getting attendance details...");
        }
    }

    @Override
    public void hideProgress()
    {
        if ( progressDialog != null )
        {
            progressDialog.dismiss();
        }
    }
}
