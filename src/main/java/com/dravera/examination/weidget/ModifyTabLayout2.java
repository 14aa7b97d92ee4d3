package com.dravera.examination.weidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of ModifyTabLayout, under the name its screens use.
 */
public class ModifyTabLayout2 extends ModifyTabLayout {
    public ModifyTabLayout2(Context context) {
        super(context);
    }

    public ModifyTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
