package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperAnalysisBean;

import java.util.List;

/** Option rows of a test-report question: the right answer and the user's answer. */
public class ChoiceXuanlistAdapter6 extends ChoiceXuanlistAdapter {
    public ChoiceXuanlistAdapter6(Context context, List<String> options, ListView lv, myTestPaperAnalysisBean.DataBean bean, int typeId) {
        super(context, options, lv, bean.getCorrectAnswerStr(), bean.getUserAnswer());
    }
}
