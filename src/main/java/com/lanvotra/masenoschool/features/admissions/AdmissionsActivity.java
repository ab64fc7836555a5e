/*
 * Reuses the home screen's frame by extending MainActivity and overriding its three hooks: the
 * bottom-navigation item this screen owns, the toast text for that item, and the pages its tab
 * pager shows.
 */
package com.lanvotra.masenoschool.features.admissions;

import com.lanvotra.masenoschool.MainActivity;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.features.academics.AcademicsActivity;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsClasses;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsFeesStructure;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsFormA;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsFormB;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsReporting;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsRequirements;
import com.lanvotra.masenoschool.fragments.FragmentAdmissionsRulesRegulation;

/**
 * Admissions pages in tabs, in the same frame as the home page: bottom navigation, sign-up button
 * and the toolbar's bottom sheet.
 */
public class AdmissionsActivity extends MainActivity {

    @Override
    protected int navigationItemId() {
        // Tapping this item while already here shows the toast below instead of starting an
        // activity, as the navigation test checks.
        return R.id.navigation_admissions;
    }

    @Override
    protected int currentPageToastId() {
        return R.string.toast_currently_in_the_admissions_page;
    }

    @Override
    protected void addTabs(AcademicsActivity.ViewPagerAdapter adapter) {
        // Each call gives the adapter a new fragment with its tab label, in the order the pages
        // are added.
        adapter.addFrag(new FragmentAdmissionsRequirements(), "Requirements");
        adapter.addFrag(new FragmentAdmissionsFeesStructure(), "Fees Structure");
        adapter.addFrag(new FragmentAdmissionsFormA(), "Form A");
        adapter.addFrag(new FragmentAdmissionsFormB(), "Form B");
        adapter.addFrag(new FragmentAdmissionsClasses(), "Classes");
        adapter.addFrag(new FragmentAdmissionsReporting(), "Reporting");
        adapter.addFrag(new FragmentAdmissionsRulesRegulation(), "Rules & Regulations");
    }
}
