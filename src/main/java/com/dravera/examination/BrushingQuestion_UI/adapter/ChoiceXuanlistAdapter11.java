/*
 * Option list for redoing wrong, favourite or noted questions, keyed and answered from a question
 * record entry. The user answer is set afterwards so the base colouring can show right and wrong.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.questionRecordInfoBean;

import java.util.List;

/**
 * 错题/收藏/笔记重做的选项：作答后（changeSelected2 传入答案，再 changeSelected(1)）显示对错。
 */
public class ChoiceXuanlistAdapter11 extends ChoiceXuanlistAdapter10 {

    public ChoiceXuanlistAdapter11(Context context, List<String> options, ListView lv, List<lastAnswerBean> lastList, String type, int typeId, questionRecordInfoBean.DataBean dataBean) {
        // The record's question id picks the saved answer out of lastList.
        super(context, options, lv, lastList, dataBean.getQuestionId(), typeId);
        answer = dataBean.getQuestionAnswerStr();
    }

    /** 用户的答案 */
    public void changeSelected2(String xname) {
        // No redraw here; once userAnswer is set, isChosen ignores checked rows and the saved
        // answer.
        userAnswer = xname;
    }
}
