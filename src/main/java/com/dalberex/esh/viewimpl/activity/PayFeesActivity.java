/*
 * Lists the signed-in user's due fees to tick and, on the pay button, totals the ticked fees and
 * opens PaymentActivity with those totals, their ids and the gateway settings. onCreate starts two
 * requests, one for the due fees through DueFeesListenerAdapter and one for the gateway settings
 * through FeePaymentListenerAdapter. The first fills adapter through showResult, the second fills
 * pgData through onPgDataReceived; pay needs both, and both requests share one progress dialog.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalberex.esh.adapter.DueFeesListenerAdapter;
import com.dalberex.esh.adapter.FeePaymentListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.DueFeesResponse;
import com.dalberex.esh.payment2.FeeItem;
import com.dalberex.esh.payment2.FeeItemList;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.DueFeesView;
import com.dalberex.esh.view.PaymentView;
import com.dalberex.esh.viewimpl.adapter.PayFeesAdapter;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The student's due fees, to tick and pay. Paying opens PaymentActivity with the ticked fees'
 * totals and the school's gateway settings, which load with the fees.
 */
public class PayFeesActivity extends AppCompatActivity implements DueFeesView, PaymentView {

    RecyclerView recyclerPayFees;

    /**
     * Null until the due fees arrive; pay then treats it as nothing ticked.
     */
    private PayFeesAdapter adapter;
    /**
     * Null until the gateway settings arrive; pay refuses to go on while it is.
     */
    private PaymentGateway pgData;
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fees);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(resources.getString(R.string.pay_fees));

        UserProfile user = new SessionManager(this).getUserDetails();
        String dbName = getString(R.string.db_name);
        String instUrl = getString(R.string.inst_url);
        String baseUrl = getString(R.string.base_urll);
        new DueFeesListenerAdapter(this).submit(getString(R.string.tag_due_fees), user.getGid(), user.getGroupName(),
                user.getBranchId(), dbName, instUrl, user.getCurrentYear(), baseUrl);
        // Same user details as the fees request, sent with the gateway settings tag.
        new FeePaymentListenerAdapter(this).submit(getString(R.string.tag_pg_params), user.getGid(), user.getGroupName(),
                user.getBranchId(), dbName, instUrl, user.getCurrentYear(), baseUrl);
        findViewById(R.id.btnPayFees).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * The fees are listed in the server's groups, one after the other.
     */
    @Override
    public void showResult(DueFeesResponse dueFeesResponse) {
        // Two groups of 2 and 4 fees give 6 rows, the first group's on top.
        List<FeeItem> fees = new ArrayList<>();
        for (FeeItemList group : dueFeesResponse.getDueFees()) {
            fees.addAll(group);
        }
        // Kept in a field because pay reads the ticked state back from the adapter.
        adapter = new PayFeesAdapter(fees, this);
        recyclerPayFees.setLayoutManager(new LinearLayoutManager(this));
        recyclerPayFees.setAdapter(adapter);
    }

    /**
     * The ticked fees' amount still to pay, concession and fine go to the payment screen.
     */
    private void pay() {
        ArrayList<Long> feesIds = new ArrayList<>();
        double totalFee = 0, totalConcession = 0, totalFine = 0;
        // Before the fees arrive the loop runs over an empty list.
        for (FeeItem fee : adapter == null ? new ArrayList<FeeItem>() : adapter.getFees()) {
            if (fee.getSelected()) {
                feesIds.add(Long.valueOf(fee.getFeesId()));
                // Amounts arrive as strings: a fee of "1200" with "200" already paid adds 1000,
                // and a value that is not a number throws NumberFormatException.
                totalFee += Double.parseDouble(fee.getAmount()) - Double.parseDouble(fee.getPaidAmount());
                // A missing concession or fine counts as zero.
                totalConcession += fee.getTotalConcessionAmount() == null ? 0 : fee.getTotalConcessionAmount();
                totalFine += fee.getHeadFineAmount() == null ? 0 : fee.getHeadFineAmount();
            }
        }
        // With nothing ticked or no gateway settings yet, the same toast shows and nothing opens.
        if (feesIds.isEmpty() || pgData == null) {
            Toast.makeText(this, "Please select fees to pay.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("pgData", pgData);
        intent.putExtra("totalFee", totalFee);
        intent.putExtra("totalConcession", totalConcession);
        intent.putExtra("totalFine", totalFine);
        intent.putExtra("feesIds", feesIds);
        // Request code 1 identifies this launch when PaymentActivity returns a result.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onPgDataReceived(PaymentGateway body) {
        pgData = body;
    }

    /**
     * The payment is saved from the payment screen, which then opens the gateway page.
     */
    @Override
    public void onPaymentSaved(ConcessionResponse response) {
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message, "OK");
        hideProgress();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // Shows the generic oops text in place of the passed message.
        DialogUtils.showMessage(this, getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        // The string is the fragment tag given to show.
        progressDialog.show(getFragmentManager(), "Getting fees...");
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showLoading() {
        // The gateway request's loading calls reuse the fees request's progress dialog.
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
