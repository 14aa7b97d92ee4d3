/*
 * Builds the paper's answer card as one row per group title in tNumList, each with a six-column
 * grid of that group's cells. Questions and saved answers are paired by index, so lastList entry i
 * must belong to qList entry i. A group's cells are the pairs whose question tNum matches the row
 * title. Each bind creates a fresh AnswerResultAdapter1 that labels cells with question numbers
 * and forwards taps, with the saved answer's keys, to the listener set here.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperInfoBean;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷答题卡，按大题（tNum）分组：每组一个标题和该组题目的格子，点击给出题目 id。
 */
public class PaperInfoDialogAdapter extends RecyclerView.Adapter<PaperInfoDialogAdapter.MyHolder> {
    private Context context;
    private List<String> tNumList;
    private List<lastAnswerBean> lastList;
    private List<testPaperInfoBean.DataBean.QuestionListBean> qList;
    private OnItemClickListener mOnItemClickListener;

    public PaperInfoDialogAdapter(Context context, List<String> tNumList, List<lastAnswerBean> lastList, List<testPaperInfoBean.DataBean.QuestionListBean> qList, String type) {
        this.context = context;
        this.tNumList = tNumList;
        this.lastList = lastList;
        this.qList = qList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_report_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        String tNum = tNumList.get(position);
        holder.tv_title.setText("" + tNum);
        holder.tv_name.setVisibility(View.GONE);
        final List<lastAnswerBean> group = new ArrayList<>();
        final List<String> numbers = new ArrayList<>();
        // Stops at the shorter list, so questions without a paired answer get no cell. With tNum
        // values A, A, B, row B holds only pair 2, shown as its cell 0.
        for (int i = 0; i < qList.size() && i < lastList.size(); i++) {
            if (("" + tNum).equals(qList.get(i).gettNum())) {
                group.add(lastList.get(i));
                numbers.add("" + qList.get(i).getQuestionNumber());
            }
        }
        // Overrides only the label; colouring still depends on whether each grouped answer value
        // is non-empty.
        AnswerResultAdapter1 cells = new AnswerResultAdapter1(context, group) {
            @Override
            protected String number(int p) {
                return numbers.get(p);
            }
        };
        cells.setOnItemClickListener(new AnswerResultAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p, String key) {
                // Read at tap time, so a listener set after binding still receives clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, p, key);
                }
            }
        });
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
        holder.recyclerview.setAdapter(cells);
    }

    @Override
    public int getItemCount() {
        return tNumList == null ? 0 : tNumList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String number);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_name;
        RecyclerView recyclerview;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
