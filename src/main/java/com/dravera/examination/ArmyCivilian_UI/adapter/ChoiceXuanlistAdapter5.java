package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;

import java.util.List;

/** Option rows of a self-scored question, which has no letters to mark. */
public class ChoiceXuanlistAdapter5 extends ChoiceXuanlistAdapter {
    public ChoiceXuanlistAdapter5(Context context, List<String> options, ListView lv, selfMapBean bean, int typeId) {
        super(context, options, lv, "", "");
    }
}
