package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Pop-up frame that its screen slides up and down with its own animations.
 */
public class SlidingAroundFrameLayout2 extends FrameLayout {
    public SlidingAroundFrameLayout2(Context context) {
        super(context);
    }

    public SlidingAroundFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
