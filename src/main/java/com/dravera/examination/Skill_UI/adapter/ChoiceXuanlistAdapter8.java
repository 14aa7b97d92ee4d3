/*
 * Reuses ChoiceXuanlistAdapter10 for exam options, passing it a null list argument, an empty
 * string and a mapped mode.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.BrushingQuestion_UI.adapter.ChoiceXuanlistAdapter10;

import java.util.List;

/**
 * 职业培训考试的选项：勾选的选项标蓝，不显示对错。xuantype 2 为判断题，1 为选择题。
 */
public class ChoiceXuanlistAdapter8 extends ChoiceXuanlistAdapter10 {

    public ChoiceXuanlistAdapter8(Context context, List<String> options, ListView lv, int xuantype) {
        // xuantype 2 maps to mode 3; any other value, including 1 or 0, maps to mode 1.
        super(context, options, lv, null, "", xuantype == 2 ? 3 : 1);
    }
}
