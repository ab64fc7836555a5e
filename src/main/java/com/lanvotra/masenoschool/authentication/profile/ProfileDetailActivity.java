package com.lanvotra.masenoschool.authentication.profile;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvotra.masenoschool.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows every field of the old boy's profile that ProfileRecyclerAdapter sends as extras.
 */
public class ProfileDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        Glide.with(this).load(extra("LOGO")).into((ImageView) findViewById(R.id.detail_logo));
        show(R.id.detail_first_name, R.string.label_first_name, extra("FIRSTNAME"));
        show(R.id.detail_last_name, R.string.label_last_name, extra("LASTNAME"));
        show(R.id.detail_work_category, R.string.label_work_category, extra("WORK_CATEGORY"));
        show(R.id.detail_email, R.string.label_email, extra("EMAIL"));
        show(R.id.detail_phone, R.string.label_phone, extra("PHONE"));
        show(R.id.detail_country, R.string.label_country, extra("COUNTRY"));
        show(R.id.detail_city, R.string.label_city, extra("CITY"));
        show(R.id.detail_dormitory, R.string.label_dormitory, extra("DORMITORY"));
        show(R.id.detail_stream, R.string.label_stream, extra("STREAM"));
        show(R.id.detail_year_joined, R.string.label_year_joined, extra("YEAR_JOINED"));
        show(R.id.detail_year_graduated, R.string.label_year_graduated, extra("YEAR_GRADUATED"));
        // The timestamp is epoch milliseconds as text, shown as a date as the directory rows do.
        show(R.id.detail_date, R.string.label_date,
                DateFormat.getDateInstance().format(new Date(Long.valueOf(extra("TIMESTAMP")))));
    }

    /**
     * The start of the extra keys that the directory's adapter sends.
     */
    protected String extraPrefix() {
        return "EXTRA_PROFILE_";
    }

    private String extra(String name) {
        return getIntent().getStringExtra(extraPrefix() + name);
    }

    /**
     * Shows the value after its label; a field that was not sent is hidden.
     */
    private void show(int viewId, int labelId, String value) {
        TextView view = findViewById(viewId);
        if (value == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(getString(labelId, value));
        }
    }

    private boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The up arrow acts as back.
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
