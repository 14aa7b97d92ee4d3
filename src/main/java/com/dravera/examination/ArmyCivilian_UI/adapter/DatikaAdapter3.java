/*
 * Fills a numbered answer-sheet grid for choice questions, while NumberCellAdapter supplies the
 * cell layout, the colours and the return to the question screen.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;

import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;

import java.util.List;

/** Answer sheet of a choice practice: answered when the question id is among the answered keys. */
public class DatikaAdapter3 extends NumberCellAdapter {
    private List<questionChoiceBean.DataBean> streeList;
    private List<String> answered;

    public DatikaAdapter3(Activity context, List<questionChoiceBean.DataBean> streeList, String arraylist) {
        super(context);
        this.streeList = streeList;
        // keys splits the comma-joined string, so "12,15" gives ["12","15"]. state then matches
        // getQuestionId against these strings by exact equality.
        this.answered = keys(arraylist);
    }

    @Override
    String number(int position) {
        return streeList.get(position).getNumber();
    }

    @Override
    int state(int position) {
        return answered.contains(streeList.get(position).getQuestionId()) ? DONE : NONE;
    }

    @Override
    void onCellClick(int position) {
        // Sends the list index back as the page, so the list order must match the page order of
        // the question screen.
        backToPage(position);
    }

    @Override
    public int getItemCount() {
        return streeList == null ? 0 : streeList.size();
    }
}
