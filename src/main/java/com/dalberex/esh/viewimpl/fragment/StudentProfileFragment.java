/*
 * Shows a student's profile: onCreateView binds the layout's views, reads configuration strings
 * and the session, installs the toolbar as action bar, loads bundled certificates, applies labels
 * in the selected language and then asks a ProfileListenerAdapter for the profile. The fragment
 * passes itself as the ProfileView, so showProfile fills the About and Contact fields, while
 * showLoading, hideLoading, showMessage and showErrorMessage drive the progress dialog and message
 * dialogs. Clicks on the two header rows switch which of the About and Contact cards is visible,
 * reading labels from the resources field that setLabels assigns.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public class StudentProfileFragment extends Fragment implements ProfileView {

    /**
     * Opened in onCreateView; branchId holds its "branch_id" entry, or an empty string when none
     * is stored.
     */
    SharedPreferences prefs;
    /**
     * dbName, instUrl, baseUrl and tagProfile are read from the default string resources in
     * onCreateView and passed to the adapter by fetchProfile.
     */
    String dbName, instUrl, baseUrl, tagProfile, branchId;
    private SessionManager session;
    /**
     * Created in onCreateView and never cleared, so the null checks in showLoading and hideLoading
     * only skip calls made before that point.
     */
    private ProgressDialogFragment progressDialog;

    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;

    @BindView(R.id.cardAbout)
    CardView cardAbout;

    @BindView(R.id.cardContact)
    CardView cardContact;

    @BindView(R.id.tvAdmissionNo)
    TextView tvAdmissionNo;

    @BindView(R.id.tvSection)
    TextView tvSection;

    @BindView(R.id.tvC)
    TextView tvCourse;

    @BindView(R.id.tvDob)
    TextView tvDob;

    @BindView(R.id.tvBatch)
    TextView tvBatch;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.tvFather)
    TextView tvFather;

    @BindView(R.id.tvMother)
    TextView tvMother;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.txtAdmissionNo)
    TextView txtAdmissionNo;

    @BindView(R.id.txtSection)
    TextView txtSection;

    @BindView(R.id.txtCourse)
    TextView txtCourse;

    @BindView(R.id.txtDob)
    TextView txtDob;

    @BindView(R.id.imgProfile)
    ImageView imageProfile;

    @BindView(R.id.txtBatch)
    TextView txtBatch;

    @BindView(R.id.txtMobile)
    TextView txtMobile;

    @BindView(R.id.txtFather)
    TextView txtFather;

    @BindView(R.id.txtMother)
    TextView txtMother;

    @BindView(R.id.txtAddress)
    TextView txtAddress;

    @BindView(R.id.txtFullName)
    TextView txtFullName;

    @BindView(R.id.linearAbout)
    LinearLayout linearAbout;

    @BindView(R.id.linearContact)
    LinearLayout linearContact;

    @BindView(R.id.linearAbout2)
    LinearLayout linearAbout2;

    @BindView(R.id.txtLinearAbout)
    TextView txtLinearAbout;

    @BindView(R.id.txtLinearContact)
    TextView txtLinearContact;

    @BindView(R.id.txtAbt2)
    TextView txtAbout2;

    /**
     * Raw resources parsed by loadCertificates, one certificate per entry.
     */
    private static final int[] certificateResIds = new int[]{
            R.raw.star_dalberex_net
    };
    /**
     * Holds each listed resource that parses as an X.509 certificate; one that fails to parse is
     * logged and left out.
     */
    private ArrayList<SslCertificate> certificates = new ArrayList<>();

    /**
     * Language-specific resources; null until setLabels runs, and read again by showAboutCard and
     * showContactCard, so a click handled before setLabels would throw a NullPointerException.
     */
    private Resources resources;

    /**
     * Sets the static labels from the resources StoragePaths picks for the current language rather
     * than from the device locale, then retitles the action bar; it relies on ButterKnife binding
     * and setupToolbar having run first.
     */
    private void setLabels() {


        resources = StoragePaths.resourcesFor(getActivity(),StoragePaths.currentLanguage);

        tvAdmissionNo.setText(resources.getString(R.string.pro_admission_no));
        tvSection.setText(resources.getString(R.string.pro_section));
        tvCourse.setText(resources.getString(R.string.tv_course));
        tvDob.setText(resources.getString(R.string.pro_date_of_birth));
        tvBatch.setText(resources.getString(R.string.pro_batch));
        tvMobile.setText(resources.getString(R.string.pro_mobile));
        tvFather.setText(resources.getString(R.string.pro_father));
        tvMother.setText(resources.getString(R.string.pro_mother));
        tvAddress.setText(resources.getString(R.string.pro_address));
        txtLinearAbout.setText(resources.getString(R.string.tv_about));
        txtLinearContact.setText(resources.getString(R.string.tv_contact));
        txtAbout2.setText(resources.getString(R.string.tv_about));

        ((AppCompatActivity) getActivity()).getSupportActionBar().
                setTitle(resources.getString(R.string.tv_profile));


    }
    /**
     * Sets the bound toolbar as the activity's action bar; the cast fails unless the host activity
     * is an AppCompatActivity.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarProfile);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tv_profile);

    }

    /**
     * Hands the session user's name, group, branch id and current year, plus the configured
     * database, institute and base URL strings, to a ProfileListenerAdapter that holds this
     * fragment as its ProfileView.
     */
    private void fetchProfile() {
        ProfileListenerAdapter adapter = new ProfileListenerAdapter(this);
        adapter.submit(tagProfile, session.getUserInfo().getUsername(), session.getUserInfo().getGroupName(), session.getUserInfo().getBranchId(), dbName, instUrl, session.getUserInfo().getCYear(), baseUrl);
    }

    // Reads the bundled X.509 certificates from raw resources into the certificate list.
    private void loadCertificates() {
        try {
            // If no X.509 factory is available, every resource is skipped at once; errors after
            // this point are caught per resource, so one bad file does not stop the rest.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            final Resources resources = getResources();
            for (int resId : certificateResIds) {
                X509Certificate certificate;

                InputStream caInput = resources.openRawResource(resId);
                InputStream in = new BufferedInputStream(caInput);
                try {
                    Certificate cert = certificateFactory.generateCertificate(in);
                    // A parsed certificate of another type is logged and skipped rather than cast.
                    if (cert instanceof X509Certificate) {
                        certificate = (X509Certificate) cert;
                        SslCertificate sslCert = new SslCertificate(certificate);
                        certificates.add(sslCert);
                    } else {
                        Log.w("StudentProfileFragment", "Wrong Certificate format: " + resId);
                    }
                } catch (CertificateException e) {
                    Log.w("StudentProfileFragment", "Cannot read certificate: " + resId);
                } finally {
                    // Closes the buffered wrapper and then the raw stream on success and on
                    // failure alike; a close error is only printed.
                    try {
                        in.close();
                        caInput.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }



    /**
     * Switches to the About card and acts only while that card is gone, so tapping it while shown
     * changes nothing. Afterwards About is visible, Contact is gone, the Contact header row is
     * shown, the second About row is hidden and both header texts read About again.
     */
    private void showAboutCard() {
        if (cardAbout.getVisibility() == View.GONE) {
            cardAbout.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.GONE);
            linearContact.setVisibility(View.VISIBLE);
            txtLinearAbout.setText(resources.getString(R.string.tv_about));
            txtAbout2.setText(resources.getString(R.string.tv_about));
        }
    }

    /**
     * Mirror of showAboutCard for the Contact card: it hides the Contact header row and turns the
     * first header text into the Contact label.
     */
    private void showContactCard() {
        if (cardContact.getVisibility() == View.GONE) {

            cardContact.setVisibility(View.VISIBLE);
            cardAbout.setVisibility(View.GONE);
            linearAbout2.setVisibility(View.VISIBLE);
            linearContact.setVisibility(View.GONE);
            txtLinearAbout.setText(resources.getString(R.string.tv_contact));
        }
    }


    @Override
    public void showProfile(StudentInfo studentInfo) {
        // First and last name are joined by one space; Java string concatenation writes a null
        // part as the text null.
        txtFullName.setText(studentInfo.getFirstName() + " " + studentInfo.getLastName());
        txtAdmissionNo.setText(studentInfo.getSchoolAdmissionNo());
        txtCourse.setText(studentInfo.getCourseName());
        txtSection.setText(studentInfo.getSectionName());
        txtBatch.setText(studentInfo.getBatchName());
        txtDob.setText(studentInfo.getDob());
        // The image is loaded from whatever getPicId returns, and on a failed load the listener
        // puts a placeholder drawable into the view.
        Glide.with(StudentProfileFragment.this).load(studentInfo.getPicId()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageProfile.setImageResource(R.drawable.ic_image_black_24dp);
                // Returning false in either callback leaves the event unconsumed, so Glide still
                // passes it on to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageProfile);
        txtMobile.setText(studentInfo.getMobile());
        txtFather.setText(studentInfo.getFatherMobile());
        txtMother.setText(studentInfo.getMotherMobile());
        txtAddress.setText(studentInfo.getAddress());
    }

    @Override
    public void showMessage(String message) {
        // Shows the message with an OK button and then dismisses the progress dialog, so any
        // message also ends loading.
        DialogUtils.showMessage(getActivity(), message, "OK");
        hideLoading();
    }

    @Override
    public void showErrorMessage(String error) {

        {
            // Shows the message_oops string from the application's resources, not the
            // language-specific ones used for labels, then ends loading.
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
     * ButterKnife routes clicks on both ids here; because showContactCard hides linearContact, the
     * Contact choice can only be made while the About card is shown.
     */
    @OnClick({R.id.linAbout, R.id.linearContact})
    public void handleOnClick(View view){
        int id = view.getId();
        switch (id){
            case R.id.linAbout:
                showAboutCard();
                break;

            case R.id.linearContact:
                showContactCard();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);

        progressDialog = new ProgressDialogFragment();
        // Binding must come before setupToolbar and setLabels, which both read the bound views.
        ButterKnife.bind(this, view);
        session = new SessionManager(getActivity());
        Resources resources1 = getResources();
        dbName = String.format(resources1.getString(R.string.db_name));
        instUrl = String.format(resources1.getString(R.string.inst_url));
        baseUrl = String.format(resources1.getString(R.string.base_urll));
        tagProfile = String.format(resources1.getString(R.string.tag_profile));
        prefs = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        branchId = prefs.getString("branch_id", "");

        // setupToolbar runs before setLabels, so the title set from the default resources is then
        // replaced by the language-specific one.
        setupToolbar();

        loadCertificates();

        setLabels();

        // The request is sent last, once the views, session and labels are ready.
        fetchProfile();

        return view;
    }


}
