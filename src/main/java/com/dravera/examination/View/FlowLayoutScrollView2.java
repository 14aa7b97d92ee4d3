package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout of labels filled from a FlowLayoutAdapter2.
 */
public class FlowLayoutScrollView2 extends FlowLayoutScrollView {
    public FlowLayoutScrollView2(Context context) {
        super(context);
    }

    public FlowLayoutScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
