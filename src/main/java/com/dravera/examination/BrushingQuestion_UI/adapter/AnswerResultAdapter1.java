/*
 * Answer card that reports each click with the tapped position and that entry's keys string,
 * reusing the base grid drawing.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;

import java.util.List;

/**
 * 试卷答题卡：点击时同时给出该题的 id（lastAnswerBean 的 keys）。
 */
public class AnswerResultAdapter1 extends AnswerResultAdapter {
    /**
     * Separate from the base class field: this class's setter never sets the base listener, and
     * the overridden onClick uses only this one.
     */
    private OnItemClickListener mOnItemClickListener;

    public AnswerResultAdapter1(Context context, List<lastAnswerBean> vList) {
        super(context, vList);
    }

    @Override
    protected void onClick(View view, int position) {
        if (mOnItemClickListener != null) {
            // vList is the base list, so position indexes the same entry the cell was drawn from.
            mOnItemClickListener.onItemClick(view, position, vList.get(position).getKeys());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String key);
    }
}
