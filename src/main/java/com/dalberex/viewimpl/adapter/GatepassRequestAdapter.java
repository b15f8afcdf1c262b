/*
 * Lists GatePassRecord entries as rows with created, from and to dates, and styles each row from
 * its status string: "0" rejected, "1" pending, "2" approved. Each status sets the same colour on
 * two layouts, plus an icon and a one-letter badge. A row tap hands the record to
 * GatepassListener, and the activity supplies the colour resources.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.gatepass.GatePassRecord;
import com.dalberex.kems.R;

import java.util.List;

public class GatepassRequestAdapter extends RecyclerView.Adapter<GatepassRequestAdapter.GatepassRequestHolder> {

    private List<GatePassRecord> items;

    private Activity activity;
    private GatepassListener listener;

    public GatepassRequestAdapter(List<GatePassRecord> items, Activity activity, GatepassListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GatepassRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_gatepass_request, parent, false);
        return new GatepassRequestHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GatepassRequestHolder holder, int position) {

        final GatePassRecord pass = items.get(position);

        // The three dates are shown exactly as the record returns them, with no formatting here.
        holder.tvCreatedDate.setText(pass.getCreatedDate());
        holder.tvFromDate.setText(pass.getFromDate());
        holder.tvToDate.setText(pass.getToDate());

        // Status codes are digits, so equalsIgnoreCase matches just as equals would. Example:
        // status "1" gives color_pending on both layouts, the pending icon and "P". Any other
        // value sets none of these views, so they keep what they last showed: the layout defaults
        // on a new holder, or the previous row's look on a recycled one.
        if (pass.getStatus().equalsIgnoreCase("0")) {
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
            holder.tvStatusIcon.setText("R");
        } else if (pass.getStatus().equalsIgnoreCase("1")) {
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
            holder.tvStatusIcon.setText("P");
        } else if (pass.getStatus().equalsIgnoreCase("2")) {
            holder.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.relativeStatus.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            holder.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
            holder.tvStatusIcon.setText("A");
        }

        // Captures this binding's record and is re-set on each bind, so a recycled row reports the
        // record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGatepassClick(pass);
            }
        });
    }


    /**
     * Its constructor only binds the seven views; every value they show is set per row in
     * onBindViewHolder.
     */
    public class GatepassRequestHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCreatedDate)
        TextView tvCreatedDate;
        @BindView(R.id.tvFromDt)
        TextView tvFromDate;
        @BindView(R.id.tvToDate)
        TextView tvToDate;
        @BindView(R.id.relStatus)
        RelativeLayout relativeStatus;
        @BindView(R.id.tvStatusIcon)
        TextView tvStatusIcon;
        @BindView(R.id.linBackground)
        LinearLayout linBackground;
        @BindView(R.id.imgIconStatus)
        ImageView imgIconStatus;


        public GatepassRequestHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Receives the full record of the tapped row, not only an id.
     */
    public interface GatepassListener{
        void onGatepassClick(GatePassRecord record);
    }
}
