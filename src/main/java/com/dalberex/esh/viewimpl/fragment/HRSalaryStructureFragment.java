/*
 * Shows the signed-in user's salary structure: name, department, salary, and payable and
 * deductable item lists, each in its own RecyclerView. onCreateView reads the session profile and
 * base URL, prepares the lists and the progress dialog, then calls loadSalaryStructure, which
 * posts a parameter map through postTeacherSalaryStructure. On a success flag of 1, the callback
 * fills the value views and attaches new adapters. A null body, any other flag or a transport
 * failure shows the generic oops message. The tv* label views are filled from the
 * StoragePaths-selected Resources, while the txt* views hold server data.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.salary.Deductable;
import com.dalberex.esh.salary.Payable;
import com.dalberex.esh.salary.SalaryStructure;
import com.dalberex.esh.salary.SalaryStructureResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HRDeductableAdapter;
import com.dalberex.viewimpl.adapter.HRPayableAdapter;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HRSalaryStructureFragment extends Fragment {

    private SessionManager session;

    /**
     * Read once in onCreateView, before loadSalaryStructure uses it to build the request.
     */
    private UserProfile userInfo;

    private ProgressDialogFragment loadingDialog;

    String baseUrl;

    @BindView(R.id.tvSalStruct)
    TextView tvSalaryStructure;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvEmpName)
    TextView tvEmpName;
    @BindView(R.id.tvDept)
    TextView tvDept;
    @BindView(R.id.tvPayable)
    TextView tvPayable;
    @BindView(R.id.tvDeductable)
    TextView tvDeductable;

    /**
     * Value views filled from the server response, separate from the label views above.
     */
    @BindView(R.id.txtSalary)
    TextView txtSalary;
    @BindView(R.id.txtDepartment)
    TextView txtDepartment;
    @BindView(R.id.txtEmpName)
    TextView txtEmpName;

    @BindView(R.id.recyclerPayable)
    RecyclerView recyclerPayable;

    @BindView(R.id.recyclerDeductable)
    RecyclerView recyclerDeductable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hr_salary, container, false);
        session = new SessionManager(getActivity());
        userInfo = session.getUserProfile();

        ButterKnife.bind(this, view);

        baseUrl = getResources().getString(R.string.base_urll);

        // A RecyclerView lays out no rows without a layout manager, so both are set before the
        // callback attaches adapters.
        recyclerPayable.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDeductable.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must exist before loadSalaryStructure shows it on the next line but two.
        loadingDialog = new ProgressDialogFragment();


        // The response cannot arrive before localizeLabels runs. The callback is delivered on the
        // main thread, which is still busy inside onCreateView.
        loadSalaryStructure();
        localizeLabels();

        return view;
    }

    private void localizeLabels() {
        final Resources appResource = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        tvSalaryStructure.setText(appResource.getString(R.string.parent_hr_salary_structure));
        tvSalary.setText(appResource.getString(R.string.salary));
        tvEmpName.setText(appResource.getString(R.string.employee_name));
        tvDept.setText(appResource.getString(R.string.department));
        tvPayable.setText(appResource.getString(R.string.payable));
        tvDeductable.setText(appResource.getString(R.string.deductable));


    }

    /**
     * Reads db name, inst url and tag on each call, unlike baseUrl, which is cached in
     * onCreateView. The map carries fewer keys than the requisition requests: it has no org_id,
     * cyear or url.
     */
    private void loadSalaryStructure() {

        Resources res = getResources();
        String dbName = String.format(res.getString(R.string.db_name));
        String instUrl = String.format(res.getString(R.string.inst_url));
        String tag = String.format(res.getString(R.string.hr_tag_salary_structure));
        loadingDialog.show(getFragmentManager(), "Loading...");
        ApiService service = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupname", userInfo.getGroupName());
        params.put("username", userInfo.getEmail());
        params.put("instUrl", instUrl);
        params.put("dbname", dbName);
        params.put("Branch_id", userInfo.getBranchId());
        params.put("tag", tag);

        service.postTeacherSalaryStructure(params).enqueue(new Callback<SalaryStructureResponse>() {
            @Override
            public void onResponse(Call<SalaryStructureResponse> request, Response<SalaryStructureResponse> response) {
                loadingDialog.dismiss();
                // Retrofit yields a null body for non-2xx responses.
                if (response.body() != null) {

                    SalaryStructureResponse res = response.body();
                    // Only a flag of exactly 1 fills the screen. Other values show the generic
                    // message rather than any server text.
                    if (res.getSuccess() == 1) {
                        SalaryStructure salaryStructure = res.getSalaryStructure();
                        txtDepartment.setText(salaryStructure.getDepartment());
                        txtEmpName.setText(salaryStructure.getName());
                        txtSalary.setText(salaryStructure.getSalary());
                        List<Deductable> deductables = salaryStructure.getDeductables();
                        List<Payable> payables = salaryStructure.getPayables();

                        // New adapters replace whatever the lists showed before, so a repeated
                        // load shows only the latest data.
                        HRPayableAdapter payableAdapter = new HRPayableAdapter(getActivity(), payables);
                        recyclerPayable.setAdapter(payableAdapter);
                        HRDeductableAdapter deductableAdapter = new HRDeductableAdapter(getActivity(), deductables);
                        recyclerDeductable.setAdapter(deductableAdapter);

                    } else {
                        DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<SalaryStructureResponse> request, Throwable t) {
                // The throwable is printed to standard error before the user sees the generic
                // message.
                t.printStackTrace();
                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });
    }


}
