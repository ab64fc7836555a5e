package com.lanvotra.masenoschool.authentication.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.profile.adapter.ParentRecyclerAdapter;
import com.lanvotra.masenoschool.authentication.profile.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Directory of the parents' profiles saved under "MasenoParentDatabase"; the list follows the
 * database as records are added. A signed-in user can add a parent profile from here.
 */
public class ProfileParentActivity extends AppCompatActivity {

    private final List<Parent> parentList = new ArrayList<>();
    private ParentRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_parent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // This must come after setContentView, or the button id is not found yet.
        ButterKnife.bind(this);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The form saves the signed-in user's uid, so the add button shows only while someone is
        // signed in.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            findViewById(R.id.btn_maseno_parent).setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view_parent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ParentRecyclerAdapter(this, parentList);
        recyclerView.setAdapter(adapter);

        FirebaseDatabase.getInstance().getReference().child("MasenoParentDatabase")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        parentList.clear();
                        for (DataSnapshot record : dataSnapshot.getChildren()) {
                            parentList.add(record.getValue(Parent.class));
                        }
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

    @OnClick(R.id.btn_maseno_parent)
    public void btnMasenoParent(Button btn) {
        startActivity(new Intent(ProfileParentActivity.this, ProfileAddMasenoParentActivity.class));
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
