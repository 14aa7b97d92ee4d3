/*
 * Colors the answer-card cells of the analysis page from aList by overriding cellColor and
 * getItemCount, so each cell takes the color of the question bean at the same index.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravera.examination.BrushingQuestion_UI.bean.questionAnalysisBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 解析页的答题卡：答对标蓝，答错标红，未作答为灰。
 */
public class PracticeRecyAdapter2 extends AnswerResultAdapter {
    private List<questionAnalysisBean.DataBean> aList;

    public PracticeRecyAdapter2(Context context, List<questionAnalysisBean.DataBean> aList) {
        // The superclass gets null for its list, so cell colors and counts come from aList through
        // the two overrides below.
        super(context, null);
        this.aList = aList;
    }

    @Override
    protected int cellColor(int position) {
        questionAnalysisBean.DataBean bean = aList.get(position);
        // isRight 1 is checked first, so a right answer is blue whatever userAnswer holds.
        // Otherwise a null or empty userAnswer gives the unanswered gray and any other answer
        // gives red.
        if (bean.getIsRight() == 1) {
            return R.color.blues1;
        }
        return TextUtils.isEmpty(bean.getUserAnswer()) ? R.color.white4 : R.color.red;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return aList == null ? 0 : aList.size();
    }
}
