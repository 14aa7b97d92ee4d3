/*
 * Lists one choice question's options with letters and colours each option from three inputs: the
 * correct answer, the user's pick and whether answers are shown. getView asks inAnswer about the
 * correct answer and isChosen about the pick. isChosen prefers an explicitly set user answer, then
 * the ListView's checked rows, then the answer saved on an earlier visit. Subclasses set answer,
 * userAnswer and show in their constructors, and changeSelected switches display and redraws.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.BruQuestionListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 题目选项（A 到 G 加选项内容）。作答时勾选的选项标蓝，续做时先显示上次的答案；
 * 显示答案后正确选项标蓝、答错的选项标红。背题模式（zuoti 为 "1"）一开始就显示答案。
 */
public class ChoiceXuanlistAdapter10 extends BaseAdapter {
    protected Context context;
    protected List<String> options;
    protected ListView lv;
    protected int typeId;//1单选 2多选 3判断
    /**
     * Stays "" when no saved entry matches, and then matches no letter.
     */
    protected String saved = "";//上次的答案
    protected String answer = "";//正确答案
    protected String userAnswer;//显示答案时用户的答案，为空时取勾选的选项
    protected boolean show;//是否显示答案

    public ChoiceXuanlistAdapter10(Context context, List<String> options, ListView lv, List<lastAnswerBean> lastList, String questionId, int typeId, BruQuestionListBean.DataBean.QuestionListBean dataBean, String zuoti) {
        this(context, options, lv, lastList, questionId, typeId);
        answer = dataBean.getQuestionAnswerStr();
        show = "1".equals(zuoti);
    }

    protected ChoiceXuanlistAdapter10(Context context, List<String> options, ListView lv, List<lastAnswerBean> lastList, String questionId, int typeId) {
        this.context = context;
        this.options = options;
        this.lv = lv;
        this.typeId = typeId;
        // When several saved entries share the question id, the last one wins because the loop
        // does not stop at the first match.
        if (lastList != null) {
            for (lastAnswerBean b : lastList) {
                if (("" + questionId).equals(b.getKeys()) && b.getValues() != null) {
                    saved = b.getValues();
                }
            }
        }
    }

    /**
     * 1：显示答案
     */
    public void changeSelected(int status) {
        show = status == 1;
        notifyDataSetChanged();
    }

    public static String letter(int position) {
        // Position 0 gives A and 6 gives G; any higher position is capped at G so charAt stays in
        // range.
        return String.valueOf("ABCDEFG".charAt(Math.min(position, 6)));
    }

    /** 选项是否在答案 s 里：判断题的答案是选项内容，其他题是字母 */
    protected boolean inAnswer(String s, int position) {
        if (s == null) {
            return false;
        }
        // For a multiple-choice answer "AC", positions 0 and 2 match through contains; a
        // true/false answer must equal the option text or its letter exactly.
        return typeId == 3 ? s.equals(options.get(position)) || s.equals(letter(position)) : s.contains(letter(position));
    }

    protected boolean isChosen(int position) {
        if (userAnswer != null) {
            return inAnswer(userAnswer, position);
        }
        // Checked rows count only once at least one is checked; with none, the answer saved on an
        // earlier visit is shown.
        if (lv != null && lv.getCheckedItemCount() > 0) {
            return lv.isItemChecked(position);
        }
        return inAnswer(saved, position);
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bru_xuan_layout, parent, false);
        }
        TextView tv_xuan = convertView.findViewById(R.id.tv_xuan);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_xuan.setText(letter(position));
        // Turns the two-character sequence backslash-n in option text into a real line break.
        tv_name.setText("" + options.get(position).replaceAll("\\\\n", "\n"));
        int color = R.color.black;
        // The correct-answer check runs first, so when answers are shown with answer "B" and user
        // answer "AB", A turns red and B blue.
        if (show && inAnswer(answer, position)) {
            color = R.color.blues1;
        } else if (isChosen(position)) {
            color = show ? R.color.red : R.color.blues1;
        }
        tv_xuan.setTextColor(context.getResources().getColor(color));
        tv_name.setTextColor(context.getResources().getColor(color));
        return convertView;
    }
}
