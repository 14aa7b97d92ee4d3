/*
 * Option list for answering a paper: it passes the saved answers straight to the base and leaves
 * answer and show at their defaults, so only picked or previously saved options turn blue.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;

import java.util.List;

/**
 * 试卷作答的选项：只显示勾选的（或续做时上次的）答案，不显示对错。
 */
public class ChoiceXuanlistAdapter13 extends ChoiceXuanlistAdapter10 {

    public ChoiceXuanlistAdapter13(Context context, List<String> options, ListView lv, List<lastAnswerBean> lastList, String questionId, int typeId) {
        super(context, options, lv, lastList, questionId, typeId);
    }
}
