package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.answerListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment3;

import java.util.List;

/**
 * Unlike the other ItemAdapters, the page count follows optionMapList, a treeListBean list, while
 * the answerListBean list is passed alongside to each QuestionItemFragment3. Position
 * optionMapList.size() is the empty end page. As a FragmentPagerAdapter it keeps created fragments
 * in the manager, so getItem is called only for positions that have no fragment yet.
 */
public class ItemAdapter3 extends FragmentPagerAdapter {

    private List<answerListBean> treeList3;
    private List<treeListBean> optionMapList;


    public ItemAdapter3(FragmentManager fm, List<answerListBean> treeList3, List<treeListBean> optionMapList) {
        super(fm);
        this.treeList3 = treeList3;
        this.optionMapList = optionMapList;
    }

    /**
     * Replacing the list changes getCount straight away, e.g. 8 entries give 9 pages.
     */
    public void setTypeBean(List<treeListBean> optionMapList) {
        this.optionMapList = optionMapList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == optionMapList.size()) {
            return new QuestionItemFragment3();
        } else {
            return new QuestionItemFragment3(position, treeList3, optionMapList);
        }
    }

    @Override
    public int getCount() {
        return optionMapList.size() + 1;
    }

}
