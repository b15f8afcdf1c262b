/*
 * Loads the signed-in user's paid fees when it opens and lists them, one row per payment, with a
 * row's invoice action downloading and opening a PDF. PaidFeesListenerAdapter and
 * DownloadListenerAdapter call back into this activity through its PaidFeesView and DownloadView
 * methods. The user and base URL kept from onCreate are reused for each invoice request, and
 * errors show as dialogs that also close the progress dialog.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalberex.esh.adapter.DownloadListenerAdapter;
import com.dalberex.esh.adapter.PaidFeesListenerAdapter;
import com.dalberex.esh.fees.payment.FeesPayment;
import com.dalberex.esh.fees.payment.FeesPaymentList;
import com.dalberex.esh.fees.payment.FeesPaymentResponse;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.serviceimpl.activity.AttachmentDownloader;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.view.PaidFeesView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.PaidFeesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The student's fee payments, a row per bill; a row's invoice downloads as a PDF into the invoice
 * folder and opens.
 */
public class PaidFeesActivity extends AppCompatActivity implements PaidFeesView, DownloadView,
        PaidFeesAdapter.InvoiceListener {

    /**
     * Filled in by ButterKnife.bind in onCreate.
     */
    RelativeLayout paidFeesLayout;
    RecyclerView recyclerPaidFees;

    private UserProfile user;
    private String baseUrl;
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_fees);
        // Binding must come after setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(resources.getString(R.string.paid_fees));

        // Kept in a field because onInvoiceClick reuses the group id and branch id.
        user = new SessionManager(this).getUserDetails();
        baseUrl = getString(R.string.base_urll);
        new PaidFeesListenerAdapter(this).submit(getString(R.string.tag_paid_fees), user.getGid(), user.getGroupName(),
                user.getBranchId(), getString(R.string.db_name), getString(R.string.inst_url), user.getCurrentYear(), baseUrl);
    }

    @Override
    public void showResult(FeesPaymentResponse feesPaymentResponse) {
        List<FeesPayment> payments = new ArrayList<>();
        // Each bill's payments are appended in the server's order, so a response with two bills of
        // 2 and 3 payments gives 5 rows.
        for (FeesPaymentList bill : feesPaymentResponse.getPaidFees()) {
            payments.addAll(bill);
        }
        recyclerPaidFees.setLayoutManager(new LinearLayoutManager(this));
        recyclerPaidFees.setAdapter(new PaidFeesAdapter(payments, this, this));
    }

    @Override
    public void onInvoiceClick(FeesPayment payment) {
        // The bill number serves both as the invoice key and, with ".pdf" added, as the file name;
        // bill "B17" is requested as "B17.pdf", the name onDownloaded then looks for in the
        // invoice folder.
        new AttachmentDownloader(new DownloadListenerAdapter(this)).downloadInvoice(user.getGid(),
                payment.getBillNumber(), user.getBranchId(), payment.getBillNumber() + ".pdf", baseUrl);
    }

    /**
     * Opens the downloaded invoice in a PDF viewer.
     */
    @Override
    public void onDownloaded(boolean success, String fileName, String tag) {
        File file = new File(StoragePaths.invoiceDir, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws unless the authority matches a provider declared for the app whose
        // paths cover the file; the content URI plus the read grant lets the viewer open a file it
        // could not reach by path.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.dalberex.kems.provider", file), "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onDownloadError(String message) {
        DialogUtils.showMessage(this, message, "OK");
        hideProgress();
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message, "OK");
        hideProgress();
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
        progressDialog.show(getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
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
