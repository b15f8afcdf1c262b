/*
 * Searches the library for books by category and name and lets the user request one of the
 * results. onCreateView reads the search from its arguments, loads the session profile and
 * resource settings, binds the views and calls loadBooks. loadBooks posts the search through
 * getLibraryBooks and puts the results in a BookAdapter on recyclerView, with this fragment as the
 * adapter's listener. Each adapter callback, onRequest or onBookRequest, calls requestBook, which
 * posts the book id with the request tag and shows the server's message.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.model.branch.Branch;
import com.dalberex.esh.model.branch.book.Book;
import com.dalberex.esh.model.branch.book.BooksResponse;
import com.dalberex.esh.model.branch.book.MessageResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.adapter.BookAdapter;
import com.dalberex.kems.R;
import com.dalberex.viewimpl.adapter.NewBookAdapter;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class LibraryBookListFragment extends Fragment implements BookAdapter.RequestListener, NewBookAdapter.OnBookRequestListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * All but placeholder are filled from string resources in onCreateView; libraryTag goes with
     * the search and bookRequestTag with a book request, both alongside libraryUrl.
     */
    String dbName, instUrl, baseUrl, libraryTag, libraryUrl, bookRequestTag, placeholder = "";
    private SessionManager sessionManager;
    /**
     * The session profile, read once in onCreateView; it supplies group, email, branch, org and
     * year for both requests.
     */
    private UserProfile userProfile;
    Branch bookList;
    /**
     * The search terms, sent as category and book_name; category also goes with each book request.
     */
    String category, bookName;
    /**
     * Receives the results; the other list view, recycler, is hidden in onCreateView.
     */
    @BindView(R.id.recyclerViewBook)
    RecyclerView recyclerView;

    /**
     * The system recreates the fragment through this constructor; onCreateView reads the search
     * from the arguments.
     */
    public LibraryBookListFragment() {
    }

    public LibraryBookListFragment(Branch bookList, String category, String bookName) {
        this.bookList = bookList;
        this.category = category;
        this.bookName = bookName;
        Bundle arguments = new Bundle();
        arguments.putParcelable("bookList", bookList);
        arguments.putString("category", category);
        arguments.putString("bookName", bookName);
        setArguments(arguments);
    }

    /**
     * Relies on onCreateView having set userProfile and the resource values first.
     */
    private void loadBooks() {

        ApiService apiService = ApiClientFactory.
                createRetrofitWithHeaders(null, baseUrl).
                create(ApiService.class);
        HashMap<String, Object> paramObject = new HashMap<>();
        paramObject.put("groupname", userProfile.getGroupName());
        paramObject.put("username", userProfile.getEmail());
        paramObject.put("instUrl", instUrl);
        paramObject.put("dbname", dbName);
        paramObject.put("Branch_id", userProfile.getBranchId());
        paramObject.put("org_id", userProfile.getOrgId());
        paramObject.put("cyear", userProfile.getCYear());
        paramObject.put("url", libraryUrl);
        paramObject.put("tag", libraryTag);
        paramObject.put("category", category);
        paramObject.put("book_name", bookName);

        apiService.getLibraryBooks(paramObject).enqueue(new Callback<BooksResponse>() {
            @Override
            public void onResponse(Call<BooksResponse> call, Response<BooksResponse> response) {
                if (response.body() != null) {
                    BooksResponse libraryData = response.body();
                    // An empty result list shows a dialog and sets no adapter, so the list stays
                    // blank.
                    if (libraryData.getBooks().size() == 0) {
                        DialogUtils.showMessage(getActivity(), "Books are not available", "OK");
                    } else {
                        Log.d("RESPONSE...", new Gson().toJson(libraryData.getBooks()));

                        BookAdapter adapter = new BookAdapter(libraryData.getBooks(), getActivity());
                        adapter.setListener(LibraryBookListFragment.this);
                        // The fragment is the adapter's listener, so a request from a row reaches
                        // onRequest.
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    // A null body is only logged with the HTTP message, and the user sees nothing.
                    Log.d("MESSAGE....", new Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BooksResponse> call, Throwable t) {
                // Failures are only printed; no message reaches the user.
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the book's id with the current category under bookRequestTag; the book name is not
     * sent.
     */
    private void requestBook(Book book) {

        ApiService apiService = ApiClientFactory.
                createRetrofitWithHeaders(null, baseUrl).
                create(ApiService.class);
        HashMap<String, Object> paramObject = new HashMap<>();
        paramObject.put("groupname", userProfile.getGroupName());
        paramObject.put("username", userProfile.getEmail());
        paramObject.put("instUrl", instUrl);
        paramObject.put("dbname", dbName);
        paramObject.put("Branch_id", userProfile.getBranchId());
        paramObject.put("org_id", userProfile.getOrgId());
        paramObject.put("cyear", userProfile.getCYear());
        paramObject.put("url", libraryUrl);
        paramObject.put("tag", bookRequestTag);
        paramObject.put("category", category);
        paramObject.put("book_id", book.getId());

        apiService.getLibraryIssues(paramObject).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null) {

                    MessageResponse issues = response.body();
                    int status = issues.getSuccess();

                    // The dialog shows getSuccessMsg from the body.
                    DialogUtils.showMessage(getActivity(), issues.getSuccessMsg(), "OK");
                } else {
                    // A null body asks the user to try the request again.
                    DialogUtils.showMessage(getActivity(), "Try Again For Book Request", "OK");
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onBookRequest(Book book, int position) {
        requestBook(book);
    }

    @Override
    public void onRequest(Book book, int position) {
        requestBook(book);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_book_list, container, false);
        bookList = getArguments().getParcelable("bookList");
        category = getArguments().getString("category");
        bookName = getArguments().getString("bookName");
        sessionManager = new SessionManager(getActivity());
        userProfile = sessionManager.getUserProfile();
        Resources resources = getResources();
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        libraryUrl = String.format(resources.getString(R.string.library_url));
        libraryTag = String.format(resources.getString(R.string.tag_library));
        bookRequestTag = String.format(resources.getString(R.string.tag_library_book_request));
        // Binding must come before the recyclerView calls just below.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        // loadBooks runs last because it reads the profile and the settings set above.
        loadBooks();
        return view;
    }
}
