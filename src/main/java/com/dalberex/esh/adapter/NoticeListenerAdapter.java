package com.dalberex.esh.adapter;

import com.dalberex.esh.view.MapView;
import com.dalberex.esh.listener.NoticeListener;
import com.dalberex.esh.serviceimpl.activity.SyllabusFetcher;
import com.dalberex.esh.transit.model.LocationResponse;

/**
 * Bridges NoticeListener calls to a MapView. Success is the only result shown.
 */
public class NoticeListenerAdapter implements NoticeListener {
    private MapView delegate;

    public NoticeListenerAdapter(MapView delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(LocationResponse locationResponse) {
        // Success does not touch progress, because this view has no progress calls here.
        if (delegate != null) {
            delegate.onLocationResponse(locationResponse);
        }
    }

    @Override
    public void onUpdate(String updateMessage) {
        // Update messages are not shown by this view.
    }

    @Override
    public void sendRequest(String classId, String schoolId, String instituteId, String courseId, String studentId) {
        // The fetcher expects the fourth argument first and the first one fourth.
        new SyllabusFetcher(this).fetchSyllabus(courseId, schoolId, instituteId, classId, studentId);
    }
}
