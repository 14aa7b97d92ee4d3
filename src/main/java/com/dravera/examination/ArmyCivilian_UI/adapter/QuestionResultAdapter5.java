/*
 * Colours the result grid of a material practice the same way as QuestionResultAdapter4. Each cell
 * is labelled with its sons entry's number and graded by that entry's question id through the
 * shared static graded method.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;

import java.util.List;

/** Result grid of a material practice, coloured by the graded answerMap (keyed by question id). */
public class QuestionResultAdapter5 extends NumberCellAdapter {
    private List<sonsBean> streeList;
    private List<answerMapBean> optionMapList;

    public QuestionResultAdapter5(Activity context, List<sonsBean> streeList, List<answerMapBean> optionMapList) {
        super(context);
        this.streeList = streeList;
        this.optionMapList = optionMapList;
    }

    @Override
    String number(int position) {
        // The "" + prefix turns the number into the String that the cell label needs.
        return "" + streeList.get(position).getNumber();
    }

    @Override
    int state(int position) {
        return QuestionResultAdapter4.graded(optionMapList, streeList.get(position).getQuestionId());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return streeList == null ? 0 : streeList.size();
    }
}
