/*
 * Shows one circular's description and lets the user download and open its attachment. onCreate
 * reads resource strings, installs the toolbar, takes the Publication passed under "circular" and
 * requests its detail. onCircularDetailLoaded fills in the text and records the file URL and name
 * that downloadFile uses later. The download goes through DownloadListenerAdapter and reports back
 * through onDownloaded or onDownloadError. A Snackbar action then opens the saved file through a
 * FileProvider URI.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.view.CircularDetailView;
import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;

import java.io.File;
import android.support.v7.app.AppCompatActivity;

public class CircularDetailActivity extends AppCompatActivity implements CircularDetailView, DownloadView {

    /**
     * Filled from string resources in onCreate; tagDetail is sent both with the detail request and
     * with the download.
     */
    String dbName, instUrl, tagDetail, baseUrl;
    SharedPreferences preferences;
    String branchId;
    private ProgressDialogFragment progressDialog;
    private com.dalberex.esh.model.circular.Publication circular;
    /**
     * Stays null until the detail arrives, and stays null after it when the detail has no file.
     */
    private String fileUrl;
    /**
     * Set only when fileUrl is non-null.
     */
    private String fileName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.toolbarCircular)
    Toolbar toolbarCircular;
    @BindView(R.id.btnDownloadCircular)
    LinearLayout btnDownloadCircular;
    @BindView(R.id.tvAttachment)
    TextView tvAttachment;
    @BindView(R.id.circularLayout)
    CoordinatorLayout circularLayout;

    /**
     * Sends the circular id with the session user's gid, profile type, branch and academic year;
     * the reply arrives in onCircularDetailLoaded or in one of the error callbacks.
     */
    private void fetchCircularDetail(String circularId) {
        com.dalberex.esh.utility.SessionManager sm = new com.dalberex.esh.utility.SessionManager(this);
        com.dalberex.esh.adapter.CircularDetailListenerAdapter circularDetailListenerAdapter = new com.dalberex.esh.adapter.CircularDetailListenerAdapter(this);
        circularDetailListenerAdapter.submit(tagDetail, sm.getUser().getGid(), sm.getUser().getProfileType(), sm.getUser().getBranchId(),dbName, instUrl, circularId, sm.getUser().getAcademicYear(), baseUrl);
    }

    /**
     * Sets the label from resources for the app's selected language.
     */
    private void setAttachmentLabel(){
        Resources resources = com.dalberex.esh.locale.StoragePaths.resourcesFor(this, com.dalberex.esh.locale.StoragePaths.currentLanguage);
        tvAttachment.setText(resources.getString(R.string.attachment));
    }

    private void downloadFile() {
        // The file URL is only known once the circular detail has loaded
        if(fileUrl != null && !fileUrl.isEmpty()) {
            com.dalberex.esh.adapter.DownloadListenerAdapter downloadListenerAdapter = new com.dalberex.esh.adapter.DownloadListenerAdapter(this);
            downloadListenerAdapter.download(fileUrl, tagDetail, fileName, baseUrl, getApplicationContext());
        }else {
            // An empty URL counts the same as a missing one.
            Snackbar.make(circularLayout, "No file to download.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCircularDetailLoaded(com.dalberex.esh.model.circular.CircularResponse circularResponse) {
        com.dalberex.esh.model.circular.CircularDetail circularDetail = circularResponse.getCircularDetail();
        // If the detail has no file this is null, and there is no file name.
        fileUrl = circularDetail.getCirFile();
        if (fileUrl != null) {
            // Example: "files/2/notice.pdf" gives "notice.pdf"; a URL with no slash is kept whole,
            // because lastIndexOf returns -1 and substring then starts at 0.
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        }
        txtDescription.setText(circularDetail.getDescription());
    }

    @Override
    public void onDownloaded(boolean success, final String filePath, String imageKey){
        // 60000 ms keeps the Snackbar up for one minute, long enough to tap View.
        Snackbar.make(circularLayout, "Circular downloaded successfully.", 60000).setAction("View", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filePath is resolved against StoragePaths.circularDir, so the download must have
                // saved the file there under that relative name.
                File file = new File(com.dalberex.esh.locale.StoragePaths.circularDir, filePath);
                if (file.exists()) {
                    String type = null;
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    if (extension != null) {
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    }
                    if (null == type) {
                        type = "*/*";
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must sit under a path that provider exposes, or getUriForFile throws.
                    intent.setDataAndType(FileProvider.getUriForFile(CircularDetailActivity.this, "com.dalberex.kems.provider", file), type);
                    // The read grant lets the viewer app open the content URI without holding
                    // storage permission itself.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Toast.makeText(CircularDetailActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }
            }
        }).show();
    }

    @Override
    public void showError(String message) {
        com.dalberex.esh.utility.DialogUtils.showMessage(this,message,"Ok");
        hideProgress();
    }

    @Override
    public void onDownloadError(String message) {
        // Download errors go through showError, so they also hide progress.
        showError(message);
    }

    @Override
    public void showOopsError(String errormessage) {
        // The passed message is ignored in favour of the generic oops text.
        com.dalberex.esh.utility.DialogUtils.showMessage(this,getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null) {
            // The second argument is the fragment tag, not visible text.
            progressDialog.show(getFragmentManager(), "Please wait...");
        }
    }

    @OnClick(R.id.btnDownloadCircular)
    public void downloadCircular(View v) {
        // Only the download button acts, even if this handler is bound to other views.
        switch (v.getId()) {
            case R.id.btnDownloadCircular:
                downloadFile();
                break;
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_detail);

        ButterKnife.bind(this);

        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        tagDetail = String.format(resources.getString(R.string.tag_circular_detail));

        preferences = getSharedPreferences("MyPref",
                0);
        branchId = preferences.getString("branch_id","");

        // Created before the detail request is sent, so the progress callbacks find it.
        progressDialog = new ProgressDialogFragment();

        // The toolbar must be installed as the action bar before getSupportActionBar() is used to change it.
        setSupportActionBar(toolbarCircular);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // Without extras no detail is requested, and the screen shows only the toolbar and the
        // label.
        if (bundle != null) {
            circular = bundle.getParcelable("circular");
            getSupportActionBar().setTitle(circular.getTitle());
            String circularId=circular.getId();
            fetchCircularDetail(circularId);
        }

        setAttachmentLabel();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up behaves like Back.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
