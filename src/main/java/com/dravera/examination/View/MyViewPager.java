/*
 * A ViewPager whose swipe paging can be switched off with setScrollble(false); pages can still be
 * changed from code.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping is switched on and off with setScrollble; on by default.
 */
public class MyViewPager extends ViewPager {
    /**
     * Swiping is enabled until setScrollble(false) is called.
     */
    private boolean scrollble = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, the pager neither intercepts nor handles touches. The touches go to
        // the page content or back to the parent.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
