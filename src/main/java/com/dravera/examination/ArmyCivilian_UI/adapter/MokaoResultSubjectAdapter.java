/*
 * Shows a test report's answer card as one row per PartListBeans, each holding a six-column grid
 * of that part's question numbers built as an anonymous NumberCellAdapter. A question whose
 * isRight is 1 is drawn as DONE and every other as WRONG, so this grid has no unanswered state.
 * Cell taps go to the single listener with both the part position and the cell index within the
 * part. With no listener set, taps do nothing.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.R;

import java.util.List;

/**
 * Answer card of a test report: one row per part with a grid of its question numbers, blue when
 * answered right and red otherwise. A tap reports the part and the question within it.
 */
public class MokaoResultSubjectAdapter extends RecyclerView.Adapter<MokaoResultSubjectAdapter.MyHolder> {
    private Context context;
    private List<PartListBeans> mList;
    private OnItemClickListener mOnItemClickListener;

    public MokaoResultSubjectAdapter(Context context, List<PartListBeans> mList, String recordId, String myJson, String iscuoti) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datika_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        PartListBeans part = mList.get(position);
        holder.tv_name.setText("" + part.getName());
        // The second title line is hidden for every part.
        holder.tv_name1.setVisibility(View.GONE);
        // The nested adapter below captures this list, so each grid reads only its own part's
        // questions.
        List<PartListBeans.questionListBean> questions = part.getQuestionList();
        // A fresh six-column layout manager is set on each bind because the holder may have shown
        // another part.
        holder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
        holder.home_recyclerview.setAdapter(new NumberCellAdapter(context) {
            @Override
            String number(int i) {
                return "" + questions.get(i).getNumber();
            }

            @Override
            int state(int i) {
                // Only isRight equal to 1 counts as right. For example, 0, or any other value,
                // turns the cell red.
                return questions.get(i).getIsRight() == 1 ? DONE : WRONG;
            }

            @Override
            void onCellClick(int i) {
                if (mOnItemClickListener != null) {
                    // The part index is read from the outer holder at tap time, and i is the index
                    // inside that part's list. For example, the third cell of the second part
                    // reports (1, 2).
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), i);
                }
            }

            @Override
            public int getItemCount() {
                // A part with a null question list shows an empty grid.
                return questions == null ? 0 : questions.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null part list shows no rows.
        return mList == null ? 0 : mList.size();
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

    public interface OnItemClickListener {
        void onItemClick(View view, int parentPosition, int childPosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
