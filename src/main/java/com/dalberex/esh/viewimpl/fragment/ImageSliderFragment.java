/*
 * Shows a list of image URLs full screen in a swipeable pager and lets the user save the image on
 * display. onCreateView reads the URL list and the starting index from the fragment arguments,
 * attaches ImagePagerAdapter (whose pages load each URL with Glide) and jumps to the starting
 * index. The page change listener keeps currentPosition and the count and title labels in step
 * with swipes. The download button hands the URL at currentPosition to DownloadListenerAdapter.
 * That adapter reports back through the DownloadView callbacks at the end of the class, which show
 * progress, show an error dialog, or scan the saved file and show a snackbar.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Service;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.adapter.DownloadListenerAdapter;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.view.DownloadView;
import com.dalberex.kems.R;

import java.io.File;
import java.util.ArrayList;

public class ImageSliderFragment extends DialogFragment implements DownloadView {
    /**
     * Both values are read from string resources in onCreateView and are only passed through to
     * the download call.
     */
    String galleryTag,baseUrl;
    private String logTag = ImageSliderFragment.class.getSimpleName();
    private ViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Written by the page change listener and read by the download click handler. It stays 0 until
     * the arguments are read.
     */
    private int currentPosition = 0;
    private TextView countLabel, titleLabel;
    private ArrayList<String> imageUrls;
    private Button downloadButton;
    private RelativeLayout sliderLayout;
    /**
     * Created in onCreateView, so the progress callbacks skip it if they arrive before the view
     * exists.
     */
    private ProgressDialogFragment progressDialog;

    /**
     * Sets no arguments, yet onCreateView reads them. Callers must call setArguments with an
     * ArrayList under images and an int under position before the fragment is shown.
     */
    public static ImageSliderFragment newInstance() {
        return new ImageSliderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_slider, container, false);

        final Resources resources = getResources();

        galleryTag     = String.format(resources.getString(R.string.tag_gallery_images));
        baseUrl        = String.format(resources.getString(R.string.base_urll));
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        countLabel = (TextView) rootView.findViewById(R.id.lbl_count);
        titleLabel = (TextView) rootView.findViewById(R.id.title);
        downloadButton = (Button) rootView.findViewById(R.id.btnDownloadFullImg);
        sliderLayout = (RelativeLayout) rootView.findViewById(R.id.relSlider);
        progressDialog = new ProgressDialogFragment();

        // getArguments returns null when no arguments were set, which would throw here. The images
        // entry must be a serialized ArrayList of URL strings.
        ArrayList<String> imagesList = (ArrayList<String>) getArguments().getSerializable("images");
        imageUrls = imagesList;
        // getInt returns 0 when position is missing, in which case the pager opens at the first
        // image.
        currentPosition = getArguments().getInt("position");
        Log.e(logTag, "position: " + currentPosition);
        Log.e(logTag, "images size: " + imagesList.size());

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // attaching a page change listener - called when ever a page is swiped
        viewPager.addOnPageChangeListener(pageChangeListener);

        // show the current page (the one that was clicked on)
        showPage(currentPosition);

        // The click reads currentPosition at tap time, not when the listener is created, so swipes
        // made before the tap are taken into account.
        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                downloadImage(currentPosition);
            }
        });



        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired here with a full-screen theme that has no
        // title bar. It is set in onCreate, before the dialog is built.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    private void downloadImage(int selectedItem){
        DownloadListenerAdapter downloadListenerAdapter = new DownloadListenerAdapter(ImageSliderFragment.this);
        // The file name is the text after the last slash of the URL, so a/b/pic.jpg gives pic.jpg.
        // A URL without a slash gives the whole string, because lastIndexOf returns -1 and the
        // substring then starts at 0.
        downloadListenerAdapter.download(imageUrls.get(selectedItem),galleryTag,imageUrls.get(selectedItem).substring(imageUrls.get(selectedItem).lastIndexOf("/")+1),baseUrl,getContext());
    }

    // page change listener
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stored before the labels are updated, so a download tapped afterwards uses the newly
            // selected page.
            currentPosition = position;
            updateLabels(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Show a image in view pager
     */
    private void showPage(int position) {
        viewPager.setCurrentItem(position, false);
        // Labels are set directly because the pager may not report a selection when the target
        // index is already current, as with index 0 on a fresh adapter. At the only call site,
        // currentPosition equals position.
        updateLabels(currentPosition);
    }

    /**
     * Update bottom labels text
     */

    private void updateLabels(int selectedItem) {
        // Converts the 0-based index to 1-based: index 2 of 5 URLs shows 3 of 5.
        countLabel.setText((selectedItem + 1) + " of " + imageUrls.size());
        String url = imageUrls.get(selectedItem);
        titleLabel.setText(url.substring(url.lastIndexOf("/")+1 ));
    }

    /**
     * Full screen images adapter
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public ImagePagerAdapter() {
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // match test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {

            inflater = (LayoutInflater) getActivity()
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);

            // Inflated without attaching, so the page can be added to the parent explicitly below
            // and returned as its own key.
            View viewLayout = inflater.inflate(R.layout.image_fullscreen_preview, parent, false);

            final ImageView imageView = (ImageView) viewLayout.findViewById(R.id.image_preview);
            final String url = imageUrls.get(position);
            Glide.with(getActivity())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the page shows a fallback icon. Returning false from both
                            // callbacks leaves the event unconsumed, so Glide continues with its
                            // usual handling.
                            imageView.setImageResource(R.drawable.ic_image_black_24dp);
                            return false;
                        }
                    })
                    .into(imageView);

            parent.addView(viewLayout);

            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @Override
    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show(getActivity().getFragmentManager(), "Please wait...");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDownloadError(String message) {
        DialogUtils.showMessage(getActivity(),"Failure in downloading image.", "Ok");
        hideProgress();
    }

    @Override
    public void onDownloaded(boolean createdSuccessfully, String path, String name) {
        // path is resolved relative to StoragePaths.imagesDir before being passed to the media
        // scanner.
        File file = new File(StoragePaths.imagesDir, path);
        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(getActivity(),
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        // The snackbar is anchored on the slider layout, so that view must still exist when the
        // download finishes.
        Snackbar.make(sliderLayout, "Image saved in gallery.", Snackbar.LENGTH_SHORT).show();
    }
}
