/*
 * Registers a new account with Firebase Authentication from an email and a password, then opens
 * the screen for choosing the profile kind and closes itself. The button runs signUp, which checks
 * the inputs on the device before any network call. The outcome of the account request arrives
 * later in a completion listener.
 */
package com.lanvotra.masenoschool.authentication.signup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.profile.ProfileCategoryActivity;

/**
 * Creates an account with an email and a password, then leads on to the choice of profile kind.
 */
public class SignupActivity extends AppCompatActivity {

    /**
     * Fetched once in onCreate and used by signUp.
     */
    private FirebaseAuth mAuth;

    private EditText inputEmail, inputPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mAuth = FirebaseAuth.getInstance();

        inputEmail = findViewById(R.id.input_email);
        inputPassword = findViewById(R.id.input_password);
        findViewById(R.id.btn_signup).setOnClickListener(view -> signUp());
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

    private void signUp() {
        // Only the email is trimmed; spaces in the password are kept as typed and become part of
        // it.
        final String email = inputEmail.getText().toString().trim();
        final String password = inputPassword.getText().toString();

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputEmail.setError(getString(R.string.error_email));
            return;
        }
        // Only emptiness is checked here; if the server refuses the password, its message appears
        // in the toast below.
        if (TextUtils.isEmpty(password)) {
            inputPassword.setError(getString(R.string.error_password));
            return;
        }

        // Passing the activity ties the listener to it, so the listener is removed when the
        // activity stops and does not run against a stopped screen.
        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // On success the new account is also signed in; finishing keeps back from
                // returning to the sign-up form.
                startActivity(new Intent(SignupActivity.this, ProfileCategoryActivity.class));
                finish();
            } else {
                // The message comes from the exception, for example when the email is already in
                // use.
                Toast.makeText(SignupActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
