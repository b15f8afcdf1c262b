/*
 * Drives the hostel screen under Robolectric against the shared stub server. Each test signs in as
 * the student account, opens the dashboard, picks the hostel menu item and follows the activity it
 * starts. send fills and submits the form the way a user would, and request then reads back the
 * last record the stub appended to hostel_requests. Some tests swap stub data, such as the
 * hostel_requests list or the user's Branch_id, to force failing replies. Each swap is undone
 * before a later step needs the normal data.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.kems.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HostelTest extends AppTest {

    /**
     * Signs in again on every call. A test can call it twice to get a fresh hostel screen that
     * loads its lists from the stub's current data.
     */
    private Activity hostel() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_hostel);
        return follow(dashboard);
    }

    /** Asks for the request with today's date and the remark. */
    private static void send(Activity hostel, String remark) {
        // The picker's preset date is accepted unchanged, so the request carries the current day.
        click(hostel, R.id.img_from_date);
        // The date picker is the latest dialog only because the click on the calendar icon has
        // just opened it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) hostel.findViewById(R.id.ed_remark)).setText(remark);
        click(hostel, R.id.btn_request);
    }

    /** Asks for the request and checks what the stub stored. */
    private void request(Activity hostel, String remark, String kind) {
        send(hostel, remark);
        // The stored record is read only after the success message shows. A read before that could
        // see the list without the new request.
        waitUntil(() -> "Your request has been sent.".equals(dialogMessage()));
        JsonArray requests = stub.data().getAsJsonArray("hostel_requests");
        // The newest request is taken as the last element. On an empty list size() - 1 is -1 and
        // get throws.
        JsonObject stored = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals(kind, stored.get("kind").getAsString());
        assertEquals(remark, stored.get("remark").getAsString());
        // Each kind this helper checks (room_request, room_change, room_exit) must be stored with
        // status "1".
        assertEquals("1", stored.get("status").getAsString());
    }

    @Test
    public void menuShowsFourCardsAndMyRoomWithPartners() throws Exception {
        Activity hostel = hostel();
        assertEquals("Room Request", text(hostel, R.id.tvRoomRequest));
        assertEquals("My Room", text(hostel, R.id.tvMyRoom));
        assertEquals("Room Exit Request", text(hostel, R.id.tvExitRoom));
        // The My Room card fills two lists: the room itself with one row, and its partners with
        // two rows.
        click(hostel, R.id.mLinMyRoomReqst);
        RecyclerView room = list(hostel, R.id.recyclerView_first, 1);
        assertEquals("G-12", text(room.getChildAt(0), R.id.txtRoomNo));
        RecyclerView partners = list(hostel, R.id.recyclerView_second, 2);
        assertEquals("Kiran", text(partners.getChildAt(0), R.id.txtTitleName));
        assertEquals("5550100104", text(partners.getChildAt(1), R.id.txtMobileNo));
        // Recreating the hostel activity must leave exactly one fragment, so the shown card is not
        // added a second time.
        assertEquals(1, fragmentsAfterRecreate(hostel.getClass()));
    }

    @Test
    public void lostPartnersAreAskedForOnceMoreThenReported() throws Exception {
        Activity hostel = hostel();
        // The My Room requests are dropped. Idling the main looper then runs every pending
        // callback, and the dialogs still showing are counted: two are expected.
        dropRequestsAfter(() -> click(hostel, R.id.mLinMyRoomReqst));
        shadowOf(Looper.getMainLooper()).idle();
        long messages = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()).count();
        assertEquals(2, messages);
    }

    @Test
    public void roomRequestIsListedAndRaisesThePendingCount() throws Exception {
        Activity hostel = hostel();
        click(hostel, R.id.mLinRoomReqst);
        RecyclerView history = list(hostel, R.id.recyclerViewUnderList, 1);
        // The first history row is the request already in the stub data, with status A. Tapping it
        // opens a dialog with its remark.
        assertEquals("A", text(history.getChildAt(0), R.id.txtStatus));
        click(history.getChildAt(0));
        assertEquals("Remark : A room near the library, please", text(ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle), 0));
        // request appends a second record, so the reopened screen must list two rows with the new
        // one last.
        request(hostel, "A second bed lamp", "room_request");

        // A fresh screen loads the history from the stub, which now holds the request just sent.
        Activity again = hostel();
        click(again, R.id.mLinRoomReqst);
        RecyclerView pending = list(again, R.id.recyclerView, 2);
        assertEquals("P", text(pending.getChildAt(1), R.id.txtStatus));
        // linearParent is expected to be hidden once the list holds a pending request.
        assertEquals(View.GONE, again.findViewById(R.id.linearParent).getVisibility());
    }

    @Test
    public void changeRequestStartsFromAnEmptyList() throws Exception {
        Activity hostel = hostel();
        click(hostel, R.id.mLinChangeRoomReqst);
        // The empty text only becomes visible after an empty change-request history has come back,
        // so the wait has to come before the assertion.
        waitUntil(() -> hostel.findViewById(R.id.txt).getVisibility() == View.VISIBLE);
        assertEquals("No Data Found", text(hostel, R.id.txt));
        request(hostel, "Move to the first floor", "room_change");
    }

    /** Waits for the oops message, and closes it. */
    private void oops() {
        waitUntil(() -> context().getString(R.string.message_oops).equals(dialogMessage()));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void anErrorOrARefusalEndsTheWaitWithAMessageAndKeepsTheForm() throws Exception {
        // The original list is kept so that each round can put it back after replacing it with an
        // object.
        JsonElement requests = stub.data().get("hostel_requests");
        // Each of the three cards goes through the same steps: a failing load, a failing send, a
        // refused send, and then the restore.
        for (int card : new int[]{R.id.mLinRoomReqst, R.id.mLinChangeRoomReqst, R.id.mLinExitReqst}) {
            // Unreadable requests make the server answer with an error status.
            stub.data().add("hostel_requests", new JsonObject());
            // A throwaway screen takes the failing load. Its oops dialog is dismissed before the
            // next step.
            click(hostel(), card);
            oops();
            stub.data().add("hostel_requests", requests);

            Activity hostel = hostel();
            click(hostel, card);
            // The history load must finish before the data is broken again, or the failure would
            // hit the load instead of the send.
            waitUntil(() -> hostel.getFragmentManager().findFragmentByTag("Loading...") == null);
            stub.data().add("hostel_requests", new JsonObject());
            send(hostel, "A quiet room");
            oops();
            stub.data().add("hostel_requests", requests);
            // Changing the user's Branch_id makes the stub refuse the send. After the message, the
            // form must still hold the typed remark.
            stub.find("users", "email", "asha").addProperty("Branch_id", "1003");
            send(hostel, "A quiet room");
            oops();
            assertEquals("A quiet room", text(hostel, R.id.ed_remark));
            // Branch_id is set back before the next card, so each round starts from the same user.
            stub.find("users", "email", "asha").addProperty("Branch_id", "1004");
        }
    }

    @Test
    public void exitRequestIsStored() throws Exception {
        Activity hostel = hostel();
        click(hostel, R.id.mLinExitReqst);
        waitUntil(() -> hostel.findViewById(R.id.txt).getVisibility() == View.VISIBLE);
        // The exit card stores its record with the kind room_exit.
        request(hostel, "Leaving at the end of term", "room_exit");
    }
}
