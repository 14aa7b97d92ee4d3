/*
 * Supplies a view pager with one QuestionItemFragment7 page per entry of treeList3, plus one
 * trailing page built with the no-argument constructor. Each question page receives its index
 * together with both lists, so it reads its own question and options from those lists.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment7;

import java.util.List;

public class ItemAdapter7  extends FragmentStatePagerAdapter {

    private List<sonsBean> treeList3;
    private List<answerMapBean> optionMapList;

    public ItemAdapter7(FragmentManager fm, List<sonsBean> treeList3, List<answerMapBean> optionMapList) {
        super(fm);
        this.treeList3 = treeList3;
        this.optionMapList = optionMapList;
    }

    @Override
    public Fragment getItem(int position) {
        // With three entries, positions 0 to 2 are question pages, and position 3, which equals
        // the size, is the extra page.
        if (position == treeList3.size()){
            return new QuestionItemFragment7();
        }else{
            return new QuestionItemFragment7(position,treeList3,optionMapList);
        }
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list still yields one page.
        return treeList3.size()+1;
    }

}
