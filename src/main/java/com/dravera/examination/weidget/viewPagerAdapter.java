/*
 * Supplies a FragmentPagerAdapter with pages from a given list of fragments and, optionally,
 * titles from an array at the same index.
 */
package com.dravera.examination.weidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class viewPagerAdapter extends FragmentPagerAdapter{
    private List<Fragment> mFragmentList;
    private FragmentManager fragmentManager;
    private String[] titles;

    //fm = fragmentManager
    public viewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titless) {
        super(fm);
        this.fragmentManager = fm;
        this.mFragmentList = fragmentList;
        this.titles = titless;
    }

    public viewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentManager = fm;
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, as with the two-argument constructor, every title is an empty string;
        // when titles are given, the array needs an entry for each page index or titles[position]
        // throws.
        if (titles != null && titles.length != 0) {
            return titles[position];
        } else {
            return "";
        }

    }
}
