/*
 * The course search page's hot-search list; it inherits all of SearchHomeRecyAdapter's behaviour
 * unchanged.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

/**
 * 课程搜索页的热门搜索，与全部搜索相同
 */
public class SearchHomeRecyAdapter1 extends SearchHomeRecyAdapter {

    public SearchHomeRecyAdapter1(Context context) {
        super(context);
    }
}
