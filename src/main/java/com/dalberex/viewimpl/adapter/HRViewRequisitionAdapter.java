/*
 * Lists RequisitionItem entries as rows with type, name and date, plus a status shown as a letter,
 * colours and an icon. The tap callback is not a constructor argument; it is set afterwards,
 * through setListener or the public listener field. A row tap sends it the item's details and
 * name. The activity supplies the colour resources and is passed to StoragePaths.resourcesFor when
 * a holder is created.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.requisition.RequisitionItem;
import com.dalberex.kems.R;

import java.util.List;

public class HRViewRequisitionAdapter extends RecyclerView.Adapter<HRViewRequisitionAdapter.ViewHolder> {

    /**
     * Read at tap time, not at bind time, so it must be set before a row is tapped but may be set
     * after rows are bound.
     */
    public RequisitionListener listener;
    Activity activity;
    List<RequisitionItem> items;

    public HRViewRequisitionAdapter(Activity activity, List<RequisitionItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hr_view_requisition_new_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        final RequisitionItem requisition;
        requisition=items.get(i);
        h.txtRequisitionType.setText(requisition.getReqType());
        h.txtTitle.setText(requisition.getReqName());
        h.txtDate.setText(requisition.getReqDate());

        // Status "1" is pending (P), "0" rejected (R) and "2" approved (A). Each branch gives
        // linBackground and the background of imgStatusBack the same colour and picks the matching
        // icon. Example: "0" gives color_rejected, the cancel icon and "R". Other values touch
        // none of these views, so a recycled holder keeps the previous row's status look.
        if(requisition.getStatus().equalsIgnoreCase("1")){
            h.txtStatus.setText("P");
            h.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            h.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_pending));
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_pending_icon);
        }else  if(requisition.getStatus().equalsIgnoreCase("0")){
            h.txtStatus.setText("R");
            h.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            h.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_rejected));
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_cancel_icon);
        }else  if(requisition.getStatus().equalsIgnoreCase("2")){
            h.txtStatus.setText("A");
            h.linBackground.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            h.imgStatusBack.setBackgroundColor(activity.getResources().getColor(R.color.color_approved));
            h.imgIconStatus.setImageResource(R.drawable.ic_hostel_approved_icon);

        }

        // Re-set on each bind so that the captured requisition matches the row now shown.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the details and title captured when this row was bound.
                listener.onRequisitionClick(requisition.getReqDetails(), requisition.getReqName());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtRequisitionType)
        TextView txtRequisitionType;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.imgStatusBack)
        ImageView imgStatusBack;
        @BindView(R.id.linBackground)
        LinearLayout linBackground;
        @BindView(R.id.imgIconStatus)
        ImageView imgIconStatus;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            StoragePaths.resourcesFor(activity, StoragePaths.currentLanguage);
        }
    }

    /**
     * Assigns the callback that the row click handlers read when a row is tapped, so one call
     * covers rows already bound as well as later ones.
     */
    public void setListener(RequisitionListener listener) {
        if (!(listener instanceof RequisitionListener)) {
            throw new RuntimeException(listener.toString()
                    + " must implement HRViewRequisationInteractionListner");
        } else {
            this.listener = listener;
        }
    }

    /**
     * The id parameter receives the item's getReqDetails() value and title receives getReqName(),
     * as passed by the row click handler.
     */
    public interface RequisitionListener {
        void onRequisitionClick(String id, String title);
    }

}
