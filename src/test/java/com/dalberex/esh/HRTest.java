/*
 * Covers the teacher's HR screen reached from the dashboard menu: salary structure, requisitions,
 * leave, report upload and dropped requests. hr signs in as the teacher and follows the menu item.
 * Each test then taps one rel_ entry, which replaces the fragment in the same activity, so the
 * first back returns to the entry menu and a second back leaves. pickDate sets dates relative to
 * today, lastStored reads back what the stub stored, and the PickedFile provider hands the report
 * form a file the way a document picker would.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.HRActivity;
import com.dalberex.esh.viewimpl.activity.SplashActivity;
import com.dalberex.kems.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HRTest extends AppTest {

    private Activity hr() throws Exception {
        signIn("meena", "meena@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_hr_teacher);
        return follow(dashboard);
    }

    private void pickDate(Activity screen, int id, int daysFromToday) {
        click(screen, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Moves the dialog daysFromToday from the current date; Calendar.add carries past a
        // month's end into the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject lastStored(String list) {
        JsonArray records = stub.data().getAsJsonArray(list);
        // The newest record is last in the stub's array; an empty array would throw.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void onlyATeacherHasHr() throws Exception {
        // The HR item is shown for the teacher and hidden for the student, checked on a fresh
        // RoboMenu that the dashboard fills itself.
        for (String user : new String[]{"meena", "asha"}) {
            signIn(user, user + "@123");
            DashBoardActivity dashboard = open(DashBoardActivity.class);
            RoboMenu menu = new RoboMenu(dashboard);
            dashboard.onCreateOptionsMenu(menu);
            assertEquals(user.equals("meena"), menu.findItem(R.id.menu_hr_teacher).isVisible());
        }
    }

    @Test
    public void salaryStructureThenBackToTheMenuThenTheDashboard() throws Exception {
        Activity hr = hr();
        assertEquals("Salary Structure", text(hr, R.id.tvSalaryStructure));
        // The salary entry lists two payables and one deduction of 3600 against a salary of 38400.
        click(hr, R.id.rel_one);
        RecyclerView payables = list(hr, R.id.recyclerPayable, 2);
        assertEquals("Meena Iyer", text(hr, R.id.txtEmpName));
        assertEquals("38400", text(hr, R.id.txtSalary));
        assertEquals("House rent", text(payables.getChildAt(1), R.id.txtTitle));
        assertEquals("3600", text(list(hr, R.id.recyclerDeductable, 1).getChildAt(0), R.id.txtPaidAmount));

        // The first back returns to the HR menu inside the same activity, and idling applies that
        // change before the label is read.
        hr.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(hr.isFinishing());
        assertEquals("New Requisition", text(hr, R.id.requisitions));
        // The second back finishes HR and starts the dashboard.
        hr.onBackPressed();
        assertTrue(hr.isFinishing());
        assertEquals("DashBoardActivity", started(hr));
    }

    @Test
    public void requisitionIsMadeThenListedWithItsDetails() throws Exception {
        Activity hr = hr();
        click(hr, R.id.rel_two);
        // Submitting with no fields filled only shows a toast.
        click(hr, R.id.btn_request);
        assertEquals("Please enter requisitions !!!", ShadowToast.getTextOfLatestToast());
        Spinner type = hr.findViewById(R.id.spinner);
        // Type position 3 shows the extra title, details and amount fields, and the layout and
        // idle deliver the selection.
        type.setSelection(3);
        layOut(type);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hr.findViewById(R.id.linear).getVisibility());
        ((EditText) hr.findViewById(R.id.edRequisationTitle)).setText("Bonds");
        ((EditText) hr.findViewById(R.id.edDetailsRequisations)).setText("Tax saving bonds for this year");
        ((EditText) hr.findViewById(R.id.edAmountRequisation)).setText("50000");
        click(hr, R.id.btn_request);
        // The list reloads with the earlier approved requisition and the new pending one.
        RecyclerView requisitions = list(hr, R.id.recyclerView, 2);
        // Several dialogs may have been shown, so the check passes if any one shows the registered
        // message.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown.findViewById(android.R.id.message) != null
                && "Requisition registered.".equals(text(shown.findViewById(android.R.id.message), 0))));
        assertEquals("50000", lastStored("requisitions").get("req_amount").getAsString());

        assertEquals("A", text(requisitions.getChildAt(0), R.id.txtStatus));
        assertEquals("Investments Requisition", text(requisitions.getChildAt(1), R.id.txtRequisitionType));
        assertEquals("P", text(requisitions.getChildAt(1), R.id.txtStatus));
        click(requisitions.getChildAt(1));
        // The detail dialog is reached through the root view of its details text, which also holds
        // the title text.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.txtDetails).getRootView();
        assertEquals("Reason : Bonds", text(dialog, R.id.txtTitle));
        assertEquals("Details : Tax saving bonds for this year", text(dialog, R.id.txtDetails));
    }

    @Test
    public void leaveIsRequested() throws Exception {
        Activity hr = hr();
        click(hr, R.id.rel_four);
        pickDate(hr, R.id.img_from_date, 1);
        pickDate(hr, R.id.img_to_date, 2);
        // A later from-date clears the to-date, which is picked again.
        pickDate(hr, R.id.img_from_date, 3);
        assertEquals("", text(hr, R.id.ed_To_Date));
        pickDate(hr, R.id.img_from_date, 1);
        pickDate(hr, R.id.img_to_date, 2);
        ((EditText) hr.findViewById(R.id.edReason)).setText("Family wedding");
        click(hr, R.id.btn_apply_leave);
        // Applying returns to the dashboard with a toast, and the stored from-date is tomorrow in
        // yyyy-MM-dd.
        waitUntil(() -> "DashBoardActivity".equals(started(hr)));
        assertEquals("Leave applied successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject leave = lastStored("teacher_leaves");
        assertEquals("Family wedding", leave.get("reason").getAsString());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), leave.get("from").getAsString());
        assertEquals(1, fragmentsAfterRecreate(HRActivity.class));
    }

    @Test
    public void lostRequestsAreAskedOnceMoreThenReportedAndLeavingBeforeAFailureIsQuiet() throws Exception {
        Activity hr = hr();
        // After the rel_five request is dropped, exactly one dialog is still showing.
        dropRequestsAfter(() -> click(hr, R.id.rel_five));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        dropRequestsAfter(() -> {
            // Each screen submits a requisition or a leave and is destroyed before its dropped
            // request ends; the test passes as long as nothing is thrown.
            ActivityController<HRActivity> requisition = Robolectric.buildActivity(HRActivity.class).setup();
            click(requisition.get(), R.id.rel_two);
            ((EditText) requisition.get().findViewById(R.id.edRequisationTitle)).setText("Chalk");
            click(requisition.get(), R.id.btn_request);
            requisition.pause().stop().destroy();
            ActivityController<HRActivity> leave = Robolectric.buildActivity(HRActivity.class).setup();
            click(leave.get(), R.id.rel_four);
            pickDate(leave.get(), R.id.img_from_date, 1);
            pickDate(leave.get(), R.id.img_to_date, 2);
            ((EditText) leave.get().findViewById(R.id.edReason)).setText("Fever");
            click(leave.get(), R.id.btn_apply_leave);
            leave.pause().stop().destroy();
        });
    }

    @Test
    public void reportIsUploadedWithItsFile() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).create();
        // Registers PickedFile under the picked authority and a byte stream for the URI, so the
        // screen can read both the file's name and its contents.
        Robolectric.setupContentProvider(PickedFile.class, "picked");
        Uri picked = Uri.parse("content://picked/7");
        shadowOf(context().getContentResolver()).registerInputStream(picked,
                new java.io.ByteArrayInputStream(PickedFile.CONTENT.getBytes(StandardCharsets.UTF_8)));
        Activity hr = hr();
        click(hr, R.id.rel_three);
        ((EditText) hr.findViewById(R.id.editText)).setText("Term one marks");
        pickDate(hr, R.id.img_from_date, 0);
        // Submitting with a title and a date but no file shows a toast.
        click(hr, R.id.btn_submit);
        assertEquals("Please choose a file", ShadowToast.getTextOfLatestToast());
        click(hr, R.id.imgUpload);
        // The upload icon starts a chooser that wraps an ACTION_GET_CONTENT request.
        Intent chooser = shadowOf(hr).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The result is delivered straight to the fragment in fragment_container, with request
        // code 1 and the picked URI.
        hr.getFragmentManager().findFragmentById(R.id.fragment_container)
                .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        // The shown name comes from the provider's DISPLAY_NAME column.
        assertEquals("marks.csv", text(hr, R.id.txtFileName));
        click(hr, R.id.btn_submit);
        waitUntil(() -> "Report Upload Successfully".equals(dialogMessage()));
        JsonObject report = lastStored("reports");
        assertEquals("Term one marks", report.get("report_title").getAsString());
        assertEquals("marks.csv", report.get("file").getAsString());
        // The stored content is the file's bytes in Base64, which decode back to the CSV text.
        assertEquals(PickedFile.CONTENT, new String(Base64.getDecoder().decode(report.get("content").getAsString()), StandardCharsets.UTF_8));
    }

    /** The file a document picker hands back. */
    public static class PickedFile extends ContentProvider {
        /**
         * Both the registered stream and the check on the decoded upload use this text.
         */
        static final String CONTENT = "name,marks\nAsha,91\n";

        /**
         * Returning true reports that the provider loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers every query with one row naming marks.csv in DISPLAY_NAME, whatever the URI,
         * projection or selection.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"marks.csv"});
            return cursor;
        }

        /**
         * Reports text/csv for any URI.
         */
        @Override
        public String getType(Uri uri) {
            return "text/csv";
        }

        /**
         * insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
