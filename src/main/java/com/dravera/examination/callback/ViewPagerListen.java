/*
 * Callbacks a page uses to control its pager host; two of the three methods take a page index.
 */
package com.dravera.examination.callback;

/**
 * 答题页控制 ViewPager 滑动：锁定、前进一页、后退一页
 */
public interface ViewPagerListen {
    void scrollFalse();

    void scrollTrue(int index);

    void scrollProvious(int index);
}
