/*
 * Checks the sign-up screen and the profile-category screen by driving them in Robolectric and
 * watching the shared FirebaseAuth instance and the activities each screen starts. A valid email
 * and password should create a signed-in user, open the profile choice and close the sign-up
 * screen. Bad input should only set field errors. The profile choice should open one form per
 * button.
 */
package com.lanvotra.masenoschool.authentication;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.TestSupport;
import com.lanvotra.masenoschool.authentication.profile.ProfileAddMasenoOldBoyActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileAddMasenoParentActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileCategoryActivity;
import com.lanvotra.masenoschool.authentication.signup.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanvotra.masenoschool.TestSupport.idle;
import static com.lanvotra.masenoschool.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignupAndCategoryTest {

    private SignupActivity signup;
    private EditText email, password;

    @Before
    public void setUp() {
        TestSupport.reset();
        signup = Robolectric.setupActivity(SignupActivity.class);
        email = signup.findViewById(R.id.input_email);
        password = signup.findViewById(R.id.input_password);
    }

    @Test
    public void signUpSignsTheUserInAndOpensTheProfileChoice() {
        email.setText("kamau@example.com");
        password.setText("secret");
        signup.findViewById(R.id.btn_signup).performClick();
        idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(ProfileCategoryActivity.class.getName(), nextStarted(signup));
        // After opening the profile choice, the sign-up screen is expected to close itself.
        assertTrue(signup.isFinishing());
    }

    @Test
    public void signUpShowsTheFieldsErrorAndCreatesNobody() {
        signup.findViewById(R.id.btn_signup).performClick();
        assertEquals(signup.getString(R.string.error_email), email.getError());

        // The error is cleared so that the next check sees one set again by the second click, not
        // the one left from the first.
        email.setError(null);
        email.setText("kamau@example");
        password.setText("secret");
        signup.findViewById(R.id.btn_signup).performClick();
        assertEquals(signup.getString(R.string.error_email), email.getError());

        email.setText("kamau@example.com");
        password.setText("");
        signup.findViewById(R.id.btn_signup).performClick();
        // With a valid email, an empty password is the only fault left, so the error now lands on
        // the password field.
        assertEquals(signup.getString(R.string.error_password), password.getError());

        idle();
        // Any click that reached createUserWithEmailAndPassword would have set a current user, so
        // null here proves none of the three clicks did.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Null means none of the three clicks started an activity.
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void profileChoiceOpensTheOldBoyOrTheParentForm() {
        ProfileCategoryActivity category = Robolectric.setupActivity(ProfileCategoryActivity.class);
        category.findViewById(R.id.btn_maseno_old_boy).performClick();
        idle();
        assertEquals(ProfileAddMasenoOldBoyActivity.class.getName(), nextStarted(category));
        // Both buttons are clicked on the same category screen, one after the other.
        category.findViewById(R.id.btn_maseno_parent).performClick();
        idle();
        assertEquals(ProfileAddMasenoParentActivity.class.getName(), nextStarted(category));
    }
}
