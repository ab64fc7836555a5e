/*
 * Builds the academics screen, where a tab strip and a swipeable pager switch between a "2018"
 * page and a "2017" page, each supplied as a fragment. onCreate inflates the layout, binds the
 * views, wires the bottom navigation and the sign-up button, fills the pager through the nested
 * adapter, links the tab strip to the pager, and then locks the orientation by screen size. The
 * bottom navigation opens the admissions or home screens. The toolbar offers a bottom sheet and an
 * up arrow that acts as back. The button is shown only when the Firebase auth instance reports no
 * signed-in user.
 */
package com.lanvotra.masenoschool.features.academics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.lanvotra.masenoschool.MainActivity;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.signup.SignupActivity;
import com.lanvotra.masenoschool.features.admissions.AdmissionsActivity;
import com.lanvotra.masenoschool.fragments.BottomSheetFragment;
import com.lanvotra.masenoschool.fragments.FragmentAcademics2017;
import com.lanvotra.masenoschool.fragments.FragmentAcademics2018;

import java.util.ArrayList;
import java.util.List;

public class AcademicsActivity extends AppCompatActivity {
    @BindView(R.id.navigation) BottomNavigationView navigation;
    // Tablayout
    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tabs) TabLayout tabLayout;
    /**
     * Tapping it opens the sign-up screen; onCreate makes it visible only for a visitor with no
     * signed-in account.
     */
    @BindView(R.id.fab_create_profile) FloatingActionButton fab;
    // Firebase
    private FirebaseDatabase mDatabase;
    private FirebaseAuth mAuth;
    /**
     * Read once in onCreate and not refreshed, so a sign-in made elsewhere is seen only when this
     * activity is created again.
     */
    private FirebaseUser mUser;
    /*********************************************************************************************
     * NAVIGATION - Bottom Navigation
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        // Returning true tells the navigation view to mark the tapped item as selected; the
        // academics item only shows a toast because this screen is already open.
        switch (item.getItemId()) {
            case R.id.navigation_academics:
                Toast.makeText(getBaseContext(), getString(R.string.toast_currently_in_the_academics_page), Toast.LENGTH_SHORT).show();
                return true;
            case R.id.navigation_admissions:
                // The new screen is started on top without finishing this one, so back returns
                // here.
                startActivity(new Intent(this, AdmissionsActivity.class));
                return true;
            case R.id.navigation_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
        }
        // Any other item id returns false, which leaves the current selection unchanged.
        return false;
    };

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the tab order: the "2018" page is position 0 and first, and "2017"
        // is position 1.
        adapter.addFrag(new FragmentAcademics2018(), "2018");
        adapter.addFrag(new FragmentAcademics2017(), "2017");
        viewPager.setAdapter(adapter);
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_academics);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before the fab listener below, which needs the bound field.
        ButterKnife.bind(this);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startActivity(new Intent(AcademicsActivity.this, SignupActivity.class));
            }
        });
        mAuth = FirebaseAuth.getInstance();
        mUser = mAuth.getCurrentUser();
        // With a signed-in user the button keeps whatever visibility the layout gives it.
        if (mUser == null) {
            fab.setVisibility(View.VISIBLE);
        }
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // View Pager
        setupViewPager(viewPager);
        // This must run after the pager has its adapter, because the tab strip builds one tab per
        // page from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Phones are held in portrait and tablets in landscape, so rotation never recreates the
        // activity on either.
        if (!isTablet()) {
            // block orientation on phones.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            // landscape on tablets
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /*********************************************************************************************
     * Tablet Layout
     */
    private boolean isTablet() {
        // The size bits are masked out and compared as an ordered value: normal (2) is below large
        // (3) and counts as a phone, while large (3) and xlarge (4) count as tablets.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /*********************************************************************************************
     * Toolbar
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.academics, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the bottom sheet fragment over this screen through the support fragment manager.
        if (item.getItemId() == R.id.action_bottom_sheet) {
            BottomSheetFragment fragment = new BottomSheetFragment();
            fragment.show(getSupportFragmentManager(), fragment.getTag());
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is treated exactly like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*********************************************************************************************
     * ViewPager - Fragments in Tabs
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The fragment list and the title list are parallel, and addFrag keeps them the same
         * length, so the same index gives a page and its tab title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragments are created up front in setupViewPager; this only hands back the one
            // stored at the requested tab index.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Call this before the adapter is attached to the pager, because nothing here notifies the
         * pager when a page is added.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
