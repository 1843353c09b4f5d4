/*
 * Builds the close control for an interstitial: a frame holding a centred image button. Client
 * flags choose its icon, fade-in and fade listener, and config gives its size and padding. Taps on
 * the frame or the button reach onClick, which sets the overlay's close source and finishes its
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

/**
 * Class used to render a close button for an interstitial ad.
 */
public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;
    public final CloseListener listener;

    public InterstitialCloseButton(Activity activity, CloseButtonConfig config, CloseListener listener) {
        super(activity);
        this.listener = listener;
        setOnClickListener(this);
        closeButton = new ImageButton(activity);
        // An empty or "default" value uses the platform btn_dialog icon, and "white" or "black"
        // pick the bundled circle drawables. Any other value, null resources or a missing drawable
        // also ends with btn_dialog.
        String buttonIconAsset = (String) ClientFlags.instance.reader.get(FlagDefinitions.closeButtonStyle);
        if (TextUtils.isEmpty(buttonIconAsset) || "default".equals(buttonIconAsset)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = AdServices.instance.resourceHolder.getResources();
            if (resources != null) {
                Drawable buttonIconDrawable = null;
                try {
                    if ("white".equals(buttonIconAsset)) {
                        buttonIconDrawable = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(buttonIconAsset)) {
                        buttonIconDrawable = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    AdLog.warn("Close button resource not found, falling back to default.");
                }
                if (buttonIconDrawable != null) {
                    closeButton.setImageDrawable(buttonIconDrawable);
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                }
            } else {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);
        // Left padding comes from paddingLeft, top is always 0, right from paddingRight and bottom
        // from paddingBottom, each converted from dp to pixels.
        int buttonPadding = DisplayUtils.dpToPx(activity, config.paddingLeft);
        closeButton.setPadding(buttonPadding, DisplayUtils.dpToPx(activity, 0), DisplayUtils.dpToPx(activity, config.paddingRight), DisplayUtils.dpToPx(activity, config.paddingBottom));
        closeButton.setContentDescription("Interstitial close button");
        // Width is the icon plus both horizontal paddings; height is the icon plus the bottom
        // padding. Example: size 32 with paddings 4, 4 and 4 gives 40 by 36 dp. The button is
        // centred.
        int sizeDp = config.size + config.paddingLeft + config.paddingRight;
        final FrameLayout.LayoutParams buttonLayoutParams = new LayoutParams(DisplayUtils.dpToPx(activity, sizeDp),
                DisplayUtils.dpToPx(activity, config.size + config.paddingBottom), Gravity.CENTER);
        this.addView(closeButton, buttonLayoutParams);

        // Fade the button in only when a positive duration is configured.
        long presentationDelay = (Long) ClientFlags.instance.reader.get(FlagDefinitions.closeButtonFadeInDuration);
        if (presentationDelay <= 0) {
            return;
        }

        ViewAnimatorListener animationListener = null;
        // ViewAnimatorListener(3, this) is attached only when this flag is true; otherwise
        // setListener receives null.
        final boolean animateButton = ((Boolean) ClientFlags.instance.reader.get(FlagDefinitions.closeButtonFadeListener)).booleanValue();
        if (animateButton) {
            animationListener = new ViewAnimatorListener(3, this);
        }

        // Starting at alpha 0 hides the button until the animation brings it to fully opaque over
        // presentationDelay milliseconds.
        closeButton.setAlpha(0.0f);
        closeButton.animate().alpha(1.0f).setDuration(presentationDelay).setListener(animationListener);
    }

    /**
     * Handles clicks on this frame and on the close button.
     */
    @Override
    public final void onClick(View view) {
        // listener is cast to AdOverlay without a check, so it must be one. closeSource is set to
        // 2 before the activity finishes, and a null listener makes clicks do nothing.
        if (listener != null) {
            ((AdOverlay)listener).closeSource = 2;
            ((AdOverlay)listener).activity.finish();
        }
    }
}
