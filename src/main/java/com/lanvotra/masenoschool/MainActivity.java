/*
 * Shows the timetable tabs, the bottom navigation bar and a toolbar action for a bottom sheet, and
 * leads to sign-up, the academics screen or the admissions screen. onCreate sets things up in
 * order: the layout, the sign-up button, the navigation listener, the tab pager and then the
 * orientation lock. The navigation listener asks navigationItemId() and currentPageToastId() which
 * item belongs to this screen, and addTabs() decides which pages the pager gets.
 */
package com.lanvotra.masenoschool;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.lanvotra.masenoschool.authentication.signup.SignupActivity;
import com.lanvotra.masenoschool.features.academics.AcademicsActivity;
import com.lanvotra.masenoschool.features.admissions.AdmissionsActivity;
import com.lanvotra.masenoschool.fragments.BottomSheetFragment;
import com.lanvotra.masenoschool.fragments.FragmentScheduleMondayFriday;
import com.lanvotra.masenoschool.fragments.FragmentScheduleSaturday;

/**
 * Home page: the school timetable in two tabs, with the bottom navigation bar and a sign-up button
 * that is made visible when nobody is signed in.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Returning true marks the tapped item as selected; returning false, for an id not handled
     * here, leaves the bar's selection as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // This screen is already open, so its own item only shows a toast.
        if (item.getItemId() == navigationItemId()) {
            Toast.makeText(getBaseContext(), getString(currentPageToastId()), Toast.LENGTH_SHORT).show();
            return true;
        }
        // The home case is reached only when navigationItemId() returns some other id, since here
        // the check above catches home first. Each case starts a new activity with no intent
        // flags, so every tap puts one more screen on the back stack.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.navigation_academics:
                startActivity(new Intent(this, AcademicsActivity.class));
                return true;
            case R.id.navigation_admissions:
                startActivity(new Intent(this, AdmissionsActivity.class));
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_academics);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        FloatingActionButton fab = findViewById(R.id.fab_create_profile);
        fab.setOnClickListener(view -> startActivity(new Intent(this, SignupActivity.class)));
        // When a user is signed in nothing here changes the button, so it keeps the visibility its
        // layout gives it; its click listener is set either way.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            fab.setVisibility(View.VISIBLE);
        }
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        ViewPager viewPager = findViewById(R.id.viewpager);
        AcademicsActivity.ViewPagerAdapter adapter = new AcademicsActivity.ViewPagerAdapter(getSupportFragmentManager());
        // Pages are added before the adapter is set, and the pager gets its adapter before the tab
        // bar is linked, because setupWithViewPager builds its tabs from the adapter the pager
        // holds at that moment.
        addTabs(adapter);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Exactly one of the two branches runs, since both test the same size class.
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The bottom navigation item of this screen, and the toast that it shows.
     */
    protected int navigationItemId() {
        return R.id.navigation_home;
    }

    protected int currentPageToastId() {
        return R.string.toast_currently_in_the_home_page;
    }

    /**
     * Tab order follows the order of addFrag calls.
     */
    protected void addTabs(AcademicsActivity.ViewPagerAdapter adapter) {
        adapter.addFrag(new FragmentScheduleMondayFriday(), "Mon - Fri");
        adapter.addFrag(new FragmentScheduleSaturday(), "Saturday");
    }

    private boolean isTablet() {
        // Keeps only the screen-size bits of screenLayout and compares them with the large class,
        // so large and xlarge screens count as tablets; a normal phone screen, class 2, is below
        // large, class 3, and gives false.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated action appear in the toolbar.
        getMenuInflater().inflate(R.menu.academics, menu);
        return true;
    }

    /**
     * The toolbar action opens the profile directories' bottom sheet; the up arrow acts as back.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bottom_sheet) {
            BottomSheetFragment fragment = new BottomSheetFragment();
            fragment.show(getSupportFragmentManager(), fragment.getTag());
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
