/*
 * Pages through sonsBean items, one QuestionItemFragment5 each with its index and the list,
 * followed by an empty end page at index size; e.g. 3 items give pages 0 to 2 plus end page 3.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment5;

import java.util.List;

public class ItemAdapter5 extends FragmentStatePagerAdapter {

    private List<sonsBean> treeList3;


    public ItemAdapter5(FragmentManager fm, List<sonsBean> treeList3) {
        super(fm);
        this.treeList3 = treeList3;

    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == treeList3.size()) {
            return new QuestionItemFragment5();
        } else {
            return new QuestionItemFragment5(position, treeList3);
        }
    }

    @Override
    public int getCount() {
        return treeList3.size() + 1;
    }

}
