/*
 * Hosts the HR screens, starting with HRMainFragment. Back and up first unwind fragment back stack
 * entries, then return the user to DashBoardActivity. It also exposes the application context
 * through a static field that onCreate sets.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.HRMainFragment;
import com.dalberex.kems.R;
import android.support.v7.app.AppCompatActivity;

public class HRActivity extends AppCompatActivity {
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Holds the application context, not this activity; getAppContext returns null until an
     * HRActivity has run onCreate.
     */
    public static Context appContext;

    public static Context getAppContext(){
        return appContext;
    }

    private void setTitleFromResources() {
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_hr_teacher));
    }

    @Override
    public void onBackPressed() {
        // Back from an HR screen returns to the HR menu; from the menu itself the dashboard is
        // started explicitly and this activity is finished.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return;
        }
        // super.onBackPressed finishes this activity, and the explicit dashboard start and finish
        // follow it.
        super.onBackPressed();
        startActivity(new Intent(HRActivity.this, DashBoardActivity.class));
        finish();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_parent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_hr_teacher);
        // Set before the fragment is added, so it is already available through getAppContext when
        // HRMainFragment is created.
        appContext = getApplicationContext();
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, new HRMainFragment()).commit();
        }
        setTitleFromResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through the overridden onBackPressed, so it also pops fragments before
        // leaving.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
