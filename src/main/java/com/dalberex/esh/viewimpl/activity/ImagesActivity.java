/*
 * Shows either the photos or the videos of one GalleryResult in a grid, chosen by the "img" extra,
 * and handles taps from the two adapters. Image taps open ImageSliderFragment at the tapped
 * position, and video taps open the URL in another app. Download requests go to
 * DownloadListenerAdapter tagged with imagesTag or videosTag. onDownloaded uses that tag to pick
 * the storage folder, asks the media scanner to index the saved file and confirms with a snackbar.
 * The tags and base URL are read in onCreate before any adapter exists to call back.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.adapter.DownloadListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.view.DownloadView;
import com.dalberex.esh.viewimpl.fragment.ImageSliderFragment;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.ImageListAdapter;
import com.dalberex.viewimpl.adapter.VideosAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import android.support.v7.app.AppCompatActivity;

public class ImagesActivity extends AppCompatActivity implements DownloadView, VideosAdapter.VideoDownloadListener, VideosAdapter.VideoPlayListener, ImageListAdapter.OnDownloadListener, ImageListAdapter.OnImageClickListener {

    private ProgressDialogFragment progressDialog;
    /**
     * onDownloaded tells image saves from video saves by comparing its downloadTag with imagesTag
     * and videosTag, ignoring case.
     */
    String imagesTag, videosTag, baseUrl;
    @BindView(R.id.imagesGridView)
    GridView mImagesGridView;
    @BindView(R.id.relImg)
    RelativeLayout relImg;


    private void showVideos(GalleryResult result) {
        List<String> list = result.getMedia().getVideos();
        // An empty list leaves the grid without an adapter and only shows the snackbar.
        if (list.size() > 0) {
            VideosAdapter videosAdapter = new VideosAdapter(list, this, this, this);
            mImagesGridView.setAdapter(videosAdapter);
        } else {
            Snackbar.make(relImg, "No videos found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showImages(GalleryResult result) {
        List<String> list = result.getMedia().getImages();
        if (list.size() > 0) {
            ImageListAdapter imageListAdapter = new ImageListAdapter(list, this, this, this);
            mImagesGridView.setAdapter(imageListAdapter);
        } else {
            Snackbar.make(relImg, "No images found.", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void downloadFile(String url, String fileName) {
        DownloadListenerAdapter downloadListenerAdapter = new DownloadListenerAdapter(this);
        // Image downloads use the overload that takes the application context; video downloads in
        // onVideoDownload use the one without it.
        downloadListenerAdapter.download(url, imagesTag, fileName,baseUrl, getApplicationContext());
    }

    @Override
    public void onDownload(String url, String fileName) {
        downloadFile(url, fileName);
    }

    @Override
    public void onImageClick(List<String> images, int position) {
        Bundle bundle = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; otherwise
        // it throws ClassCastException.
        bundle.putSerializable("images", (Serializable) images);
        bundle.putInt("position", position);
        // The slider is shown through the support fragment manager, while the progress dialog uses
        // the framework one from getFragmentManager.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ImageSliderFragment imageSliderFragment = ImageSliderFragment.newInstance();
        imageSliderFragment.setArguments(bundle);
        imageSliderFragment.show(transaction, "slideshow");
    }

    @Override
    public void onDownloaded(boolean downloadedStatus, String fileName, String downloadTag) {
        // Let the media scanner pick up the saved file so it shows in the gallery
        if (downloadTag.equalsIgnoreCase(imagesTag)) {
            // scanFile indexes the file at this path so media apps list it; a null MIME type lets
            // the scanner infer the type from the extension, and the callback only logs the
            // outcome.
            MediaScannerConnection.scanFile(this, new String[]{
                            new File(StoragePaths.imagesDir, fileName).toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            Snackbar.make(relImg, "Image saved in gallery.", Snackbar.LENGTH_SHORT).show();
        } else if (downloadTag.equalsIgnoreCase(videosTag)) {
            // The same scan for videos under StoragePaths.videosDir; a tag that matches neither
            // value produces no scan and no message.
            MediaScannerConnection.scanFile(this, new String[]{
                            new File(StoragePaths.videosDir, fileName).toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            Snackbar.make(relImg, "Video saved in gallery.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadError(String result) {
        // A fixed message is shown whatever text result carries.
        DialogUtils.showMessage(this, "Failure in downloading images.", "Ok");
        hideProgress();
    }

    @Override
    public void onVideoDownload(String url, String fileName) {
        DownloadListenerAdapter downloadListenerAdapter = new DownloadListenerAdapter(this);
        downloadListenerAdapter.download(url, videosTag, fileName,baseUrl);
    }

    @Override
    public void onPlay(String url, String fileName) {
        // Only the URL is used: it is parsed as given and handed to whichever installed app
        // handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showProgress() {
        // The null check covers calls made before onCreate creates the dialog.
        if (progressDialog != null) progressDialog.show(getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.images);

        Resources resources = getResources();
        imagesTag = String.format(resources.getString(R.string.tag_gallery_images));
        videosTag = String.format(resources.getString(R.string.tag_videos));
        baseUrl=String.format(resources.getString(R.string.base_urll));
        // Binding before the adapters are built ensures mImagesGridView and relImg exist when
        // showImages or showVideos run.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();

        Bundle extras = getIntent().getExtras();
        // Both the "images" parcelable and the "img" string are required here, as
        // GalleryDetailActivity supplies them.
        GalleryResult result = extras.getParcelable("images");
        String selectedMedia = getIntent().getStringExtra("img");
        // The mode is matched ignoring case; a value other than "images" or "videos" leaves the
        // grid empty.
        if (selectedMedia.equalsIgnoreCase("images")) showImages(result);
        else if (selectedMedia.equalsIgnoreCase("videos")) showVideos(result);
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
