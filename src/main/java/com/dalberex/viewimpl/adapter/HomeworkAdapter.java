/*
 * Lists Homework entries as rows of subject, description, issue date and submission date, with a
 * download button that passes the entry's file string to HomeworkListener.onDownloadClick. The
 * download label and the submission-date caption are set once per holder from the Resources that
 * StoragePaths.resourcesFor returns for StoragePaths.currentLanguage. onBindViewHolder fills only
 * the per-row values.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.homework.Homework;
import com.dalberex.kems.R;

import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkHolder> {

    private List<Homework> items;

    private Activity activity;
    private HomeworkListener listener;

    public HomeworkAdapter(List<Homework> items, Activity activity, HomeworkListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HomeworkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_homework, parent, false);
        return new HomeworkHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeworkHolder holder, int position) {

        // Final so the download handler can capture it. The handler is replaced on every bind, so
        // a recycled holder downloads the file of the row it now shows.
        final Homework homework = items.get(position);
        holder.txthwSubjectName.setText(homework.getSubject());
        holder.txthwDesc.setText(homework.getDescription());
        holder.txthwIssueDt.setText(homework.getIssueDate());
        holder.txthwSubmission.setText(homework.getSubmissionDate());
        holder.btnHwDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the file string is passed, not the Homework, so the listener receives no
                // subject or dates.
                listener.onDownloadClick(homework.getFile());
            }
        });

    }

    /**
     * Non-static so the constructor can reach the adapter's activity for the localized label
     * lookup.
     */
    public class HomeworkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txthwSubjectName)
        TextView txthwSubjectName;
        @BindView(R.id.txthwDesc)
        TextView txthwDesc;
        @BindView(R.id.txthwIssueDt)
        TextView txthwIssueDt;
        @BindView(R.id.txthwSubmission)
        TextView txthwSubmission;
        @BindView(R.id.btnHwDownload)
        Button btnHwDownload;
        @BindView(R.id.tvSubmissionDt)
        TextView tvSubmissionDt;

        public HomeworkHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Runs once per holder, and rebinding does not refresh the labels, so only holders
            // created after currentLanguage changes show the new language.
            Resources resources = StoragePaths.resourcesFor(activity, StoragePaths.currentLanguage);
            btnHwDownload.setText(resources.getString(R.string.download));
            tvSubmissionDt.setText(resources.getString(R.string.submission_date));

        }


    }

    public interface HomeworkListener{
        void onDownloadClick(String url);
    }
}
