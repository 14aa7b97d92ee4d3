package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout of labels filled from a FlowLayoutAdapter3.
 */
public class FlowLayoutScrollView3 extends FlowLayoutScrollView {
    public FlowLayoutScrollView3(Context context) {
        super(context);
    }

    public FlowLayoutScrollView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
