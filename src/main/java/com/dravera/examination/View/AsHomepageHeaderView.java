/*
 * Builds a horizontal header row in code: a bold title that stretches across the free width and a
 * small "更多" label at the right end. The constructor creates both views, setTypeName fills the
 * title, and a tap on "更多" is forwarded to whichever MoreclickListenser was set last.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;

/**
 * Section header of the home list: the section name on the left, "更多" on the right; a tap on
 * "更多" goes to the MoreclickListenser.
 */
public class AsHomepageHeaderView extends LinearLayout {
    private final TextView tvTypeName;
    private MoreclickListenser moreclicklistenser;

    /**
     * Callback run when "更多" is tapped; it takes no arguments, so the owner must know which
     * section it registered for.
     */
    public interface MoreclickListenser {
        void setmoreclicklistenser();
    }

    public AsHomepageHeaderView(Context context) {
        this(context, null);
    }

    public AsHomepageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTypeName = new TextView(context);
        tvTypeName.setTextSize(17);
        tvTypeName.setTypeface(Typeface.DEFAULT_BOLD);
        tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
        // Zero width with weight 1 gives the title all the space left over, which pushes "更多" to
        // the right edge.
        addView(tvTypeName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvMore = new TextView(context);
        tvMore.setText("更多");
        tvMore.setTextSize(13);
        tvMore.setTextColor(ContextCompat.getColor(context, R.color.text_color3));
        addView(tvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvMore.setOnClickListener(v -> {
            // Taps that come before a listener is set, or after it is set to null, do nothing.
            if (moreclicklistenser != null) {
                moreclicklistenser.setmoreclicklistenser();
            }
        });
    }

    public void setTypeName(String typeName) {
        tvTypeName.setText(typeName);
    }

    /**
     * Replaces any previous listener; passing null turns the tap off.
     */
    public void setMoreclicklistenser(MoreclickListenser moreclicklistenser) {
        this.moreclicklistenser = moreclicklistenser;
    }
}
