/*
 * Feeds a RecyclerView with the user's own channels, one row per normalConfigBean entry showing
 * the module name and a visible delete icon. Tapping either the row body or the icon sends the
 * same OnItemClickListener callback with the row's current adapter position. The owner then
 * changes mList, which is held by reference, and notifies the adapter. Without a listener, taps do
 * nothing, and a null list gives zero rows.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 我的频道：可点击删除、长按拖动排序
 */
public class TypeChannelAdapter1 extends RecyclerView.Adapter<TypeChannelAdapter1.MyHolder> {
    private Context context;
    private List<normalConfigBean.DataBean> mList;
    private int thisPosition = -1;
    /**
     * Set through setOnItemClickListener; it stays null until then, and clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public TypeChannelAdapter1(Context context, List<normalConfigBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches it.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        normalConfigBean.DataBean bean = mList.get(position);
        holder.tv_name.setText(bean.getModuleName());
        // Set to VISIBLE on every bind, so a recycled holder always shows the delete icon.
        holder.iv_delete.setVisibility(View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards taps made before the owner has registered a listener.
                if (mOnItemClickListener != null) {
                    // The position is read at click time instead of using the bound position, so
                    // after moves or removals the callback gets the current index; it can be
                    // RecyclerView.NO_POSITION (-1) while a removal is still pending.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        };
        holder.ll_tit.setOnClickListener(listener);
        // Both views share one listener, so the owner gets the same callback whether the row or
        // its icon is tapped.
        holder.iv_delete.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_name;
        ImageView iv_delete;

        MyHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and later binds reuse these references.
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
