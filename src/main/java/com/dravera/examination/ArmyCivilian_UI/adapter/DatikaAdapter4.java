/*
 * Fills a numbered answer-sheet grid for material sub-questions, using the shared
 * NumberCellAdapter cells and its page return.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;

import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;

import java.util.List;

/** Answer sheet of a material practice: answered when the question id is among the answered keys. */
public class DatikaAdapter4 extends NumberCellAdapter {
    private List<sonsBean> streeList;
    private List<String> answered;

    public DatikaAdapter4(Activity context, List<sonsBean> streeList, String arraylist) {
        super(context);
        this.streeList = streeList;
        this.answered = keys(arraylist);
    }

    @Override
    String number(int position) {
        // The empty-string prefix turns whatever getNumber returns into cell text.
        return "" + streeList.get(position).getNumber();
    }

    @Override
    int state(int position) {
        // The cell is answered only when the question id equals one of the split keys exactly. For
        // example, keys ["7","9"] mark ids 7 and 9.
        return answered.contains(streeList.get(position).getQuestionId()) ? DONE : NONE;
    }

    @Override
    void onCellClick(int position) {
        // The page is the position in streeList, not the question number.
        backToPage(position);
    }

    @Override
    public int getItemCount() {
        return streeList == null ? 0 : streeList.size();
    }
}
