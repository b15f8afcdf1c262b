/*
 * Lets the user pick a book category from a spinner filled by the server, then search the library
 * by book name, with author, publisher and accession number as optional fields. onCreateView reads
 * the connection settings and the session profile, binds the views, and calls loadCategories,
 * which fills categories and categoryNames. The spinner's selection then sets
 * selectedCategoryName. The request button validates the name and runs searchBooks, whose results
 * open NewLibraryBookListFragment. The search icon makes no network call and opens
 * LibraryBookListFragment with the typed name. Both loads use one loadingDialog, and a failed
 * search reloads the categories through the same retry counter.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.model.branch.Branch;
import com.dalberex.esh.model.branch.BranchResponse;
import com.dalberex.esh.model.branch.book.Book;
import com.dalberex.esh.model.branch.book.BooksResponse;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.kems.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the spinner's item listener only inside the category callback, so onItemSelected
 * cannot run before a category response arrives.
 */
public class LibraryFragment extends Fragment implements AdapterView.OnItemSelectedListener{

    @BindView(R.id.btnRequestBook)
    Button btnRequestBook;

    @BindView(R.id.tvBookCategory)
    TextView tvBookCategory;

    @BindView(R.id.tvBookName)
    TextView tvBookName;

    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    @BindView(R.id.tvPublisher)
    TextView tvPublisher;

    @BindView(R.id.tvAccessionNumber)
    TextView tvAccessionNumber;

    @BindView(R.id.edAccessionNo)
    EditText edAccessionNo;

    @BindView(R.id.edPublisher)
    EditText edPublisher;

    @BindView(R.id.edAuthor)
    EditText edAuthor;

    @BindView(R.id.constarint)
    ConstraintLayout constraintLayout;

    @BindView(R.id.search)
    ImageView searchView;

    @BindView(R.id.edBookName)
    EditText mEdBookName;



    @BindView(R.id.spBookCategory)
    Spinner spBookCategory;

    /**
     * Copies of the optional search fields, taken when searchBooks starts; typing afterwards does
     * not change them.
     */
    String author = "", publisher = "", accessionNo = "";

    /**
     * The server's category list; it stays null until the first category response, which is why
     * onSearchClick checks it before clearing.
     */
    List<Branch> categories;

    /**
     * The list the spinner's ArrayAdapter is built on, so clearing it empties the data the spinner
     * shows.
     */
    List<String> categoryNames = new ArrayList<>();

    String categoryName = "";

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Set only by onItemSelected, so it is null until the spinner reports a selection; searchBooks
     * sends it as the category.
     */
    private  String selectedCategoryName;

    UserProfile userInfo;
    private SessionManager sessionManager;
    /**
     * Overwritten on each pass of the loop in loadCategories, so it ends as the final entry: for
     * categories A, B, C it is C. Both book list screens receive this object.
     */
    Branch selectedCategory;

    /**
     * Connection values read from string resources in onCreateView before any request is sent.
     */
    String dbName;
    String instUrl;
    String baseUrl;
    String libraryUrl;
    String bookTag;
    String categoryTag;
    private ProgressDialogFragment loadingDialog;
    /**
     * Counts failed category loads for the life of this instance and is never reset. After the one
     * retry, every later failure goes straight to the message, including a failure started from a
     * failed search.
     */
    private int categoryRetries;



    /**
     * Reads the labels from the resources for StoragePaths.currentLanguage rather than from
     * getResources(), so they follow the app's chosen language; the views must already be bound.
     */
    private void applyLabels(){

        Resources resources = StoragePaths.resourcesFor(getActivity(), StoragePaths.currentLanguage);

        btnRequestBook.setText(resources.getString(R.string.get_book));
        tvBookCategory.setText(resources.getString(R.string.book_category));
        tvBookName.setText(resources.getString(R.string.book_name));
        tvAuthor.setText(resources.getString(R.string.author));
        tvPublisher.setText(resources.getString(R.string.publisher));
        tvAccessionNumber.setText(resources.getString(R.string.accession_no));

    }
    /**
     * Only the request button's id is handled; a valid name starts the network search.
     */
    @OnClick
    void btnGetRequestBook(View view){

        switch (view.getId()){

            case R.id.btnRequestBook:

                if (!validateBookName()) {
                    return;
                }

                searchBooks();

                break;
        }
    }
    /**
     * Checks only that the name is not empty: "  " passes, because isEmpty does not trim. On
     * failure a short toast explains why, and the caller stops.
     */
    private boolean validateBookName(){

        boolean result = true;

        String message = "";

        if (mEdBookName.getText().toString().isEmpty()){


            message = "Please enter book name";

            result = false;

        }

        if (!result){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    /**
     * Posts all search parameters as one map through a Retrofit client built for baseUrl. The
     * result either opens the book list or reports an empty or failed search.
     */
    private void searchBooks() {

        author = edAuthor.getText().toString();
        publisher = edPublisher.getText().toString();
        accessionNo = edAccessionNo.getText().toString();

        // Shown before the call and closed on every callback path, so each search has exactly one
        // dialog open.
        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService =
                ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        // The session and database keys match the other library requests. tag carries bookTag,
        // which is what sets this call apart from the category call posted to the same url.
        hashMap.put("groupname", userInfo.getGroupName());
        hashMap.put("username", userInfo.getEmail());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);

        hashMap.put("Branch_id", userInfo.getBranchId());
        hashMap.put("org_id",  userInfo.getOrgId());
        hashMap.put("cyear",  userInfo.getCYear());
        hashMap.put("url",  libraryUrl);
        hashMap.put("tag",  bookTag);
        // Null if the spinner has not yet reported a selection.
        hashMap.put("category",  selectedCategoryName);
        hashMap.put("book_name",  mEdBookName.getText().toString());
        hashMap.put("publisher",  publisher);
        hashMap.put("author", author);
        hashMap.put("accession_no", accessionNo);


        Call<BooksResponse> call = apiService.getLibraryBooks(hashMap);

        call.enqueue(new Callback<BooksResponse>() {
            @Override
            public void onResponse(Call<BooksResponse> call, Response<BooksResponse> response) {

                loadingDialog.dismiss();

                // A null body, as Retrofit gives for an HTTP error status, is only logged; the
                // user sees no message.
                if (response.body() != null) {
                    loadingDialog.dismiss();
                    BooksResponse booksResponse = response.body();
                    int success = booksResponse.getSuccess();

                    // Only 1 counts as success, and any other value shows the not-available
                    // dialog. A success with an empty list shows a toast instead of opening a
                    // screen.
                    if (success == 1) {

                        List<Book> books = booksResponse.getBooks();

                        if(books.size() == 0){
                            Toast.makeText(getActivity(), "Books are not available", Toast.LENGTH_SHORT).show();
                        }else {

                            // Replacing the container and adding the change to the back stack lets
                            // Back return here. That recreates this view and loads the categories
                            // again.
                            fragmentManager = getFragmentManager();
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.fragment_container, new NewLibraryBookListFragment(books, selectedCategory, selectedCategoryName));
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                            Log.d("RESPONSE...",new com.google.gson.Gson().toJson(books));
                        }

                    } else {

                        DialogUtils.showMessage(getActivity(), "Books are not Available !!!", "OK");
                    }
                }else {
                    Log.d("MESSAGE....",new com.google.gson.Gson().toJson(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BooksResponse> call, Throwable t) {

                loadingDialog.dismiss();
                DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                // A failed book search leads to a category reload, not a retry of the search.
                loadCategories();
            }
        });

    }




    /**
     * Fetches the categories and fills the spinner. Each successful call refills categoryNames.
     */
    private void loadCategories() {

        // Shown on every call, including the single retry from onFailure and the reload after a
        // failed search.
        loadingDialog.show(getFragmentManager(), "Loading...");

        ApiService apiService =
                ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("groupname", userInfo.getGroupName());
        hashMap.put("username", userInfo.getEmail());
        hashMap.put("instUrl", instUrl);
        hashMap.put("dbname", dbName);

        hashMap.put("Branch_id", userInfo.getBranchId());
        hashMap.put("url",  libraryUrl);
        // Same url as the search; categoryTag is what makes this the category request.
        hashMap.put("tag",  categoryTag);

        Call<BranchResponse> call = apiService.getLibrary(hashMap);

        call.enqueue(new Callback<BranchResponse>() {
            @Override
            public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {

                if (response.body() != null) {
                    loadingDialog.dismiss();
                    BranchResponse branchResponse = response.body();
                    categories = branchResponse.getBranches();
                    // Cleared before the rebuild, so repeated loads after a retry or a return from
                    // a book list do not duplicate names.
                    categoryNames.clear();
                    for(Branch category: categories){
                        selectedCategory = category;
                        categoryName = selectedCategory.getName();
                        categoryNames.add(categoryName);
                    }
                    // A new adapter over categoryNames is built each time. Once it has items, the
                    // spinner selects position 0 and calls onItemSelected, which sets
                    // selectedCategoryName to the first name.
                    spBookCategory.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, categoryNames));
                    spBookCategory.setOnItemSelectedListener(LibraryFragment.this);

                }else {
                    loadingDialog.dismiss();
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
                    loadCategories();
                } else {
                    DialogUtils.showMessage(getActivity(), getResources().getString(R.string.message_oops), "OK");
                }

            }
        });

    }
    /**
     * Order matters here. The settings, the profile and the dialog must exist before
     * loadCategories uses them, and ButterKnife.bind must come before applyLabels and the spinner
     * calls in the category callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_library, container, false);

        sessionManager = new SessionManager(getActivity());
         userInfo = sessionManager.getUserProfile();

        Resources resources = getResources();

        // Each resource string goes through String.format with no arguments, so it must hold no
        // specifier that needs an argument.
        dbName = String.format(resources.getString(R.string.db_name));
        instUrl = String.format(resources.getString(R.string.inst_url));
        baseUrl = String.format(resources.getString(R.string.base_urll));
        libraryUrl = String.format(resources.getString(R.string.library_url));
         bookTag = String.format(resources.getString(R.string.tag_library_books));
         categoryTag = String.format(resources.getString(R.string.tag_library_book_category));


        ButterKnife.bind(this, view);

        loadingDialog = new ProgressDialogFragment();


        loadCategories();

        applyLabels();


        return view;
    }


    /**
     * Takes the name text at the chosen position. No Branch is looked up, so selectedCategory
     * keeps the value set in loadCategories.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedCategoryName = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The search icon validates the name and opens LibraryBookListFragment without a server call
     * here, passing the category pair and the typed name.
     */
    @OnClick
    void onSearchClick(View view) {

        switch (view.getId()){

            case R.id.search:


                if (!validateBookName()) {
                    return;
                }

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, new LibraryBookListFragment(selectedCategory,selectedCategoryName, mEdBookName.getText().toString()));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                // Runs right after commit, which applies the change later. It empties the
                // spinner's backing list and the Branch list. categories is null-checked because
                // it stays null until a category response arrives.
                categoryNames.clear();
                if (categories != null) {
                    categories.clear();
                }

                break;


        }


    }
}
