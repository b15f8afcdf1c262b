/*
 * Shows fee items in a RecyclerView as folding cells and lets the user tick fees under an ordering
 * rule. Each row is inflated from the cell layout; bindItem fills the text fields, toggles the
 * fold on a row tap and guards the checkbox. Among fees that share a base id (compared ignoring
 * case), a fee can be checked only when every other fee of lower short order is already selected.
 * It can be unchecked only when no fee of higher short order is still selected. An allowed click
 * stores the new state in the FeeItem, and getFees hands that same list to the caller.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.payment2.FeeItem;
import com.dalberex.kems.R;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PayFeesAdapter extends RecyclerView.Adapter<PayFeesAdapter.PayFees> {

    public PayFeesListener listener;
    /**
     * Short order of the fee most recently clicked, shared by every row's checkbox handler and
     * overwritten at the start of each click.
     */
    int selectedIndex ;
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String timestamp = dateFormat.format(calendar.getTime());
    private List<FeeItem> fees;
    private Activity activity;

    public PayFeesAdapter(List<FeeItem> fees, Activity activity) {
        this.fees = fees;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return fees.size();
    }

    public PayFees inflateViewHolder(ViewGroup parent,
                                     int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cell, parent, false);
        return new PayFees(view);
    }

    public class PayFees extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFeesName)
        TextView tvFeesName;

        @BindView(R.id.tvFeesAmount)
        TextView tvFeesAmount;

        @BindView(R.id.tvPaidFees)
        TextView tvPaidFees;

        @BindView(R.id.tvDueDate)
        TextView tvDueDate;

        @BindView(R.id.tvConcession)
        TextView tvConcession;

        @BindView(R.id.tvFineAmount)
        TextView tvFineAmount;

        @BindView(R.id.tvDueAmount)
        TextView tvDueAmount;

        @BindView(R.id.tvfName)
        TextView tvfName;

        @BindView(R.id.tvdAmount)
        TextView tvdAmount;

        @BindView(R.id.foldingCell)
        FoldingCell foldingCell;

        CheckBox checkBox;

        public PayFees(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // checkBox has no @BindView, so it is looked up here and is neither set nor cleared by
            // PayFeesViewHolderUnbinder.
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    @Override
    public PayFees onCreateViewHolder(ViewGroup parent,
                                      int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PayFees holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final PayFees holder,
                         final int position) {
        final FeeItem fee = fees.get(position);

        //Set the values
        holder.tvFeesName.setText(fee.getFeesName());
        holder.tvFeesAmount.setText(fee.getAmount());
        holder.tvPaidFees.setText(fee.getPaidAmount());
        holder.tvDueDate.setText(fee.getDueDate());
        holder.tvConcession.setText(String.valueOf(fee.getTotalConcessionAmount()));
        holder.tvFineAmount.setText(String.valueOf(fee.getHeadFineAmount()));
        holder.tvDueAmount.setText(fee.getDueAmount());
        holder.tvfName.setText(fee.getFeesName());
        holder.tvdAmount.setText(fee.getDueAmount());

        // A tap anywhere on the row folds or unfolds the cell; passing false keeps the animation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                holder.foldingCell.toggle(false);
            }
        });
        holder.checkBox.setTag(fees.get(position));

        // Each bind replaces the previous handler, so the captured position always belongs to the
        // row's current item.
        holder.checkBox.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already flipped when onClick runs, so isChecked() is the state
                // the user asked for, and a blocked click must flip it back.
                CheckBox cb = (CheckBox) v;
                boolean isAllowed = true;
                FeeItem clickedFee = fees.get(position);
                // A fee with no short order is treated as order 0, so no earlier fee can block it
                // on check; the other fees in the group are read the same way.
                selectedIndex=shortOrder(clickedFee);
                String clickedFeesParentId = clickedFee.getFeesBaseId();
                // The id is parsed to a number (a non-numeric id throws NumberFormatException),
                // and comparing it with the long below unboxes, so the clicked fee is excluded by
                // value.
                long clickedFeesBaseId = Long.valueOf(clickedFee.getFeesId());
                // If the clicked fee has a null base id, equalsIgnoreCase never matches, so
                // neither scan finds a group member and the click is always allowed.
                if (cb.isChecked()) {

                    for(FeeItem fees: fees)
                    {
                        String matches = String.valueOf((fees.getFeesBaseId()!=null && fees.getFeesBaseId().equalsIgnoreCase(clickedFeesParentId))
                                && (Long.valueOf(fees.getFeesId())!= clickedFeesBaseId)
                                && (shortOrder(fees)<selectedIndex)
                                && (!((fees.getSelected() != null) && (fees.getSelected())) ));
                        // Example: A (order 1, not selected) and B (order 2) share a base id;
                        // checking B finds A with 1 < 2 and unselected, so B is unticked and the
                        // toast is shown. A null selected flag counts as not selected.
                        if ((fees.getFeesBaseId()!=null && fees.getFeesBaseId().equalsIgnoreCase(clickedFeesParentId))
                                && (Long.valueOf(fees.getFeesId())!= clickedFeesBaseId)
                                && (shortOrder(fees)<selectedIndex)
                                && (!((fees.getSelected() != null) && (fees.getSelected())) ))
                        {
                            isAllowed = false;
                            cb.setChecked(false);
                            Toast.makeText(activity, "Please select previous fees first.", Toast.LENGTH_SHORT).show();
                            // Stopping at the first blocking fee keeps the toast from repeating.
                            break;
                        }
                    }
                }
                else
                {
                    // Inside each loop, fees names the current item and hides the list field.
                    for(FeeItem fees: fees)
                    {
                        // Example: A (order 1) and B (order 2) are both selected; unchecking A
                        // finds B with 2 > 1 still selected, so A is ticked again.
                        if ((fees.getFeesBaseId()!=null && fees.getFeesBaseId().equalsIgnoreCase(clickedFeesParentId))
                                && (Long.valueOf(fees.getFeesId())!= clickedFeesBaseId)
                                && (shortOrder(fees)>selectedIndex)
                                && ((fees.getSelected() != null) && (fees.getSelected())))
                        {
                            isAllowed = false;
                            cb.setChecked(true);
                            Toast.makeText(activity, "Please uncheck previous fees first.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                }

                // A blocked click leaves the FeeItem's selected flag unchanged, matching the box
                // that was just flipped back.
                if(isAllowed)
                    fees.get(position).setSelected(cb.isChecked());

            }
        }));

    }

    /**
     * A fee's short order, or 0 when it has none.
     */
    private static int shortOrder(FeeItem fee) {
        // A non-numeric order throws NumberFormatException. A missing order reads as 0, the
        // lowest, so an unselected unordered fee blocks checking any fee of positive order in its
        // group.
        return fee.getFeesShortOrder() == null ? 0 : Integer.valueOf(fee.getFeesShortOrder());
    }

    public void setListener(PayFeesListener listener) {
        if (!(listener instanceof PayFeesListener)) {
            throw new RuntimeException(listener.toString() + " must implement DealListInteractionListner");
        }
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, so the caller sees the selections written by the checkbox
     * handler.
     */
    public List<FeeItem> getFees() {
        return this.fees;
    }

    public interface PayFeesListener {
    }
}
