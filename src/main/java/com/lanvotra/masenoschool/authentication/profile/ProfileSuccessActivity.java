/*
 * Shows the activity_profile_success layout and sends the user on to MainActivity when the next
 * button is pressed. onCreate sets the layout, the action bar Up arrow, the slide transition, the
 * button binding and the screen orientation. ButterKnife routes the btn_next click to btnNext, and
 * onOptionsItemSelected makes the Up arrow behave as Back.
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

import com.lanvotra.masenoschool.MainActivity;
import com.lanvotra.masenoschool.R;

public class ProfileSuccessActivity extends AppCompatActivity {

    public ProfileSuccessActivity(){}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_success);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
        // Binding must follow setContentView, because it searches the content already set for
        // btn_next.
        ButterKnife.bind(this);

        // Phones are locked to portrait and tablets to landscape; the two checks are exclusive, so
        // exactly one orientation is requested.
        if (!isTablet()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private boolean isTablet() {
        // Masks out the screen-size class and counts large or bigger as a tablet: xlarge (4) >=
        // large (3) gives true, normal (2) gives false.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)>= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @OnClick(R.id.btn_next)
    public void btnNext(Button button) {
        // This activity is not finished, so Back from MainActivity returns here.
        Intent goToMainPage = new Intent(this, MainActivity.class);
        startActivity(goToMainPage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id is the Up arrow enabled in onCreate; it is handled as Back and consumed by
        // returning true.
        if (id == android.R.id.home) {

            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
