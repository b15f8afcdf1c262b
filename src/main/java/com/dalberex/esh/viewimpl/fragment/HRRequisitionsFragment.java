/*
 * Lets the user write a requisition (a title, details, a type picked from a spinner, and an amount
 * that is shown only for investment requisitions) and posts it to the server through ApiService.
 * onCreateView inflates and binds the views, reads endpoint settings from resources into fields,
 * fills the spinner and sets the labels. The click handler later reads those fields together with
 * the session's UserProfile. When the server returns a success flag of 1, the form is replaced by
 * HRViewRequisitionsFragment on the back stack; every other outcome shows a message dialog.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.response.RequisitionResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HRRequisitionsFragment extends Fragment {

    @BindView(R.id.tvRegRequisition)
    TextView tvRegRequisition;
    @BindView(R.id.tvRequiTitle)
    TextView tvRequiTitle;
    @BindView(R.id.tvRequiDetails)
    TextView tvRequiDetails;
    @BindView(R.id.tvRequiType)
    TextView tvRequiType;
    @BindView(R.id.btn_request)
    Button btn_request;

    @BindView(R.id.edRequisationTitle)
    EditText edRequisationTitle;
    @BindView(R.id.edDetailsRequisations)
    EditText edDetailsRequisations;
    @BindView(R.id.edAmountRequisation)
    EditText edAmountRequisation;

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.linear)
    LinearLayout linearLayout;

    /**
     * Created in onCreateView. It is shown before each submit and dismissed in both callbacks, so
     * it must exist before the button can be pressed.
     */
    private ProgressDialogFragment loadingDialog;
    private SessionManager session;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Set only by the spinner listener to the chosen item's display text, for example "Loan
     * Requisition" with its two spaces, and sent unchanged as reqType.
     */
    private String requisitionType;
    /**
     * Read from the amount field on every submit, whatever type is selected, so it is sent as an
     * empty string when nothing was typed.
     */
    private String investmentsAmount = "";
    /**
     * Filled from string resources in onCreateView. The click handler depends on these having been
     * set there.
     */
    String dbName, instUrl, baseUrl, tag, requisitionUrl;


    @OnClick(R.id.btn_request)
    void onRequestClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_request:
                // If the title is empty, validateInput has already shown a toast, and no dialog or
                // request is started.
                if (!validateInput())
                    return;

                investmentsAmount = edAmountRequisation.getText().toString();

                // Supplies the identity fields (group, email, branch, org, year) that go into the
                // request map.
                UserProfile profile = session.getUserProfile();

                // The second argument is the FragmentManager tag under which the progress dialog
                // is added.
                loadingDialog.show(getFragmentManager(), "Loading...");
                // A new service is built from baseUrl on every click.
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

                // The three text fields and the spinner choice are read at the moment of the
                // click, not when they were edited.
                params.put("reqTitle", edRequisationTitle.getText().toString());
                params.put("reqDetails", edDetailsRequisations.getText().toString());
                params.put("reqType", requisitionType);
                params.put("investments", investmentsAmount);


                // enqueue returns at once. Retrofit delivers the result to one of the callbacks
                // below on the main thread.
                service.getEmpRequisitions(params).enqueue(new Callback<RequisitionResponse>() {
                    @Override
                    public void onResponse(Call<RequisitionResponse> request, Response<RequisitionResponse> response) {
                        // Dismissing before the activity check ensures the progress dialog is
                        // closed on every outcome, including the early return.
                        loadingDialog.dismiss();
                        // Once the screen is left there is nothing to show.
                        if (getActivity() == null) {
                            return;
                        }
                        // Retrofit gives a null body for non-2xx responses, which fall through to
                        // the generic message.
                        if (response.body() != null) {
                            RequisitionResponse msg = response.body();
                            // Both branches show the server's getSuccessMsg text. Only a flag of
                            // exactly 1 also switches to the list screen.
                            if (msg.getSuccess() == 1) {
                                DialogUtils.showMessage(getActivity(), msg.getSuccessMsg(), "OK");
                                // The form is replaced in fragment_container. addToBackStack lets
                                // Back return from the list to this form.
                                fragmentManager = getFragmentManager();
                                transaction = fragmentManager.beginTransaction();
                                HRViewRequisitionsFragment fragment = new HRViewRequisitionsFragment();
                                transaction.replace(R.id.fragment_container, fragment);
                                transaction.addToBackStack(null);
                                transaction.commit();

                            } else {
                                DialogUtils.showMessage(getActivity(), msg.getSuccessMsg(), "OK");
                            }
                        } else {
                            DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                        }
                    }

                    @Override
                    public void onFailure(Call<RequisitionResponse> request, Throwable t) {
                        loadingDialog.dismiss();
                        // Once the screen is left there is nothing to show.
                        if (getActivity() == null) {
                            return;
                        }
                        DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    }
                });

                break;
        }
    }

    /**
     * Only the title is checked. Details and amount may be empty. Messages are collected in the
     * builder so that one toast can show them all.
     */
    private boolean validateInput() {
        boolean valid = true;
        StringBuilder sb = new StringBuilder();
        EditText editText = edRequisationTitle;
        if (editText.getText().toString().isEmpty()) {
            valid = false;
            sb.append("Please enter requisitions !!!");
        }
        if (!valid) {
            Toast.makeText(getActivity(), sb.toString(), Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hr_requisations, container, false);
        session = new SessionManager(getActivity());
        // Binding must come before the spinner setup and localizeLabels, because both use the
        // bound views.
        ButterKnife.bind(this, view);

        loadingDialog = new ProgressDialogFragment();

        Resources res = getResources();
        dbName = String.format(res.getString(R.string.db_name));
        instUrl = String.format(res.getString(R.string.inst_url));
        baseUrl = String.format(res.getString(R.string.base_urll));
        requisitionUrl = String.format(res.getString(R.string.hr_url_view_emp_requisition));
        tag = String.format(res.getString(R.string.hr_tag_emprequisition));

        // The fourth label is compared by text in the selection listener, so editing it changes
        // when the amount row appears.
        List<String> list = new ArrayList<String>();
        list.add("General Requisition");
        list.add("Leave Requisition");
        list.add("Loan  Requisition");
        list.add("Investments Requisition");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item's text becomes requisitionType directly. No separate code or index is
                // kept.
                String item = parent.getItemAtPosition(position).toString();
                requisitionType = item;
                // the amount field is only shown for investment requisitions
                if (requisitionType.equalsIgnoreCase("Investments Requisition")) {
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs after binding, as its own comment requires.
        localizeLabels();
        return view;
    }

    /**
     * Labels come from app-specific Resources (StoragePaths.currentLanguage) rather than the
     * fragment's default ones. It must run after ButterKnife.bind.
     */
    private void localizeLabels() {
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);
        btn_request.setText(resources.getString(R.string.register_requisition));
        tvRegRequisition.setText(resources.getString(R.string.register_a_requisition));
        tvRequiDetails.setText(resources.getString(R.string.requisition_details));
        tvRequiTitle.setText(resources.getString(R.string.requisition_title));
        tvRequiType.setText(resources.getString(R.string.requisition_type));

    }
}
