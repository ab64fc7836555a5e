/*
 * Chooser screen with two buttons that open either the old-boy profile form or the parent profile
 * form. ButterKnife.bind creates the generated binding, which sends each button's click to its
 * @OnClick method. Orientation is locked the same way as in the profile forms: portrait on phones,
 * landscape on large screens.
 */
package com.lanvotra.masenoschool.authentication.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvotra.masenoschool.R;

public class ProfileCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_category);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // This must come after setContentView, because the binding looks up the buttons in the
        // window's decor view and fails if they are missing.
        ButterKnife.bind(this);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * This activity is not finished, so pressing back from the opened form returns to this
     * chooser.
     */
    @OnClick(R.id.btn_maseno_old_boy)
    public void btnMasenoOldBoy(Button btn) {
        Intent goToMasenoOldBoyActivity = new Intent(ProfileCategoryActivity.this, ProfileAddMasenoOldBoyActivity.class);
        startActivity(goToMasenoOldBoyActivity);
    }

    /**
     * Opens ProfileAddMasenoParentActivity, which returns to MainActivity and finishes itself once
     * the profile is saved.
     */
    @OnClick(R.id.btn_maseno_parent)
    public void btnMasenoParent(Button btn) {
        Intent goToMasenoParentActivity = new Intent(ProfileCategoryActivity.this, ProfileAddMasenoParentActivity.class);
        startActivity(goToMasenoParentActivity);
    }

    /**
     * The up arrow enabled in onCreate acts as back. Any other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
