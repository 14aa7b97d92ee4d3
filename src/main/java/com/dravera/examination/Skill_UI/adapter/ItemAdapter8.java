/*
 * Feeds a pager with one QuestionItemFragment8 per entry in treeList3, plus one trailing page
 * built with the no-argument constructor. The adapter holds the caller's list by reference, so
 * changes to that list show up only after the caller refreshes the adapter.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.Skill_UI.bean.childRandomListBean;
import com.dravera.examination.Skill_UI.fragment.QuestionItemFragment8;

import java.util.List;

public class ItemAdapter8 extends FragmentStatePagerAdapter {
    Context context;
    private List<childRandomListBean> treeList3;

    public ItemAdapter8(FragmentManager fm, List<childRandomListBean> treeList3) {
        super(fm);
        this.treeList3 = treeList3;
    }


    @Override
    public Fragment getItem(int position) {
        // one extra page after the last question
        if (position == treeList3.size()) {
            return new QuestionItemFragment8();
        } else {
            return new QuestionItemFragment8(position, treeList3);
        }
    }

    @Override
    public int getCount() {
        // With 3 questions, getCount returns 4: positions 0 to 2 are question pages and position 3
        // is the extra page.
        return treeList3.size() + 1;
    }

}
