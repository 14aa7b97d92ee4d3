/*
 * Lists the sections of a handed-in paper, each with a nested six-column grid of question numbers.
 * Each section's grid gets its own NumberCellAdapter, and its cells call back into this adapter's
 * state method. That method looks up each cell by its number string, first in the shared optionMap
 * list and then in the selfMap list. Both lists are read on every bind, so they must be non-null
 * when the card is shown.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer card of a handed-in paper, one row per section with a grid of its question numbers. A
 * number is blue when the record's optionMap marks it right or when it was self-scored, and red
 * when it was answered wrong.
 */
public class QuestionResultAdapter2 extends RecyclerView.Adapter<QuestionResultAdapter2.MyHolder> {
    private Activity context;
    private ArrayList<datikaTreeListBean> streeList;
    private List<optionMapBean> optionMapList;
    private List<selfMapBean> selfMapList;

    public QuestionResultAdapter2(Activity context, ArrayList<datikaTreeListBean> streeList, List<String> tList, List<optionMapBean> optionMapList, String recordId, List<selfMapBean> selfMapList) {
        this.context = context;
        this.streeList = streeList;
        this.optionMapList = optionMapList;
        this.selfMapList = selfMapList;
    }

    /**
     * An optionMap entry counts only when its submitAnswer is non-empty, and the first such match
     * wins. An entry with an empty answer is skipped, so the same number can still come out DONE
     * through selfMap. Examples: "3" with submitAnswer "B" and isRight 0 gives WRONG. "3" with an
     * empty answer that is also listed in selfMap gives DONE. A number absent from both lists
     * gives NONE.
     */
    int state(String number) {
        for (optionMapBean b : optionMapList) {
            if (number.equals(b.getNumber()) && !TextUtils.isEmpty(b.getSubmitAnswer())) {
                return b.getIsRight() == 1 ? NumberCellAdapter.DONE : NumberCellAdapter.WRONG;
            }
        }
        for (selfMapBean b : selfMapList) {
            if (number.equals(b.getNumber())) return NumberCellAdapter.DONE;
        }
        return NumberCellAdapter.NONE;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datika_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        datikaTreeListBean vo = streeList.get(position);
        holder.tv_name.setText("" + vo.getTitleStr());
        // TextUtils.isEmpty treats null as empty, so a null subtitle hides the view, and its text
        // is still set below.
        holder.tv_name1.setVisibility(TextUtils.isEmpty(vo.getTitleStr1()) ? View.GONE : View.VISIBLE);
        holder.tv_name1.setText("" + vo.getTitleStr1());
        List<datikaTreeListBean.TreeListBean> treeList = vo.getTreeList();
        // Every bind makes a new layout manager and cell adapter, so a recycled row never keeps
        // the previous section's cells.
        holder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
        holder.home_recyclerview.setAdapter(new NumberCellAdapter(context) {
            @Override
            String number(int i) {
                return "" + treeList.get(i).getNumber();
            }

            @Override
            int state(int i) {
                // Cells are matched by their displayed number string: a cell numbered 7 is looked
                // up as "7" in both lists.
                return QuestionResultAdapter2.this.state(number(i));
            }

            @Override
            public int getItemCount() {
                // A section with a null tree list shows no cells.
                return treeList == null ? 0 : treeList.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        return streeList == null ? 0 : streeList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_name1;
        RecyclerView home_recyclerview;

        public MyHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_name1 = view.findViewById(R.id.tv_name1);
            home_recyclerview = view.findViewById(R.id.home_recyclerview);
        }
    }
}
