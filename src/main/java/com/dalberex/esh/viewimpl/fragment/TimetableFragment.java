package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.g;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.timetable.LectureDetail;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.TimetableAdapter;

import java.util.List;

/**
 * Lists one day's lectures; the entries come only from the constructor that takes arguments.
 */
public class TimetableFragment extends g {

    @BindView(R.id.recycler_timetable)
    RecyclerView recyclerView;

    private List<LectureDetail> entries;

    /**
     * An instance made by the system through this constructor has entries set to null.
     */
    public TimetableFragment() {
    }

    @SuppressLint("ValidFragment")
    public TimetableFragment(List<LectureDetail> entries) {
        this.entries = entries;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timetable, container, false);
        ButterKnife.bind(this, view);

        // Role is taken from the stored first name, the same field the teacher profile request
        // sends.
        String role = new SessionManager(m()).getUserInfo().getFirstName();
        TimetableAdapter adapter = new TimetableAdapter(m(), entries, 123456, role);

        recyclerView.setLayoutManager(new LinearLayoutManager(m()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }
}
