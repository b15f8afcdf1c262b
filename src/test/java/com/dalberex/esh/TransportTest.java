package com.dalberex.esh;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.dalberex.esh.transit.model.JourneyDetails;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.MapActivity;
import com.dalberex.kems.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TransportTest extends AppTest {

    /**
     * Coordinates are compared within 1e-9 degrees, so a plain double equality is not needed.
     */
    private static void assertAt(double latitude, double longitude, LatLng position) {
        assertEquals(latitude, position.latitude, 1e-9);
        assertEquals(longitude, position.longitude, 1e-9);
    }

    @Test
    public void routesOpenTheMapOfTheStopAndItsMovingBus() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_transport);
        Activity transport = follow(dashboard);
        RecyclerView routes = list(transport, R.id.recyclerTransport, 2);
        assertEquals("Pick up", text(routes.getChildAt(0), R.id.txtPickDrop));
        assertEquals("River Road", text(routes.getChildAt(0), R.id.txtStop));
        assertEquals("KA-01-1234, Suresh Kumar", text(routes.getChildAt(0), R.id.txtBus));

        click(routes.getChildAt(0));
        // The threads alive before the map opens are recorded, so that any pool threads the map
        // starts can later be told apart from older ones.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Robolectric does not launch the next activity by itself, so the map is built from the
        // intent that the transport screen started.
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class,
                shadowOf(transport).getNextStartedActivity()).setup();
        AppCompatActivity map = controller.get();
        assertEquals("J1", map.getIntent().getStringExtra("jid"));
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap::set);
        // getMapAsync only posts its callback to the main looper, so idling it is what fills
        // googleMap before the markers are read.
        shadowOf(Looper.getMainLooper()).idle();
        Marker stop = googleMap.get().getMarkers().get(0);
        assertEquals("River Road", stop.getTitle());
        assertAt(12.9750, 77.6000, stop.getPosition());

        // The bus marker comes from a later poll, so the test waits for it; the camera must then
        // sit on the bus at zoom 15, and the stub must have been asked for journey J1 once.
        waitUntil(() -> googleMap.get().getMarkers().size() == 2);
        assertAt(12.9716, 77.5946, googleMap.get().getMarkers().get(1).getPosition());
        assertAt(12.9716, 77.5946, googleMap.get().getCameraPosition().target);
        assertEquals(15, googleMap.get().getCameraPosition().zoom, 0);
        assertEquals(1, stub.find("journeys", "journey_id", "J1").get("asked").getAsInt());

        // Leaving the map stops its polling.
        controller.pause().stop().destroy();
        // Threads named "pool-" are those of Executors' default thread factory; the wait ends once
        // none of them is newer than the snapshot.
        waitUntil(() -> before.containsAll(Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().startsWith("pool-")).collect(Collectors.toSet())));
    }

    @Test
    public void aJourneyWithItsStopsSurvivesParcelling() {
        // Gson builds the journey from the stub's J1 row, and the parcel round trip must keep its
        // id.
        JourneyDetails journey = new Gson().fromJson(stub.find("journeys", "journey_id", "J1"), JourneyDetails.class);
        assertEquals("J1", reparcel(journey, JourneyDetails.CREATOR).getJourneyId());
    }
}
