/*
 * Exercises the leave and gate-pass screens: applying, listing history, rejecting a reversed
 * range, surviving activity recreation, and quitting while a request is in flight. fromMenu
 * reaches a screen through the dashboard menu, and pick accepts a picker. last reads back the
 * newest record the stub stored. TODAY is fixed once when the class loads, in the same yyyy-MM-dd
 * form the date pickers fill in. Expected field text and stored dates are all compared against
 * that one value.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.GatePassActivity;
import com.dalberex.esh.viewimpl.activity.LeaveActivity;
import com.dalberex.kems.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveTest extends AppTest {

    /**
     * Locale.US keeps the digits and separators the same whatever the device's default locale is.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /**
     * Does not sign in, so each test signs in first. It only clicks the menu item and returns the
     * activity the dashboard started.
     */
    private Activity fromMenu(int item) {
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(item);
        return follow(dashboard);
    }

    /** Accepts the date or time picker that the click opened, at its preset or the given time. */
    private static void pick(Activity screen, int id, int... time) {
        click(screen, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only time pickers are given a time, read as hour then minutes. Date pickers stay at
        // their preset, today. A single value would throw ArrayIndexOutOfBoundsException.
        if (time.length > 0) {
            ((TimePickerDialog) picker).updateTime(time[0], time[1]);
        }
        // The cast works for both kinds of picker, because DatePickerDialog and TimePickerDialog
        // both extend AlertDialog.
        click(((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * On an empty list the index is -1 and get throws.
     */
    private JsonObject last(String list) {
        JsonArray records = stub.data().getAsJsonArray(list);
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void leaveIsAppliedForOneDayThenListedAsPending() throws Exception {
        signIn("asha", "asha@123");
        Activity leave = fromMenu(R.id.menu_leaves);
        // The form is used only once no message dialog is up and the stub still holds its one
        // existing leave.
        waitUntil(() -> dialogMessage() == null && stub.data().getAsJsonArray("leaves").size() == 1);
        click(leave, R.id.rel_one);
        pick(leave, R.id.img_from_date);
        pick(leave, R.id.img_to_date);
        assertEquals(TODAY, text(leave, R.id.ed_from_date));
        assertEquals(TODAY, text(leave, R.id.ed_To_Date));
        type(leave, R.id.ed_contact, "5550100201");
        // The first apply has no reason, so the toast complains and nothing is stored.
        click(leave, R.id.btn_apply_leave);
        assertEquals("Please enter reason !!!", ShadowToast.getTextOfLatestToast());
        type(leave, R.id.edReason, "Fever");
        click(leave, R.id.btn_apply_leave);
        // Success shows as the leave screen starting the dashboard. Only then are the toast and
        // the stored record checked.
        waitUntil(() -> "DashBoardActivity".equals(started(leave)));
        assertEquals("Leave applied successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(TODAY, last("leaves").get("from_date").getAsString());
        assertEquals("ADM101", last("leaves").get("student_id").getAsString());

        Activity again = fromMenu(R.id.menu_leaves);
        click(again, R.id.rel_two);
        // Two rows are expected: the existing leave with status A, and the new one with status P.
        RecyclerView leaves = list(again, R.id.recyclerView, 2);
        assertEquals("A", text(leaves.getChildAt(0), R.id.txtStatus));
        assertEquals("P", text(leaves.getChildAt(1), R.id.txtStatus));
        click(leaves.getChildAt(0));
        assertEquals("Reason : Family wedding", text(ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle), 0));
    }

    @Test
    public void leaveRefusedByTheServerShowsItsErrorAndNoLeavesShowTheEmptyText() throws Exception {
        signIn("asha", "asha@123");
        Activity leave = fromMenu(R.id.menu_leaves);
        click(leave, R.id.rel_one);
        // The dates are typed directly with from after to, so the server's refusal message is what
        // ends the wait.
        type(leave, R.id.ed_from_date, "2025-03-10");
        type(leave, R.id.ed_To_Date, "2025-03-01");
        type(leave, R.id.edReason, "Trip");
        type(leave, R.id.ed_contact, "5550100201");
        click(leave, R.id.btn_apply_leave);
        waitUntil(() -> "The from date must not be after the to date.".equals(dialogMessage()));

        // The second account has no leaves, so its history shows the empty text instead of a list.
        signIn("meena", "meena@123");
        Activity none = fromMenu(R.id.menu_leaves);
        // The click is repeated inside the wait, because txtTitle only exists once the history
        // part has actually been shown.
        waitUntil(() -> {
            click(none, R.id.rel_two);
            return none.findViewById(R.id.txtTitle) != null;
        });
        assertEquals(View.VISIBLE, none.findViewById(R.id.txtTitle).getVisibility());
    }

    /** The leave screen, once its history has arrived. */
    private ActivityController<LeaveActivity> leaveScreen() {
        // The controller is returned, not the activity, so callers can recreate or destroy the
        // screen.
        ActivityController<LeaveActivity> controller = Robolectric.buildActivity(LeaveActivity.class).setup();
        waitUntil(() -> controller.get().getFragmentManager().findFragmentByTag("") == null);
        return controller;
    }

    @Test
    public void leaveScreensSurviveRecreation() throws Exception {
        signIn("asha", "asha@123");
        // Each screen must come back from a recreate with exactly one fragment.
        assertEquals(1, fragmentsAfterRecreate(LeaveActivity.class));
        assertEquals(1, fragmentsAfterRecreate(GatePassActivity.class));
        ActivityController<LeaveActivity> controller = leaveScreen();
        click(controller.get(), R.id.rel_two);
        list(controller.get(), R.id.recyclerView, 1);
        // Recreating while the history shows must restore the same one-row list.
        controller.recreate();
        list(controller.get(), R.id.recyclerView, 1);
        // The test goes back to the menu before opening the form. After the next recreate, the
        // reason field must be empty.
        controller.get().getFragmentManager().popBackStackImmediate();
        click(controller.get(), R.id.rel_one);
        controller.recreate();
        assertEquals("", text(controller.get(), R.id.edReason));
    }

    @Test
    public void leavingBeforeAFailureArrivesIsQuiet() throws Exception {
        signIn("asha", "asha@123");
        ActivityController<LeaveActivity> controller = leaveScreen();
        dropRequestsAfter(() -> {
            click(controller.get(), R.id.rel_one);
            type(controller.get(), R.id.ed_from_date, TODAY);
            type(controller.get(), R.id.ed_To_Date, TODAY);
            type(controller.get(), R.id.edReason, "Fever");
            type(controller.get(), R.id.ed_contact, "5550100201");
            click(controller.get(), R.id.btn_apply_leave);
            // The screen is destroyed while its request is dropped, and so is a second screen
            // built fresh. The test passes only if the failures that arrive after destroy raise
            // nothing.
            controller.pause().stop().destroy();
            Robolectric.buildActivity(LeaveActivity.class).setup().pause().stop().destroy();
        });
    }

    @Test
    public void gatePassIsRequestedWithPaddedTimesThenListedWithItsStatus() throws Exception {
        signIn("asha", "asha@123");
        Activity gatePass = fromMenu(R.id.menu_gatepass);
        click(gatePass, R.id.rel_one);
        type(gatePass, R.id.edReqstGtpss, "Dentist");
        pick(gatePass, R.id.img_from_date);
        // Hour 9 and minute 5 must be stored zero-padded, as 09:05:00.
        pick(gatePass, R.id.img_from_clock, 9, 5);
        pick(gatePass, R.id.img_to_date);
        // An end time of 8:00 on the same day is before 9:05, so the first submit is refused with
        // the date-order message.
        pick(gatePass, R.id.img_to_clock, 8, 0);
        type(gatePass, R.id.ed_contact, "5550100201");
        click(gatePass, R.id.btn_request_gatepass);
        waitUntil(() -> "The from date must not be after the to date.".equals(dialogMessage()));

        // Only the end time changes, and the rest of the form is kept. 11:30 is after 9:05, so the
        // second submit goes through.
        pick(gatePass, R.id.img_to_clock, 11, 30);
        click(gatePass, R.id.btn_request_gatepass);
        waitUntil(() -> "Gatepass request submitted successfully !".equals(dialogMessage()));
        assertEquals(TODAY + " 09:05:00", last("gatepasses").get("from_date").getAsString());
        assertEquals(TODAY + " 11:30:00", last("gatepasses").get("to_date").getAsString());

        Activity list = fromMenu(R.id.menu_gatepass);
        click(list, R.id.rel_two);
        // Two rows are expected: the existing pass with status R, then the new pending one.
        RecyclerView passes = list(list, R.id.recyclerGatepass, 2);
        assertEquals("R", text(passes.getChildAt(0), R.id.tvStatusIcon));
        assertEquals("P", text(passes.getChildAt(1), R.id.tvStatusIcon));
        // The dialog shows the reason and the status on two lines.
        click(passes.getChildAt(1));
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle), 0)
                .equals("Reason : Dentist\nStatus : Pending"));
    }
}
