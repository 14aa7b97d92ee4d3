package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;

import java.util.List;

/** Option rows of a reviewed paper question: right and given letters from the record's optionMap. */
public class ChoiceXuanlistAdapter2 extends ChoiceXuanlistAdapter {
    public ChoiceXuanlistAdapter2(Context context, List<String> options, ListView lv, optionMapBean bean, int typeId) {
        super(context, options, lv, bean.getRightAnswer(), bean.getSubmitAnswer());
    }
}
