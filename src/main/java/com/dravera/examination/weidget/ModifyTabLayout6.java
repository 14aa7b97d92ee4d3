package com.dravera.examination.weidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of ModifyTabLayout, under the name its screens use.
 */
public class ModifyTabLayout6 extends ModifyTabLayout {
    public ModifyTabLayout6(Context context) {
        super(context);
    }

    public ModifyTabLayout6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
