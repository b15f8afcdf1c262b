/*
 * Shows Deductable entries as read-only rows of name and amount, with no click handling, using the
 * same row layout that HRPayableAdapter inflates.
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

import com.dalberex.esh.salary.Deductable;
import com.dalberex.kems.R;

import java.util.List;

public class HRDeductableAdapter extends RecyclerView.Adapter<HRDeductableAdapter.ViewHolder> {

    Activity activity;
    List<Deductable> items;

    public HRDeductableAdapter(Activity activity, List<Deductable> items) {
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
        Deductable d = items.get(i);
        h.txtTitle.setText(d.getName());
        // A null amount shows as "0"; any other amount goes through String.valueOf and is shown in
        // its string form. Example: a null amount gives "0".
        h.txtPaidAmount.setText(String.valueOf(d.getAmount()==null?"0":d.getAmount()));
    }


    /**
     * Binds the title and amount views from the shared payable row layout, with no other
     * per-holder setup.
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
