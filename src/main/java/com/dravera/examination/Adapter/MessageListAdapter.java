/*
 * Lists messages in a RecyclerView; each row shows the title, creation time and content. A view
 * link appears only for messages flagged to jump, and a tap on it passes the row position to an
 * optional listener.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.MessageListBean;
import com.dravera.examination.R;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyHolder> {
    private Context context;
    private int itemWidth;
    /**
     * Holds the caller's list reference as given. A null list yields zero rows.
     */
    List<MessageListBean.DataBean> mList;
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MessageListAdapter(Context context, List<MessageListBean.DataBean> mlist) {
        this.context = context;
        this.mList = mlist;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // An exception while binding is caught and ignored, leaving the holder partly filled.
        try {
            MessageListBean.DataBean bean = mList.get(position);
            holder.tv_title.setText(bean.getTitle());
            holder.tv_times.setText(bean.getCreateTime());
            holder.tv_content.setText(bean.getContent());
            // isJump 0 hides the link and 1 shows it. Any other value leaves the visibility the
            // holder had from its previous bind or from the layout.
            int i = mList.get(position).getIsJump();
            if (i == 0) {
                holder.tv_chakan.setVisibility(View.GONE);
            } else if (i == 1) {
                holder.tv_chakan.setVisibility(View.VISIBLE);
            }
            // The handler is attached whether or not the link is visible. It reads
            // mOnItemClickListener at click time, so clicks are dropped while the listener is
            // null.
            holder.tv_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_times, tv_title, tv_content,tv_zhankai,tv_chakan;

        /**
         * Each view is looked up once per holder and reused on every bind.
         */
        public MyHolder(View view) {
            super(view);
            ll_tit = view.findViewById(R.id.ll_tit);
            tv_times = view.findViewById(R.id.tv_times);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_zhankai = (TextView) view.findViewById(R.id.tv_zhankai);
            tv_chakan = (TextView) view.findViewById(R.id.tv_chakan);

        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
