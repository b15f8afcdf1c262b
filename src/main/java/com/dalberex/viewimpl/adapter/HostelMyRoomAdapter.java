/*
 * Shows the student's hostel allotment records as a RecyclerView list, one row per
 * HostelIssueRecord, with the hostel, room, floor and allotment date. Rows are inflated from
 * recycler_hostel_myroom_item through the activity's inflater. ButterKnife finds their views in
 * the holder's constructor.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.esh.hostel.allocation.HostelIssueRecord;
import com.dalberex.kems.R;

import java.util.List;

/**
 * The student's hostel room: the hostel, room and floor, and when it was allotted.
 */
public class HostelMyRoomAdapter extends RecyclerView.Adapter<HostelMyRoomAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied; the row count is read from this list's size at each call.
     */
    private final List<HostelIssueRecord> items;

    public HostelMyRoomAdapter(Activity activity, List<HostelIssueRecord> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.recycler_hostel_myroom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        HostelIssueRecord room = items.get(i);
        h.txtHostelName.setText(room.getHostelName());
        h.txtRoomNo.setText(room.getRoomNo());
        // The record's room floor fills txtFloorNo, and its issue date fills txtAllotDate.
        h.txtFloorNo.setText(room.getRoomFloor());
        h.txtAllotDate.setText(room.getIssueDate());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtHostelName;
        TextView txtRoomNo;
        TextView txtFloorNo;
        TextView txtAllotDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
