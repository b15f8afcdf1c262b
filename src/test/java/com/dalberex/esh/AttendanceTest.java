/*
 * Drives the attendance screens against the stub's data: a student's totals, a school teacher and
 * a college teacher choosing class details, ticking students and posting, a refused request,
 * leaving mid-request, and parcel round trips of the teacher response types. The helpers run in
 * order. select fills one spinner and waits for its request to end before the next choice, and
 * pickToday sets the date. markAndPost ticks one searched student and posts, and postedMarks reads
 * back what the stub stored. Tests change stub records before the screen asks for them, so each
 * change affects only the requests that follow.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Spinner;

import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;
import com.dalberex.esh.viewimpl.activity.AttendanceActivity;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.kems.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceTest extends AppTest {

    /** Picks the spinner's item once the item has arrived. */
    private void select(Activity screen, int spinnerId, int position, String name) {
        Spinner spinner = screen.findViewById(spinnerId);
        // Spinner items arrive from a request, so the position must exist before it can be
        // selected; position 2 needs at least three items, and position 0 is the placeholder, as
        // the college test's "Select Batch" shows.
        waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        // Laying the spinner out creates the selected view that the label check at the end reads.
        layOut(spinner);
        // Runs the queued main-thread work, including the selection callback that may start a
        // request for the next spinner's items.
        shadowOf(Looper.getMainLooper()).idle();
        // The request the choice starts has ended before the next choice is made.
        waitUntil(() -> screen.getFragmentManager().findFragmentByTag("Getting attendance details...") == null);
        // The label at that position shows which course or batch list the spinner now holds.
        assertEquals(name, text(spinner.getSelectedView(), R.id.txtClassName));
    }

    private void pickToday(Activity screen) {
        // The date dialog opens at its default date and is confirmed unchanged.
        click(screen, R.id.dtImg);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonArray postedMarks() {
        // The last record of the stub's attendance array holds the students of the latest post,
        // each with a student_id and a status; an empty array would throw here.
        JsonArray attendance = stub.data().getAsJsonArray("attendance");
        return attendance.get(attendance.size() - 1).getAsJsonObject().getAsJsonArray("students");
    }

    /** Ticks the searched-for student, posts the class and checks the counts. */
    private Activity markAndPost(Activity list, String search, int present, int absent) {
        // The query filters the roster so the list shows one row, and that row's checkbox is
        // ticked.
        SearchView searchView = list.findViewById(R.id.seacrView);
        searchView.setQuery(search, false);
        RecyclerView students = list(list, R.id.recyclerView, 1);
        click(students.getChildAt(0).findViewById(R.id.check));
        // The first post button opens a summary screen whose counts cover the whole roster; with
        // three students and one ticked, it shows 1 present and 2 absent.
        click(list, R.id.btnPostAttendance);
        Activity post = follow(list);
        assertEquals("Total Present : " + present, text(post, R.id.txtPresent));
        assertEquals("Total Absent : " + absent, text(post, R.id.txtAbsent));
        // The summary's own button sends the attendance, and the test waits for the dashboard to
        // start as the sign that the send finished.
        click(post, R.id.btnPostAttendance);
        waitUntil(() -> "DashBoardActivity".equals(started(post)));
        return post;
    }

    /**
     * Expects two lectures, one present and one absent, and expects fragmentsAfterRecreate to
     * report one fragment.
     */
    @Test
    public void studentSeesTheirTotalsFromTheDashboardMenu() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_attendance);
        Activity attendance = follow(dashboard);
        // The totals arrive after a request, so the checks wait until the lecture count is filled
        // in.
        waitUntil(() -> !text(attendance, R.id.txtTotalLectures).isEmpty());
        assertEquals("2", text(attendance, R.id.txtTotalLectures));
        assertEquals("1", text(attendance, R.id.txtPresent));
        assertEquals("1", text(attendance, R.id.txtAbsent));
        assertEquals(1, fragmentsAfterRecreate(AttendanceActivity.class));
    }

    @Test
    public void schoolTeacherTakesAttendanceOncePerDay() throws Exception {
        signIn("meena", "meena@123");
        Activity screen = open(AttendanceActivity.class);
        // Fetching with nothing chosen is refused with a dialog.
        click(screen, R.id.btnFetchStudent);
        assertEquals("Filed is missing", dialogMessage());

        // Another course's batches replace the first one's.
        stub.list("teaching").get(2).getAsJsonObject().addProperty("batch_name", "2023-24");
        // Class 9 shows the renamed batch, and Class 10 then shows 2024-25 at the same position,
        // so the batch list was reloaded and not kept.
        select(screen, R.id.courseSpinner, 2, "Class 9");
        select(screen, R.id.batchSpinner, 1, "2023-24");
        select(screen, R.id.courseSpinner, 1, "Class 10");
        select(screen, R.id.batchSpinner, 1, "2024-25");
        select(screen, R.id.sectionSpinner, 1, "Section A");
        select(screen, R.id.subjectSpinner, 2, "Physics");
        pickToday(screen);
        click(screen, R.id.btnFetchStudent);
        waitUntil(() -> started(screen) != null);
        Activity list = follow(screen);
        assertEquals(3, layOut((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount());

        markAndPost(list, "Kiran", 1, 2);
        JsonArray marks = postedMarks();
        assertEquals(3, marks.size());
        // Only ADM103, the searched student, is marked Y, and the other two are N.
        for (int i = 0; i < marks.size(); i++) {
            JsonObject mark = marks.get(i).getAsJsonObject();
            assertEquals(mark.get("student_id").getAsString().equals("ADM103") ? "Y" : "N", mark.get("status").getAsString());
        }
        // Fetching again for the same choices on the first screen is now refused, which shows the
        // post was recorded for the day.
        click(screen, R.id.btnFetchStudent);
        waitUntil(() -> "You Have Already Taken Attendance !!!".equals(dialogMessage()));
    }

    @Test
    public void collegeTeacherTakesAttendanceThroughTheCollegeScript() throws Exception {
        signIn("vikram", "vikram@123");
        Activity screen = open(AttendanceActivity.class);
        // The college path adds department and semester spinners; the batch is set back to its
        // placeholder and chosen again before the semester.
        select(screen, R.id.courseSpinner, 1, "B.Sc Hospitality");
        select(screen, R.id.batchSpinner, 1, "2024-27");
        select(screen, R.id.departmentSpinner, 1, "Food Production");
        select(screen, R.id.batchSpinner, 0, "Select Batch");
        select(screen, R.id.batchSpinner, 1, "2024-27");
        select(screen, R.id.semesterSpinner, 1, "Semester 1");
        select(screen, R.id.subjectSpinner, 1, "Culinary Basics");
        pickToday(screen);
        click(screen, R.id.btnFetchStudent);
        waitUntil(() -> started(screen) != null);
        // With two students and one ticked, the summary shows 1 present and 1 absent.
        markAndPost(follow(screen), "Meera", 1, 1);
        // The third stored attendance record names the college script and the chosen subject and
        // semester ids.
        JsonObject taking = stub.data().getAsJsonArray("attendance").get(2).getAsJsonObject();
        assertEquals("college_teaching", taking.get("script").getAsString());
        assertEquals("S11", taking.get("subject_id").getAsString());
        assertEquals("SEM1", taking.get("semester_id").getAsString());
        // The departments were loaded once.
        assertEquals(2, ((Spinner) screen.findViewById(R.id.departmentSpinner)).getCount());
    }

    @Test
    public void aRefusedChoiceEndsTheWaitWithAMessage() throws Exception {
        signIn("meena", "meena@123");
        Activity screen = open(AttendanceActivity.class);
        select(screen, R.id.courseSpinner, 1, "Class 10");
        // Changing the user's group after the course is chosen makes the stub refuse the batch
        // request that follows.
        stub.find("users", "email", "meena").addProperty("groupname", "Parent");
        select(screen, R.id.batchSpinner, 1, "2024-25");
        // The refusal shows the oops message, and the progress fragment is removed.
        waitUntil(() -> screen.getString(R.string.message_oops).equals(dialogMessage()));
        assertNull(screen.getFragmentManager().findFragmentByTag("Getting attendance details..."));
    }

    @Test
    public void leavingBeforeAFailureArrivesIsQuiet() throws Exception {
        signIn("meena", "meena@123");
        // The screen is created and torn down inside dropRequestsAfter, so any reply arrives after
        // the activity is destroyed; the test passes as long as nothing is thrown.
        dropRequestsAfter(() -> Robolectric.buildActivity(AttendanceActivity.class).setup().pause().stop().destroy());
    }

    @Test
    public void aTeachersChoicesSurviveParcelling() {
        Gson gson = new Gson();
        // One reply carries every key, and Gson fills only the fields each response type maps.
        String reply = "{\"teachercourse\": [{}], \"teacherbatch\": [{}], \"teachersubject\": [{}], \"section\": [{}, {}]}";
        // Each object is parcelled and read back through its CREATOR with its list sizes kept: one
        // course, one batch, one subject and two sections.
        assertEquals(1, reparcel(gson.fromJson(reply, TeacherCourseResponse.class), TeacherCourseResponse.CREATOR).getTeacherCourses().size());
        assertEquals(1, reparcel(gson.fromJson(reply, TeacherBatchResponse.class), TeacherBatchResponse.CREATOR).getTeacherBatches().size());
        TeacherSubjectResponse subjects = reparcel(gson.fromJson(reply, TeacherSubjectResponse.class), TeacherSubjectResponse.CREATOR);
        assertEquals(1, subjects.getTeacherSubjects().size());
        assertEquals(2, subjects.getSections().size());
    }

    @Test
    public void studentSeesCourseAndSubjects() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_course);
        Activity course = follow(dashboard);
        RecyclerView subjects = list(course, R.id.recyclerSubjects, 2);
        assertEquals("Class 10", text(course, R.id.txtCourse));
        assertEquals("Asha Verma", text(course, R.id.txtStudentName));
        assertEquals("Physics", text(subjects.getChildAt(1), R.id.tvSubjectName));
        // Rows are numbered from 1, so the second subject shows 2.
        assertTrue(text(subjects.getChildAt(1), R.id.tvSrNo).equals("2"));
    }
}
