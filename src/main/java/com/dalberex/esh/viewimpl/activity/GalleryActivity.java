/*
 * Shows the session user's gallery folders in a grid and, when a folder is tapped, fetches its
 * media and opens GalleryDetailActivity with the result. onCreate reads the database name,
 * institute URL, base URL and request tags from string resources before loadFolders runs, because
 * both the folder request and the later image request in onImageClick read those fields.
 * GalleryListenerAdapter makes the requests and reports back through the GalleryView callbacks
 * this activity implements. User name, group, branch and year come from a fresh SessionManager on
 * each request.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.adapter.GalleryListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.GalleryView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.GalleryAdapter;

import java.util.HashMap;
import android.support.v7.app.AppCompatActivity;

public class GalleryActivity extends AppCompatActivity implements GalleryView, GalleryAdapter.OnImageClickListener {
    private ProgressDialogFragment progressDialog;
    String dbName, imagesTag, folderTag, instUrl, branchId;
    private String baseUrl;
    private String halfGalleryUrl;
    @BindView(R.id.simpleGridView)
    GridView mGridView;
    SharedPreferences prefs;
    /**
     * This is instUrl followed directly by the half_gallery resource, with no separator added;
     * GalleryAdapter receives it along with the folder list.
     */
    private String galleryUrl;

    private void setTitleFromResources() {
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.gallery));
    }

    /**
     * Only starts the request; the answer arrives later in onFoldersLoaded or in one of the error
     * callbacks.
     */
    private void loadFolders() {
        SessionManager sessionManager = new SessionManager(this);

        GalleryListenerAdapter galleryListenerAdapter = new GalleryListenerAdapter(this);
        galleryListenerAdapter.fetchFolders(folderTag,
                sessionManager.getUserDetails().getUsername(),
                sessionManager.getUserDetails().getGroupName(),
                sessionManager.getUserDetails().getBranchId(),
                dbName, instUrl,sessionManager.getUserDetails().getCurrentYear(),baseUrl, getApplicationContext());
    }

    @Override
    public void onFoldersLoaded(GalleryResponse response) {
        // A new adapter replaces any earlier one, so a repeated response redraws the grid rather
        // than adding to it.
        GalleryAdapter galleryAdapter = new GalleryAdapter(this, response.getFolders(), this, galleryUrl);
        mGridView.setAdapter(galleryAdapter);
    }

    @Override
    public void onImagesLoaded(GalleryResult result) {
        Intent intent = new Intent(this, GalleryDetailActivity.class);
        // The key "images" is the one GalleryDetailActivity reads back with getParcelable.
        intent.putExtra("images", result);
        startActivity(intent);
    }

    @Override
    public void onGalleryError(String result) {
        // The text from the response is shown as given, unlike onFailure, which shows the generic
        // message.
        DialogUtils.showMessage(this, result, "OK");
        hideProgress();
    }

    @Override
    public void onFailure(String message) {
        DialogUtils.showMessage(this, this.getApplication().getResources().getString(R.string.message_oops), "OK");
        hideProgress();
    }

    @Override
    public void onImageClick(String galleryId) {
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> params = new HashMap<>();

        params.put("tag", imagesTag);
        params.put("dbname", dbName);
        params.put("Branch_id", sessionManager.getUserDetails().getBranchId());
        params.put("instUrl", instUrl);
        params.put("username", sessionManager.getUserDetails().getUsername());
        params.put("groupname", sessionManager.getUserDetails().getGroupName());
        params.put("folder_id", galleryId);

        GalleryListenerAdapter galleryListenerAdapter = new GalleryListenerAdapter(this);
        galleryListenerAdapter.fetchImages(params, baseUrl, getApplicationContext());
    }

    @Override
    public void showProgress() {
        if (progressDialog != null) progressDialog.show(this.getFragmentManager(), "Getting Images...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);

        Resources resources = getResources();
        // String.format with no arguments returns the text unchanged unless it contains '%'
        // specifiers.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl=String.format(resources.getString(R.string.base_urll));
        halfGalleryUrl = String.format(resources.getString(R.string.half_gallery));
        galleryUrl = instUrl+halfGalleryUrl;
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        branchId = prefs.getString("branch_id", "");
        folderTag = String.format(resources.getString(R.string.tag_gallery_folder));
        imagesTag = String.format(resources.getString(R.string.tag_gallery_images));
        // Binding comes before loadFolders, so mGridView is set by the time onFoldersLoaded uses
        // it.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        loadFolders();
        // This runs last, so the title from the resources of StoragePaths.currentLanguage replaces
        // the R.string.gallery title set above.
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
