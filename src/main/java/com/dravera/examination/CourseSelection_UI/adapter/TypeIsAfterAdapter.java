/*
 * Draws a single row of selectable text tabs over a list of any item type. Subclasses override
 * getName to pick each item's label; the base version uses the item's string form. thisPosition
 * marks the selected tab, which gets its own text color and a visible indicator view, while the
 * others keep the indicator invisible. A tap does not move the selection: it is only passed to the
 * listener, and the caller must call setThisPosition to change the highlight.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;

import java.util.List;

/**
 * 一行可选标签（排序：最新购买/最近学习 等），thisPosition 为选中项。
 */
public class TypeIsAfterAdapter extends RecyclerView.Adapter<TypeIsAfterAdapter.MyHolder> {
    protected Context context;
    protected List<?> list;
    /**
     * Starts at 0, so the first tab shows as selected before setThisPosition is ever called.
     */
    private int thisPosition;
    private OnItemClickListener mOnItemClickListener;

    public TypeIsAfterAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // Rebinds every row, because both the old and the new selected row need new colors.
        notifyDataSetChanged();
    }

    //标签文字
    protected String getName(Object item) {
        // Concatenating with "" gives "null" for a null item instead of throwing.
        return "" + item;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_study, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tv_name.setText(getName(list.get(position)));
        boolean selected = position == thisPosition;
        holder.tv_name.setTextColor(context.getResources().getColor(selected ? R.color.text_color3 : R.color.text_color1));
        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout whether the tab is
        // selected or not.
        holder.view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            view = itemView.findViewById(R.id.view);
        }
    }
}
