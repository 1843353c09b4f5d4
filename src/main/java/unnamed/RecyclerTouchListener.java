package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a list item to the callback as onItemClick(itemView, position); scrolls and
 * flings are left to the list.
 */
public class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final IndexedCallback callback;
    public final GestureDetector gestureDetector;

    /** The list is the one each touch arrives from, so recyclerView is not kept. */
    public RecyclerTouchListener(Context context, RecyclerView recyclerView, IndexedCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }
}
