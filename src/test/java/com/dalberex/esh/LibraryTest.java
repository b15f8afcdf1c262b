/*
 * Covers the library screen: searching by category and book name, requesting a copy, reading the
 * borrower's log, and handling lost or unreadable replies and recreation. library signs in and
 * reaches the screen from the dashboard. search opens the search form, waits for the two
 * categories, selects one and types the name. It returns the same activity, so a test can then
 * press the request button or the search icon. The stub's library_logs list is read back to check
 * whether a request was stored.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.LibraryActivity;
import com.dalberex.kems.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends AppTest {

    private Activity library(String username) throws Exception {
        signIn(username, username + "@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_library_panel);
        return follow(dashboard);
    }

    /** Opens the search form and, once the categories have arrived, picks one and types the book name. */
    private Activity search(int category, String name, String bookName) throws Exception {
        // Always searches as the student account.
        return search(library("asha"), category, name, bookName);
    }

    private Activity search(Activity library, int category, String name, String bookName) {
        click(library, R.id.rel_one);
        Spinner categories = library.findViewById(R.id.spBookCategory);
        // The category adapter is filled after a reply arrives. Selecting before its two entries
        // are there would pick nothing.
        waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
        categories.setSelection(category);
        // The spinner is laid out and the looper idled so that its selected view exists and shows
        // the chosen entry before its text is read.
        layOut(categories);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, text(categories.getSelectedView(), 0));
        ((EditText) library.findViewById(R.id.edBookName)).setText(bookName);
        return library;
    }

    @Test
    public void requestedBookStandsInMyLog() throws Exception {
        Activity library = search(0, "Fiction", "jungle");
        assertEquals("Book Name", text(library, R.id.tvBookName));
        click(library, R.id.btnRequestBook);
        // The request button shows a one-row list of matches. Each row has its own request button.
        RecyclerView books = list(library, R.id.recycler, 1);
        assertEquals("Name : The Jungle Book", text(books.getChildAt(0), R.id.txtTitleBook));
        assertEquals("Available : 2", text(books.getChildAt(0), R.id.txtAvailableBooks));
        click(books.getChildAt(0).findViewById(R.id.btnRequestBook));
        waitUntil(() -> "Book requested: The Jungle Book".equals(dialogMessage()));

        // A fresh screen loads the log again, so it includes the request just made.
        Activity again = library("asha");
        assertEquals("My Logs", text(again, R.id.tvMyLogs));
        click(again, R.id.rel_two);
        RecyclerView log = list(again, R.id.recycler_my_logs, 2);
        assertEquals("Concepts of Physics", text(log.getChildAt(0), R.id.txtTitle));
        assertEquals("2024-06-17", text(log.getChildAt(0), R.id.txtDueDate));
        assertEquals("The Jungle Book", text(log.getChildAt(1), R.id.txtTitle));
        // The new request is the second log entry, after the book already borrowed with its due
        // date.
        assertEquals("Requested", text(log.getChildAt(1), R.id.txtStatus));
    }

    @Test
    public void searchIconListsBooksAndALastCopyIsRefusedOnce() throws Exception {
        Activity library = search(0, "Fiction", "malgudi");
        click(library, R.id.search);
        RecyclerView books = list(library, R.id.recyclerViewBook, 1);
        // No copy is available, so the request is refused and library_logs keeps only its one
        // existing entry.
        assertEquals("Available : 0", text(books.getChildAt(0), R.id.txtAvailableBooks));
        click(books.getChildAt(0).findViewById(R.id.btnRequestBook));
        waitUntil(() -> "No copy of this book is left to request.".equals(dialogMessage()));
        JsonArray logs = stub.data().getAsJsonArray("library_logs");
        assertEquals(1, logs.size());
    }

    @Test
    public void searchNeedsANameAndReportsNoMatch() throws Exception {
        // An empty name is checked on the spot, so the toast is asserted without waiting.
        Activity library = search(1, "Science", "");
        click(library, R.id.btnRequestBook);
        assertEquals("Please enter book name", ShadowToast.getTextOfLatestToast());
        ((EditText) library.findViewById(R.id.edBookName)).setText("jungle");
        click(library, R.id.btnRequestBook);
        // The name that matched under Fiction finds nothing under Science.
        waitUntil(() -> "Books are not available".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void foundBooksShowAgainWhenTheScreenIsRecreated() throws Exception {
        signIn("asha", "asha@123");
        // The search icon's list, then the request button's list.
        for (Object[] way : new Object[][]{{R.id.search, "malgudi", R.id.recyclerViewBook}, {R.id.btnRequestBook, "jungle", R.id.recycler}}) {
            // A new controller is built for each way, so each recreate starts from a freshly built
            // screen.
            ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
            click(search(controller.get(), 0, "Fiction", (String) way[1]), (Integer) way[0]);
            list(controller.get(), (Integer) way[2], 1);
            // The found list must come back after recreate with the same single row.
            controller.recreate();
            list(controller.get(), (Integer) way[2], 1);
        }
        assertEquals(1, fragmentsAfterRecreate(LibraryActivity.class));
    }

    @Test
    public void unreadableCategoriesEndTheWaitAndTheSearchStillGoes() throws Exception {
        Activity library = library("asha");
        // Replacing the categories list with an object before the form opens makes the category
        // load fail.
        stub.data().add("books_category", new JsonObject());
        click(library, R.id.rel_one);
        // The wait ends once the loading fragment is gone. Searching must then still show the book
        // list.
        waitUntil(() -> library.getFragmentManager().findFragmentByTag("Loading...") == null);
        ((EditText) library.findViewById(R.id.edBookName)).setText("malgudi");
        click(library, R.id.search);
        assertEquals("LibraryBookListFragment", library.getFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
    }

    /**
     * Dismissed dialogs are not counted, so each failure that leaves a message up raises the count
     * by one.
     */
    private static long messagesShown() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    @Test
    public void lostRequestsAreAskedOnceMoreThenReported() throws Exception {
        signIn("asha", "asha@123");
        // A one-element array lets the lambda store the activity, because a local captured by a
        // lambda must be effectively final.
        Activity[] library = new Activity[1];
        dropRequestsAfter(() -> library[0] = open(LibraryActivity.class));
        // The running count rises by one at each step, so each lost load leaves exactly one
        // message showing.
        assertEquals(1, messagesShown());
        dropRequestsAfter(() -> click(library[0], R.id.rel_one));
        assertEquals(2, messagesShown());
        // Back at the menu, its categories are asked for again, and then the log.
        dropRequestsAfter(() -> library[0].getFragmentManager().popBackStackImmediate());
        assertEquals(3, messagesShown());
        dropRequestsAfter(() -> click(library[0], R.id.rel_two));
        assertEquals(4, messagesShown());
        // Leaving before the failure arrives.
        dropRequestsAfter(() -> Robolectric.buildActivity(LibraryActivity.class).setup().pause().stop().destroy());
    }

    @Test
    public void emptyLogSaysSo() throws Exception {
        Activity library = library("meena");
        click(library, R.id.rel_two);
        // The second account has no log entries, so both the message and textNoLog are expected.
        waitUntil(() -> "There is no log".equals(dialogMessage()));
        assertEquals(View.VISIBLE, library.findViewById(R.id.textNoLog).getVisibility());
    }
}
