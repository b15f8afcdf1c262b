/*
 * Contact screen whose number and email views start a phone call or open a mail app. Clicks on the
 * bound ids reach onCardClick, which builds the intent and, for calls, checks the CALL_PHONE
 * permission through mayCall before starting it. The no1 view gets its own listener in onCreate,
 * which does the same check.
 */
package com.dalberex.esh.viewimpl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.kems.R;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class ContactUsActivity extends AppCompatActivity {

    @BindView(R.id.mail1)
    TextView mail1;
    @BindView(R.id.mail2)
    TextView mail2;

    /**
     * Looked up with findViewById in onCreate; of these, only phoneButton1 gets a listener.
     */
    TextView phoneButton ;
    TextView phoneButton1;
    TextView phoneButton2,phoneButton3;

    /**
     * Butter Knife attaches this handler to the listed ids when bind runs; no1 is not in the list
     * and is handled in onCreate instead.
     */
    @OnClick({R.id.no,R.id.mail,R.id.no2,R.id.no3,R.id.no4,R.id.textView27})
    public void onCardClick(View view) {
        Intent intent = null;
        switch (view.getId()) {

            case R.id.no:
                // ACTION_CALL dials straight away and needs the CALL_PHONE permission, which
                // mayCall asks for first.
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100001"));

                break;

            case  R.id.no2:
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100002"));

                break;

            case R.id.no3:
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100003"));

                break;

            case R.id.no4:
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100004"));

                break;

            case R.id.mail:
                // ACTION_VIEW with a mailto URI lets the user pick an email app and needs no
                // permission.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@schoolportal.example"));
                break;

            case R.id.textView27:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:finance@college.example"));
                break;

            default:
                // Ids outside the cases return here, so intent is never null below.
                return;
        }
        // Email intents skip the check; a call intent starts only when the permission is already
        // granted.
        if (Intent.ACTION_CALL.equals(intent.getAction()) && !mayCall()) {
            return;
        }
        startActivity(intent);
    }

    /**
     * True when calls may be placed; otherwise asks for the permission, and the user taps the
     * number again once it is granted.
     */
    private boolean mayCall() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is answered asynchronously, so this returns false before the user decides.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        phoneButton = (TextView) findViewById(R.id.no);
        phoneButton1 = (TextView) findViewById(R.id.no1);
        phoneButton2 = (TextView) findViewById(R.id.no2);
        phoneButton2 = (TextView) findViewById(R.id.no3);
        phoneButton3 = (TextView) findViewById(R.id.no4);

        // Runs after setContentView so the views exist; it also wires onCardClick to its ids.
        ButterKnife.bind(this);

        // Dials the same number as the "no" view, with the same permission check.
        phoneButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:5550100001"));
                if (mayCall()) {
                    startActivity(intent);
                }
            }
        });

    }
}
