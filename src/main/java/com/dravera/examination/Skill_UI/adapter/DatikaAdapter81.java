/*
 * Lists one block per question group, each with a six-column grid of question cells. The
 * constructor splits the answered ids once; each bind creates a new AnswerResultAdapter whose
 * overrides supply the cell number, whether that question is answered, and the cell count.
 * Answered means the question id appears exactly in the comma-separated string.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.BrushingQuestion_UI.adapter.AnswerResultAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.childRandomListBean;
import com.dravera.examination.Skill_UI.bean.skillRandomListBean;

import java.util.Arrays;
import java.util.List;

/**
 * 职业培训考试的答题卡：每个题型一组，组内按题号排格子，已作答的（arraylist 里有题目 id）标蓝。
 */
public class DatikaAdapter81 extends RecyclerView.Adapter<DatikaAdapter81.MyHolder> {
    private Activity context;
    private List<skillRandomListBean.DataBean> groupList;
    private List<String> answered;
    private List<childRandomListBean> childList;

    public DatikaAdapter81(Activity context, List<skillRandomListBean.DataBean> groupList, String arraylist, List<childRandomListBean> childList) {
        this.context = context;
        this.groupList = groupList;
        // Example: "12,15" becomes ["12","15"]; a null argument becomes the single entry "null"
        // because of the string concatenation.
        this.answered = Arrays.asList(("" + arraylist).split(","));
        this.childList = childList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_report_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        skillRandomListBean.DataBean group = groupList.get(position);
        holder.tv_title.setText("" + group.getContent());
        // The report layout's second text is not used here, so it is hidden.
        holder.tv_name.setVisibility(View.GONE);
        final List<skillRandomListBean.DataBean.ChildBean> child = group.getChild();
        // Built fresh on every bind; the overrides read this group's child list through the
        // captured final variable.
        AnswerResultAdapter cells = new AnswerResultAdapter(context, null) {
            @Override
            protected String number(int p) {
                return "" + child.get(p).getNumber();
            }

            @Override
            protected boolean answered(int p) {
                // Exact string match, so an id with surrounding spaces in the answered string
                // would not count.
                return answered.contains(child.get(p).getQuestionId());
            }

            @Override
            public int getItemCount() {
                // A null child list yields zero cells, so number and answered are never called for
                // it.
                return child == null ? 0 : child.size();
            }
        };
        // A new layout manager is set on each bind because the holder may be recycled from another
        // group.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
        holder.recyclerview.setAdapter(cells);
    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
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
