/*
 * Drives the sign-in screens end to end against the stub server that AppTest provides, reading
 * results from three places: the activity each screen starts, the session that SessionManager
 * stores, and the requests the stub records in its data. Each test opens a real activity, types
 * into it or taps it, and then waits with waitUntil. The server replies arrive asynchronously, so
 * an assertion made straight after a click would run too early. Some tests also call signIn first,
 * which leaves a saved session for the screen under test to read.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.LoginActivity;
import com.dalberex.esh.viewimpl.activity.MultiLoginActivity;
import com.dalberex.esh.viewimpl.activity.SplashActivity;
import com.dalberex.kems.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /**
     * Fills both fields before the click, because the click handler reads them at once; the same
     * activity is returned so that calls can be chained or repeated on one screen.
     */
    private Activity typeAndSubmit(Activity login, String username, String password) {
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        return login;
    }

    /**
     * Reports where the splash screen goes, reduced to a bare class name: the greedy regex strips
     * everything up to the last dot, so ".viewimpl.activity.LoginActivity" becomes
     * "LoginActivity".
     */
    private String splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Pins the splash delay to a 100 ms window: nothing may start by 5900 ms, and something
        // must start by 6000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void splashRoutesBySession() throws Exception {
        // With no saved session the splash goes to login; after each signIn it routes by the
        // latest session, so a parent and a second user land on different screens.
        assertEquals("LoginActivity", splashRoute());
        signIn("rajesh", "rajesh@123");
        assertEquals("ChildUserParentActivity", splashRoute());
        signIn("meena", "meena@123");
        assertEquals("DashBoardActivity", splashRoute());
    }

    @Test
    public void studentSignsInAndTheModuleApiIsCalled() {
        Activity login = typeAndSubmit(open(LoginActivity.class), "asha", "asha@123");
        // The login reply comes from the stub over the network, so the test waits for the started
        // activity rather than asserting right after the click.
        waitUntil(() -> started(login) != null);
        assertEquals("DashBoardActivity", started(login));
        UserProfile user = new SessionManager(login).getUser();
        assertEquals("Student", user.getGroupName());
        assertEquals("ADM101", user.getGid());
        // The module API call is only made after the dashboard route, so the test waits until the
        // stub has recorded it; the student's branch and credentials must be sent unchanged.
        waitUntil(() -> stub.data().has("module_api_calls"));
        JsonObject call = stub.data().getAsJsonArray("module_api_calls").get(0).getAsJsonObject();
        assertEquals("1004", call.get("branch_id").getAsString());
        assertEquals("asha", call.get("username").getAsString());
        assertEquals("asha@123", call.get("pass").getAsString());
    }

    @Test
    public void emptyFieldsAreReportedInOrder() {
        Activity login = typeAndSubmit(open(LoginActivity.class), "", "");
        // The username is checked before the password, so with both empty only the username alert
        // shows; the later assertion shows that neither rejected form reached the server.
        assertEquals(login.getString(R.string.txtAlertUser), ShadowToast.getTextOfLatestToast());
        typeAndSubmit(login, "asha", "");
        assertEquals(login.getString(R.string.txtAlertPassword), ShadowToast.getTextOfLatestToast());
        assertNull(stub.data().get("logins"));
    }

    @Test
    public void wrongPasswordShowsFailedAndNoServerShowsOops() {
        Activity login = typeAndSubmit(open(LoginActivity.class), "asha", "wrong");
        waitUntil(() -> dialogMessage() != null);
        assertEquals(login.getString(R.string.message_failed), dialogMessage());
        // A failed login must leave no login data in the session.
        assertNull(new SessionManager(login).getLoginData());

        // Once the stub is stopped, the same valid credentials fail with the oops message and no
        // screen is started.
        stub.stop();
        Activity offline = typeAndSubmit(open(LoginActivity.class), "asha", "asha@123");
        waitUntil(() -> offline.getString(R.string.message_oops).equals(dialogMessage()));
        assertNull(started(offline));
    }

    @Test
    public void multiBranchSignInSendsTheBranchAndVersion() {
        MultiLoginActivity login = open(MultiLoginActivity.class);
        Spinner branches = login.findViewById(R.id.spinnerbid);
        branches.setSelection(1);
        // Running the main looper lets the spinner's selection reach the activity before submit;
        // position 1 is the branch that must be sent as 1004.
        shadowOf(Looper.getMainLooper()).idle();
        typeAndSubmit(login, "meena", "meena@123");
        waitUntil(() -> started(login) != null);
        assertEquals("DashBoardActivity", started(login));
        JsonObject attempt = stub.data().getAsJsonArray("logins").get(0).getAsJsonObject();
        assertEquals("1004", attempt.get("branch_id").getAsString());
        assertEquals(1, attempt.get("versionCode").getAsInt());
        assertEquals("1.0", attempt.get("versionName").getAsString());
    }

    @Test
    public void parentPicksAChild() {
        Activity login = typeAndSubmit(open(LoginActivity.class), "rajesh", "rajesh@123");
        waitUntil(() -> started(login) != null);
        Activity picker = follow(login);
        RecyclerView children = picker.findViewById(R.id.recyclerChilds);
        // The RecyclerView only creates and binds its item views once it is measured and laid out;
        // without this, getChildCount would be 0.
        children.measure(0, 0);
        children.layout(0, 0, 480, 800);
        assertEquals(2, children.getChildCount());
        TextView name = children.getChildAt(1).findViewById(R.id.txt_title);
        TextView admissionNo = children.getChildAt(1).findViewById(R.id.txt_admission_no);
        assertEquals("Ravi", name.getText().toString());
        assertEquals("ADM102", admissionNo.getText().toString());
        // The click starts the dashboard without a wait. The session then holds the chosen child's
        // admission number and year, while the group stays Parent.
        children.getChildAt(1).performClick();
        assertEquals("DashBoardActivity", started(picker));
        UserProfile user = new SessionManager(picker).getUser();
        assertEquals("ADM102", user.getGid());
        assertEquals("2023-24", user.getCYear());
        assertEquals("Parent", user.getGroupName());
    }

    @Test
    public void dashboardHostsTheContainerAndMenu() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        assertNotNull(dashboard.findViewById(R.id.fragment_container));
        // A true return means the dashboard shows its options menu.
        assertTrue(dashboard.onCreateOptionsMenu(new RoboMenu(dashboard)));
    }
}
