/*
 * Feeds a ViewPager with one QuestionItemFragment13 per question, each given its index and the
 * shared question and answer lists, plus one extra trailing page built with the no-argument
 * constructor. Pager state saving is switched off, and setnotify stores a title and times before
 * asking the pager to rebuild.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperInfoBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment13;

import java.util.List;

public class ItemAdapter13 extends FragmentStatePagerAdapter {
    private List<lastAnswerBean> answerList;
    private String title;
    private int[] iTime;
    private List<testPaperInfoBean.DataBean.QuestionListBean> treeList3;
    private List<lastAnswerBean> vList;


    public ItemAdapter13(FragmentManager fm, List<testPaperInfoBean.DataBean.QuestionListBean> list, List<lastAnswerBean> sList) {
        super(fm);
        this.treeList3 = list;
        this.answerList = sList;
        this.title = title;
        this.iTime = iTime;

    }

    public void setnotify(String name, int[] times) {
        title = name;
        iTime = times;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The index one past the last question is the extra page: with 5 questions, positions 0 to
        // 4 are questions and 5 is this page.
        if (position == treeList3.size()) {
            return new QuestionItemFragment13();
        } else {
            return new QuestionItemFragment13(position, treeList3, answerList);
        }

    }

    @Override
    public int getCount() {
        // A null list gives no pages at all, not even the trailing one.
        return treeList3 == null ? 0 : treeList3.size() + 1;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no fragment state to restore, and restoreState
        // below ignores whatever it is handed.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
