/*
 * Robolectric tests that drive both profile forms end to end: pick a logo through the image
 * cropper, fill the fields, submit, then read back what reached the database and which screen
 * opened. setUp resets the auth and database objects and signs a user in, because saved records
 * must carry that user's uid. pickLogo writes a one-colour PNG of the requested size and passes it
 * to pick. pick plays both sides of the crop round trip and leaves the cropper's result code in
 * lastCropResult. read returns a list filled by its value listener, not by read itself.
 */
package com.lanvotra.masenoschool.authentication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanvotra.masenoschool.MainActivity;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.TestSupport;
import com.lanvotra.masenoschool.authentication.profile.ProfileAddMasenoOldBoyActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileAddMasenoParentActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileSuccessActivity;
import com.lanvotra.masenoschool.authentication.profile.model.Parent;
import com.lanvotra.masenoschool.authentication.profile.model.Profile;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.lanvotra.masenoschool.TestSupport.idle;
import static com.lanvotra.masenoschool.TestSupport.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forms pick and show real images, which takes Robolectric's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileFormsTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        // Signing in after the reset gives every test a fresh user whose uid the saved records are
        // compared with.
        TestSupport.signUp();
    }

    @Test
    public void parentFormUploadsTheLogoSavesTheRecordAndOpensHome() throws IOException {
        ProfileAddMasenoParentActivity form = Robolectric.setupActivity(ProfileAddMasenoParentActivity.class);
        // A 900 by 600 pick comes back as a 600 by 600 file, and the logo button's drawable has
        // that width, so the form shows the cropped file rather than the picked one.
        Uri logo = pickLogo(form, 900, 600);
        assertEquals(Activity.RESULT_OK, lastCropResult);
        Bitmap cropped = BitmapFactory.decodeFile(logo.getPath());
        assertEquals(600, cropped.getWidth());
        assertEquals(600, cropped.getHeight());
        assertEquals(600, ((ImageButton) form.findViewById(R.id.imgbtn_profile_logo)).getDrawable().getIntrinsicWidth());

        fillCommonFields(form);
        form.findViewById(R.id.btn_add_maseno_parent_profile).performClick();
        // Progress shows as soon as the form is submitted; idle() then lets the upload and save
        // callbacks run.
        assertEquals(View.VISIBLE, form.findViewById(R.id.profile_progress_bar).getVisibility());
        idle();

        List<Parent> saved = read("MasenoParentDatabase", Parent.class);
        assertEquals(1, saved.size());
        Parent parent = saved.get(0);
        assertEquals("Akinyi", parent.getFirstname());
        assertEquals("Otieno", parent.getLastname());
        assertEquals("akinyi.otieno@school.ac.ke", parent.getEmail());
        assertEquals("0712345678", parent.getPhone());
        assertEquals("Kisumu", parent.getCity());
        assertEquals("Kenya", parent.getCountry());
        assertEquals("Agriculture", parent.getCategory());
        // userid must be the signed-in user's uid, which setUp created.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), parent.getUserid());
        // The timestamp is a millisecond string taken at submit time; one minute of slack covers
        // the test's own run time.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(parent.getTimestamp())) < 60_000);
        // The stored logo is a file URI in a MasenoParentProfileImages folder whose bytes equal
        // the cropped file, so the upload copies the crop unchanged.
        File stored = new File(Uri.parse(parent.getLogo()).getPath());
        assertEquals("MasenoParentProfileImages", stored.getParentFile().getName());
        assertArrayEquals(Files.readAllBytes(new File(logo.getPath()).toPath()), Files.readAllBytes(stored.toPath()));

        // After a save, the parent form opens home and finishes itself.
        assertEquals(MainActivity.class.getName(), nextStarted(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void parentFormChecksEachFieldInTurnAndSavesNothingUntilAllPass() {
        ProfileAddMasenoParentActivity form = Robolectric.setupActivity(ProfileAddMasenoParentActivity.class);
        View add = form.findViewById(R.id.btn_add_maseno_parent_profile);
        View progress = form.findViewById(R.id.profile_progress_bar);
        int[] fields = {R.id.input_first_name, R.id.input_last_name, R.id.input_email, R.id.input_phone, R.id.input_city};
        int[] errors = {R.string.error_first_name, R.string.error_last_name, R.string.error_email, R.string.error_phone, R.string.error_city};
        String[] values = {"Akinyi", "Otieno", "akinyi.otieno@school.ac.ke", "0712345678", "Kisumu"};
        // Field i gets its own error while every later field is still empty, which pins the check
        // order. A whitespace-only value counts as blank, and the email field is given a malformed
        // address instead. Progress must stay hidden on every failed pass.
        for (int i = 0; i < fields.length; i++) {
            EditText field = form.findViewById(fields[i]);
            field.setText(i == 2 ? "akinyi@school" : "  ");
            add.performClick();
            assertEquals(form.getString(errors[i]), field.getError());
            assertNotEquals(View.VISIBLE, progress.getVisibility());
            // Clears the error and sets the valid value, so the next pass starts with this field
            // passing.
            field.setError(null);
            field.setText(values[i]);
        }
        // All five fields now pass but no logo was picked, so the image check is the last gate and
        // only toasts.
        add.performClick();
        assertEquals(form.getString(R.string.error_select_image), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        // idle() flushes anything the click queued before the test proves nothing was saved and no
        // screen opened.
        idle();
        assertEquals(0, read("MasenoParentDatabase", Parent.class).size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFailedUploadHidesTheProgressBarAndSavesNothing() {
        ProfileAddMasenoParentActivity form = Robolectric.setupActivity(ProfileAddMasenoParentActivity.class);
        Uri logo = pickLogo(form, 600, 600);
        fillCommonFields(form);
        // Deleting the cropped file after picking makes the upload fail; the form must toast the
        // error, hide progress and save nothing.
        assertTrue(new File(logo.getPath()).delete());
        form.findViewById(R.id.btn_add_maseno_parent_profile).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("upload failed: "));
        assertNotEquals(View.VISIBLE, form.findViewById(R.id.profile_progress_bar).getVisibility());
        assertEquals(0, read("MasenoParentDatabase", Parent.class).size());
    }

    @Test
    public void aTooSmallOrUnreadableImageIsAnsweredWithTheErrorCodeAndKeepsNoLogo() throws IOException {
        ProfileAddMasenoParentActivity form = Robolectric.setupActivity(ProfileAddMasenoParentActivity.class);
        // An 800 by 500 image comes back with the cropper's error code, and so does a text file
        // picked as an image.
        pickLogo(form, 800, 500);
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, lastCropResult);
        File notAnImage = new File(form.getCacheDir(), "notes.txt");
        Files.write(notAnImage.toPath(), "not an image".getBytes());
        pick(form, Uri.fromFile(notAnImage));
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, lastCropResult);

        // Neither failed pick leaves a logo, so a submit with valid fields still stops at the
        // image toast.
        fillCommonFields(form);
        form.findViewById(R.id.btn_add_maseno_parent_profile).performClick();
        assertEquals(form.getString(R.string.error_select_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldBoyFormSavesTheRecordAndOpensTheSuccessPage() {
        ProfileAddMasenoOldBoyActivity form = Robolectric.setupActivity(ProfileAddMasenoOldBoyActivity.class);
        // A 600 by 800 portrait pick is accepted, unlike the 800 by 500 one above.
        pickLogo(form, 600, 800);
        assertEquals(Activity.RESULT_OK, lastCropResult);
        fillCommonFields(form);
        fillOldBoyFields(form);
        form.findViewById(R.id.btn_add_maseno_old_boy_profile).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.profile_progress_bar).getVisibility());
        idle();

        List<Profile> saved = read("MasenoOldBoyDatabase", Profile.class);
        assertEquals(1, saved.size());
        Profile profile = saved.get(0);
        assertEquals("Akinyi", profile.getFirstname());
        assertEquals("akinyi.otieno@school.ac.ke", profile.getEmail());
        assertEquals("Kenya", profile.getCountry());
        assertEquals("Agriculture", profile.getCategory());
        assertEquals("Nyerere", profile.getDormitory());
        assertEquals("East", profile.getStream());
        assertEquals("2010", profile.getYearjoined());
        assertEquals("2013", profile.getYeargraduated());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), profile.getUserid());
        // Old boys' logos go to MasenoOldBoyProfileImages, apart from the parents' folder.
        assertEquals("MasenoOldBoyProfileImages", new File(Uri.parse(profile.getLogo()).getPath()).getParentFile().getName());
        // Unlike the parent form, this one opens the success page rather than home.
        assertEquals(ProfileSuccessActivity.class.getName(), nextStarted(form));
    }

    @Test
    public void oldBoyFormChecksItsOwnFieldsAndTheLogo() {
        ProfileAddMasenoOldBoyActivity form = Robolectric.setupActivity(ProfileAddMasenoOldBoyActivity.class);
        fillCommonFields(form);
        // The common fields are valid here, so the error must come from an old-boy check, and
        // dormitory is the one that reports it.
        form.findViewById(R.id.btn_add_maseno_old_boy_profile).performClick();
        assertEquals(form.getString(R.string.error_dormitory), ((TextView) form.findViewById(R.id.input_dormitory)).getError());
        fillOldBoyFields(form);
        ((EditText) form.findViewById(R.id.input_email)).setText("akinyi@@school.ac.ke");
        form.findViewById(R.id.btn_add_maseno_old_boy_profile).performClick();
        assertEquals(form.getString(R.string.error_email), ((TextView) form.findViewById(R.id.input_email)).getError());
        ((EditText) form.findViewById(R.id.input_email)).setText("akinyi.otieno@school.ac.ke");
        // With every field valid, the missing logo is what stops the submit.
        form.findViewById(R.id.btn_add_maseno_old_boy_profile).performClick();
        assertEquals(form.getString(R.string.error_select_image), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, form.findViewById(R.id.profile_progress_bar).getVisibility());
        idle();
        assertEquals(0, read("MasenoOldBoyDatabase", Profile.class).size());
    }

    @Test
    public void successPageLeadsOnToHome() {
        // The success page needs no data in its intent; its button starts home once idle() has run
        // the queued click.
        ProfileSuccessActivity success = Robolectric.setupActivity(ProfileSuccessActivity.class);
        success.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(success));
    }

    /**
     * Result code of the latest crop round trip, set by pick and read by the tests right after
     * pickLogo.
     */
    private int lastCropResult;

    /**
     * Taps the logo, picks a new image of the size in the cropper and hands its answer back to
     * the form; returns the cropped image's Uri, if any.
     */
    private Uri pickLogo(Activity form, int width, int height) {
        // Fills a bitmap of the asked size with one colour, so the PNG decodes as a real image of
        // exactly that size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1565C0);
        // The file name carries the size, so picks of different sizes in one test never share a
        // file.
        File file = new File(form.getCacheDir(), "picked-" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return pick(form, Uri.fromFile(file));
    }

    private Uri pick(Activity form, Uri image) {
        // Tapping the logo must start the cropper for a result with the library's request code.
        form.findViewById(R.id.imgbtn_profile_logo).performClick();
        IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // Builds the cropper from that intent. The cropper in turn asks for an image through
        // ACTION_GET_CONTENT, which the test answers with the given Uri.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        // The cropper must close itself once the image is handled, leaving a result code and
        // intent.
        assertTrue(cropper.isFinishing());
        lastCropResult = shadowOf(cropper).getResultCode();
        Intent answer = shadowOf(cropper).getResultIntent();
        // Hands the cropper's answer to the form as its activity result, the same path a real
        // return from the cropper takes.
        shadowOf(form).receiveResult(crop.intent, lastCropResult, answer);
        // Returns the cropped file's Uri from the answer's data.
        return answer.getData();
    }

    /**
     * Values that pass every common check in both forms.
     */
    private static void fillCommonFields(Activity form) {
        ((EditText) form.findViewById(R.id.input_first_name)).setText("Akinyi");
        ((EditText) form.findViewById(R.id.input_last_name)).setText("Otieno");
        ((EditText) form.findViewById(R.id.input_email)).setText("akinyi.otieno@school.ac.ke");
        ((EditText) form.findViewById(R.id.input_phone)).setText("0712345678");
        ((EditText) form.findViewById(R.id.input_city)).setText("Kisumu");
    }

    /**
     * Values that pass the old-boy checks, with the joining year before the graduation year.
     */
    private static void fillOldBoyFields(Activity form) {
        ((EditText) form.findViewById(R.id.input_dormitory)).setText("Nyerere");
        ((EditText) form.findViewById(R.id.input_stream)).setText("East");
        ((EditText) form.findViewById(R.id.input_year_joined)).setText("2010");
        ((EditText) form.findViewById(R.id.input_year_graduated)).setText("2013");
    }

    /**
     * Attaches a listener that stays registered; each call refills the list, so the caller sees
     * the latest data the listener was given.
     */
    private static <T> List<T> read(String path, Class<T> type) {
        List<T> records = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps a later call from appending duplicates of records already
                // listed.
                records.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // getValue maps each child's keys onto the type's properties, one record per
                    // child.
                    records.add(child.getValue(type));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return records;
    }
}
