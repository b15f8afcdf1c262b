/*
 * Shows a list of image URLs, each row with a thumbnail, the file name taken from the URL, and a
 * download icon. getView inflates content_images, loads the image with Glide, and sets two
 * callbacks. Tapping the image reports the whole list with the tapped position, and tapping the
 * download icon reports the URL and its file name.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.kems.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter
{

    public interface OnImageClickListener
    {
        /**
         * Receives the adapter's own images list, as held in the field, together with the tapped
         * index.
         */
        void onImageClick(List<String> images, int position);
    }

    public interface OnDownloadListener
    {
        /**
         * image is the full URL, and name is the part after its last "/".
         */
        void onDownload(String image, String name);
    }

    private List<String> images;
    private Activity activity;
    private OnImageClickListener imageClickListener;
    private OnDownloadListener downloadListener;

    public ImageListAdapter(List<String> images, Activity activity, OnImageClickListener imageClickListener, OnDownloadListener downloadListener) {
        this.activity = activity;
        this.images = images;
        this.imageClickListener = imageClickListener;
        this.downloadListener = downloadListener;
    }

    public int getCount() {
        return images.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.content_images, parent, false);
        ButterKnife.bind(this,view);

        final ImageView imageView = view.findViewById(R.id.img);
        ImageView downloadView = view.findViewById(R.id.imgDownload);
        TextView txtImgName = view.findViewById(R.id.txtImgName);

        final String imageUrl = images.get(position);

        // Glide.with(activity) ties the request to the activity's lifecycle. On failure the
        // placeholder icon is set, and returning false lets Glide continue its normal error
        // handling.
        Glide.with(activity).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.setImageResource(R.drawable.ic_image_black_24dp);
                return false;
            }
        }).into(imageView);

        // The file name is the text after the last "/": "a/b/photo.jpg" gives "photo.jpg". With no
        // "/", lastIndexOf returns -1, the start becomes 0 and the whole URL is shown.
        final String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        txtImgName.setText(fileName);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageClickListener.onImageClick(images, position);
            }
        });

        // imageUrl and fileName are final locals, so each row's download handler keeps the values
        // computed for that row.
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadListener.onDownload(imageUrl, fileName);
            }
        });

        return view;
    }

}
