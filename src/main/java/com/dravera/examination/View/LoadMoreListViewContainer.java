/*
 * A LinearLayout whose constructors both set vertical orientation after reading the attributes, so
 * children stack top to bottom even if XML sets another orientation.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container around a list with load-more paging.
 */
public class LoadMoreListViewContainer extends LinearLayout {
    public LoadMoreListViewContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
