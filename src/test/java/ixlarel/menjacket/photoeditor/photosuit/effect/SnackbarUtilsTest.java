/*
 * Checks where SnackbarUtils.show places its snackbar and how long it stays. Each test builds its
 * own view tree around an anchor. shown then finds the snackbar as the parent's last child, and
 * idle advances the main looper to run timed dismissals. The coordinator is preferred over a
 * nearer frame. The activity's content frame holds one snackbar at a time. A detached tree falls
 * back to its outermost frame, and a view with no parent is refused.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.listener.SnackbarUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SnackbarManager;

/** SnackbarUtils.show puts one snackbar at a time on the nearest suitable parent. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {
    private Activity activity;
    private int clicks;

    @Before
    public void setUp() {
        // SnackbarManager is a singleton that outlives each test, so its current and queued
        // snackbars are cleared first.
        SnackbarManager.getInstance().current = null;
        SnackbarManager.getInstance().next = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The snackbar content shown on the parent, or null when none is. */
    private static SnackbarContentLayout shown(ViewGroup parent) {
        // An empty parent gives getChildAt(-1), which is null, fails the instanceof and yields
        // null.
        View last = parent.getChildAt(parent.getChildCount() - 1);
        return last instanceof FrameLayout && ((FrameLayout) last).getChildAt(0) instanceof SnackbarContentLayout
                ? (SnackbarContentLayout) ((FrameLayout) last).getChildAt(0) : null;
    }

    private static void idle(long ms) {
        // Moves the looper's clock forward and runs the callbacks due by then, such as a timed
        // dismissal.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void showsOnTheCoordinatorForItsDurationAndTheActionDismisses() {
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        FrameLayout frame = new FrameLayout(activity);
        View anchor = new View(activity);
        frame.addView(anchor);
        coordinator.addView(frame);
        activity.setContentView(coordinator);

        SnackbarUtils.show(anchor, "Saved", 1000, "Undo", v -> clicks++, null);
        SnackbarContentLayout content = shown(coordinator);
        assertEquals("Saved", content.getMessageView().getText().toString());
        Button action = content.getActionView();
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Undo", action.getText().toString());
        // The nearer frame gets nothing: it still holds only the anchor.
        assertEquals(1, frame.getChildCount());
        // 999 ms leaves the 1000 ms snackbar up, and one more millisecond takes it down.
        idle(999);
        assertSame(content, shown(coordinator));
        idle(1);
        assertNull(shown(coordinator));

        // -2 is Snackbar.LENGTH_INDEFINITE, so a minute of idling leaves it up until the action is
        // clicked.
        SnackbarUtils.show(anchor, "Again", -2, "Undo", v -> clicks++, null);
        idle(60_000);
        // The click runs the listener once and dismisses the snackbar, leaving the manager with no
        // current one.
        shown(coordinator).getActionView().performClick();
        assertEquals(1, clicks);
        assertNull(shown(coordinator));
        assertNull(SnackbarManager.getInstance().current);
    }

    @Test
    public void onTheContentFrameASecondShowReplacesTheFirst() {
        LinearLayout root = new LinearLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor);
        activity.setContentView(root);
        ViewGroup content = activity.findViewById(android.R.id.content);

        // Action text with a null listener still leaves the action button hidden.
        SnackbarUtils.show(anchor, "First", 5000, "Undo", null, null);
        SnackbarContentLayout first = shown(content);
        assertEquals("First", first.getMessageView().getText().toString());
        assertEquals(View.GONE, first.getActionView().getVisibility());

        SnackbarUtils.show(anchor, "Second", 2000, null, null, null);
        // The first snackbar's container is detached, so the content frame holds the root plus one
        // snackbar: 2 children.
        assertNull(first.getParent().getParent());
        assertEquals("Second", shown(content).getMessageView().getText().toString());
        assertEquals(2, content.getChildCount());
        // The second snackbar's 2000 ms is what governs now.
        idle(2000);
        assertNull(shown(content));
    }

    @Test
    public void anOutermostFrameIsTheFallbackAndNoFrameThrows() {
        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        View anchor = new View(activity);
        inner.addView(anchor);
        outer.addView(inner);
        // The tree is never attached to a window, so the outer FrameLayout, the top of the chain,
        // receives the snackbar.
        SnackbarUtils.show(anchor, "Detached", 0, null, null, null);
        assertEquals("Detached", shown(outer).getMessageView().getText().toString());

        // A view with no parent at all offers no frame, and show throws.
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(new View(activity), "None", 0, null, null, null));
    }
}
