package com.dalberex.esh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.stub.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub server, started afresh with the seed data for
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer stub;

    @Before
    public void startStub() throws Exception {
        stub = StubServer.start();
        // One folder for every test, as a device has: the app keeps its download folders' paths.
        File storage = new File("target/external-storage").getAbsoluteFile();
        // Emptied first, so any file a test waits for was written during that test.
        delete(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // ButterKnife ignores clicks until the main looper has run what the last click posted; a
        // test that ended before that leaves clicks off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. This depends on ButterKnife keeping a
        // private field named "enabled".
        enabled.setBoolean(null, true);
    }

    /**
     * Children are deleted first, because File.delete fails on a folder that is not empty.
     * listFiles gives null for a plain file or a missing path, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, where the app's replies arrive, until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        // Fifteen seconds of real time. Network replies need real time to arrive, so the loop
        // sleeps between idles instead of only running the looper.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that already holds
            // never fails.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the steps against a server that takes the app's requests and answers none, then drops
     * them, as a lost connection does, and runs what the failures post.
     */
    protected void dropRequestsAfter(Runnable steps) throws Exception {
        // Stopped first so its port is free for the silent socket.
        stub.stop();
        // The port comes from base_urll, so the app's requests reach this socket. That address
        // must name a port explicitly, because getPort gives -1 otherwise.
        try (ServerSocket server = new ServerSocket(Uri.parse(context().getString(R.string.base_urll)).getPort())) {
            steps.run();
            // The timeout is set only after the steps have run. Connections already waiting are
            // accepted and closed unanswered, and a second with no new connection ends the loop.
            server.setSoTimeout(1000);
            while (true) {
                server.accept().close();
            }
        } catch (SocketTimeoutException dropped) {
            long end = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    /** Signs in as the sign-in screen does: the stub's answer is saved as the session. */
    protected void signIn(String username, String password) throws Exception {
        HashMap<String, Object> input = new HashMap<>();
        input.put("tag", context().getString(R.string.tag_login));
        input.put("Username", username);
        input.put("Password", password);
        input.put("branch_id", context().getString(R.string.branch_id));
        // execute runs on the test thread, so the session is saved before this method returns.
        LoginResponse response = ApiClientFactory.createRetrofitWithHeaders(null, context().getString(R.string.base_urll))
                .create(ApiService.class).authenticate(input).execute().body();
        new SessionManager(context()).saveLoginResponse(response);
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The fragments in the screen's fragment_container once it is recreated, as a rotation does. */
    protected int fragmentsAfterRecreate(Class<? extends Activity> screen) {
        // setup runs create, start and resume, so the first run's fragments exist before recreate.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (android.app.Fragment fragment : controller.get().getFragmentManager().getFragments()) {
            // After recreate the manager also holds the restored fragments. A screen that adds its
            // fragment again on every create counts 2 here.
            count += fragment.getId() == R.id.fragment_container ? 1 : 0;
        }
        return count;
    }

    /** The value written to a parcel and read back, as an intent extra or saved state is. */
    protected static <T extends Parcelable> T reparcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds the parcel; reading from the write position would find nothing.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // The copy is made before the parcel is recycled, and the parcel must not be used
        // afterwards.
        parcel.recycle();
        return copy;
    }

    /** Opens the screen that the activity started last. */
    protected Activity follow(Activity from) {
        // getNextStartedActivity consumes the intent, so a second follow from the same screen
        // needs a newer start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", next != null);
        try {
            // Built with the started intent, so the new screen sees the extras the app passed.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen the activity started last, its action for another app's, or null. */
    protected static String started(Activity from) {
        // peek leaves the intent in place, so polling this inside waitUntil doesn't spoil a later
        // follow.
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            // An intent with no component, such as an ACTION_VIEW for another app, gives its
            // action instead.
            return next == null ? null : next.getAction();
        }
        // Strips the package: "a.b.DashBoardActivity" gives "DashBoardActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Clicks the view, then runs what the click posted. */
    protected static void click(View view) {
        // performClick calls the listener even on an unclickable view, so this check fails where a
        // user could not tap.
        assertTrue("not clickable", view.isClickable());
        view.performClick();
        // The idle also runs ButterKnife's posted re-enable, so the next click is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The list with the id, once it shows the number of rows. */
    protected RecyclerView list(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        // Laid out on every check, because a RecyclerView makes its rows only in layout; without
        // it the count stays 0.
        waitUntil(() -> layOut(list).getChildCount() == rows);
        return list;
    }

    /** Measures and lays out a view, so that a list makes its rows. */
    protected static <T extends View> T layOut(T view) {
        // AT_MOST 2000 lets a list grow to show all its rows up to 2000 pixels, where an exact
        // screen height would cut them off.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the view with the id inside the view, or of the view itself for id 0. */
    protected static String text(View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    /** The message of the dialog shown last, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dismissed dialog, so isShowing is checked as well.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // Also null when the dialog has no standard message view.
        return message == null ? null : message.getText().toString();
    }
}
