package com.dalberex.esh.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.dalberex.kems.R;

/**
 * The hostel fee payment page, known only from its binder: a web view. Nothing in the app names its
 * address or opens this screen.
 */
public class PayHostelFeesActivity extends AppCompatActivity {

    /**
     * No annotation is on this field. PayHostelFeesActivityBinder fills it when ButterKnife.bind
     * runs.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // This must come after setContentView, because the binder looks webView up in the layout
        // just set.
        ButterKnife.bind(this);
    }
}
