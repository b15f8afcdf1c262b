/*
 * Lists FeesPayment records, one row each, from recycler_paid_fees_item. Each bind copies seven
 * text fields of the payment at that position into the holder and attaches an invoice click that
 * passes that payment to the InvoiceListener given at construction. The context is used only to
 * inflate rows. The holder's fields have no annotations: ButterKnife.bind hands the holder to
 * PaidFeesAdapter$PaidFeesHolder_ViewBinder, whose binder fills them.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.esh.fees.payment.FeesPayment;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One row per fee payment: the bill, the fee, fine and amount paid, the date and the status; a tap
 * on the row's invoice goes to the listener.
 */
public class PaidFeesAdapter extends RecyclerView.Adapter<PaidFeesAdapter.PaidFeesHolder> {

    public interface InvoiceListener {
        void onInvoiceClick(FeesPayment payment);
    }

    private final List<FeesPayment> payments;
    private final Context context;
    private final InvoiceListener listener;

    public PaidFeesAdapter(List<FeesPayment> payments, Context context, InvoiceListener listener) {
        this.payments = payments;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PaidFeesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaidFeesHolder(LayoutInflater.from(context).inflate(R.layout.recycler_paid_fees_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PaidFeesHolder holder, int position) {
        // Declared final so the click listener below can capture it. Each bind attaches a new
        // listener, replacing the one a recycled holder had, so a tap reports the payment the row
        // now shows.
        final FeesPayment payment = payments.get(position);
        holder.txtBillNumber.setText(payment.getBillNumber());
        holder.txtFeesName.setText(payment.getFeesName());
        holder.txtFeesAmount.setText(payment.getFeesAmount());
        holder.txtFineAmount.setText(payment.getFineAmount());
        holder.txtPaidAmount.setText(payment.getPaidAmount());
        holder.txtPaymentDate.setText(payment.getCreatedDate());
        holder.txtPaymentStatus.setText(payment.getPayStatus());
        holder.downloadInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check, so the one passed to the constructor
                // must not be null.
                listener.onInvoiceClick(payment);
            }
        });
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public class PaidFeesHolder extends RecyclerView.ViewHolder {
        TextView txtBillNumber;
        TextView txtFeesName;
        TextView txtFeesAmount;
        TextView txtFineAmount;
        TextView txtPaidAmount;
        TextView txtPaymentDate;
        TextView txtPaymentStatus;
        LinearLayout downloadInvoice;

        public PaidFeesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
