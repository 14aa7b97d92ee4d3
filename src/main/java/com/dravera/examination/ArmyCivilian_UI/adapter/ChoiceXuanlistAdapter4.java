package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.Study_UI.bean.studyWrongInfoBean;

import java.util.List;

/** Option rows of a question from the wrong-answer book: the right and the wrong letters. */
public class ChoiceXuanlistAdapter4 extends ChoiceXuanlistAdapter {
    public ChoiceXuanlistAdapter4(Context context, List<String> options, studyWrongInfoBean.DataBean bean) {
        super(context, options, null, bean.getCorrectAnswer(), bean.getWrongAnswer());
    }
}
