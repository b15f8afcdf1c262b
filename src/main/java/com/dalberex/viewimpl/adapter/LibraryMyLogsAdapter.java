/*
 * Lists library log entries in a RecyclerView, one row per LibraryLog, each with the book name,
 * the issue and due dates, the fine amount and the status. Rows are inflated from
 * recycler_library_log_item. ButterKnife binds them in the holder's constructor, using the ids
 * given in the @BindView annotations.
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

import com.dalberex.esh.library.log.LibraryLog;
import com.dalberex.kems.R;

import java.util.List;

/**
 * Shows the library log rows: book name, issued and due dates, fine amount and status.
 */
public class LibraryMyLogsAdapter extends RecyclerView.Adapter<LibraryMyLogsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its size at each call.
     */
    List<LibraryLog> logs;
    Activity activity;

    public LibraryMyLogsAdapter(List<LibraryLog> logs, Activity activity) {
        this.logs = logs;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_library_log_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        // Each value is shown as the log returns it; the fine and the status get no formatting
        // here.
        LibraryLog log = logs.get(i);
        h.txtTitle.setText(log.getBookName());
        h.txtIssueDate.setText(log.getIssuedDate());
        h.txtDueDate.setText(log.getDueDate());
        h.txtFineAmount.setText(log.getFineAmount());
        h.txtStatus.setText(log.getStatus());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each annotated id must exist in the row layout as a TextView, or binding fails when the
         * holder is built.
         */
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtIssueDate)
        TextView txtIssueDate;
        @BindView(R.id.txtDueDate)
        TextView txtDueDate;
        @BindView(R.id.txtFineAmount)
        TextView txtFineAmount;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
