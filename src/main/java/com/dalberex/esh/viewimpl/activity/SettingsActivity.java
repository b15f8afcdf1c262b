/*
 * Binds the two language radio buttons, sets up a toolbar with an up arrow and keeps the base
 * context wrapped by ContextUtils. A tap on either button goes through onClicked to a dialog built
 * from the shared dialog_material layout. Its confirm button checks the button, loads that
 * language's resources through StoragePaths, stores the code with ContextUtils.saveLanguage and
 * calls updateTitle, while its cancel image unchecks the button. Up and back both start
 * DashBoardActivity and finish this screen.
 */
package com.dalberex.esh.viewimpl.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.utility.ContextUtils;
import com.dalberex.kems.R;

/**
 * Language screen. The radio buttons open a confirmation dialog, and only confirming switches the
 * string resources used for the title and saves the choice for the other screens.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Null until a language is confirmed; updateTitle reads from it, so it must be set first.
     */
    Resources resources;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    @BindView(R.id.txtHindi)
    RadioButton txtHindi;

    @BindView(R.id.txtEnglish)
    RadioButton txtEnglish;

    /**
     * The most recent dialog; each tap builds a new one, and the listeners dismiss whichever
     * dialog this field holds.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setupToolbar();
        // An empty title leaves the toolbar blank until a language is confirmed.
        setTitle("");
    }

    private void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbarSettings);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home: {
                startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);

    }

    private void showHindiDialog() {

        dialog = new Dialog(this);
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_material);

        dialog.setTitle("Custom Dialog");

        dialog.show();

        // Looked up after setContentView, so both views come from dialog_material; the English
        // dialog uses the same ids.
        final ImageView iv_cancel = dialog.findViewById(R.id.cancel);
        Button btnHindiDetails = dialog.findViewById(R.id.btn_details);
        btnHindiDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // The tap has already checked the button; confirming keeps it checked, while the
                 // cancel handler below undoes it.
                 txtHindi.setChecked(true);

                // Only the title is reloaded in the chosen locale; the other screens take the
                // saved choice. Other text on this screen keeps the context language from
                // attachBaseContext.
                resources = StoragePaths.resourcesFor(SettingsActivity.this, "hi");
                ContextUtils.saveLanguage(SettingsActivity.this, "hi");
                updateTitle();

                dialog.dismiss();

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecks the button that the tap checked, so a language that was not confirmed
                // does not stay selected.
                txtHindi.setChecked(false);
                dialog.dismiss();

            }
        });

    }

    private void showEnglishDialog() {

        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_material);

        dialog.setTitle("Custom Dialog");

        dialog.show();

        final ImageView iv_cancel = dialog.findViewById(R.id.cancel);

        Button btnEnglishDetails = dialog.findViewById(R.id.btn_details);
        btnEnglishDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtEnglish.setChecked(true);

                resources = StoragePaths.resourcesFor(SettingsActivity.this, "en");
                ContextUtils.saveLanguage(SettingsActivity.this, "en");
                updateTitle();

                dialog.dismiss();

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtEnglish.setChecked(false);
                dialog.dismiss();

            }
        });

    }

    /**
     * Sets both the action bar title and the activity title from the chosen language's strings
     * rather than from the context's.
     */
    private void updateTitle() {
        getSupportActionBar().setTitle(resources.getString(R.string.settings));
        setTitle(resources.getString(R.string.settings));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any resource lookup, makes the screen use the context that
        // ContextUtils.wrap returns.
        super.attachBaseContext(ContextUtils.wrap(newBase));
    }


    @Override
    public void onBackPressed() {

        // Starts the dashboard and finishes instead of simply popping, the same as the up arrow.
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
        finish();

    }

    @OnClick({R.id.txtEnglish, R.id.txtHindi})
    void onClicked(TextView tv) {

        switch (tv.getId()) {

            case R.id.txtHindi:
                int hindi = radioGroup.getCheckedRadioButtonId();
                showHindiDialog();
                break;

            case R.id.txtEnglish:
                int english = radioGroup.getCheckedRadioButtonId();
                showEnglishDialog();
                break;

            default:
                // Any other view falls back to English strings for the title without saving a
                // choice.
                resources = StoragePaths.resourcesFor(this, "en");
                updateTitle();

        }
    }

}
