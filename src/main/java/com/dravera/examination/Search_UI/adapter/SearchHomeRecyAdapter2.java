/*
 * The position search page's hot-search list; it inherits all of SearchHomeRecyAdapter's behaviour
 * unchanged.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

/**
 * 职位搜索页的热门搜索，与全部搜索相同
 */
public class SearchHomeRecyAdapter2 extends SearchHomeRecyAdapter {

    public SearchHomeRecyAdapter2(Context context) {
        super(context);
    }
}
