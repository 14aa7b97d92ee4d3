/*
 * Pages through treeList3 with one QuestionItemFragment per question, followed by an empty end
 * page built with the no-argument constructor. Each question page receives its index, the whole
 * list and vList.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends FragmentStatePagerAdapter {

    private List<treeListBean> treeList3;
    private ArrayList<lastAnswerBean> vList;


    public ItemAdapter(FragmentManager fm, List<treeListBean> treeList3, ArrayList<lastAnswerBean> vList) {
        super(fm);
        this.treeList3 = treeList3;
        this.vList = vList;
    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == treeList3.size()) {
            return new QuestionItemFragment();
        } else {
            return new QuestionItemFragment(position, treeList3, vList);
        }
    }

    @Override
    public int getCount() {
        // One more than the list size, e.g. 10 questions give 11 pages, with index 10 as the end
        // page.
        return treeList3.size() + 1;
    }

}
