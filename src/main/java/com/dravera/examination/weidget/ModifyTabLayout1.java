package com.dravera.examination.weidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of ModifyTabLayout, under the name its screens use.
 */
public class ModifyTabLayout1 extends ModifyTabLayout {
    public ModifyTabLayout1(Context context) {
        super(context);
    }

    public ModifyTabLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
