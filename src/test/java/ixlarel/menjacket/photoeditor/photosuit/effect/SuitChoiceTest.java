package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Home_Page;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Select_Suit_All;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A tapped suit is recorded, an image is picked for it and goes to the crop screen. */
@RunWith(RobolectricTestRunner.class)
public class SuitChoiceTest {
    /** A finger tap on the middle of child, sent through the list as a touch would come. */
    static void tap(RecyclerView list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedSuitIsRecordedAndPickedImageGoesToCrop() {
        Home_Page.selectedSuitIndex = -1;
        Home_Page.editMode = 1; // left so by the editor's "change photo"
        Select_Suit_All suits = Robolectric.buildActivity(Select_Suit_All.class,
                new Intent(RuntimeEnvironment.getApplication(), Select_Suit_All.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = suits.findViewById(R.id.mRecyclerView);
        tap(list, list.getChildAt(2));

        assertEquals(2, Home_Page.selectedSuitIndex);
        assertEquals(0, Home_Page.editMode);
        ShadowActivity.IntentForResult pick = shadowOf(suits).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A cancelled pick stays on the list; a picked image opens the crop screen with it.
        shadowOf(suits).clearNextStartedActivities();
        shadowOf(suits).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(suits).getNextStartedActivity());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(suits).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(suits).getNextStartedActivity();
        assertEquals(Crop_squre_first.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getParcelableExtra("uri"));
    }
}
