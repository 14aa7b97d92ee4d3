/*
 * A ViewFlipper that setViewList fills with views and flips every three seconds. Each new view
 * slides up from below as the old one leaves upward.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the views of setViewList one at a time, each rolling up after three
 * seconds.
 */
public class VerticalMarqueeLayout extends ViewFlipper {
    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The three seconds are measured between flips, and the 500 ms slide falls within that
        // time.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setViewList(List<View> views) {
        // Any running flip stops before the children are replaced, so a new list starts from its
        // first view.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // With zero or one view nothing flips, and a single view stays on screen.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
