package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;

import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;

import java.util.List;

/**
 * Cells of one section of a paper's answer sheet. A cell is answered when its question number is
 * among the answered numbers; a tap returns to that question (page = number - 1).
 */
public class DatikaAdapter2 extends NumberCellAdapter {
    private List<datikaTreeListBean.TreeListBean> treeList;
    private List<String> answered;

    public DatikaAdapter2(Activity context, List<datikaTreeListBean.TreeListBean> treeList, String arraylist, String point) {
        super(context);
        this.treeList = treeList;
        this.answered = keys(arraylist);
    }

    @Override
    String number(int position) {
        return "" + treeList.get(position).getNumber();
    }

    @Override
    int state(int position) {
        return answered.contains(number(position)) ? DONE : NONE;
    }

    @Override
    void onCellClick(int position) {
        backToPage(treeList.get(position).getNumber() - 1);
    }

    @Override
    public int getItemCount() {
        return treeList == null ? 0 : treeList.size();
    }
}
