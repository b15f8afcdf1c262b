/*
 * Shows Payable entries as read-only rows of name and paid amount, with no click handling; the row
 * layout is the same one HRDeductableAdapter inflates.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.salary.Payable;
import com.dalberex.kems.R;

import java.util.List;

public class HRPayableAdapter extends RecyclerView.Adapter<HRPayableAdapter.ViewHolder> {

    Activity activity;
    List<Payable> items;

    public HRPayableAdapter(Activity activity, List<Payable> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hr_salary_payable_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        Payable payable = items.get(i);
        // A null amount is shown as "0" rather than passed on as null, and any other amount is
        // shown in its String.valueOf form. The two setText calls are independent, so their order
        // does not matter.
        h.txtPaidAmount.setText(String.valueOf(payable.getAmount()==null?"0":payable.getAmount()));
        h.txtTitle.setText(payable.getName());
    }


    /**
     * Binds the two text views in its constructor so that onBindViewHolder can fill them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPaidAmount)
        TextView txtPaidAmount;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
