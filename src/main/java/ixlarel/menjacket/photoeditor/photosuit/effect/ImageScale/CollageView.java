package ixlarel.menjacket.photoeditor.photosuit.effect.ImageScale;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The erase screen's frame (frameFront) holding its drawing view and progress bar; the screen
 * posts its start-up step through it.
 */
public class CollageView extends FrameLayout {
    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
