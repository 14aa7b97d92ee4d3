package com.dravera.examination.weidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home section header under the name the older home list imports: View.AsHomepageHeaderView.
 */
public class AsHomepageHeaderView extends com.dravera.examination.View.AsHomepageHeaderView {
    public AsHomepageHeaderView(Context context) {
        super(context);
    }

    public AsHomepageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
