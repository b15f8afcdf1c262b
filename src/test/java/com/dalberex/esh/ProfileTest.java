/*
 * Checks the profile, settings, social, contact and timetable screens for a student account and a
 * teacher account against the stub. Tests open screens directly or through the dashboard menu,
 * wait for loaded text, and check the intents that were started. The language test writes
 * StoragePaths.currentLanguage, a static shared by all tests, and sets it back to "en" at the end
 * so later tests keep English labels. firstDay serves the timetable tests: it waits for the tabs,
 * lays out the pager and returns Monday's list.
 */
package com.dalberex.esh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.viewimpl.activity.ContactUsActivity;
import com.dalberex.esh.viewimpl.activity.DashBoardActivity;
import com.dalberex.esh.viewimpl.activity.ProfileActivity;
import com.dalberex.esh.viewimpl.activity.SettingsActivity;
import com.dalberex.esh.viewimpl.activity.SocialActivity;
import com.dalberex.esh.viewimpl.activity.TimetableActivity;
import com.dalberex.kems.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    @Test
    public void studentSeesProfileAndTogglesCards() throws Exception {
        signIn("asha", "asha@123");
        Activity profile = open(ProfileActivity.class);
        // The name stays empty until the profile reply arrives, so non-empty text marks the load
        // as done.
        waitUntil(() -> !text(profile, R.id.txtFullName).isEmpty());
        assertEquals("Asha Verma", text(profile, R.id.txtFullName));
        assertEquals("ADM101", text(profile, R.id.txtAdmissionNo));
        assertEquals("Class 10", text(profile, R.id.txtCourse));
        assertEquals("A", text(profile, R.id.txtSection));
        assertEquals("2024-25", text(profile, R.id.txtBatch));
        assertEquals("2010-04-12", text(profile, R.id.txtDob));
        assertEquals("5550100201", text(profile, R.id.txtFather));
        assertEquals("12 River Road, Riverside", text(profile, R.id.txtAddress));
        // The photo arrives separately from the text, so its drawable is waited for on its own.
        waitUntil(() -> ((ImageView) profile.findViewById(R.id.imgProfile)).getDrawable() != null);

        // The Contact and About cards toggle: opening one hides the other.
        click(profile, R.id.linearContact);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardContact).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.cardAbout).getVisibility());
        click(profile, R.id.linAbout);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardAbout).getVisibility());
        assertEquals(1, fragmentsAfterRecreate(ProfileActivity.class));
    }

    @Test
    public void profileRefusedOrUnreachableShowsADialog() throws Exception {
        signIn("asha", "asha@123");
        // A changed Branch_id makes the stub answer with its own error text, which is shown in a
        // dialog.
        stub.find("users", "email", "asha").addProperty("Branch_id", "1003");
        open(ProfileActivity.class);
        waitUntil(() -> "No such user".equals(dialogMessage()));

        // With the stub stopped, no reply arrives and the generic oops message is shown.
        stub.stop();
        Activity profile = open(ProfileActivity.class);
        waitUntil(() -> profile.getString(R.string.message_oops).equals(dialogMessage()));
    }

    @Test
    public void teacherSeesProfile() throws Exception {
        signIn("meena", "meena@123");
        Activity profile = open(ProfileActivity.class);
        waitUntil(() -> !text(profile, R.id.txtFullName).isEmpty());
        assertEquals("Meena Iyer", text(profile, R.id.txtFullName));
        assertEquals("EMP301", text(profile, R.id.txtEmpId));
        assertEquals("Teacher", text(profile, R.id.txtGroupName));
        assertEquals("meena", text(profile, R.id.txtEmailTeacher));
        assertEquals("5550100301", text(profile, R.id.txtMobileTeacher));
        assertEquals("4 Hill Street, Riverside", text(profile, R.id.txtAddressTeacher));

        // The teacher layout has its own toggles, and they hide the other card in the same way.
        click(profile, R.id.linearContactTeacher);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardContact).getVisibility());
        click(profile, R.id.linAboutTeacher);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardAbout).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.cardContact).getVisibility());
    }

    @Test
    public void hindiChosenInSettingsLabelsTheOtherScreensNowAndAtTheNextStart() throws Exception {
        signIn("asha", "asha@123");
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.txtHindi);
        // Confirming the dialog switches the language at once, so the settings title is already in
        // Hindi.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_details));
        assertEquals("सेटिंग्स", settings.getSupportActionBar().getTitle().toString());

        Activity profile = open(ProfileActivity.class);
        assertEquals("प्रवेश संख्या", text(profile, R.id.tvAdmissionNo));

        // The static is set to English before the dashboard opens. It must come back as hi, which
        // shows the choice was stored and read again at start.
        StoragePaths.currentLanguage = "en";
        open(DashBoardActivity.class);
        assertEquals("hi", StoragePaths.currentLanguage);
        // Set back again so later tests in the same process start in English.
        StoragePaths.currentLanguage = "en";
    }

    @Test
    public void socialPagesOpenTheAppLinkOrElseTheBrowser() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_social);
        Activity social = follow(dashboard);
        assertEquals(SocialActivity.class, social.getClass());
        click(social, R.id.cardFb);
        // Before any activity check is switched on, the app link is started as it is.
        assertEquals("fb://page/sampleschoolpage", shadowOf(social).getNextStartedActivity().getDataString());

        // checkActivities(true) makes starting an intent that nothing can handle fail. The app
        // link then has no handler, and only the browser intent is given a resolve entry, so the
        // screen falls back to it.
        shadowOf(social.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
        shadowOf(social.getPackageManager()).addResolveInfoForIntent(browser, new android.content.pm.ResolveInfo());
        click(social, R.id.cardYoutube);
        assertEquals(browser.getDataString(), shadowOf(social).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsCallsAndWrites() throws Exception {
        signIn("asha", "asha@123");
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.menu_contact_us);
        Activity contact = follow(dashboard);
        assertEquals(ContactUsActivity.class, contact.getClass());
        click(contact, R.id.no);
        // Without CALL_PHONE the first tap does not call. It asks for that permission instead.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(contact).getNextStartedActivity().getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(contact).getLastRequestedPermission().requestedPermissions);
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        int[] numbers = {R.id.no, R.id.no1, R.id.no2, R.id.no3, R.id.no4};
        // The first two controls dial the same number.
        String[] dialled = {"tel:5550100001", "tel:5550100001", "tel:5550100002", "tel:5550100003", "tel:5550100004"};
        for (int i = 0; i < numbers.length; i++) {
            click(contact, numbers[i]);
            Intent call = shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals(dialled[i], call.getDataString());
        }
        click(contact, R.id.mail);
        assertEquals("mailto:support@schoolportal.example", shadowOf(contact).getNextStartedActivity().getDataString());
        click(contact, R.id.textView27);
        assertEquals("mailto:finance@college.example", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    /**
     * days is the expected number of tabs, and Monday's list must hold two rows.
     */
    private RecyclerView firstDay(TimetableActivity timetable, int days) {
        TabLayout tabs = timetable.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == days);
        assertEquals("Monday", tabs.getTabAt(0).getText().toString());
        // Laying out the pager and idling the looper lets it create its first page fragment.
        ViewPager pager = layOut((ViewPager) timetable.findViewById(R.id.viewpager));
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position
        // 0 is Monday's page.
        View monday = timetable.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        RecyclerView lectures = layOut((RecyclerView) monday.findViewById(R.id.recyclerTt));
        assertEquals(2, lectures.getChildCount());
        return lectures;
    }

    @Test
    public void theWeekIsShownAgainWhenTheScreenIsRecreated() throws Exception {
        signIn("asha", "asha@123");
        ActivityController<TimetableActivity> timetable = Robolectric.buildActivity(TimetableActivity.class).setup();
        firstDay(timetable.get(), 2);
        // After recreate, the tabs and Monday's list must be rebuilt the same way.
        timetable.recreate();
        firstDay(timetable.get(), 2);
    }

    @Test
    public void teacherSeesTheWeekWithClasses() throws Exception {
        signIn("meena", "meena@123");
        RecyclerView monday = firstDay(open(TimetableActivity.class), 3);
        // For the teacher the second lecture row carries its class as well as the subject.
        assertEquals("10:00-10:45", text(monday.getChildAt(1), R.id.txtTiming));
        assertEquals("Mathematics", text(monday.getChildAt(1), R.id.txtSubject));
        assertEquals("Class 9 B", text(monday.getChildAt(1), R.id.txtClass));
    }

    @Test
    public void studentSeesTheWeekWithoutClasses() throws Exception {
        signIn("asha", "asha@123");
        RecyclerView monday = firstDay(open(TimetableActivity.class), 2);
        assertEquals("English", text(monday.getChildAt(1), R.id.txtSubject));
        // For the student the class column of a lecture row is hidden.
        assertEquals(View.GONE, monday.getChildAt(1).findViewById(R.id.txtClass).getVisibility());
    }
}
