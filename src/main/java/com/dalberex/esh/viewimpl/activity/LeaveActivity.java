/*
 * Hosts the leave screens in one container, adding LeaveMainFragment on first creation, and makes
 * the action bar's up arrow behave like back.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.LeaveMainFragment;
import com.dalberex.kems.R;
import android.support.v7.app.AppCompatActivity;

public class LeaveActivity extends AppCompatActivity {

    /**
     * Both fields are kept only for onCreate; a transaction is begun on every creation and
     * committed only when there is no saved state.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private void setTitleFromResources() {
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setTitle(resources.getString(R.string.menu_leaves));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the fragment_container view that the fragment goes into.
        setContentView(R.layout.activity_leave);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_leaves);

        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, new LeaveMainFragment()).commit();
        }
        // The final title comes from the resources of StoragePaths.currentLanguage and overrides
        // the title set above.
        setTitleFromResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow is routed to onBackPressed and marked as handled; every other item falls
        // through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
