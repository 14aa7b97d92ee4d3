/*
 * Pages through treeList3 like ItemAdapter, but each QuestionItemFragment2 also receives
 * optionMapList and selfMapList along with its index. The trailing page at index treeList3.size()
 * is empty and uses the no-argument constructor.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment2;

import java.util.List;

public class ItemAdapter2 extends FragmentStatePagerAdapter {

    private List<treeListBean> treeList3;
    private List<optionMapBean> optionMapList;
    private List<selfMapBean> selfMapList;

    public ItemAdapter2(FragmentManager fm, List<treeListBean> treeList3, List<optionMapBean> optionMapList, List<selfMapBean> selfMapList) {
        super(fm);
        this.treeList3 = treeList3;
        this.optionMapList = optionMapList;
        this.selfMapList = selfMapList;
    }

    /**
     * Swaps the list and notifies the pager. With the default getItemPosition, fragments that
     * already exist keep the list they were built with; only pages created afterwards see the new
     * one.
     */
    public void setTypeBean(List<optionMapBean> optionMapList) {
        this.optionMapList = optionMapList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        //最后一页为空的结束页
        if (position == treeList3.size()) {
            return new QuestionItemFragment2();
        } else {
            return new QuestionItemFragment2(position, treeList3, optionMapList, selfMapList);
        }
    }

    @Override
    public int getCount() {
        return treeList3.size() + 1;
    }

}
