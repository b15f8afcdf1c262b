/*
 * Checks that the dashboard shows each role's tiles with their labels, starts the right screen
 * from each, and hides the other role's tiles, in English and in Hindi. assertTiles walks the rows
 * in order, tapping each tile and clearing the started intent before the next one. Passwords
 * follow one pattern: the user name followed by @123.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.view.View;

import com.dalberex.esh.utility.ContextUtils;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.kems.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    private Activity dashboard(String user) throws Exception {
        signIn(user, user + "@123");
        return open(DashBoardActivity.class);
    }

    /** Each tile, with the label it shows, starts its screen; the hidden tiles are gone. */
    private void assertTiles(Activity dashboard, Object[][] tiles, int... hidden) {
        // Each row is {tile id, expected label, label view id, simple name of the screen it
        // starts}.
        for (Object[] tile : tiles) {
            View view = dashboard.findViewById((Integer) tile[0]);
            assertEquals(tile[1], text(view, (Integer) tile[2]));
            click(view);
            assertEquals(tile[3], started(dashboard));
            // Taking the started intent off the queue means the next tile's check sees only its
            // own screen.
            shadowOf(dashboard).getNextStartedActivity();
        }
        for (int id : hidden) {
            assertEquals(View.GONE, dashboard.findViewById(id).getVisibility());
        }
    }

    @Test
    public void studentTilesOpenTheirScreens() throws Exception {
        Activity dashboard = dashboard("asha");
        assertTiles(dashboard, new Object[][]{
                {R.id.linProfile, "Profile", R.id.txtProfile, "ProfileActivity"},
                {R.id.linCircular, "Circulars", R.id.txtCircular, "CircularActivity"},
                {R.id.linGallery, "Gallery", R.id.txtGallery, "GalleryActivity"},
                {R.id.linFeesPay, "Pay Fees", R.id.txtPayFees, "PayFeesActivity"},
                {R.id.linPaidFees, "Paid Fees", R.id.txtPaidFees, "PaidFeesActivity"},
                {R.id.linSettings, "Settings", R.id.txtSetting, "SettingsActivity"}},
                R.id.linAttendance, R.id.linTimetable);
        // After the student taps the tiles, the dashboard is finishing, and fragmentsAfterRecreate
        // must still count one fragment.
        assertTrue(dashboard.isFinishing());
        assertEquals(1, fragmentsAfterRecreate(DashBoardActivity.class));
    }

    @Test
    public void teacherTilesInHindiOpenTheirScreens() throws Exception {
        // The language is saved before the dashboard opens so its labels load in Hindi, and the
        // finally block restores English for the tests that follow.
        ContextUtils.saveLanguage(context(), "hi");
        try {
            Activity dashboard = dashboard("meena");
            assertTiles(dashboard, new Object[][]{
                    {R.id.linAttendance, "उपस्थिति", R.id.txtAttendance, "AttendanceActivity"},
                    {R.id.linTimetable, "समय सारणी", R.id.txtTimetable, "TimetableActivity"}},
                    R.id.linFeesPay, R.id.linPaidFees);
        } finally {
            ContextUtils.saveLanguage(context(), "en");
        }
    }
}
