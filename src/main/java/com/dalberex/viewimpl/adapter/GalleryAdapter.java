/*
 * Shows gallery folders in an adapter view, each as a cover image with the folder's name beneath
 * it, and reports taps back through OnImageClickListener. getView builds each cell from
 * content_gallery_item, loads the cover with Glide from a URL built from imageFolder, and sets a
 * click handler that passes the folder's id to the listener.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalberex.esh.model.gallery.GalleryFolder;
import com.dalberex.kems.R;

import java.util.List;

public class GalleryAdapter extends BaseAdapter
{

    /**
     * Receives the id of the tapped folder (GalleryFolder.getId), not its image name.
     */
    public interface OnImageClickListener
    {
        void onImageClick(String folder);
    }

    private Context context;
    private List<GalleryFolder> items;
    private OnImageClickListener listener;
    /**
     * Base path put in front of every cover image name. No separator is added, so it must already
     * end with one.
     */
    private String imageFolder;

    public GalleryAdapter(Context context, List<GalleryFolder> items, OnImageClickListener listener, String folder) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        imageFolder= folder;
    }

    public int getCount() {
        return items.size();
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

        // The context is cast to Activity here, so the adapter must be built with an Activity. Any
        // other Context throws ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.content_gallery_item, parent, false);

        final ImageView imageView = view.findViewById(R.id.imgItem);
        TextView textView = view.findViewById(R.id.txtImgItem);

        // The URL is the gallery folder's path plus the folder's image name plus ".png". For
        // example, an image name of "sports" loads ".../gallery/sports.png".
        String imageUrl=imageFolder+items.get(position).getImageName()+".png";

        Glide.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // When a load fails, the cell falls back to the generic image icon. Returning
                // false still lets Glide run its own failure handling.
                imageView.setImageResource(R.drawable.ic_image_black_24dp);
                return false;
            }
        }).into(imageView);
        textView.setText(items.get(position).getName());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read when the tap happens, using the position captured for this
                // cell.
                String gallery= items.get(position).getId();

                listener.onImageClick(gallery);
            }
        });

        return view;
    }

}
