/*
 * Backs a grid from a list of address strings. Each getView inflates content_images anew, ignoring
 * convertView, and wires the image to the play listener and the download icon to the download
 * listener, each given the address and the derived name. Item ids are the positions. Both
 * listeners are called without checks, so both must be supplied.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberex.kems.R;

import java.util.List;

/**
 * Grid adapter showing one tile per video address: a play icon, the file name and a download icon.
 * The name is the text after the address's last "/".
 */
public class VideosAdapter extends BaseAdapter {

    public interface VideoDownloadListener {
        void onVideoDownload(String url, String fileName);
    }

    public interface VideoPlayListener {
        void onPlay(String url, String fileName);
    }

    private final List<String> videos;
    private final Activity activity;
    private final VideoDownloadListener downloadListener;
    private final VideoPlayListener playListener;

    public VideosAdapter(List<String> videos, Activity activity, VideoDownloadListener downloadListener,
                         VideoPlayListener playListener) {
        this.videos = videos;
        this.activity = activity;
        this.downloadListener = downloadListener;
        this.playListener = playListener;
    }

    public int getCount() {
        return videos.size();
    }

    public Object getItem(int position) {
        return videos.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.content_images, parent, false);
        ImageView playView = view.findViewById(R.id.img);
        ImageView downloadView = view.findViewById(R.id.imgDownload);
        TextView txtName = view.findViewById(R.id.txtImgName);

        final String url = videos.get(position);
        // lastIndexOf gives -1 when there is no "/", and adding one yields 0, so the whole string
        // becomes the name. "a/b/clip.mp4" gives "clip.mp4", and an address ending in "/" gives an
        // empty name.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        playView.setImageResource(R.drawable.ic_play_video);
        txtName.setText(fileName);
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playListener.onPlay(url, fileName);
            }
        });
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadListener.onVideoDownload(url, fileName);
            }
        });
        return view;
    }
}
