/*
 * Supplies one record page fragment per entry of a question record list to a ViewPager, passing
 * each page its index, the full list, the answer strings and a type string. setnotify stores a
 * title and timing array and asks the pager to refresh.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.questionRecordInfoBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment11;

import java.util.List;

public class ItemAdapter11 extends FragmentStatePagerAdapter {
    private List<questionRecordInfoBean.DataBean> treeList3;//问题列表
    private List<String> sList;
    private List<lastAnswerBean> vList;
    private String title;
    private String type;
    private int[] iTime;

    public ItemAdapter11(FragmentManager fm, List<questionRecordInfoBean.DataBean> treeList3, List<String> sList,
                         String type) {
        super(fm);
        this.treeList3 = treeList3;
        this.sList = sList;
        this.title = title;
        this.type = type;
        this.iTime = iTime;
    }

    /**
     * This constructor sets no list, so getCount reports zero pages.
     */
    public ItemAdapter11(FragmentManager supportFragmentManager, int behavior) {
        super(supportFragmentManager, behavior);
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
        if (position == treeList3.size()) {
            return new QuestionItemFragment11();
        } else {
            return new QuestionItemFragment11(position, treeList3, sList, type);
        }
    }

    @Override
    public int getCount() {
        // Unlike ItemAdapter10 and ItemAdapter12, the count has no extra page: 5 records give
        // positions 0 to 4.
        return treeList3 == null ? 0 : treeList3.size();
    }
}
