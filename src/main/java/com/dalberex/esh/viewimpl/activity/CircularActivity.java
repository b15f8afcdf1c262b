/*
 * Lists circulars for the signed-in user. onCreate binds views, reads the base URL and calls
 * fetchCirculars. That passes the session user's gid, profile type, branch and academic year,
 * along with strings from resources, to CircularListListenerAdapter. Results return through the
 * CircularListView callbacks showCirculars, showError and showOopsError. Tapping a row opens
 * CircularDetailActivity, with the chosen Publication passed as a parcelable under "circular".
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.view.CircularListView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.CircularAdapter;

import java.util.List;
import android.support.v7.app.AppCompatActivity;

public class CircularActivity extends AppCompatActivity implements CircularListView, CircularAdapter.CircularListener {

    SharedPreferences preferences;
    @BindView(R.id.recyclerCircular)
    RecyclerView recyclerCircular;

    private ProgressDialogFragment progressDialog;

    /**
     * Set in onCreate before fetchCirculars reads it.
     */
    private String baseUrl;
    String branchId;

    /**
     * Takes the title from resources for the app's selected language rather than the device
     * locale.
     */
    private void setTitle(){
        Resources resources = com.dalberex.esh.locale.StoragePaths.resourcesFor(this, com.dalberex.esh.locale.StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.circulars));
    }

    private void fetchCirculars() {
        Resources resources = getResources();
        String db_name = String.format(resources.getString(R.string.db_name));
        String inst_url = String.format(resources.getString(R.string.inst_url));
        String tag= String.format(resources.getString(R.string.tag_circular_list));

        com.dalberex.esh.utility.SessionManager sm = new com.dalberex.esh.utility.SessionManager(this);
        com.dalberex.esh.adapter.CircularListListenerAdapter circularListListenerAdapter = new com.dalberex.esh.adapter.CircularListListenerAdapter(this);
        // The argument order is tag, gid, profile type, branch id, database name, institution URL,
        // academic year, base URL; it must match the adapter's parameter order.
        circularListListenerAdapter.submit(tag,sm.getUser().getGid(),sm.getUser().getProfileType(),sm.getUser().getBranchId(),db_name,inst_url,sm.getUser().getAcademicYear(),baseUrl);
    }

    @Override
    public void onCircularClick(com.dalberex.esh.model.circular.Publication circular) {
        Intent intent = new Intent(this, CircularDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key "circular" must match the one CircularDetailActivity reads with getParcelable.
        bundle.putParcelable("circular", circular);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showCirculars(com.dalberex.esh.model.circular.CircularListResponse circularListResponse) {
        List<com.dalberex.esh.model.circular.Publication> circulars = circularListResponse.getCirculars();
        // Each response gets a new adapter, so the list is replaced, not appended to.
        CircularAdapter circularAdapter = new CircularAdapter(circulars, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerCircular.setLayoutManager(layoutManager);
        recyclerCircular.setAdapter(circularAdapter);
    }

    @Override
    public void showError(String message) {
        com.dalberex.esh.utility.DialogUtils.showMessage(this,message,"Ok");
        // Hiding progress after the dialog keeps a spinner from staying on screen behind it.
        hideProgress();
    }

    @Override
    public void showOopsError(String errormessage) {
        // The server text is ignored and the generic oops message is shown instead.
        com.dalberex.esh.utility.DialogUtils.showMessage(this,getApplication().getResources().getString(R.string.message_oops),"OK");
        hideProgress();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null) {
            // The second argument is the fragment tag, not text shown in the dialog.
            progressDialog.show(getFragmentManager(), "Getting circular details...");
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
        setContentView(R.layout.activity_circular);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.circulars);

        // Mode 0 is MODE_PRIVATE; a missing "branch_id" leaves branchId empty.
        preferences = getSharedPreferences("MyPref",
                0);
        branchId = preferences.getString("branch_id","");

        ButterKnife.bind(this);
        // Created before fetchCirculars so the progress callbacks can find it.
        progressDialog = new ProgressDialogFragment();
        baseUrl = getResources().getString(R.string.base_urll);
        fetchCirculars();
        // Runs after the getSupportActionBar().setTitle(R.string.circulars) call in onCreate, so the localized title wins.
        setTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up behaves like Back and returns to the screen below.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
