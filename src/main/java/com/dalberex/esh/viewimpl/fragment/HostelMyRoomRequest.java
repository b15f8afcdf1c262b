/*
 * Shows the session user's hostel room and room partners as two lists fetched from the hostel
 * service. onCreateView reads the user profile and endpoint settings, binds the views, and then
 * starts two independent requests. loadPartners and loadMyRooms each post the same session fields
 * with a different tag, and on success each reveals its heading and fills its own RecyclerView.
 * Only the room request shows the shared loading dialog, while the partner request retries once on
 * failure. setTitles fills both headings from the resources for the language chosen in
 * StoragePaths.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.student.detail.StudentDetail;
import com.dalberex.esh.student.detail.StudentListResponse;
import com.dalberex.esh.hostel.allocation.HostelDetailResponse;
import com.dalberex.esh.hostel.allocation.HostelIssueRecord;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.HostelMyRoomAdapter;
import com.dalberex.viewimpl.adapter.MyHostelPartnerAdapter;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HostelMyRoomRequest extends Fragment
{

    private SessionManager sessionManager;
    private ProgressDialogFragment loadingDialog;

    /**
     * Read once in onCreateView; both requests take the group name, email, branch id, org id and
     * cyear from it.
     */
    UserProfile userSession;

    @BindView(R.id.txtMyRoom)
    TextView txtMyRoom;

    @BindView(R.id.txtPartners)
    TextView txtPartners;

    @BindView(R.id.recyclerView_first)
    RecyclerView mRecyclerFirst;

    @BindView(R.id.recyclerView_second)
    RecyclerView mRecyclerSecond;

    /**
     * Read from string resources in onCreateView. baseUrl selects the Retrofit server, the other
     * values go into each request map, and the two tags are the only thing that tells the room
     * request from the partner request.
     */
    String instUrl;
    String baseUrl;
    String hostelUrl;
    String dbName;
    String tagMyHostel;
    String tagMyHostelPartner;
    /**
     * Counts failures of the partner request. It is only ever incremented, so the fragment retries
     * that request at most once over its whole life.
     */
    private int partnerRetries;

    /**
     * Uses the resources for StoragePaths.currentLanguage rather than getResources(), so the
     * headings follow that language while the error dialogs use the default resources; it must run
     * after ButterKnife.bind because it writes to bound views.
     */
    private void setTitles()
    {
        // Label names specific for App
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        txtMyRoom.setText(resources.getString(R.string.my_room));
        txtPartners.setText(resources.getString(R.string.room_partners));
    }

    /**
     * Shows the loading dialog, then asks for the user's room records; every callback path
     * dismisses the dialog before it does anything else.
     */
    private void loadMyRooms()
    {
        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        // Holds nine values, and only the tag differs from the partner request's map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname" , userSession.getGroupName());
        map.put("username" , userSession.getEmail());
        map.put("instUrl" , instUrl);
        map.put("dbname" , dbName);
        map.put("Branch_id" , userSession.getBranchId());
        map.put("org_id" , userSession.getOrgId());
        map.put("cyear" , userSession.getCYear());
        map.put("url" , hostelUrl);
        map.put("tag" , tagMyHostel);

        Call<HostelDetailResponse> hostelDetailCall = apiService.getHostelFees(map);
        hostelDetailCall.enqueue(new Callback<HostelDetailResponse>() {
            @Override
            public void onResponse(Call<HostelDetailResponse> call, Response<HostelDetailResponse> response) {
                loadingDialog.dismiss();

                // A body whose success is not 1 leaves the heading and list untouched and shows no
                // message. Only a missing body or a failed call shows the generic error.
                if(response.body() != null) {
                    HostelDetailResponse resp =  response.body();
                    if(resp.getSuccess() == 1)
                    {
                        List<HostelIssueRecord> hostelIssueRecordList= resp.getHostelDetails();
                        txtMyRoom.setVisibility(View.VISIBLE);

                        // A new adapter replaces any earlier one, so the list shows exactly the
                        // records of this response.
                        HostelMyRoomAdapter adapter =  new HostelMyRoomAdapter(getActivity(), hostelIssueRecordList);
                        mRecyclerFirst.setAdapter(adapter);
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops) , "OK");
                }
            }

            @Override
            public void onFailure(Call<HostelDetailResponse> call, Throwable t) {
                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
            }
        });

    }

    /**
     * Builds the same request shape as loadMyRooms with the partner tag but without the loading
     * dialog, so it runs alongside the room request; for its single retry it calls itself again.
     */
    private void loadPartners()
    {
        ApiService apiService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("groupname" , userSession.getGroupName());
        map.put("username" , userSession.getEmail());
        map.put("instUrl" , instUrl);
        map.put("dbname" , dbName);
        map.put("Branch_id" , userSession.getBranchId());
        map.put("org_id" , userSession.getOrgId());
        map.put("cyear" , userSession.getCYear());
        map.put("url" , hostelUrl);
        map.put("tag" , tagMyHostelPartner);

        Call<StudentListResponse> hostelCall = apiService.getHostelMess(map);
        hostelCall.enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                // As with the room list, a body whose success is not 1 is silently ignored.
                if(response.body() != null) {
                    StudentListResponse resp =  response.body();
                    if(resp.getSuccess() == 1)
                    {
                        List<StudentDetail> partners = resp.getPartnerDetails();
                        txtPartners.setVisibility(View.VISIBLE);

                        MyHostelPartnerAdapter adapter =  new MyHostelPartnerAdapter(getActivity(), partners);
                        mRecyclerSecond.setAdapter(adapter);
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }

            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {

                // A failure is retried once; the dialog shows when the retry fails too.
                if (partnerRetries++ < 1) {
                    // With partnerRetries at 0, the test passes, the counter becomes 1 and a fresh
                    // request is sent. A second failure compares 1 < 1, which is false, so the
                    // dialog shows instead.
                    loadPartners();
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });
    }

    /**
     * Order matters here: settings are read before any request is built, ButterKnife.bind runs
     * before the RecyclerViews and headings are touched, and loadingDialog exists before
     * loadMyRooms shows it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_hostel_myroom_request, container, false);

        sessionManager = new SessionManager(getActivity());
        userSession = sessionManager.getUserProfile();

        // Global setting
        Resources _resources = getResources();

        // Passing each resource through String.format with no arguments still parses it as a
        // format string, so a '%' in these values would be read as a specifier.
        dbName = String.format(_resources.getString(R.string.db_name));
        instUrl = String.format(_resources.getString(R.string.inst_url));
        baseUrl = String.format(_resources.getString(R.string.base_urll));
        hostelUrl = String.format(_resources.getString(R.string.hostel_url));
        tagMyHostel = String.format(_resources.getString(R.string.tag_hostel_my_hostel));
        tagMyHostelPartner = String.format(_resources.getString(R.string.tag_hostel_my_hostel_partner));


        ButterKnife.bind(this, v);
        mRecyclerFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingDialog = new ProgressDialogFragment();

        // Both calls only enqueue and return at once. Their callbacks arrive later on the main
        // thread, so the two lists may fill in either order.
        loadPartners();

        loadMyRooms();

        setTitles();

        return v;
    }


}
