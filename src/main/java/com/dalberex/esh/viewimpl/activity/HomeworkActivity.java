/*
 * Loads the homework list for the session user into a RecyclerView, downloads attachments on
 * request and offers to open each saved file. The session's group name decides which list is
 * fetched. Students get theirs through fetchStudentHomework with the homework tag. Teachers get
 * theirs through fetchTeacherHomework with the view-homework tag. HomeworkListenerAdapter and
 * DownloadListenerAdapter report back through the HomeworkView and DownloadView callbacks, and
 * HomeworkAdapter calls onDownloadClick when an attachment is tapped. onCreate must fill the
 * configuration fields from resources before loadHomework reads them.
 */
package com.dalberex.esh.viewimpl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.adapter.DownloadListenerAdapter;
import com.dalberex.esh.adapter.HomeworkListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.homework.Homework;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.view.HomeworkView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HomeworkAdapter;

import java.io.File;
import java.util.List;
import android.support.v7.app.AppCompatActivity;

public class HomeworkActivity extends AppCompatActivity implements DownloadView, HomeworkView, HomeworkAdapter.HomeworkListener {
    private ProgressDialogFragment progressDialog;
    /**
     * homeworkTag serves both student list requests and attachment downloads; viewHomeworkTag is
     * used only for the teacher list.
     */
    String dbName, homeworkTag, viewHomeworkTag, instUrl, branchId, baseUrl;
    @BindView(R.id.recyclerHomework)
    RecyclerView recyclerHomework;
    SharedPreferences prefs;
    @BindView(R.id.homeworkLayout)
    RelativeLayout homeworkLayout;

    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_homework);
    }

    private void setTitleFromResources() {
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_homework));
    }

    private void loadHomework() {
        SessionManager sessionManager = new SessionManager(this);

        // The group match ignores case, so "student" and "STUDENT" both take this branch; any
        // other group fetches nothing and the list stays empty.
        if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Student")) {
            HomeworkListenerAdapter homeworkListenerAdapter = new HomeworkListenerAdapter(this);
            homeworkListenerAdapter.fetchStudentHomework(homeworkTag,
                    sessionManager.getUserDetails().getUsername(),
                    sessionManager.getUserDetails().getGroupName(),
                    sessionManager.getUserDetails().getBranchId(),
                    dbName, instUrl,sessionManager.getUserDetails().getCurrentYear(),baseUrl);
        } else if (sessionManager.getUserDetails().getGroupName().equalsIgnoreCase("Teacher")) {
            HomeworkListenerAdapter homeworkListenerAdapter = new HomeworkListenerAdapter(this);
            homeworkListenerAdapter.fetchTeacherHomework(viewHomeworkTag,
                    sessionManager.getUserDetails().getUsername(),
                    sessionManager.getUserDetails().getGroupName(),
                    sessionManager.getUserDetails().getBranchId(),
                    dbName, instUrl,sessionManager.getUserDetails().getCurrentYear(),baseUrl);
        }
    }

    @Override
    public void onHomeworkLoaded(HomeworkResponse response) {
        List<Homework> homework = response.getHomeworkList();
        // The activity is passed as the listener so each row's download action reaches
        // onDownloadClick.
        HomeworkAdapter homeworkAdapter = new HomeworkAdapter(homework, this, this);
        // The layout manager is set here on each response rather than in onCreate; a later
        // response replaces both it and the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerHomework.setLayoutManager(layoutManager);
        recyclerHomework.setAdapter(homeworkAdapter);
    }

    @Override
    public void onDownloaded(boolean downloadedStatus, final String fileName, String downloadTag) {
        // The duration is in milliseconds, so 60000 keeps the bar up for one minute unless it is
        // dismissed; it appears whatever downloadedStatus holds.
        Snackbar snackbar = Snackbar.make(homeworkLayout, "Homework downloaded successfully.", 60000);
        snackbar.setAction("View", new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // The file is looked up in StoragePaths.homeworkDir under the name chosen in
                // onDownloadClick; it may have been removed since the download, hence the
                // existence check.
                File file = new File(StoragePaths.homeworkDir, fileName);
                if (file.exists()) {
                    // For example, "notes.pdf" gives the extension "pdf" and the type
                    // "application/pdf"; an extension MimeTypeMap does not know gives null, which
                    // is replaced by the wildcard type below.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimetype == null) {
                        mimetype = "application/*";
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // getUriForFile throws IllegalArgumentException if the authority is not a
                    // FileProvider of this app or if the file lies outside that provider's
                    // configured paths.
                    intent.setDataAndType(FileProvider.getUriForFile(HomeworkActivity.this,
                            "com.dalberex.kems.provider",
                            file),
                            mimetype);
                    // Without this grant the viewing app could not read the content URI; setFlags
                    // replaces any flags set earlier.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Toast.makeText(HomeworkActivity.this, "File does not exist! ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        snackbar.show();
    }

    @Override
    public void onDownloadError(String result) {
        DialogUtils.showMessage(this, result, "OK");
        hideProgress();
    }

    @Override
    public void onFailure(String message) {
        // The incoming message is not shown; the generic message from the application resources is
        // shown instead.
        DialogUtils.showMessage(this, this.getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onDownloadClick(String files) {
        // An empty value means the homework has no attachment; files must not be null, since
        // isEmpty is called on it.
        if (!files.isEmpty()) {
            // Keeps the text after the last slash, so "files/hw/notes.pdf" gives "notes.pdf"; a
            // value with no slash makes lastIndexOf return -1 and is kept whole.
            String fileName = files.substring(files.lastIndexOf("/") + 1);
            DownloadListenerAdapter downloadListenerAdapter = new DownloadListenerAdapter(this);
            downloadListenerAdapter.download(files, homeworkTag, fileName,baseUrl);
        } else {
            Snackbar.make(homeworkLayout, "No attachment to download.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) progressDialog.show(this.getFragmentManager(), "Getting homework details...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl=String.format(resources.getString(R.string.base_urll));
        homeworkTag = String.format(resources.getString(R.string.tag_homework));
        viewHomeworkTag = String.format(resources.getString(R.string.tag_view_homework));
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        branchId = prefs.getString("branch_id", "");
        setupActionBar();
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        loadHomework();
        setTitleFromResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
