/*
 * Supplies one question page fragment per entry of the question list, plus a final extra page
 * built with the no-argument fragment constructor, to a ViewPager. The pager asks getCount for the
 * page total and getItem for each fragment. setnotify stores new title and timing values and asks
 * the pager to refresh.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.BruQuestionListBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment10;

import java.util.List;

public class ItemAdapter10 extends FragmentStatePagerAdapter {
    private List<BruQuestionListBean.DataBean.QuestionListBean> treeList3;//问题列表
    private List<lastAnswerBean> sList;
    private List<lastAnswerBean> vList;
    private String title;
    private int[] iTime;

    public ItemAdapter10(FragmentManager fm, List<BruQuestionListBean.DataBean.QuestionListBean> treeList3, List<lastAnswerBean> sList) {
        super(fm);
        this.treeList3 = treeList3;
        this.sList = sList;
        this.title = title;
        this.iTime = iTime;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    //刷新title数据
    public void setnotify(String title, int[] iTime) {
        this.title = title;
        this.iTime = iTime;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position equal to the list size is the extra last page: with 10 questions, positions 0
        // to 9 get questions and 10 gets the empty-constructor fragment.
        if (position == treeList3.size()) {
            return new QuestionItemFragment10();
        } else {
            return new QuestionItemFragment10(position, treeList3, sList);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; otherwise one more than the list length.
        return treeList3 == null ? 0 : treeList3.size() + 1;
    }
}
