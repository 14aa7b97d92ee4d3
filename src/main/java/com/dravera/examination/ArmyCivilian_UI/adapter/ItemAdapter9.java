/*
 * Pages a test-paper analysis list in a view pager: one QuestionItemFragment9 per DataBean, plus a
 * final page from the no-argument constructor. setTypeBean swaps in a new list.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperAnalysisBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment9;

import java.util.List;

public class ItemAdapter9 extends FragmentStatePagerAdapter {

    private List<myTestPaperAnalysisBean.DataBean> analysisList;

    public ItemAdapter9(FragmentManager fm, List<myTestPaperAnalysisBean.DataBean> analysisList) {
        super(fm);
        this.analysisList = analysisList;
    }

    /**
     * Replaces the list and tells the pager to recount its pages. getItemPosition is not
     * overridden, so pages that were already created stay in place.
     */
    public void setTypeBean(List<myTestPaperAnalysisBean.DataBean> analysisList){
        this.analysisList = analysisList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The position equal to the size, one past the last entry, gets the extra page.
        if (position == analysisList.size()){
            return new QuestionItemFragment9();
        }else{
            return new QuestionItemFragment9(position,analysisList);
        }
    }

    @Override
    public int getCount() {
        return analysisList.size()+1;
    }

}
