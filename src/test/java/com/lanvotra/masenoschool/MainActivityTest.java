/*
 * Robolectric tests of the launch intent, the schedule tabs, bottom navigation across the three
 * framed screens, the sign-up button and the toolbar's bottom sheet. setUp clears the auth and
 * database singletons before each test, and a test that needs a user calls signUp itself. Started
 * activities are read from the activity's shadow with nextStarted, which takes them one at a time
 * in start order. For that reason each check follows right after the tap that should have started
 * something.
 */
package com.lanvotra.masenoschool;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.lanvotra.masenoschool.authentication.profile.ProfileActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileParentActivity;
import com.lanvotra.masenoschool.authentication.signup.SignupActivity;
import com.lanvotra.masenoschool.features.academics.AcademicsActivity;
import com.lanvotra.masenoschool.features.admissions.AdmissionsActivity;
import com.lanvotra.masenoschool.fragments.BottomSheetFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lanvotra.masenoschool.TestSupport.idle;
import static com.lanvotra.masenoschool.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page and the frame that it shares with academics and admissions.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Needed because both objects live for the whole process; without it, a user signed up in
        // one test would hide the sign-up button in the next.
        TestSupport.reset();
    }

    /**
     * Starts the app as the launcher does. The README's start command runs this test.
     */
    @Test
    public void launcherStartsHomeWithTheScheduleTabs() {
        // Asks the package manager for the launcher intent, so the test fails if the manifest
        // stops pointing it at MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvotra.masenoschool");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the tabs and the first page exist before
        // the lookups below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Mon - Fri", tabs.getTabAt(0).getText());
        assertEquals("Saturday", tabs.getTabAt(1).getText());
        assertNotNull(activity.findViewById(R.id.cview_schedule_evening_preps_form4));
        // Selecting the second tab queues work on the main thread; idle() runs it before the
        // Saturday page's card is looked up.
        tabs.getTabAt(1).select();
        idle();
        assertNotNull(activity.findViewById(R.id.cview_schedule_entertainment));
        System.out.println("Started " + activity.getTitle() + ": tabs " + tabs.getTabAt(0).getText()
                + " and " + tabs.getTabAt(1).getText());
    }

    @Test
    public void bottomNavigationStaysOnItsOwnPageAndOpensTheOthers() {
        // The three calls cover every ordered pair of the three screens: each screen must toast on
        // its own item and open the other two.
        checkNavigation(MainActivity.class, R.id.navigation_home, R.string.toast_currently_in_the_home_page,
                R.id.navigation_academics, AcademicsActivity.class, R.id.navigation_admissions, AdmissionsActivity.class);
        checkNavigation(AcademicsActivity.class, R.id.navigation_academics, R.string.toast_currently_in_the_academics_page,
                R.id.navigation_home, MainActivity.class, R.id.navigation_admissions, AdmissionsActivity.class);
        checkNavigation(AdmissionsActivity.class, R.id.navigation_admissions, R.string.toast_currently_in_the_admissions_page,
                R.id.navigation_home, MainActivity.class, R.id.navigation_academics, AcademicsActivity.class);
    }

    private void checkNavigation(Class<? extends Activity> screen, int ownItem, int toast,
                                 int item, Class<?> opens, int otherItem, Class<?> otherOpens) {
        Activity activity = Robolectric.setupActivity(screen);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(ownItem);
        // The own item must only toast; the null check on the next line proves no activity was
        // started.
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        navigation.setSelectedItemId(item);
        // Each nextStarted call consumes the start it reads, so this check sees only what the tap
        // just before it caused.
        assertEquals(opens.getName(), nextStarted(activity));
        navigation.setSelectedItemId(otherItem);
        assertEquals(otherOpens.getName(), nextStarted(activity));
    }

    @Test
    public void signUpButtonShowsOnlyWhileNobodyIsSignedIn() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        View fab = home.findViewById(R.id.fab_create_profile);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        assertEquals(SignupActivity.class.getName(), nextStarted(home));
        View academicsFab = Robolectric.setupActivity(AcademicsActivity.class).findViewById(R.id.fab_create_profile);
        assertEquals(View.VISIBLE, academicsFab.getVisibility());

        // The hidden button is checked on activities created after signUp, once a user exists.
        TestSupport.signUp();
        assertEquals(View.GONE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.fab_create_profile).getVisibility());
        assertEquals(View.GONE, Robolectric.setupActivity(AcademicsActivity.class).findViewById(R.id.fab_create_profile).getVisibility());
    }

    @Test
    public void toolbarBottomSheetOpensTheDirectoriesAndUpActsAsBack() {
        AcademicsActivity activity = Robolectric.setupActivity(AcademicsActivity.class);
        // Opening the sheet goes through a fragment transaction; idle() lets it finish, and the
        // loop then finds the sheet among the attached fragments.
        shadowOf(activity).clickMenuItem(R.id.action_bottom_sheet);
        idle();
        BottomSheetFragment sheet = null;
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetFragment) {
                sheet = (BottomSheetFragment) fragment;
            }
        }
        assertTrue(sheet.getDialog().isShowing());
        sheet.getView().findViewById(R.id.btn_bottom_sheet_old_boys).performClick();
        assertEquals(ProfileActivity.class.getName(), nextStarted(activity));
        sheet.getView().findViewById(R.id.btn_bottom_sheet_parents).performClick();
        assertEquals(ProfileParentActivity.class.getName(), nextStarted(activity));

        // android.R.id.home is the toolbar's up button; the activity must finish as a back press
        // would.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
