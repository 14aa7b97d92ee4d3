/*
 * Colours the result grid of a choice practice. Each cell shows the question's number, but its
 * state comes from graded, which looks up the question's id in the answerMap list. graded is
 * static so that QuestionResultAdapter5 can reuse the same rule.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;

import java.util.List;

/** Result grid of a choice practice, coloured by the graded answerMap (keyed by question id). */
public class QuestionResultAdapter4 extends NumberCellAdapter {
    private List<questionChoiceBean.DataBean> streeList;
    private List<answerMapBean> optionMapList;

    public QuestionResultAdapter4(Activity context, List<questionChoiceBean.DataBean> streeList, List<answerMapBean> optionMapList) {
        super(context);
        this.streeList = streeList;
        this.optionMapList = optionMapList;
    }

    /**
     * Scans the list in order and returns at the first entry whose number equals the id. isRight 1
     * gives DONE, any other value gives WRONG, and no matching entry gives NONE. Unlike
     * QuestionResultAdapter2, it does not look at submitAnswer.
     */
    static int graded(List<answerMapBean> optionMapList, String questionId) {
        for (answerMapBean b : optionMapList) {
            if (b.getNumber().equals(questionId)) return b.getIsRight() == 1 ? DONE : WRONG;
        }
        return NONE;
    }

    @Override
    String number(int position) {
        return streeList.get(position).getNumber();
    }

    @Override
    int state(int position) {
        return graded(optionMapList, streeList.get(position).getQuestionId());
    }

    @Override
    public int getItemCount() {
        return streeList == null ? 0 : streeList.size();
    }
}
