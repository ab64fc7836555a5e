/*
 * Collects a parent's profile, checks it, uploads a square cropped picture to Firebase Storage,
 * then saves a record with the picture's download URL under "MasenoParentDatabase" in the Realtime
 * Database and opens the main screen. The image button opens the cropper, and onActivityResult
 * keeps the cropped Uri in mImageUri, which the submit handler reads later. On submit the handler
 * reads every field, stops at the first empty text field or bad email, and starts the upload only
 * when the text fields and the image are set. The upload and the download-URL fetch are chained,
 * so the database write runs only after both succeed. If either fails, the button is turned back
 * on and the error is shown.
 */
package com.lanvotra.masenoschool.authentication.profile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.lanvotra.masenoschool.MainActivity;
import com.lanvotra.masenoschool.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form screen for a parent profile, reached from ProfileCategoryActivity.
 */
public class ProfileAddMasenoParentActivity extends AppCompatActivity {

    // picker logo code
    private Uri mImageUri = null;

    // compress image file
    private Bitmap compressedImageFile;

    private FirebaseAuth mAuth;
    /**
     * Read once in onCreate. Its uid is saved as "userid" in each record.
     */
    private FirebaseUser mUser;

    /**
     * Root of the default storage bucket. Pictures go under "MasenoParentProfileImages".
     */
    private StorageReference mStorage;
    /**
     * Points at "MasenoParentDatabase". Each saved profile is added as a new child with a key made
     * by push().
     */
    private DatabaseReference mPostDatabase;
    private FirebaseFirestore firebaseFirestore;

    // layout
    private Button btnAddProfile;
    /**
     * Shows the cropped picture as a preview once one is chosen, and opens the cropper on tap.
     */
    private ImageButton imgBtnProfileLogo;

    /**
     * The values are trimmed on submit, so a field holding only spaces counts as empty.
     */
    private EditText inputProfileFirstName,
            inputProfileLastName,
            inputProfileEmail,
            inputProfilePhone,
            inputProfileCity;
    /**
     * The text of each spinner's selected item is saved as "country" and "category".
     */
    private Spinner spinnerSelectCountry, spinnerSelectCategory;
    /**
     * Visible only while an upload is running.
     */
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_add_maseno_parent);

        // The up arrow enabled here is handled in onOptionsItemSelected as a back press.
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
        mUser = mAuth.getCurrentUser();

        mStorage = FirebaseStorage.getInstance().getReference();
        firebaseFirestore = FirebaseFirestore.getInstance();
        mPostDatabase = FirebaseDatabase.getInstance().getReference().child("MasenoParentDatabase");

        // layout controls
        imgBtnProfileLogo = findViewById(R.id.imgbtn_profile_logo);
        inputProfileFirstName = findViewById(R.id.input_first_name);
        inputProfileLastName = findViewById(R.id.input_last_name);
        inputProfileEmail = findViewById(R.id.input_email);
        inputProfilePhone = findViewById(R.id.input_phone);
        inputProfileCity = findViewById(R.id.input_city);
        spinnerSelectCountry = findViewById(R.id.select_country);
        spinnerSelectCategory = findViewById(R.id.select_work_category);
        mProgressBar = findViewById(R.id.profile_progress_bar);
        btnAddProfile = findViewById(R.id.btn_add_maseno_parent_profile);

        imgBtnProfileLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGalleryCropImageProfileLogo();
            }
        });

        btnAddProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postProfileToFirebaseStorage();
            }
        });
    }

    /**
     * Masks the size bits of screenLayout. Large and xlarge screens count as tablets. For example,
     * a phone that reports SCREENLAYOUT_SIZE_NORMAL is below LARGE, so this returns false.
     */
    private boolean isTablet() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The home (up) item acts like the back button and returns true to consume the event. Any
     * other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only results from the cropper are handled here. Any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // crop and pick image for profile logo
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is parsed before the result code is checked. When the user cancels,
            // neither branch runs and the earlier image stays selected.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // get image from gallery and crop it
                mImageUri = result.getUri();
                imgBtnProfileLogo.setImageURI(mImageUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The crop error is shown, and mImageUri keeps its earlier value.
                Exception error = result.getError();
                Toast.makeText(this, "crop failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets the user pick an image and crop it to a 1:1 square with guidelines shown, at no less
     * than 512x512. The result comes back to onActivityResult with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openGalleryCropImageProfileLogo() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropResultSize(512, 512)
                .setAspectRatio(1, 1)
                .start(this);
    }

    private void postProfileToFirebaseStorage() {
        // The values are final so the async callbacks can capture them. They are read at click
        // time, so edits made during the upload don't change the saved record.
        final String profileFirstNameVal = inputProfileFirstName.getText().toString().trim();
        final String profileLastNameVal = inputProfileLastName.getText().toString().trim();
        final String profileEmailVal = inputProfileEmail.getText().toString().trim();
        final String profilePhoneVal = inputProfilePhone.getText().toString().trim();
        final String profileCityVal = inputProfileCity.getText().toString().trim();
        final String profileCountryVal = spinnerSelectCountry.getSelectedItem().toString().trim();
        final String profileCategoryVal = spinnerSelectCategory.getSelectedItem().toString().trim();

        if (TextUtils.isEmpty(profileFirstNameVal)) {
            inputProfileFirstName.setError(getString(R.string.error_first_name));
            return;
        }
        if (TextUtils.isEmpty(profileLastNameVal)) {
            inputProfileLastName.setError(getString(R.string.error_last_name));
            return;
        }
        // The address must be non-empty and must also match isValidEmail.
        if (TextUtils.isEmpty(profileEmailVal) || !isValidEmail(profileEmailVal)) {
            inputProfileEmail.setError(getString(R.string.error_email));
            return;
        }
        if (TextUtils.isEmpty(profilePhoneVal)) {
            inputProfilePhone.setError(getString(R.string.error_phone));
            return;
        }
        if (TextUtils.isEmpty(profileCityVal)) {
            inputProfileCity.setError(getString(R.string.error_city));
            return;
        }
        if (profileCountryVal == null || profileCountryVal.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_select_country), Toast.LENGTH_SHORT).show();
        }
        if (profileCategoryVal == null || profileCategoryVal.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_select_category), Toast.LENGTH_SHORT).show();
        }
        if (mImageUri == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_select_image), Toast.LENGTH_SHORT).show();
        }

        if (!(TextUtils.isEmpty(profileFirstNameVal)) &&
                !(TextUtils.isEmpty(profileLastNameVal)) &&
                !(TextUtils.isEmpty(profilePhoneVal)) &&
                !(TextUtils.isEmpty(profileCityVal)) &&
                mImageUri != null &&
                spinnerSelectCountry != null &&
                spinnerSelectCategory != null) {

            // The progress bar shows only once the checks pass, while the upload runs, and the
            // button is off until it ends.
            mProgressBar.setVisibility(View.VISIBLE);
            // Turning the button off stops a second tap from starting a second upload and record
            // while this one runs.
            btnAddProfile.setEnabled(false);

            // StorageReference
            final StorageReference filepath = mStorage.child("MasenoParentProfileImages").child(mImageUri.getLastPathSegment());

            // The storage file is named after the picked file's last path segment, so two picks
            // with the same name land on the same object.
            filepath.putFile(mImageUri)
                    .continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                        @Override
                        public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                            if (!task.isSuccessful()) {
                                throw task.getException();
                            }

                            // continue with the task to get the download URL
                            return filepath.getDownloadUrl();
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<Uri>() {
                        @Override
                        public void onComplete(@NonNull Task<Uri> task) {
                            if (task.isSuccessful()) {
                                Uri downloadUri = task.getResult();
                                // push() makes a new child with a unique, time-ordered key, so
                                // each submit adds a record and never overwrites one.
                                DatabaseReference newPost = mPostDatabase.push();
                                Map<String, String> dataToSave = new HashMap<>();
                                dataToSave.put("firstname", profileFirstNameVal);
                                dataToSave.put("lastname", profileLastNameVal);
                                dataToSave.put("email", profileEmailVal);
                                dataToSave.put("phone", profilePhoneVal);
                                dataToSave.put("country", profileCountryVal);
                                dataToSave.put("city", profileCityVal);
                                dataToSave.put("category", profileCategoryVal);

                                // get the MasenoParent logo
                                dataToSave.put("logo", downloadUri.toString());

                                // Epoch milliseconds, stored as a string like every other value in
                                // the map.
                                dataToSave.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                dataToSave.put("userid", mUser.getUid());
                                // The task returned by setValue is not waited on, so the main
                                // screen opens right after the write is queued.
                                newPost.setValue(dataToSave);

                                // finish() takes this form off the back stack, so pressing back
                                // from the main screen does not return to it.
                                Intent goToMainPage = new Intent(ProfileAddMasenoParentActivity.this, MainActivity.class);
                                startActivity(goToMainPage);
                                finish();
                                // On success the spinner is hidden only after finish().
                                mProgressBar.setVisibility(View.INVISIBLE);
                            } else {
                                // handle failure
                                mProgressBar.setVisibility(View.INVISIBLE);
                                // The button is turned back on so the user can retry. mImageUri is
                                // kept, so a retry uploads the same picture.
                                btnAddProfile.setEnabled(true);
                                Toast.makeText(ProfileAddMasenoParentActivity.this, "upload failed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    static boolean isValidEmail(String Email) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(Email);
        return matcher.matches();
    }
}
