package com.lanvotra.masenoschool;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the stand-ins keep their state for the process, so each test starts them afresh.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Nobody signed in and an empty database.
     */
    public static void reset() {
        clearInstance(FirebaseAuth.class);
        clearInstance(FirebaseDatabase.class);
    }

    public static void signUp() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kamau@example.com", "secret");
    }

    /**
     * Runs what the main thread has queued: task listeners and ButterKnife's click debounce.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The class name of the screen that the activity started last.
     */
    public static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Lays the list out so that its rows exist, and returns the row at the position.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The text view with the id, below the given view, shows the expected text.
     */
    public static void assertText(View row, int id, String expected) {
        assertEquals(expected, ((TextView) row.findViewById(id)).getText().toString());
    }

    public static void assertText(Activity screen, int id, String expected) {
        assertText(screen.findViewById(android.R.id.content), id, expected);
    }

    private static void clearInstance(Class<?> type) {
        try {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
