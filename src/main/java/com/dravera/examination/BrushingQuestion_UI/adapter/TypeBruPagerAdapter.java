/*
 * Splits the menu list into pages of four and shows each page as a single-row grid RecyclerView
 * that is built on demand. instantiateItem slices menuList for the page and hands the slice and
 * bankId to TypeBurshingAdapter. destroyItem removes the page view, and the view itself serves as
 * the page key.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;

import java.util.List;

/**
 * 题库首页的滑动导航：菜单每 4 个一页，每页一行 TypeBurshingAdapter 格子。
 */
public class TypeBruPagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 4;
    private Context context;
    private List<BruConfigBean.DataBean.MenuListBean> menuList;
    private String bankId;

    public TypeBruPagerAdapter(Context context, List<BruConfigBean.DataBean.MenuListBean> menuList, String bankId) {
        this.context = context;
        this.menuList = menuList;
        this.bankId = bankId;
    }

    @Override
    public int getCount() {
        // This is ceiling division: 9 items give (9 + 3) / 4 = 3 pages, with the last page holding
        // one item. A null list gives no pages.
        return menuList == null ? 0 : (menuList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so a check by identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, PAGE_SIZE));
        int from = position * PAGE_SIZE;
        // The slice ends at the list size, so page 2 of 9 items covers index 8 only. subList is a
        // view of menuList, not a copy, and the context must be an Activity for the cast.
        page.setAdapter(new TypeBurshingAdapter((Activity) context, menuList.subList(from, Math.min(from + PAGE_SIZE, menuList.size())), bankId));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
