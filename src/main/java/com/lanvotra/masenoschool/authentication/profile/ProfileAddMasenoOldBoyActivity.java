/*
 * Collects an old boy's details and a cropped logo, checks them, uploads the logo and saves the
 * details together with the logo's download link as one new database record. The logo button opens
 * the crop screen, whose result arrives in onActivityResult and is kept in mImageUri. The add
 * button runs postProfileToFirebaseStorage, which fills a map through putText and putSelected and
 * returns at the first failing check. The upload starts only after every check passes, and the
 * record is written only after both the upload and the download-link request succeed.
 */
package com.lanvotra.masenoschool.authentication.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.lanvotra.masenoschool.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets an old boy fill in a profile and pick a square logo, uploads the logo to Firebase Storage,
 * then pushes one record under "MasenoOldBoyDatabase" and goes to the success page.
 */
public class ProfileAddMasenoOldBoyActivity extends AppCompatActivity {

    // picked and cropped logo
    private Uri mImageUri = null;

    /**
     * Read once when the screen is created; its uid goes into the saved record as userid.
     */
    private FirebaseUser mUser;
    private StorageReference mStorage;
    /**
     * Each new record is added as a pushed child of this node, the node that ProfileActivity
     * lists.
     */
    private DatabaseReference mPostDatabase;

    private ImageButton imgBtnProfileLogo;
    private EditText inputProfileFirstName,
            inputProfileLastName,
            inputProfileEmail,
            inputProfilePhone,
            inputProfileCity,
            inputProfileDormitory,
            inputProfileStream,
            inputProfileYearJoined,
            inputProfileYearGraduated;
    private Spinner spinnerSelectCountry, spinnerSelectCategory;
    private ProgressBar mProgressBar;
    /**
     * Disabled during an upload so that a second tap cannot start a second upload and record.
     */
    private Button btnAddProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_add_maseno_old_boy);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        // lock screen to portrait mode if it's a smartphone, to landscape if it's a tablet
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mUser = FirebaseAuth.getInstance().getCurrentUser();
        mStorage = FirebaseStorage.getInstance().getReference();
        mPostDatabase = FirebaseDatabase.getInstance().getReference().child("MasenoOldBoyDatabase");

        imgBtnProfileLogo = findViewById(R.id.imgbtn_profile_logo);
        inputProfileFirstName = findViewById(R.id.input_first_name);
        inputProfileLastName = findViewById(R.id.input_last_name);
        inputProfileEmail = findViewById(R.id.input_email);
        inputProfilePhone = findViewById(R.id.input_phone);
        inputProfileCity = findViewById(R.id.input_city);
        inputProfileDormitory = findViewById(R.id.input_dormitory);
        inputProfileStream = findViewById(R.id.input_stream);
        inputProfileYearJoined = findViewById(R.id.input_year_joined);
        inputProfileYearGraduated = findViewById(R.id.input_year_graduated);
        spinnerSelectCountry = findViewById(R.id.select_country);
        spinnerSelectCategory = findViewById(R.id.select_work_category);
        mProgressBar = findViewById(R.id.profile_progress_bar);
        btnAddProfile = findViewById(R.id.btn_add_maseno_old_boy_profile);

        // Forces a square crop of at least 512 by 512 pixels with guidelines shown.
        imgBtnProfileLogo.setOnClickListener(view -> CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropResultSize(512, 512)
                .setAspectRatio(1, 1)
                .start(this));
        btnAddProfile.setOnClickListener(view -> postProfileToFirebaseStorage());
    }

    private boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The action-bar up arrow behaves like the back button.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failed or cancelled crop keeps the earlier logo; a failed one says why.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image's URI replaces any earlier pick and is shown on the button as
                // a preview; it is the file the upload later sends.
                mImageUri = result.getUri();
                imgBtnProfileLogo.setImageURI(mImageUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "crop failed: " + result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks stop at the first missing value and show its error; trimmed values count, so
     * whitespace-only input counts as empty.
     */
    private void postProfileToFirebaseStorage() {
        // Keys in this map become the record's field names, and they must match the Profile
        // model's properties for the directory to read them back.
        final Map<String, String> dataToSave = new HashMap<>();
        // The || chain short-circuits, so later fields are not checked once one fails: with a
        // blank first name only that field shows an error, even if the last name is blank too.
        if (!putText(dataToSave, "firstname", inputProfileFirstName, R.string.error_first_name)
                || !putText(dataToSave, "lastname", inputProfileLastName, R.string.error_last_name)) {
            return;
        }
        // The email is trimmed like the other fields but checked here instead of by putText, so it
        // must pass the shared email rule and not only be non-empty.
        String email = inputProfileEmail.getText().toString().trim();
        // The same email rule as the parent form.
        if (!ProfileAddMasenoParentActivity.isValidEmail(email)) {
            inputProfileEmail.setError(getString(R.string.error_email));
            return;
        }
        dataToSave.put("email", email);
        if (!putText(dataToSave, "phone", inputProfilePhone, R.string.error_phone)
                || !putText(dataToSave, "city", inputProfileCity, R.string.error_city)
                || !putText(dataToSave, "dormitory", inputProfileDormitory, R.string.error_dormitory)
                || !putText(dataToSave, "stream", inputProfileStream, R.string.error_stream)
                || !putText(dataToSave, "yearjoined", inputProfileYearJoined, R.string.error_year_joined)
                || !putText(dataToSave, "yeargraduated", inputProfileYearGraduated, R.string.error_year_graduated)
                || !putSelected(dataToSave, "country", spinnerSelectCountry, R.string.error_select_country)
                || !putSelected(dataToSave, "category", spinnerSelectCategory, R.string.error_select_category)) {
            return;
        }
        // The logo is checked last, so a missing logo is reported only once every text field and
        // both spinners are filled.
        if (mImageUri == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_select_image), Toast.LENGTH_SHORT).show();
            return;
        }

        // The spinner shows, and the button is off, while the logo is uploaded and the record saved.
        mProgressBar.setVisibility(View.VISIBLE);
        btnAddProfile.setEnabled(false);
        // The object's name is the last path segment of the cropped image's URI, so two picks
        // whose URIs end in the same segment map to the same storage path.
        final StorageReference filepath = mStorage.child("MasenoOldBoyProfileImages").child(mImageUri.getLastPathSegment());
        filepath.putFile(mImageUri)
                .continueWithTask(task -> {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    return filepath.getDownloadUrl();
                })
                .addOnCompleteListener(task -> {
                    // Hidden before the branch, so both success and failure stop the progress
                    // spinner.
                    mProgressBar.setVisibility(View.INVISIBLE);
                    if (task.isSuccessful()) {
                        // The download link is stored as text, and the timestamp as the current
                        // epoch milliseconds written as decimal text, to match the model's String
                        // fields.
                        dataToSave.put("logo", task.getResult().toString());
                        dataToSave.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        dataToSave.put("userid", mUser.getUid());
                        // push() gives the record a new unique key, so records do not overwrite
                        // each other. The write is not awaited, so the success page opens as soon
                        // as the write has started.
                        mPostDatabase.push().setValue(dataToSave);

                        startActivity(new Intent(ProfileAddMasenoOldBoyActivity.this, ProfileSuccessActivity.class));
                        // Finishing removes the form from the back stack, so back from the success
                        // page does not return to a submitted form.
                        finish();
                    } else {
                        // Re-enabled only on failure, so the user can retry; the entered fields
                        // and the logo stay as they were.
                        btnAddProfile.setEnabled(true);
                        Toast.makeText(ProfileAddMasenoOldBoyActivity.this, "upload failed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Puts the field's trimmed text under the key, or shows the error on the field when it is
     * empty.
     */
    private boolean putText(Map<String, String> data, String key, EditText field, int errorId) {
        // Example: "  Nairobi " is saved as "Nairobi", while "   " trims to empty and is rejected.
        String value = field.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            field.setError(getString(errorId));
            return false;
        }
        data.put(key, value);
        return true;
    }

    /**
     * Puts the spinner's selected text under the key, or shows the error as a toast when nothing
     * is selected.
     */
    private boolean putSelected(Map<String, String> data, String key, Spinner spinner, int errorId) {
        Object selected = spinner.getSelectedItem();
        // A selection whose text trims to empty counts as no selection, the same as null.
        if (selected == null || selected.toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(errorId), Toast.LENGTH_SHORT).show();
            return false;
        }
        data.put(key, selected.toString().trim());
        return true;
    }
}
