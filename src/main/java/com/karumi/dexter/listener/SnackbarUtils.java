package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import unnamed.ActionClickListener;
import unnamed.SnackbarHolder;
import unnamed.SnackbarCallback;
import unnamed.SnackbarRecord;
import unnamed.ShowCallback;
import unnamed.SnackbarManager;

/**
 * Helper class to display a snackbar through the shared snackbar manager.
 */
public class SnackbarUtils {
    /**
     * Shows a snackbar against a parent found from the 'view' supplied.
     *
     * @param view     The view to start the parent search from. The first
     *                 {@code CoordinatorLayout} (the view itself or an ancestor)
     *                 is used; failing that, the content {@code FrameLayout};
     *                 failing that, the outermost {@code FrameLayout} found.
     *                 If no parent is found, an {@code IllegalArgumentException} is
     *                 thrown.
     * @param message  Text to be displayed on the snackbar.
     * @param duration duration of the snackbar in milliseconds. On newer systems it is
     *                 adjusted by the accessibility settings.
     * @param callback not used.
     */
    public static void show(View view, String message, int duration,
                            String actionText, View.OnClickListener actionListener,
                            ShowCallback callback) {

        // A null parent means no CoordinatorLayout or FrameLayout exists at or above the view, so
        // there is nothing to attach the snackbar to.
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException
                    ("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both theme attributes must resolve for the Material layout to be used. -1 is the default
        // returned when an attribute is missing, so either one missing selects the older design
        // layout.
        TypedArray a = context.obtainStyledAttributes(SnackbarHolder.THEME_ATTRS);
        int backgroundColorId = a.getResourceId(0, -1);
        int actionTextColorId = a.getResourceId(1, -1);
        boolean isThemeAvailable = backgroundColorId != -1 && actionTextColorId != -1;
        a.recycle();

        // With attachToRoot false, the parent only supplies layout params and the inflated content
        // is not added to it here.
        SnackbarContentLayout content = (SnackbarContentLayout)
                inflater.inflate(isThemeAvailable ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                        parent, /*attachToRoot*/false);

        SnackbarHolder holder =
                new SnackbarHolder(context, parent, content, content);
        ((SnackbarContentLayout) holder.view.getChildAt(0))
                .getMessageView().setText(message);
        holder.duration = duration;
        // The action button is configured only when both the text and the listener are non-null.
        // Empty text hides the button and clears its listener.
        if (actionText != null && actionListener != null) {
            Button button = ((SnackbarContentLayout) holder.view.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                holder.hasAction = true;
                button.setVisibility(View.VISIBLE);
                button.setText(actionText);
                button.setOnClickListener(new ActionClickListener(holder, actionListener));
            } else {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
                holder.hasAction = false;
            }
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        SnackbarCallback snackbarCallback = holder.callback;
        // A duration of -2 is passed through unchanged and is never adjusted for accessibility.
        int duration0 = -2;
        if (holder.duration != -2) {
            // From Android Q the accessibility manager may lengthen the timeout. The controls flag
            // is added only when an action button is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                duration0 = holder.accessibilityManager.getRecommendedTimeoutMillis(holder.duration,
                        AccessibilityManager.FLAG_CONTENT_ICONS |
                                AccessibilityManager.FLAG_CONTENT_TEXT |
                                (holder.hasAction
                                        ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0));
            } else {
                // Below Q there is no recommended timeout, so an action shown with touch
                // exploration on becomes -2.
                duration0 = holder.hasAction && holder.accessibilityManager.isTouchExplorationEnabled()
                        ? -2
                        : holder.duration;
            }
        }
        synchronized (manager.lock) {
            // If this snackbar is already showing, only its duration is updated. Pending messages
            // for it are dropped so the old timeout cannot fire, and it is shown again.
            if (manager.isCurrent(snackbarCallback)) {
                manager.current.duration = duration0;
                manager.handler.removeCallbacksAndMessages(manager.current);
                manager.showRecord(manager.current);
            } else {
                SnackbarRecord next = manager.next;
                // A queued record with the same callback is reused. Otherwise any pending record
                // is replaced, so at most one waits.
                if (next != null && snackbarCallback != null && next.callback.get() == snackbarCallback) {
                    manager.next.duration = duration0;
                } else {
                    manager.next = new SnackbarRecord(duration0, snackbarCallback);
                }
                // If a snackbar is showing and cancelling it succeeds, the next record waits. If
                // nothing is showing or the cancel fails, the current one is cleared and the next
                // is shown now.
                if (manager.current == null
                        || !manager.cancelSnackbarLocked(manager.current, 4)) {
                    manager.current = null;
                    manager.showNextRecord();
                }
            }
        }
    }

    /**
     * Returns the first CoordinatorLayout found. Failing that it returns the content FrameLayout,
     * and otherwise the outermost FrameLayout passed on the way up. It returns null if the view is
     * null or no match exists.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) view;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    parent = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parentView = view.getParent();
                // The root's parent is not a View, so the walk ends there.
                view = parentView instanceof View ? (View) parentView : null;
            }
        } while (view != null);

        return parent;
    }
}
