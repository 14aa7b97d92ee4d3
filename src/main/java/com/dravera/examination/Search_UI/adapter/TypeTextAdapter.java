/*
 * Base class for single-choice option lists. Subclasses supply each bean's label through getName
 * and may supply an icon URL through getIcon. This class inflates item_type_text, marks the row at
 * thisPosition as selected and reports taps by position. The host answers a tap with
 * setThisPosition, which redraws every row so the old highlight clears. updateDataSet swaps the
 * list and clears the selection but does not redraw, so callers must follow it with a notify call.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 选项列表（频道、价格、排序、分类等）：每项一个名称，选中项高亮，点击回调位置
 */
public abstract class TypeTextAdapter<T> extends RecyclerView.Adapter<TypeTextAdapter.MyHolder> {
    protected Context context;
    protected List<T> bList;
    /**
     * -1 means nothing is selected, because no adapter position equals it.
     */
    private int thisPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public TypeTextAdapter(Context context, List<T> bList) {
        this.context = context;
        this.bList = bList;
    }

    /** 条目显示的名称 */
    protected abstract String getName(T bean);

    /** 条目图标，没有图标返回 null */
    protected String getIcon(T bean) {
        // Returning null hides the icon. The subclasses shown here keep this default.
        return null;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
        notifyDataSetChanged();
    }

    public void updateDataSet(List<T> list) {
        bList = list;
        thisPosition = -1;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        T bean = bList.get(position);
        // The empty-string prefix turns a null label into the text null rather than throwing.
        holder.tv_name.setText("" + getName(bean));
        String icon = getIcon(bean);
        holder.iv_icon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        if (icon != null) {
            ImageUtils.LoadImgWith(context, icon, holder.iv_icon);
        }
        boolean select = position == thisPosition;
        // The selected state and the text colour below are set on every bind, so a recycled row
        // never keeps an earlier highlight.
        holder.ll_tit.setSelected(select);
        holder.tv_name.setTextColor(context.getResources().getColor(select ? R.color.text_color49 : R.color.text_color46));
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public View ll_tit;
        public ImageView iv_icon;
        public TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
