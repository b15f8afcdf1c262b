/*
 * Lists the student's hostel requests, one row per RemarkEntry, each with the remark, the creation
 * date and a status letter, colour and icon. Each bind sets a new click listener for that row's
 * entry, so a recycled row reports the remark it currently shows. The owner must call setListener
 * before any row can be tapped.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.esh.remark.RemarkEntry;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One row per hostel request of the student: its remark, date and status, "0" rejected, "1" pending
 * or "2" approved. A tap hands the remark to the listener.
 */
public class HostelRoomRequestAdapter extends RecyclerView.Adapter<HostelRoomRequestAdapter.ViewHolder> {

    /**
     * Null until setListener is called; tapping a row while it is null throws.
     */
    private OnRequestClickListener listener;
    private final Activity activity;
    private final List<RemarkEntry> items;

    public HostelRoomRequestAdapter(Activity activity, List<RemarkEntry> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(OnRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hostel_request_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        final RemarkEntry entry = items.get(i);
        h.txtRemark.setText(entry.getRemark());
        h.txtDate.setText(entry.getCreatedDate());
        int colour;
        // The status sets the letter, the colour and the icon together. "0" gives R, "2" gives A,
        // and anything else, whether "1" or an unexpected value, gives P. A null status throws
        // here.
        if (entry.getStatus().equalsIgnoreCase("0")) {
            h.txtStatus.setText("R");
            colour = R.color.color_rejected;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        } else if (entry.getStatus().equalsIgnoreCase("2")) {
            h.txtStatus.setText("A");
            colour = R.color.color_approved;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        } else {
            h.txtStatus.setText("P");
            colour = R.color.color_pending;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }
        // The colour id is resolved through the activity's resources and applied to both the row
        // background and the status image background, so the two match.
        h.linBackground.setBackgroundColor(activity.getResources().getColor(colour));
        h.imgStatusBack.setBackgroundColor(activity.getResources().getColor(colour));
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entry is final, so the anonymous listener holds this row's entry rather than a
                // position.
                listener.onRemarkClick(entry.getRemark());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIconStatus;
        TextView txtRemark;
        TextView txtDate;
        LinearLayout linBackground;
        ImageView imgStatusBack;
        TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRequestClickListener {
        void onRemarkClick(String remark);
    }
}
