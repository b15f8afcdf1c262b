/*
 * Shows a teacher's profile through the same ProfileView callbacks and StudentInfo type as the
 * student screen. onCreateView reads preferences, binds views, loads configuration strings,
 * installs the toolbar, requests the profile through a ProfileListenerAdapter and then applies
 * language-specific labels. showProfile fills employee id, group, birth date, email, mobile,
 * address, name and photo, while the loading and message callbacks manage the progress and message
 * dialogs. Clicks on the two header rows swap the visible About and Contact cards, using the
 * resources field that setLabels assigns.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.adapter.ProfileListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.profile.StudentInfo;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.ProfileView;
import com.dalberex.kems.R;

public class TeacherProfileFragment extends Fragment implements ProfileView {

    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;

    @BindView(R.id.cardAbout)
    CardView cardAbout;

    @BindView(R.id.cardContact)
    CardView cardContact;

    @BindView(R.id.linearAbout)
    LinearLayout linearAbout;

    /**
     * Both a bound field and a click target; it is hidden while the Contact card shows.
     */
    @BindView(R.id.linearContactTeacher)
    LinearLayout linearContactTeacher;

    @BindView(R.id.linearAbout2)
    LinearLayout linearAbout2;

    @BindView(R.id.txtLinearAbout)
    TextView txtLinearAbout;


    @BindView(R.id.txtLinearContact)
    TextView txtLinearContact;

    @BindView(R.id.imgProfile)
    ImageView imgProfile;

    @BindView(R.id.txtFullName)
    TextView txtFullName;

    @BindView(R.id.tvEmpId)
    TextView tvEmpId;

    @BindView(R.id.txtEmpId)
    TextView txtEmpId;

    @BindView(R.id.tvGroupName)
    TextView tvGroupName;

    @BindView(R.id.txtGroupName)
    TextView txtGroupName;

    @BindView(R.id.tvDobTeacher)
    TextView tvDobTeacher;

    @BindView(R.id.txtDobTeacher)
    TextView txtDobTeacher;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.txtEmailTeacher)
    TextView txtEmail;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.txtMobileTeacher)
    TextView txtMobile;

    @BindView(R.id.tvAddressTeacher)
    TextView tvAddress;

    @BindView(R.id.tvAbt2)
    TextView tvAbt2;

    @BindView(R.id.txtAddressTeacher)
    TextView txtAddress;

    /**
     * prefs supplies branchId, which is empty when no "branch_id" entry exists; the other strings
     * come from the default resources in onCreateView and go to the adapter in fetchProfile.
     */
    SharedPreferences prefs;
    String dbName, instUrl, baseUrl, tagProfile, branchId;
    private SessionManager session;
    /**
     * Assigned in onCreateView and never cleared, so the null checks only skip calls made before
     * that point.
     */
    private ProgressDialogFragment progressDialog;
    /**
     * Null until setLabels runs; the card toggles read it, so a click handled earlier would throw
     * a NullPointerException.
     */
    private Resources resources;

    /**
     * Applies labels from the resources StoragePaths picks for the current language and retitles
     * the action bar, so it needs the views bound and setupToolbar done.
     */
    private void setLabels() {


        resources = StoragePaths.resourcesFor(getActivity(),StoragePaths.currentLanguage);

        tvEmpId.setText(resources.getString(R.string.employee_id));
        tvGroupName.setText(resources.getString(R.string.group_name));
        tvDobTeacher.setText(resources.getString(R.string.pro_date_of_birth));
        tvEmail.setText(resources.getString(R.string.pro_email));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvAddress.setText(resources.getString(R.string.pro_address));
        txtLinearAbout.setText(resources.getString(R.string.tv_about));
        txtLinearContact.setText(resources.getString(R.string.tv_contact));
        tvAbt2.setText(resources.getString(R.string.tv_about));

        ((AppCompatActivity) getActivity()).getSupportActionBar().
                setTitle(resources.getString(R.string.tv_profile));


    }

    /**
     * Sends the session's username, group, branch id and current year together with the configured
     * database, institute and base URL strings; the adapter is given this fragment as its
     * ProfileView.
     */
    private void fetchProfile() {
        ProfileListenerAdapter adapter = new ProfileListenerAdapter(this);
        adapter.submit(tagProfile, session.getUserInfo().getUsername(), session.getUserInfo().getGroupName(),
                session.getUserInfo().getBranchId(), dbName, instUrl, session
                        .getUserInfo().getCYear(), baseUrl);
    }

    /**
     * Acts only while the About card is gone: it shows that card, hides the Contact card and the
     * second About row, shows the Contact header row and resets the header text to About.
     */
    private void showAboutCard() {
        if (cardAbout.getVisibility() == View.GONE) {
            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.GONE);
            linearContactTeacher.setVisibility(View.VISIBLE);
            txtLinearAbout.setText(resources.getString(R.string.tv_about));

        }
    }

    /**
     * Reverse of showAboutCard, acting only while the Contact card is gone; it hides the Contact
     * header row, so this path can only start from the About state.
     */
    private void showContactCard() {
        if (cardContact.getVisibility() == View.GONE) {

            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.VISIBLE);
            linearContactTeacher.setVisibility(View.GONE);
            txtLinearAbout.setText(resources.getString(R.string.tv_contact));
        }
    }

    /**
     * The casts throw ClassCastException unless the host is an AppCompatActivity; the title set
     * here from the default resources is later overwritten by setLabels.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);

    }

    @Override
    public void showProfile(StudentInfo studentInfo) {
        txtAddress.setText(studentInfo.getAddress());
        // First and last name are joined by one space; a null part shows as the text null.
        txtFullName.setText(studentInfo.getFirstName() + " " + studentInfo.getLastName());
        txtDobTeacher.setText(studentInfo.getDob());
        txtEmail.setText(studentInfo.getEmail());
        txtGroupName.setText(studentInfo.getGroupName());
        txtMobile.setText(studentInfo.getMobile());
        txtEmpId.setText(studentInfo.getEmpId());
        // Loads the picture from getPicId; a failed load sets the placeholder drawable, and both
        // callbacks return false, so Glide still notifies the target.
        Glide.with(TeacherProfileFragment.this).load(studentInfo.getPicId()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imgProfile.setImageResource(R.drawable.ic_image_black_24dp);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imgProfile);

    }

    @Override
    public void showMessage(String message) {
        // The message dialog and the end of loading go together, so every message also dismisses
        // the progress dialog.
        DialogUtils.showMessage(getActivity(), message, "OK");
        hideLoading();
    }

    @Override
    public void showErrorMessage(String error) {

        {
            // Shows the message_oops string taken from the application's resources instead of the
            // language resources, then ends loading.
            DialogUtils.showMessage(getActivity(), getActivity().getApplication().getResources().getString(R.string.message_oops), "OK");
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog != null)
            progressDialog.show(getFragmentManager(), "Getting profile details...");
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * ButterKnife sends clicks on both header rows here; an id that matches neither case does
     * nothing.
     */
    @OnClick({R.id.linAboutTeacher, R.id.linearContactTeacher})
    public void handleOnClick(View view){
        int id = view.getId();
        switch (id){
            case R.id.linAboutTeacher:
                showAboutCard();
                break;

            case R.id.linearContactTeacher:
                showContactCard();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_teacher_profile, container, false);

        progressDialog = new ProgressDialogFragment();

        // Preferences are read before binding because nothing here depends on the views.
        prefs = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        branchId = prefs.getString("branch_id", "");

        // Must come before setupToolbar and setLabels, which use the bound views.
        ButterKnife.bind(this, view);
        session = new SessionManager(getActivity());
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagProfile = String.format(resources.getString(R.string.tag_profile));

        setupToolbar();

        // The request is sent before setLabels, since fetchProfile itself does not read the
        // language resources.
        fetchProfile();

        setLabels();

        return view;
    }

}
