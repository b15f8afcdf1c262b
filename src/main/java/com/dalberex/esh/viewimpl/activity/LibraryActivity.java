/*
 * Shows the library screen. The activity inflates its layout and enables the action bar's up
 * arrow. It adds a LibraryMainFragment to the fragment container only on first creation. Last, it
 * replaces the action bar title with text resolved for the language held in
 * StoragePaths.currentLanguage.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.fragment.LibraryMainFragment;
import com.dalberex.kems.R;

public class LibraryActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Looks up the title through resources for the app's current language, not the device locale.
     * It must run after onCreate sets the default-resource title, or that title would win.
     */
    private void setToolbarTitle() {
        Resources resources = StoragePaths.resourcesFor(LibraryActivity.this, StoragePaths.currentLanguage);
        String title = resources.getString(R.string.menu_library_panel);
        getSupportActionBar().setTitle(title);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_library_panel);

        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated activity keeps the fragment that the system restored.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, new LibraryMainFragment()).commit();
        }
        setToolbarTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow behaves exactly like the back key for this screen.
            case android.R.id.home:
                onBackPressed();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }


}
