/*
 * Read-only option list for the analysis page: the correct answer and the user's answer come from
 * the analysis entry, and answers are shown from the start.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.BrushingQuestion_UI.bean.questionAnalysisBean;

import java.util.List;

/**
 * 解析页的选项：正确答案标蓝，我选错的标红。
 */
public class ChoiceXuanlistAdapter12 extends ChoiceXuanlistAdapter10 {

    public ChoiceXuanlistAdapter12(Context context, List<String> options, ListView lv, questionAnalysisBean.DataBean dataBean, int typeId) {
        super(context, options, lv, null, "", typeId);
        answer = dataBean.getCorrectAnswerStr();
        // Null becomes "", so isChosen never falls back to checked rows, and an empty answer marks
        // no option as picked.
        userAnswer = dataBean.getUserAnswer() == null ? "" : dataBean.getUserAnswer();
        show = true;
    }
}
