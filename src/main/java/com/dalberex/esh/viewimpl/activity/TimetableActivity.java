/*
 * Loads the signed-in user's week from one of two fetchers, chosen by group name, and shows it as
 * one tab per day. The fetcher reports back through the TimetableListener callbacks.
 * onRequestStart shows the progress dialog, and a load, failure or update callback dismisses it.
 * Both load callbacks fill the same two parallel lists and then call showDays, which builds the
 * pager from them. The pager therefore has no pages until a load callback has run.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.dalberex.esh.listener.TimetableListener;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.model.UserProfile;
import com.dalberex.esh.serviceimpl.activity.TeacherTimetableFetcher;
import com.dalberex.esh.serviceimpl.activity.StudentTimetableFetcher;
import com.dalberex.esh.timetable.DaySchedule;
import com.dalberex.esh.timetable.DayTimetable;
import com.dalberex.esh.timetable.LectureDetail;
import com.dalberex.esh.timetable.TimetableResponse;
import com.dalberex.esh.utility.DialogUtils;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.esh.viewimpl.fragment.TimetableFragment;
import com.dalberex.kems.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The week's timetable, a tab per day. A teacher's comes from teacherTimetable.php, anyone else's
 * from studentclgtimetable.php.
 */
public class TimetableActivity extends AppCompatActivity implements TimetableListener {

    ViewPager viewPager;
    TabLayout tabLayout;

    private ProgressDialogFragment progressDialog;
    /**
     * Tab titles, one per day, in the order the response lists them. Index i here always pairs
     * with index i in lectures, because both lists are appended in the same loop step.
     */
    private final List<String> days = new ArrayList<>();
    /**
     * The lectures of each day, parallel to days. Entry i is handed whole to the fragment for tab
     * i.
     */
    private final List<List<LectureDetail>> lectures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialogFragment();
        // The title is read from the Resources returned for StoragePaths.currentLanguage, so it
        // follows the app's current language setting.
        Resources resources = StoragePaths.resourcesFor(this, StoragePaths.currentLanguage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(resources.getString(R.string.timetable));

        UserProfile user = new SessionManager(this).getUserDetails();
        String tag = getString(R.string.tag_timetable);
        String dbName = getString(R.string.db_name);
        String instUrl = getString(R.string.inst_url);
        String baseUrl = getString(R.string.base_urll);
        // The match ignores case, so a group of "teacher" or "TEACHER" also takes the teacher
        // request. Every other group, including an empty one, takes the student request.
        if (user.getGroupName().equalsIgnoreCase("Teacher")) {
            fetchTeacherTimetable(tag, user.getUsername(), user.getGroupName(), user.getBranchId(), dbName, instUrl,
                    user.getCurrentYear(), baseUrl);
        } else {
            fetchStudentTimetable(tag, user.getUsername(), user.getGroupName(), user.getBranchId(), dbName, instUrl,
                    user.getCurrentYear(), baseUrl);
        }
    }

    @Override
    public void fetchTeacherTimetable(String tag, String username, String groupname, String branchId, String dbname,
                       String instUrl, String cyear, String baseUrl) {
        new TeacherTimetableFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }

    @Override
    public void fetchStudentTimetable(String tag, String username, String groupname, String branchId, String dbname,
                          String instUrl, String cyear, String baseUrl) {
        new StudentTimetableFetcher(this).fetchDetails(tag, username, groupname, branchId, dbname, instUrl, cyear, baseUrl);
    }

    /**
     * A teacher's week.
     */
    @Override
    public void onTeacherTimetableLoaded(TimetableResponse timetableResponse) {
        // Each DayTimetable adds its day label and its lecture list in the same step, which keeps
        // the two lists aligned; a response of five days gives five tabs.
        for (DayTimetable day : timetableResponse.getTimetable()) {
            days.add(day.getDay().getDay());
            lectures.add(day.getLectures());
        }
        showDays();
    }

    /**
     * A student's week.
     */
    @Override
    public void onSuccess(TimetableResponse timetableResponse) {
        // Fills the lists the same way as the teacher case, but the student response is read
        // through getSchedules and DaySchedule.
        for (DaySchedule day : timetableResponse.getSchedules()) {
            days.add(day.getDay().getDay());
            lectures.add(day.getLectures());
        }
        showDays();
    }

    private void showDays() {
        progressDialog.dismiss();
        // The pager reads days and lectures directly. getCount is days.size(), and getItem builds
        // a TimetableFragment for the lectures at the same position. For example, position 2 gets
        // the third day's lecture list and the third day's label as its title.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new TimetableFragment(lectures.get(position));
            }

            @Override
            public int getCount() {
                return days.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return days.get(position);
            }
        });
        // Runs after setAdapter so that the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onRequestStart() {
        progressDialog.show(getFragmentManager(), "Getting timetable...");
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // errorCode and errorMessage are not shown to the user; the generic message_oops text is
        // shown instead.
        progressDialog.dismiss();
        DialogUtils.showMessage(this, getString(R.string.message_oops), "OK");
    }

    @Override
    public void onUpdate(String updateMessage) {
        progressDialog.dismiss();
        // The fetcher's update message is shown as it arrives.
        DialogUtils.showMessage(this, updateMessage, "OK");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow enabled in onCreate acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
