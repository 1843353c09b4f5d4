// Replacement for mehdi.sakout.fancybuttons.FancyButton (not served here): a button-like
// LinearLayout that shows its android:text in white, centred, and takes clicks.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        TextView text = new TextView(context);
        text.setText(values.getText(0));
        values.recycle();
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        setGravity(Gravity.CENTER);
        setClickable(true);
        addView(text);
    }
}
