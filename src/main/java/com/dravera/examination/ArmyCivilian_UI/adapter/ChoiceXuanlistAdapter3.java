package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;

import java.util.List;

/** Option rows of a graded practice question: right and given letters from the answerMap. */
public class ChoiceXuanlistAdapter3 extends ChoiceXuanlistAdapter {
    public ChoiceXuanlistAdapter3(Context context, List<String> options, ListView lv, answerMapBean bean, int typeId) {
        super(context, options, lv, bean.getRightAnswer(), bean.getSubmitAnswer());
    }
}
