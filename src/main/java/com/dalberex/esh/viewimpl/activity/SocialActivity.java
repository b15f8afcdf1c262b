package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.kems.R;

/**
 * Opens social pages in the native app when possible, and otherwise in the browser.
 */
public class SocialActivity extends AppCompatActivity {

    @OnClick({R.id.cardFb, R.id.cardInsta, R.id.cardYoutube})
    public void onCardClick(View view ) {

        Intent intent;

        switch (view.getId()) {

            case R.id.cardFb: {
                // startActivity throws ActivityNotFoundException when no app handles the custom
                // scheme, which triggers the web fallback.
                try {

                    // Check if the Facebook app is installed on our phone
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/sampleschoolpage")));

                    // Returns early so the browser intent after the switch is not also started.
                    return;
                } catch (Exception e) {
                    // If we are not able to find the app, then open Facebook
                    // in browser
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleschoolpage/"));
                }
            }
                break;

            case R.id.cardInsta: {
                try {

                    // Check if the Instagram app is installed on our phone
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://_u/sample_school")));

                    return;
                } catch (Exception e) {
                    // If we are not able to find the app, then open Instagram
                    // in browser
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_school/"));

                }
            }
            break;

            case R.id.cardYoutube: {
                try {


                    // Check if the YouTube app is installed on our phone
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://user/channel/UC0000000000000000000000")));

                    return;


                } catch (Exception e) {
                    // If we are not able to find the app, then open YouTube
                    // in browser
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
                }
            }
            break;

            default:
                // Unknown ids return here, because intent would otherwise be unassigned at the
                // startActivity call.
                return;

        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_social);
        ButterKnife.bind(this);
    }
}
