/*
 * Binds one row per MessageBean in mList, showing its icon, its name and the unread count found
 * for its type in utList, and colours the name of the row at thisPosition differently.
 * setThisPosition moves that mark and redraws every row. Taps on a row or on its count go to the
 * click listener with the row's position.
 */
package com.dravera.examination.news_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.news_UI.bean.MessageBean;
import com.dravera.examination.news_UI.bean.userMessagetypeBean;

import java.util.List;

/**
 * 消息分类（通知、物流、优惠、课程）：图标、名称、未读数，选中项高亮
 */
public class TypeMessageAdapter extends RecyclerView.Adapter<TypeMessageAdapter.MyHolder> {
    private Context context;
    /**
     * Counts per type; rows are matched to these by type, not by index, so the two lists may
     * differ in order and length.
     */
    private List<userMessagetypeBean.DataBean> utList;
    private List<MessageBean> mList;
    /**
     * Row whose name gets text_color49; every other row gets text_color46. Starts at the first
     * row.
     */
    private int thisPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public TypeMessageAdapter(Context context, List<userMessagetypeBean.DataBean> utList, List<MessageBean> mList) {
        this.context = context;
        this.utList = utList;
        this.mList = mList;
    }

    public void setThisPosition(int position) {
        thisPosition = position;
        // The whole set is redrawn, since both the old and the new marked row change colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        MessageBean bean = mList.get(position);
        holder.iv_icon.setImageResource(bean.getIcon());
        holder.tv_name.setText(bean.getName());
        holder.tv_name.setTextColor(context.getResources().getColor(position == thisPosition ? R.color.text_color49 : R.color.text_color46));
        int number = 0;
        // If utList holds several entries of one type, the last one wins; with none the count
        // stays 0 and the badge is hidden. utList must not be null here.
        for (userMessagetypeBean.DataBean t : utList) {
            if (t.getType() == bean.getType()) {
                number = t.getNumber();
            }
        }
        holder.tv_content1.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // Example: 7 shows as "7" and 150 as "99+"; a count of 0 is still set as text but is
        // hidden above.
        holder.tv_content1.setText(number > 99 ? "99+" : "" + number);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        };
        holder.ll_tit.setOnClickListener(click);
        holder.tv_content1.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        View ll_tit;
        ImageView iv_icon;
        TextView tv_name, tv_content1;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
        }
    }
}
