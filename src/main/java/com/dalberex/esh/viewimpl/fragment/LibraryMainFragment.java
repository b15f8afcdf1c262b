/*
 * Shows the library's start screen with two tiles: one opens the book search and the other opens
 * the user's library logs. onCreateView reads the connection settings, binds the views, starts
 * loadCategories and sets the labels in the current app language. Each tile replaces the shared
 * fragment container and adds the change to the back stack. The category request keeps the final
 * entry it receives, and it retries once on failure before showing a message.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.branch.Branch;
import com.dalberex.esh.model.branch.BranchResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.kems.R;

import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMainFragment extends Fragment{


    /**
     * The tiles are RelativeLayouts, which matches the parameter type of onClicked.
     */
    @BindView(R.id.rel_one)RelativeLayout btnViewBooks;
    @BindView(R.id.rel_two)RelativeLayout btnMylogs;

    @BindView(R.id.tvViewBooks)
    TextView tvViewBooks;

    @BindView(R.id.tvMyLogs)
    TextView tvMyLogs;
    /**
     * Takes the last Branch of each category response; an empty list leaves it unchanged.
     */
    private com.dalberex.esh.model.branch.Branch category;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private com.dalberex.esh.utility.SessionManager sessionManager;
    private ProgressDialogFragment loadingDialog;
    /**
     * Counts failed category loads for the life of this instance and is never reset, so only the
     * first failure is retried.
     */
    private int categoryRetries;

    String dbName;
    String instUrl;
    String baseUrl;
    String libraryUrl;
    String categoryTag;

    /**
     * Labels come from the resources for StoragePaths.currentLanguage; call this only after
     * binding.
     */
    private void applyLabels(){
        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        tvMyLogs.setText(resources.getString(R.string.my_logs));
        tvViewBooks.setText(resources.getString(R.string.view_books));
    }

    /**
     * Picks the next screen by the tapped tile's id, and other ids do nothing. addToBackStack lets
     * Back return to this menu, which runs onCreateView and the category load again.
     */
    @OnClick
    void onClicked(RelativeLayout view) {

        switch (view.getId()){

            case R.id.rel_one:

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new LibraryFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                break;

            case R.id.rel_two:

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new LibraryMyLogsFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                break;


        }


    }

    /**
     * The dialog is created and the settings are read before loadCategories, which shows the
     * dialog at once; labels are applied after binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_library, container, false);

        sessionManager = new com.dalberex.esh.utility.SessionManager(getActivity());
        Resources resources = getResources();

        // String.format with no arguments: a resource holding a specifier that needs an argument
        // would throw.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        libraryUrl = String.format(resources.getString(R.string.library_url));
        categoryTag = String.format(resources.getString(R.string.tag_library_book_category));

        ButterKnife.bind(this, view);
        loadingDialog = new ProgressDialogFragment();

        loadCategories();

        applyLabels();


        return view;
    }

    /**
     * Reads the profile again on each call, so the retry from onFailure uses the current session.
     * It posts the category request to libraryUrl with categoryTag.
     */
    private void loadCategories() {

        com.dalberex.esh.model.UserProfile userInfos = sessionManager.getUserProfile();

        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService =
                ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("groupname", userInfos.getGroupName());
        hashMap.put("username", userInfos.getEmail());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);

        hashMap.put("Branch_id", userInfos.getBranchId());
        hashMap.put("url",  libraryUrl);
        hashMap.put("tag",  categoryTag);

        Call<BranchResponse> call = apiService.getLibrary(hashMap);

        call.enqueue(new Callback<BranchResponse>() {
            @Override
            public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {

                // Closed before the body is checked, so every response path closes the dialog.
                loadingDialog.dismiss();

                if (response.body() != null) {

                    BranchResponse branchResponse = response.body();
                    List<Branch> categories = branchResponse.getBranches();
                    // After the loop the field holds the last entry: for A, B, C it is C.
                    for(Branch category: categories){
                        LibraryMainFragment.this.category = category;
                    }

                }else {

                    Log.d("MESSAGE....",new com.google.gson.Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BranchResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // Once the screen is left there is nothing to show or ask again.
                if (getActivity() == null) {
                    return;
                }
                // A failure is asked again once; the message shows when that fails too.
                if (categoryRetries++ < 1) {
                    // Trace: the first failure reads 0, raises the count to 1 and reloads; the
                    // second reads 1, fails the test, raises the count to 2 and shows the message.
                    loadCategories();
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }
            }
        });

    }


}
