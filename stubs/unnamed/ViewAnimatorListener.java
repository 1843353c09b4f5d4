// Stand-in for the ad SDK's animator listener; kind 3 is the close button's fade-in.
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public ViewAnimatorListener(int kind, Object target) {
    }
}
