/*
 * Supplies one analysis page fragment per entry of the analysis list, plus a final page from the
 * empty fragment constructor, to a ViewPager; setTypeBean swaps in a new list and asks the pager
 * to refresh.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.BrushingQuestion_UI.bean.questionAnalysisBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment12;

import java.util.List;

public class ItemAdapter12 extends FragmentStatePagerAdapter {
    private List<questionAnalysisBean.DataBean> analysisList;


    public ItemAdapter12(FragmentManager fm, List<questionAnalysisBean.DataBean> analysisList) {
        super(fm);
        this.analysisList = analysisList;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    //刷新解析数据
    public void setTypeBean(List<questionAnalysisBean.DataBean> analysisList) {
        // The list is held by reference, not copied, so the caller's later changes to it show up
        // in getItem and getCount.
        this.analysisList = analysisList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == analysisList.size()) {
            return new QuestionItemFragment12();
        } else {
            return new QuestionItemFragment12(position, analysisList);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; 3 analyses give 4 pages, index 3 being the extra one.
        return analysisList == null ? 0 : analysisList.size() + 1;
    }
}
