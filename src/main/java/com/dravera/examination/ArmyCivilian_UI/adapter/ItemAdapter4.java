package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment4;

import java.util.List;

/**
 * Pages through a questionChoiceBean.DataBean list, one QuestionItemFragment4 per item given its
 * index and the list, plus an empty trailing page from the no-argument constructor. getCount is
 * size plus one, e.g. 5 items give 6 pages.
 */
public class ItemAdapter4 extends FragmentStatePagerAdapter {

    private List<questionChoiceBean.DataBean> treeList3;


    /**
     * Kept by reference, so a size change in the caller's list alters getCount.
     */
    public ItemAdapter4(FragmentManager fm, List<questionChoiceBean.DataBean> treeList3) {
        super(fm);
        this.treeList3 = treeList3;

    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == treeList3.size()) {
            return new QuestionItemFragment4();
        } else {
            return new QuestionItemFragment4(position, treeList3);
        }
    }

    @Override
    public int getCount() {
        return treeList3.size() + 1;
    }

}
