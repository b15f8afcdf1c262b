/*
 * Hosts a profile fragment chosen from the stored session: a user type of "Student" or "Parent",
 * ignoring case, gets StudentProfileFragment, and any other type gets TeacherProfileFragment,
 * added into fragment_container. The fragment is added only on first creation, and the up button
 * behaves like back.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.StudentProfileFragment;
import com.dalberex.esh.viewimpl.fragment.TeacherProfileFragment;
import com.dalberex.kems.R;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Used only while adding the fragment in onCreate.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private SessionManager session;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        session = new SessionManager(this);
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState != null) {
            return;
        }

        // getUserType must be non-null here; the comparison ignores case, so "student" and
        // "STUDENT" both match.
        if (session.getUserDetails().getUserType().equalsIgnoreCase("Student")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new StudentProfileFragment()).commit();

        }
        else if (session.getUserDetails().getUserType().equalsIgnoreCase("Parent")) {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new StudentProfileFragment()).commit();
            }

        else {
            fragmentManager = getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new TeacherProfileFragment()).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item ){

        switch (item.getItemId()){

            // Up navigation goes back like the back button instead of starting a parent screen.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
