/*
 * Lets the user choose between the photos and the videos of one gallery result. It opens
 * ImagesActivity with the same GalleryResult and a mode string. The result arrives as the "images"
 * parcelable extra that GalleryActivity sets.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.kems.R;
import android.support.v7.app.AppCompatActivity;

public class GalleryDetailActivity extends AppCompatActivity {

    /**
     * Stays null when the intent has no extras, and in that case it is forwarded to ImagesActivity
     * as null.
     */
    private GalleryResult selectedData;

    @BindView(R.id.cardGallery)
    CardView cardGallery;

    @BindView(R.id.cardVideos)
    CardView cardVideos;

    /**
     * Both cards send the same data and differ only in the "img" value, which ImagesActivity
     * compares, ignoring case, with "images" and "videos".
     */
    @OnClick({R.id.cardGallery, R.id.cardVideos})
    public void onCardClick(View view) {
        switch (view.getId()) {
            case R.id.cardGallery:
                Intent intent1 = new Intent(this, ImagesActivity.class);
                intent1.putExtra("images", selectedData);
                intent1.putExtra("img", "images");
                startActivity(intent1);
                break;

            case R.id.cardVideos:
                Intent intent2 = new Intent(this, ImagesActivity.class);
                intent2.putExtra("images", selectedData);
                intent2.putExtra("img", "videos");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.gallery);
        // Binding must follow setContentView so the card views can be found and the click handler
        // attached to them.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedData = extras.getParcelable("images");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
