/*
 * Rolls through a list of texts in one line. setList copies the texts and resets to the first one.
 * startScroll shows the current text, then posts a runnable that moves to the next text every
 * three seconds and wraps after the last. The switcher's TextViews come from the factory. Each
 * change slides the new text in from below while the old one slides out above. Pending posts are
 * removed on restart and on detach.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice board: after startScroll the texts of setList roll upwards one by one, every
 * three seconds, starting again after the last.
 */
public class ScrollTextView extends TextSwitcher {
    private final List<String> list = new ArrayList<>();
    /**
     * The position in list of the text on show.
     */
    private int index = 0;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (list.isEmpty()) {
                return;
            }
            // Wraps to the start: with three texts the index runs 0, 1, 2, 0.
            index = (index + 1) % list.size();
            setText(list.get(index));
            // The runnable reposts itself, so the cycle continues until removeCallbacks is called.
            postDelayed(this, 3000);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(14);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color1));
            return tv;
        });
        // The offsets are fractions of the view's own height. The new text enters from one height
        // below, and the old text leaves to one height above, each over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setList(List<String> texts) {
        list.clear();
        list.addAll(texts);
        // setList alone does not change what is shown; startScroll must be called to show the new
        // texts.
        index = 0;
    }

    public void startScroll() {
        // Any pending post is cleared first, so calling startScroll twice does not run two cycles
        // at once.
        removeCallbacks(next);
        if (list.isEmpty()) {
            return;
        }
        // setCurrentText shows the first text without the slide animation.
        setCurrentText(list.get(index));
        // A single text stays still, with nothing posted.
        if (list.size() > 1) {
            postDelayed(next, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost loop once the view leaves the window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
