/*
 * Checks that the academics and admissions screens build their tabs and pages from the app's data.
 * Academics has one tab per year, each holding a RecyclerView of subject rows whose grade counts
 * and mean are compared cell by cell. Admissions has seven titled tabs, and each page is reached
 * through the ViewPager and must show a given card.
 */
package com.lanvotra.masenoschool.features;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.TestSupport;
import com.lanvotra.masenoschool.features.academics.AcademicsActivity;
import com.lanvotra.masenoschool.features.admissions.AdmissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanvotra.masenoschool.TestSupport.assertText;
import static com.lanvotra.masenoschool.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AcademicsAndAdmissionsTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void academicsTabsListEachYearsResults() {
        AcademicsActivity activity = Robolectric.setupActivity(AcademicsActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The tabs run newest year first: 2018 at index 0, then 2017.
        assertEquals("2018", tabs.getTabAt(0).getText());
        assertEquals("2017", tabs.getTabAt(1).getText());

        RecyclerView list2018 = activity.findViewById(R.id.recycler_view_academics_2018);
        assertEquals(3, list2018.getAdapter().getItemCount());
        // Row 0 of the 2018 list is the English row, code 101, with 296 entered and mean B+.
        View row = TestSupport.row(list2018, 0);
        assertText(row, R.id.tview_academics_code, "101");
        assertText(row, R.id.tview_academics_subject, "English");
        assertText(row, R.id.tview_academics_gradeA, "40");
        assertText(row, R.id.tview_academics_gradeAminus, "52");
        assertText(row, R.id.tview_academics_gradeBplus, "61");
        assertText(row, R.id.tview_academics_gradeCminus, "5");
        assertText(row, R.id.tview_academics_gradeDplus, "2");
        assertText(row, R.id.tview_academics_gradeY, "0");
        assertText(row, R.id.tview_academics_entered, "296");
        assertText(row, R.id.tview_academics_mean, "B+");

        // The 2017 page's view is read only after its tab is selected and idle() has been called.
        tabs.getTabAt(1).select();
        idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View page2017 = ((AcademicsActivity.ViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The 2017 page reuses the 2018 list's view id. The lookup is scoped to page2017 because a
        // lookup on the whole activity could return the 2018 list.
        RecyclerView list2017 = page2017.findViewById(R.id.recycler_view_academics_2018);
        assertEquals(3, list2017.getAdapter().getItemCount());
        // Index 2 is the third and last of the three 2017 rows.
        View row2017 = TestSupport.row(list2017, 2);
        assertText(row2017, R.id.tview_academics_subject, "Chemistry");
        assertText(row2017, R.id.tview_academics_gradeB, "57");
        assertText(row2017, R.id.tview_academics_mean, "B-");
    }

    @Test
    public void admissionsHasOneTabPerPageEachWithItsCards() {
        AdmissionsActivity activity = Robolectric.setupActivity(AdmissionsActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String[] titles = {"Requirements", "Fees Structure", "Form A", "Form B", "Classes", "Reporting", "Rules & Regulations"};
        // lastCards[i] is a card that must appear on page i, matched to titles[i] by position.
        int[] lastCards = {R.id.cview_requirements_section_four, R.id.cview_fees_structure_section_two,
                R.id.cview_form_a_section_three, R.id.cview_form_b_section_one, R.id.cview_classes_section_one,
                R.id.cview_reporting_section_one, R.id.cview_rules_regulations_section_one};
        // An equal tab count means every tab is checked and there are no extra tabs.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // Passing false jumps straight to page i with no smooth scroll.
            pager.setCurrentItem(i, false);
            idle();
            // The tab title is the failure message, so a missing card names the page it belongs
            // to.
            assertNotNull(titles[i], activity.findViewById(lastCards[i]));
        }
    }
}
