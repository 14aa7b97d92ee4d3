/*
 * Serves as the base adapter for record rows. It inflates one row layout and wires the checkbox
 * and clicks, and it leaves filling the title, time and status views to the subclass's bind.
 * Subclasses may override checked to show their own selection, and setstatus switches every row
 * between normal and managing mode. Row taps, delete-icon taps and checkbox changes all reach one
 * OnItemClickListener: clicks through the view-and-position form, and checkbox changes through the
 * form that carries the new checked value.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;

import java.util.List;

/**
 * 题库里的记录行（题库、试卷、练习记录、模拟试卷记录）：标题、时间、状态；
 * 管理状态（status 1）下显示勾选框，点击行、删除图标和勾选都交给监听。
 */
public abstract class RecordRowAdapter<T> extends RecyclerView.Adapter<RecordRowAdapter.MyHolder> {
    protected Context context;
    /**
     * The list is kept by reference, so the caller's later edits show after a notify.
     */
    protected List<T> bList;
    /**
     * status defaults to zero, so rows have no checkboxes until setstatus(1).
     */
    protected int status;
    private OnItemClickListener mOnItemClickListener;

    public RecordRowAdapter(Context context, List<T> bList) {
        this.context = context;
        this.bList = bList;
    }

    protected abstract void bind(MyHolder holder, T bean);

    /** 勾选状态，没有勾选的行返回 false */
    protected boolean checked(T bean) {
        return false;
    }

    /** 1：管理（显示勾选框），其他：正常 */
    public void setstatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        T bean = bList.get(position);
        // The old listener is cleared before setChecked, so setting a reused row's box does not
        // report a change for this row.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        holder.checkbox.setChecked(checked(bean));
        bind(holder, bean);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than bind time, so it stays right
                    // after rows above are inserted or removed. It can be RecyclerView.NO_POSITION
                    // (-1) during layout.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        };
        // The row and the delete icon share one listener, so a caller tells them apart by the view
        // passed in.
        holder.ll_tit.setOnClickListener(click);
        holder.iv_delete.setOnClickListener(click);
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(isChecked, buttonView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * This default does nothing, so listeners that ignore checkboxes need only implement the
         * first method.
         */
        default void onItemClick(boolean isFlang, View view, int position) {
        }
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_tit;
        public CheckBox checkbox;
        public TextView tv_title, tv_time, tv_status;
        public ImageView iv_delete;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
