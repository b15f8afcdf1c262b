/*
 * Lists the books a search found and lets the user request one. The calling screen passes the
 * books, category and category name to the three-argument constructor, which also stores them in
 * the argument bundle. onCreateView reads them back from that bundle, so an instance rebuilt
 * through the empty constructor shows the same list. NewBookAdapter reports a chosen book through
 * onBookRequest, which posts a request with the book id and category name and shows the server's
 * message.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.model.branch.Branch;
import com.dalberex.esh.model.branch.book.Book;
import com.dalberex.esh.model.branch.book.MessageResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.NewBookAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lint's ValidFragment check is suppressed because of the extra constructor; the argument bundle
 * is what keeps the data when the fragment is recreated.
 */
@SuppressLint("ValidFragment")
public class NewLibraryBookListFragment extends Fragment implements NewBookAdapter.OnBookRequestListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerView;

    String filter = "";

    private com.dalberex.esh.utility.SessionManager sessionManager;

    String dbName;
    String instUrl;
    String baseUrl;
    String libraryUrl;
    String requestTag;

    /**
     * Set by the constructor, then replaced by the copies read from the arguments in onCreateView.
     */
    List<Book> books;
    Branch category;
    String categoryName;

    /**
     * The system recreates the fragment through this constructor; onCreateView reads the books
     * from the arguments.
     */
    public NewLibraryBookListFragment() {
    }

    /**
     * Book and Branch must be Parcelable to go into the bundle. The list is copied into an
     * ArrayList because putParcelableArrayList takes only that type.
     */
    public NewLibraryBookListFragment(List<Book> books, Branch category, String categoryName) {

        this.books = books;
        this.category = category;
        this.categoryName = categoryName;
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("books", new ArrayList<>(books));
        arguments.putParcelable("category", category);
        arguments.putString("categoryName", categoryName);
        setArguments(arguments);
    }



    /**
     * Shows no loading dialog; it posts the session keys, requestTag, the category name and the
     * book's id.
     */
    private void requestBook(Book book){

        UserProfile userInfo = sessionManager.getUserProfile();

        ApiService apiService =
                ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("groupname", userInfo.getGroupName());
        hashMap.put("username", userInfo.getEmail());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);
        hashMap.put("Branch_id", userInfo.getBranchId());
        hashMap.put("org_id",  userInfo.getOrgId());
        hashMap.put("cyear",  userInfo.getCYear());
        hashMap.put("url",  libraryUrl);
        hashMap.put("tag",  requestTag);
        hashMap.put("category",  categoryName);
        hashMap.put("book_id",  book.getId());

        Call<MessageResponse> call = apiService.getLibraryIssues(hashMap);

        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {

                // Success 1 and any other value both show the server's getSuccessMsg; only a null
                // body falls back to the fixed retry text.
                if (response.body() != null) {
                    MessageResponse messageResponse = response.body();
                    int success = messageResponse.getSuccess();

                    if (success == 1) {

                        DialogUtils.showMessage(getActivity(), messageResponse.getSuccessMsg(), "OK");

                    } else {

                        DialogUtils.showMessage(getActivity(), messageResponse.getSuccessMsg(), "OK");
                    }
                } else {
                    DialogUtils.showMessage(getActivity(), "Try Again For Book Request", "OK");
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {

                // A network failure only prints the stack trace; the user sees no message.
                t.printStackTrace();

            }
        });

    }




    /** Item click listener */
    @Override
    public void onBookRequest(Book book, int pos) {

        // Each tap sends its own request.
        requestBook(book);
    }


    /**
     * The arguments are read first, so the values set by the constructor are replaced by the
     * bundle copies. The adapter is built from the bundle's list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_library_book_list, container, false);
        books = getArguments().getParcelableArrayList("books");
        category = getArguments().getParcelable("category");
        categoryName = getArguments().getString("categoryName");

        ButterKnife.bind(this, view);

        Resources resources = getResources();

        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        libraryUrl = String.format(resources.getString(R.string.library_url));
        requestTag = String.format(resources.getString(R.string.tag_library_book_request));

        sessionManager = new com.dalberex.esh.utility.SessionManager(getActivity());

        // The layout holds two lists: this screen uses recycler and hides the other.
        recyclerView.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter gets this fragment as its listener, which routes item taps to requestBook.
        NewBookAdapter bookListAdapter = new NewBookAdapter(this.books, getActivity());
        bookListAdapter.setListener(this);
        recycler.setAdapter(bookListAdapter);

        return view;
    }

}
