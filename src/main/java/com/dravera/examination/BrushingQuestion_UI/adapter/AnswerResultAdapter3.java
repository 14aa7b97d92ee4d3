/*
 * Answer card sized by the question record list rather than the answer list. A question counts as
 * answered when any saved entry with the same question id holds a non-empty value.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.questionRecordInfoBean;

import java.util.List;

/**
 * 错题/收藏/笔记的答题卡：每道题一个格子，本次已作答的标蓝。
 */
public class AnswerResultAdapter3 extends AnswerResultAdapter {
    private List<questionRecordInfoBean.DataBean> qList;

    public AnswerResultAdapter3(Context context, List<questionRecordInfoBean.DataBean> qList, List<lastAnswerBean> vList) {
        super(context, vList);
        this.qList = qList;
    }

    @Override
    protected boolean answered(int position) {
        // Matching goes by id, so vList can be in any order or shorter than qList; an id with no
        // entry stays unanswered.
        String qid = qList.get(position).getQuestionId();
        for (lastAnswerBean b : vList) {
            // "" + qid makes a null id compare as the text "null" instead of throwing.
            if (("" + qid).equals(b.getKeys()) && !TextUtils.isEmpty(b.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return qList == null ? 0 : qList.size();
    }
}
