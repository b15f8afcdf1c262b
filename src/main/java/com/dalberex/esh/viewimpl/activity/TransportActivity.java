/*
 * Fetches the student's bus routes once, on creation, and lists them in a RecyclerView; tapping a
 * row opens MapActivity for that route's stop and journey. The branch id and username come from
 * the session and go to the route request as the branch and the admission number. The
 * RouteListListener callbacks drive the progress dialog: onRequestStart shows it, and success,
 * failure or update dismisses it.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.dalberex.esh.listener.RouteListListener;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.serviceimpl.activity.RouteListFetchImpl;
import com.dalberex.esh.transit.model.RouteEntry;
import com.dalberex.esh.transit.model.RouteListResponse;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.TransportAdapter;

/**
 * The student's bus routes: where the bus picks them up and drops them. A route opens the map of
 * its stop and its bus.
 */
public class TransportActivity extends AppCompatActivity implements RouteListListener, TransportAdapter.RouteListener {

    RecyclerView recyclerTransport;

    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_transport);
        // Uses getStudentInfo, not getUserDetails, and its username is sent as the admission
        // number.
        UserProfile user = new SessionManager(this).getStudentInfo();
        fetchRoutes(getString(R.string.tag_route_list), user.getBranchId(), user.getUsername(), getString(R.string.tacking_url));
    }

    @Override
    public void fetchRoutes(String tag, String branchId, String admissionNo, String baseUrl) {
        new RouteListFetchImpl(this).fetch(tag, branchId, admissionNo, baseUrl);
    }

    @Override
    public void onSuccess(RouteListResponse routeListResponse) {
        progressDialog.dismiss();
        // The layout manager and the adapter are attached only once routes arrive, so the list is
        // empty until then.
        recyclerTransport.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice and is also the adapter's RouteListener, so taps on rows
        // come back to onRouteClick.
        recyclerTransport.setAdapter(new TransportAdapter(routeListResponse.getRoutes(), this, this));
    }

    @Override
    public void onRouteClick(RouteEntry route) {
        // The extras are keyed by these exact strings, so any reader of this intent must use
        // "lat", "lng", "stop" and "jid". The journey id is taken from the route's journey
        // details.
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("lat", route.getLatitude());
        intent.putExtra("lng", route.getLongitude());
        intent.putExtra("stop", route.getStopName());
        intent.putExtra("jid", route.getJourneyDetails().getJourneyId());
        startActivity(intent);
    }

    @Override
    public void onRequestStart() {
        progressDialog.show(getFragmentManager(), "Getting routes...");
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        progressDialog.dismiss();
        // The server's error message is shown directly; errorCode is not used.
        DialogUtils.showMessage(this, errorMessage, "OK");
    }

    @Override
    public void onUpdate(String updateMessage) {
        progressDialog.dismiss();
        DialogUtils.showMessage(this, updateMessage, "OK");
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
