package com.dravera.examination.weidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are added one by one with their tab titles (addFrag). cleanFrag takes the
 * shown fragments out of the FragmentManager and setNewFragments empties the page list, so the
 * pages can be built again.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fm;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<Long> mFragmentIds = new ArrayList<>();
    private long nextId = 0;

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentIds.add(nextId++);
    }

    public void cleanFrag() {
        if (mFragmentList.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : mFragmentList) {
            ft.remove(f);
        }
        ft.commitAllowingStateLoss();
    }

    public void setNewFragments() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
        mFragmentIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every added fragment gets its own id, so a rebuilt page never finds an old fragment
        // under its tag.
        return mFragmentIds.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt as new fragments, so no old page keeps its place.
        return POSITION_NONE;
    }
}
