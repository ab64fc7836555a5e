/*
 * Robolectric tests of the old boys' and parents' directories. Each test pushes records into the
 * path its directory reads and sets the directory up. It then checks the row views and the detail
 * screen that a row click opens. record builds the string map with the keys the directories read,
 * adding four old-boy-only keys when asked, and save pushes it under a new child key. Records
 * saved while a directory is open must appear in it, and a record under one path must not appear
 * in the other directory.
 */
package com.lanvotra.masenoschool.authentication;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.TestSupport;
import com.lanvotra.masenoschool.authentication.profile.ProfileActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileAddMasenoParentActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileDetailActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileDetailParentActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileParentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static com.lanvotra.masenoschool.TestSupport.assertText;
import static com.lanvotra.masenoschool.TestSupport.idle;
import static com.lanvotra.masenoschool.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileDirectoriesTest {

    // 2019-03-14 in milliseconds
    private static final String TIMESTAMP = "1552564800000";
    /**
     * Formats the same instant as TIMESTAMP with the default locale and time zone, so the expected
     * text follows the machine the tests run on. The long literal and TIMESTAMP must stay equal,
     * or every date check fails.
     */
    private static final String DATE = DateFormat.getDateInstance().format(new Date(1552564800000L));

    @Before
    public void setUp() {
        // Gives each test an empty database and no user, so the counts of 1 and 2 below cover only
        // the records this test saved.
        TestSupport.reset();
    }

    @Test
    public void oldBoysDirectoryListsTheRecordsAndOpensTheDetail() {
        // Saved before the activity is set up, so the first count checks the initial load.
        save("MasenoOldBoyDatabase", record("Ouma", true));
        ProfileActivity directory = Robolectric.setupActivity(ProfileActivity.class);
        RecyclerView list = directory.findViewById(R.id.recycler_view_profile);
        assertEquals(1, list.getAdapter().getItemCount());
        // row() measures and lays the list out first; without a layout pass the list creates no
        // row views and findViewByPosition finds nothing.
        View row = TestSupport.row(list, 0);
        assertText(row, R.id.profile_first_name, "Ouma");
        assertText(row, R.id.profile_last_name, "Were");
        assertText(row, R.id.profile_work_category, "Law");
        assertText(row, R.id.profile_country, "Kenya");
        assertText(row, R.id.profile_city, "Kisumu");
        assertText(row, R.id.profile_date, DATE);

        // A save made after the directory is open must reach the list: the count goes from 1 to 2
        // and the new record is the row at position 1.
        save("MasenoOldBoyDatabase", record("Baraka", true));
        assertEquals(2, list.getAdapter().getItemCount());
        assertText(TestSupport.row(list, 1), R.id.profile_first_name, "Baraka");

        // The click starts the detail, and that same intent, extras and all, builds the detail
        // screen as if the app had launched it.
        row.performClick();
        Intent detail = shadowOf(directory).getNextStartedActivity();
        assertEquals(ProfileDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProfileDetailActivity screen = Robolectric.buildActivity(ProfileDetailActivity.class, detail).setup().get();
        // Expected texts go through the same label format strings, so the check follows their
        // wording rather than fixing it.
        assertText(screen, R.id.detail_first_name, screen.getString(R.string.label_first_name, "Ouma"));
        assertText(screen, R.id.detail_last_name, screen.getString(R.string.label_last_name, "Were"));
        assertText(screen, R.id.detail_work_category, screen.getString(R.string.label_work_category, "Law"));
        assertText(screen, R.id.detail_email, screen.getString(R.string.label_email, "ouma@example.com"));
        assertText(screen, R.id.detail_phone, screen.getString(R.string.label_phone, "0722000000"));
        assertText(screen, R.id.detail_country, screen.getString(R.string.label_country, "Kenya"));
        assertText(screen, R.id.detail_city, screen.getString(R.string.label_city, "Kisumu"));
        assertText(screen, R.id.detail_dormitory, screen.getString(R.string.label_dormitory, "Nyerere"));
        assertText(screen, R.id.detail_stream, screen.getString(R.string.label_stream, "East"));
        assertText(screen, R.id.detail_year_joined, screen.getString(R.string.label_year_joined, "2010"));
        assertText(screen, R.id.detail_year_graduated, screen.getString(R.string.label_year_graduated, "2013"));
        assertText(screen, R.id.detail_date, screen.getString(R.string.label_date, DATE));
        assertEquals("file:///logos/Ouma.jpg", detail.getStringExtra("EXTRA_PROFILE_LOGO"));
    }

    @Test
    public void parentsDirectoryListsTheRecordsAndOpensTheDetailWithoutOldBoyFields() {
        // oldBoy false leaves out dormitory, stream and both year keys, which the parent detail
        // must handle.
        save("MasenoParentDatabase", record("Achieng", false));
        ProfileParentActivity directory = Robolectric.setupActivity(ProfileParentActivity.class);
        RecyclerView list = directory.findViewById(R.id.recycler_view_parent);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = TestSupport.row(list, 0);
        assertText(row, R.id.parent_first_name, "Achieng");
        assertText(row, R.id.parent_work_category, "Law");
        assertText(row, R.id.parent_date, DATE);

        row.performClick();
        Intent detail = shadowOf(directory).getNextStartedActivity();
        assertEquals(ProfileDetailParentActivity.class.getName(), detail.getComponent().getClassName());
        ProfileDetailParentActivity screen = Robolectric.buildActivity(ProfileDetailParentActivity.class, detail).setup().get();
        assertText(screen, R.id.detail_first_name, screen.getString(R.string.label_first_name, "Achieng"));
        assertText(screen, R.id.detail_email, screen.getString(R.string.label_email, "achieng@example.com"));
        assertText(screen, R.id.detail_date, screen.getString(R.string.label_date, DATE));
        // The old-boy-only views are hidden on the parent detail rather than left showing empty
        // labels.
        assertEquals(View.GONE, screen.findViewById(R.id.detail_dormitory).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.detail_year_graduated).getVisibility());
    }

    @Test
    public void parentsAddButtonShowsOnlyWhileSomeoneIsSignedIn() {
        ProfileParentActivity signedOut = Robolectric.setupActivity(ProfileParentActivity.class);
        assertEquals(View.GONE, signedOut.findViewById(R.id.btn_maseno_parent).getVisibility());

        // The signed-in check applies to a directory set up after signUp. idle() runs the queued
        // click handling before the started activity is read.
        TestSupport.signUp();
        ProfileParentActivity directory = Robolectric.setupActivity(ProfileParentActivity.class);
        View add = directory.findViewById(R.id.btn_maseno_parent);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        idle();
        assertEquals(ProfileAddMasenoParentActivity.class.getName(), nextStarted(directory));
    }

    @Test
    public void anEmptyDirectoryShowsNoRows() {
        // The record goes to the parents' path, so the old boys' list must stay empty: each
        // directory reads only its own path.
        save("MasenoParentDatabase", record("Achieng", false));
        ProfileActivity directory = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals(0, ((RecyclerView) directory.findViewById(R.id.recycler_view_profile)).getAdapter().getItemCount());
    }

    /**
     * Builds one record whose userid and logo derive from the first name, keeping records apart: a
     * first name X gives userid uid-X and a logo file named X.jpg.
     */
    private static Map<String, String> record(String firstname, boolean oldBoy) {
        Map<String, String> record = new HashMap<>();
        record.put("firstname", firstname);
        record.put("lastname", "Were");
        record.put("email", firstname.toLowerCase() + "@example.com");
        record.put("phone", "0722000000");
        record.put("country", "Kenya");
        record.put("city", "Kisumu");
        record.put("category", "Law");
        record.put("logo", "file:///logos/" + firstname + ".jpg");
        record.put("timestamp", TIMESTAMP);
        record.put("userid", "uid-" + firstname);
        if (oldBoy) {
            record.put("dormitory", "Nyerere");
            record.put("stream", "East");
            record.put("yearjoined", "2010");
            record.put("yeargraduated", "2013");
        }
        return record;
    }

    /**
     * push() adds a child under a generated key, so repeated saves add records instead of
     * replacing one.
     */
    private static void save(String path, Map<String, String> record) {
        FirebaseDatabase.getInstance().getReference().child(path).push().setValue(record);
    }
}
