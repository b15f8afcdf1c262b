/*
 * Lists the leaves the student asked for, one row per LeaveRequest, each with the from and to
 * dates, the contact number and a status letter, colour and icon. The status mapping is the same
 * as in the hostel request list. Each bind replaces the row's click listener, so a recycled row
 * reports the reason of the leave it now shows. setListener must be called before any tap.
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

import com.dalberex.esh.leave.LeaveRequest;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One row per leave the student asked for: its dates, contact number and status, "0" rejected, "1"
 * pending or "2" approved. A tap hands the leave's reason to the listener.
 */
public class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.ViewHolder> {

    /**
     * Null until setListener is called; tapping a row before then throws.
     */
    private OnLeaveClickListener listener;
    private final Activity activity;
    private final List<LeaveRequest> items;

    public LeaveRequestAdapter(Activity activity, List<LeaveRequest> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(OnLeaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_leave_request_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        final LeaveRequest leave = items.get(i);
        h.txtFromDate.setText(leave.getFromDate());
        h.txtToDate.setText(leave.getToDate());
        h.txtContactNo.setText(leave.getContactNo());
        int colour;
        // For example, a status of "2" sets A with the approved colour and the approved icon. "1",
        // an empty string or any other value falls through to pending, and a null status throws.
        if (leave.getStatus().equalsIgnoreCase("0")) {
            h.txtStatus.setText("R");
            colour = R.color.color_rejected;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        } else if (leave.getStatus().equalsIgnoreCase("2")) {
            h.txtStatus.setText("A");
            colour = R.color.color_approved;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);
        } else {
            h.txtStatus.setText("P");
            colour = R.color.color_pending;
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }
        // The same colour id feeds both backgrounds, so the row and its status image always match.
        h.linBackground.setBackgroundColor(activity.getResources().getColor(colour));
        h.imgStatusBack.setBackgroundColor(activity.getResources().getColor(colour));
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the leave's reason, which no field in the row shows.
                listener.onLeaveClick(leave.getReason());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIconStatus;
        TextView txtFromDate;
        TextView txtToDate;
        TextView txtContactNo;
        LinearLayout linBackground;
        ImageView imgStatusBack;
        TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnLeaveClickListener {
        void onLeaveClick(String reason);
    }
}
