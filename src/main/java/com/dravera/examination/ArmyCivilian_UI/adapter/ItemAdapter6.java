/*
 * Works like ItemAdapter4, but each QuestionItemFragment6 also receives the answerMapBean list
 * along with the question list and its index. The page count comes only from treeList3, so the
 * answer list's length does not change it, and the final page at index treeList3.size() is empty.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment6;

import java.util.List;

public class ItemAdapter6 extends FragmentStatePagerAdapter {

    private List<questionChoiceBean.DataBean> treeList3;
    private List<answerMapBean> optionMapList;

    public ItemAdapter6(FragmentManager fm, List<questionChoiceBean.DataBean> treeList3, List<answerMapBean> optionMapList) {
        super(fm);
        this.treeList3 = treeList3;
        // Kept by reference and never replaced after construction.
        this.optionMapList = optionMapList;
    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == treeList3.size()) {
            return new QuestionItemFragment6();
        } else {
            return new QuestionItemFragment6(position, treeList3, optionMapList);
        }
    }

    @Override
    public int getCount() {
        return treeList3.size() + 1;
    }

}
