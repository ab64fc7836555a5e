/*
 * Lists old boys' profiles from the realtime database in a vertical RecyclerView. onCreate hands
 * the adapter an empty list, then registers a value listener on the node. Each time the node
 * changes, the listener rebuilds that same list object from the full snapshot and tells the
 * adapter to redraw.
 */
package com.lanvotra.masenoschool.authentication.profile;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.profile.adapter.ProfileRecyclerAdapter;
import com.lanvotra.masenoschool.authentication.profile.model.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Directory of the old boys' profiles saved under "MasenoOldBoyDatabase"; the list follows the
 * database as records are added.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Final because the listener clears and refills this one list instead of replacing it, so the
     * list handed to the adapter stays the one being filled.
     */
    private final List<Profile> profileList = new ArrayList<>();
    private ProfileRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view_profile);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProfileRecyclerAdapter(this, profileList);
        recyclerView.setAdapter(adapter);

        FirebaseDatabase.getInstance().getReference().child("MasenoOldBoyDatabase")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing first makes the list match the snapshot exactly, so records
                        // removed from the database also leave the list; an empty or missing node
                        // leaves the list empty.
                        profileList.clear();
                        for (DataSnapshot record : dataSnapshot.getChildren()) {
                            // Each child becomes a Profile by matching its keys to the model's
                            // properties. Children come in key order, and push keys sort by
                            // creation time, so records pushed by the add form are listed oldest
                            // first.
                            profileList.add(record.getValue(Profile.class));
                        }
                        // A full redraw, because any part of the list may have changed.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // The list keeps what it last showed.
                    }
                });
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
