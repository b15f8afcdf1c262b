package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one day's lectures; the entries come from the constructor that takes arguments, which
 * also keeps them in the arguments for a fragment that the system recreates.
 */
public class TimetableFragment extends Fragment {

    @BindView(R.id.recyclerTt)
    RecyclerView recyclerView;

    private List<LectureDetail> entries;

    /**
     * An instance made by the system through this constructor reads its entries from the
     * arguments in onCreate.
     */
    public TimetableFragment() {
    }

    @SuppressLint("ValidFragment")
    public TimetableFragment(List<LectureDetail> entries) {
        this.entries = entries;
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("entries", new ArrayList<>(entries));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timetable, container, false);
        ButterKnife.bind(this, view);

        String role = new SessionManager(getContext()).getUserInfo().getGroupName();
        TimetableAdapter adapter = new TimetableAdapter(getContext(), entries, 123456, role);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entries = getArguments().getParcelableArrayList("entries");
    }
}
