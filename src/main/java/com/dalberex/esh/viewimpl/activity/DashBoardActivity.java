/*
 * Sets up the dashboard screen in the configured language, puts a DashboardFragment in its
 * container on first creation, and offers an options menu whose entries open other screens. The
 * menu reads the signed-in user's group from SessionManager to decide which entries show, and each
 * selected entry maps to one activity class that is then started.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.dalberex.esh.utility.ContextUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.DashboardFragment;
import com.dalberex.kems.R;

/**
 * The home screen after sign-in, in the language chosen in settings: the dashboard's tiles, and an
 * options menu that opens the screens that no tile opens.
 */
public class DashBoardActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate, lets the screen's resources come from
        // the language chosen in settings.
        super.attachBaseContext(ContextUtils.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_container, new DashboardFragment()).commit();
        }
    }

    /**
     * The attendance entry is a student's way to their attendance; a teacher has the tile. HR is for
     * teachers.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        // Needs a signed-in user: with nothing stored the group is null and equalsIgnoreCase would
        // throw a NullPointerException. Matching ignores case, so "TEACHER" shows the HR entry,
        // and a group such as "Parent" sees neither entry.
        String group = new SessionManager(this).getUser().getGroupName();
        menu.findItem(R.id.menu_attendance).setVisible(group.equalsIgnoreCase("Student"));
        menu.findItem(R.id.menu_hr_teacher).setVisible(group.equalsIgnoreCase("Teacher"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;
        // Each known entry picks its screen and falls through to the single startActivity below;
        // any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_social:
                screen = SocialActivity.class;
                break;
            case R.id.menu_contact_us:
                screen = ContactUsActivity.class;
                break;
            case R.id.menu_homework:
                screen = HomeworkActivity.class;
                break;
            case R.id.menu_attendance:
                screen = AttendanceActivity.class;
                break;
            case R.id.menu_course:
                screen = CourseActivity.class;
                break;
            case R.id.menu_transport:
                screen = TransportActivity.class;
                break;
            case R.id.menu_leaves:
                screen = LeaveActivity.class;
                break;
            case R.id.menu_gatepass:
                screen = GatePassActivity.class;
                break;
            case R.id.menu_hostel:
                screen = HostelMainActivity.class;
                break;
            case R.id.menu_library_panel:
                screen = LibraryActivity.class;
                break;
            case R.id.menu_hr_teacher:
                screen = HRActivity.class;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, screen));
        // Returning true marks the selection as handled.
        return true;
    }
}
