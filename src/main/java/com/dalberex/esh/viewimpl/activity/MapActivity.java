/*
 * Tracks a bus on a Google map. onCreate reads the stop coordinates, stop name and journey id from
 * the intent extras, then requests the map. Once the map is ready, the stop gets a goal marker and
 * a scheduled task starts polling the bus position through BusLocationListenerAdapter. Each
 * position returned through the MapView callback is drawn as a bus marker and the camera moves to
 * it, until onDestroy stops the polling.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dalberex.esh.adapter.BusLocationListenerAdapter;
import com.dalberex.esh.transit.model.LocationResponse;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.MapView;
import com.dalberex.kems.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MapActivity extends AppCompatActivity implements MapView, OnMapReadyCallback {
    private GoogleMap googleMap;
    private String latitude;
    private String longitude;
    private String stopName;
    private String journeyId;
    String currentLocationLabel;
    private ScheduledExecutorService executor;


    /**
     * Renders the drawable into a bitmap of its intrinsic size, since marker icons are built from
     * bitmaps; this lets vector drawables serve as icons.
     */
    private BitmapDescriptor createMarkerIcon(Context context, int drawableId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, drawableId);
        // Bounds must be set before drawing, or the drawable paints into an empty rectangle.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Polls the tracking request every 20 seconds, starting right away, until the activity is
     * destroyed.
     */
    private void startLocationUpdates() {
        // Each run happens on a pool thread, not the main thread. At a fixed rate, a run that
        // overlaps the next slot is delayed, never run in parallel.
        executor = Executors.newScheduledThreadPool(5);
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendLocationRequest();
            }
        }, 0, 20, TimeUnit.SECONDS);
    }

    /**
     * A new SessionManager and adapter are built on every poll; the adapter reports back to this
     * activity as its MapView.
     */
    private void sendLocationRequest() {
        Resources resources = this.getResources();
        String trackingUrl = String.format(resources.getString(R.string.tacking_url));
        SessionManager session = new SessionManager(this);
        BusLocationListenerAdapter busLocationListenerAdapter = new BusLocationListenerAdapter(MapActivity.this);
        busLocationListenerAdapter.fetchBusLocation(currentLocationLabel, session.getStudentInfo().getUsername(), journeyId, session.getStudentInfo().getBranchId(), trackingUrl);
    }

    /**
     * Earlier bus markers stay on the map, so each poll adds one more, and the camera recentres at
     * zoom 15. Non-numeric coordinates make Double.valueOf throw NumberFormatException.
     */
    @Override
    public void onLocationResponse(LocationResponse response) {
        String lat = response.getLocation().getLatitude();
        String lng = response.getLocation().getLongitude();

        LatLng currentLocation = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        googleMap.addMarker(new MarkerOptions()
                .position(currentLocation)
                .icon(createMarkerIcon(this, R.drawable.ic_school_bus)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        currentLocationLabel = String.format(getResources().getString(R.string.tag_current_location));
        Bundle extras = getIntent().getExtras();
        latitude = extras.getString("lat");
        longitude = extras.getString("lng");
        stopName = extras.getString("stop");
        journeyId = extras.getString("jid");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Polling starts only from onMapReady, so googleMap is set before any location response
        // uses it.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The goal marker is drawn only when both coordinates were passed; the camera moves there
        // without changing zoom.
        if (latitude != null && longitude != null) {
            LatLng currentLocation = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            googleMap.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .title(stopName)
                    .icon(createMarkerIcon(this, R.drawable.ic_goal)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
        }
        startLocationUpdates();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The executor is null if the map never became ready; shutdownNow also interrupts a poll
        // in progress.
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
