package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Side pop-up that slides in from the right (LEFT) and half out again (RIGHT); the same view as
 * SlidingAroundFrameLayout3.
 */
public class SlidingAroundFrameLayout extends SlidingAroundFrameLayout3 {
    public SlidingAroundFrameLayout(Context context) {
        super(context);
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
