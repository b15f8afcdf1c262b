/*
 * Fills a RecyclerView with one row per StudentDetail in the given list. The activity's inflater
 * builds each row from recycler_hostel_partner_item, and each bind copies four fields of the
 * partner at that position into the holder's text views. The list is held as given, not copied, so
 * the caller must notify the adapter after changing it.
 */
package com.dalberex.viewimpl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalberex.esh.student.detail.StudentDetail;
import com.dalberex.kems.R;

import java.util.List;

/**
 * The student's room partners: each one's name, class, year and mobile number.
 */
public class MyHostelPartnerAdapter extends RecyclerView.Adapter<MyHostelPartnerAdapter.ViewHolder> {

    private final Activity activity;
    private final List<StudentDetail> items;

    public MyHostelPartnerAdapter(Activity activity, List<StudentDetail> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.recycler_hostel_partner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        StudentDetail partner = items.get(i);
        h.txtTitleName.setText(partner.getFirstName());
        h.txtClassName.setText(partner.getCourseName());
        h.txtYearName.setText(partner.getBatchName());
        h.txtMobileNo.setText(partner.getMobile());
    }

    /**
     * The fields carry no annotations of their own. ButterKnife.bind in the constructor hands this
     * holder to MyHostelPartnerAdapter$ViewHolder_ViewBinder, whose binder fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitleName;
        TextView txtClassName;
        TextView txtYearName;
        TextView txtMobileNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
