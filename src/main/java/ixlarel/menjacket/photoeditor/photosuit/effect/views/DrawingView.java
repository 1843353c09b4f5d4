package ixlarel.menjacket.photoeditor.photosuit.effect.views;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Re_EraseActivity's drawing view: the erase screen's one, whose history steps it also shows as
 * {@link #history}.
 */
public class DrawingView extends ixlarel.menjacket.photoeditor.photosuit.effect.utils.DrawingView {
    public final ArrayList<Path> history = paths;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
