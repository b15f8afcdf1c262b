package com.dalberex.esh.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.kems.R;

/**
 * The transport tracking subscription screen, known only from its binder: an amount and a
 * subscribe button. Nothing opens this screen or checks a subscription.
 */
public class SubscribeActivity extends AppCompatActivity {

    Button btnSubscribe;
    TextView subscAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // This must follow setContentView, because the binder looks btnSubscribe and subscAmt up
        // in activity_subscribe.
        ButterKnife.bind(this);
    }
}
