/*
 * Hosts the attendance screen and picks a student or teacher fragment from the signed-in user's
 * profile type. onCreate sets the layout, enables Up navigation and sets a title in the chosen
 * language. On a fresh start it then adds one fragment into fragment_container.
 * onOptionsItemSelected treats the Up arrow as a back press.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.AttendanceStudentFragment;
import com.dalberex.esh.viewimpl.fragment.AttendanceTeacherFragment;
import com.dalberex.kems.R;
import android.support.v7.app.AppCompatActivity;

public class AttendanceActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;
    private com.dalberex.esh.utility.SessionManager session;
    private FragmentTransaction fragmentTransaction;

    /**
     * Reads the title from resources for the language the app has selected, not the device locale.
     */
    private void updateTitle(){
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_attendance));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        session = new com.dalberex.esh.utility.SessionManager(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_attendance);

        // Runs after the plain setTitle, so the language-specific text replaces the default title.
        updateTitle();
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState != null) {
            return;
        }
        // Case is ignored, so "student" or "STUDENT" also gets the student fragment; any other
        // value, an empty one included, gets the teacher fragment.
        if(session.getUser().getProfileType().equalsIgnoreCase("Student")){
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceStudentFragment()).commit();
        }else {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new AttendanceTeacherFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Up acts like the back key and returns to whatever screen lies below, not to a
                // fixed parent.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
