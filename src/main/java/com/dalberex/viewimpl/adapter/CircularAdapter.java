/*
 * Lists Publication entries as rows with title, publish date and end date, plus a read-more button
 * that hands the row's Publication to CircularListener. The fixed labels (the button text and the
 * two date captions) are set once per holder in its constructor. They come from the Resources that
 * StoragePaths.resourcesFor returns for StoragePaths.currentLanguage, while onBindViewHolder sets
 * only the per-row values. The activity is read only for that lookup.
 */
package com.dalberex.viewimpl.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.circular.Publication;
import com.dalberex.esh.viewimpl.activity.CircularActivity;
import com.dalberex.kems.R;

import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.CircularHolder> {

    private List<Publication> items;

    private CircularActivity activity;
    private CircularListener listener;

    public CircularAdapter(List<Publication> items, CircularActivity activity, CircularListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CircularHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_circular, parent, false);
        return new CircularHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CircularHolder holder, int position) {

        final Publication circular = items.get(position);

        holder.txtTitle.setText(circular.getTitle());
        holder.txtPublishDate.setText(circular.getPublishDate());
        holder.txtToDate.setText(circular.getPublishToDate());

        // Replaced on each bind, so the button of a reused holder reports the publication it
        // currently shows.
        holder.btnReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCircularClick(circular);
            }
        });
    }


    /**
     * Non-static so that its constructor can read the adapter's activity field for the label
     * lookup.
     */
    public class CircularHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_publish_date)
        TextView txtPublishDate;
        @BindView(R.id.txt_to_date)
        TextView txtToDate;
        @BindView(R.id.btn_read_more)
        Button btnReadMore;
        @BindView(R.id.tv_publish_date)
        TextView tvPublishDate;
        @BindView(R.id.tv_to_date)
        TextView tvToDate;



        public CircularHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Runs once per holder, so rebinding a recycled holder does not refresh these labels;
            // only holders created after currentLanguage changes pick up the new language.
            Resources resources = StoragePaths.resourcesFor(activity, StoragePaths.currentLanguage);
            btnReadMore.setText(resources.getString(R.string.read_more));
            tvPublishDate.setText(resources.getString(R.string.publish_date));
            tvToDate.setText(resources.getString(R.string.to_date));
        }


    }

    public interface CircularListener{
        void onCircularClick(Publication publication);
    }
}
