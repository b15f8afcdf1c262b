package com.dalberex.esh.serviceimpl.activity;

import com.dalberex.esh.callback.SyllabusFetchCallback;
import com.dalberex.esh.listener.NoticeListener;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.transit.model.LocationResponse;

/**
 * Fetches the current route list for a journey and passes it to a NoticeListener.
 */
public class SyllabusFetcher implements SyllabusFetchCallback {
    private NoticeListener view;
    public SyllabusFetcher(NoticeListener view) {
        this.view = view;
    }

    @Override
    public void fetchSyllabus(String tag, String username, String groupName,String branchId,String baseUrl){
        // Builds its own Retrofit client with a Gson converter instead of using ApiClientFactory,
        // so the shared headers are not added.
        com.google.a.f gson = new com.google.a.g().a().b();
        c.m retrofit = new c.m.a_2().a(baseUrl)
                .a(c.a.a.a_2.a(gson)).a();
        ApiService apiService = retrofit.a(ApiService.class);
        // Parameters are passed one by one rather than as a map.
        c.b_2<LocationResponse> call = apiService.getCurrentRouteListByJourney(tag,username,groupName,branchId);
        call.a(new c.d<LocationResponse>() {
            @Override
            public void a(c.b_2<LocationResponse> call, c.l<LocationResponse> response) {
                if(response.b()) {
                    LocationResponse detail = response.c();
                    if (detail.getSuccess()==1){
                        view.onSuccess(detail);
                    }else {
                        view.onUpdate(detail.getErrorMsg());
                    }
                }else{
                    view.onUpdate(response.a());
                }
            }

            // Failures are only printed; the listener gets no callback and onFinish was never
            // called here.
            @Override
            public void a(c.b_2<LocationResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
