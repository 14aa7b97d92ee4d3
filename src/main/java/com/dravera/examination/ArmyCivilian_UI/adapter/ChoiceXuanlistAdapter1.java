package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.widget.ListView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;

import java.util.List;

/**
 * Option rows of a paper question. A resumed paper brings the saved letters of this question in
 * lastList (key = question number); they show as chosen until the user checks an option.
 */
public class ChoiceXuanlistAdapter1 extends ChoiceXuanlistAdapter {
    private String saved = "";

    public ChoiceXuanlistAdapter1(Context context, List<String> options, ListView lv, List<lastAnswerBean> lastList, String number, int typeId) {
        super(context, options, lv);
        if (lastList != null) {
            for (lastAnswerBean b : lastList) {
                if (number.equals(b.getKeys()) && b.getValues() != null) {
                    saved = b.getValues();
                }
            }
        }
    }

    @Override
    protected boolean isChosen(int position) {
        if (lv.getCheckedItemCount() > 0) {
            return super.isChosen(position);
        }
        return saved.contains(letter(position));
    }
}
