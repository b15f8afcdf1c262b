/*
 * Shows a full-screen splash, stores the base URL string in the static baseUrl and, 6000 ms later,
 * routes by session state. Stored login data leads to goToNextScreen, and its absence leads to
 * LoginActivity. goToNextScreen opens ChildUserParentActivity for a "Parent" user type, ignoring
 * case, and DashBoardActivity for any other type.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static and public, so other classes can read it once this activity's onCreate has run.
     */
    public static String baseUrl = "";
    SessionManager session;


    public void goToNextScreen() {

        Intent intent =null;

        if (session.getUserDetails().getUserType().equalsIgnoreCase("Parent")) {
            intent = new Intent(SplashActivity.this, ChildUserParentActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, DashBoardActivity.class);
        }

        // CLEAR_TASK takes effect only together with NEW_TASK; the pair empties the task, so back
        // does not return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before setContentView, which is why it follows super.onCreate directly.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        session = new SessionManager(this);




            baseUrl = String.format(getResources().getString(R.string.base_urll));


        // The Handler is created on the main thread and uses its looper, so the Runnable runs on
        // the UI thread after the delay.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (session.getLoginData() != null) {

                    goToNextScreen();

                } else {

                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);

                    // close this activity

                    finish();
                }

            }
        }, 6000);
    }


}
