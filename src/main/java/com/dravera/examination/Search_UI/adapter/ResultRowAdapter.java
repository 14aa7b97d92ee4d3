/*
 * Base adapter for search result rows. Subclasses map one bean to cover, title, description and
 * extra text by calling MyHolder.set from bind. This class inflates item_search_result, shows the
 * footer text on the last row and reports clicks by position. The footer depends on setstatus,
 * which redraws the whole list, so the host sets status to 1 once no more pages will come.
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
 * 列表条目（封面、标题、说明、附加信息）；点击 ll_tit 回调位置，setstatus(1) 时最后一行显示“没有更多了”
 */
public abstract class ResultRowAdapter<T> extends RecyclerView.Adapter<ResultRowAdapter.MyHolder> {
    protected Context context;
    /**
     * The wildcard element type lets a subclass pass a list of a subtype, such as course beans
     * that extend the goods bean.
     */
    protected List<? extends T> bList;
    /**
     * Starts at 0. Any value other than 1 hides the footer.
     */
    private int status;//1 没有更多
    private OnItemClickListener mOnItemClickListener;

    public ResultRowAdapter(Context context, List<? extends T> bList) {
        this.context = context;
        this.bList = bList;
    }

    /** 填充一行：封面（null 时隐藏）、标题、说明、附加信息 */
    protected abstract void bind(MyHolder holder, T bean, int position);

    public void setstatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        bind(holder, bList.get(position), position);
        // Example: with 5 items and status 1, only position 4 shows tv_buttom. Every other row
        // sets it to GONE, which matters because a recycled holder could otherwise keep a visible
        // footer.
        holder.tv_buttom.setVisibility(bList.size() - 1 == position && status == 1 ? View.VISIBLE : View.GONE);
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured when the row was bound; it is not re-read at
                    // click time.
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
        public TextView tv_title, tv_content, tv_price, tv_buttom;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }

        /** cover 为 null 时不显示封面 */
        public void set(Context context, String cover, String title, String content, String price) {
            // Visibility is set on every call, so a recycled row that had a cover hides it when
            // the new bean has none.
            iv_icon.setVisibility(cover == null ? View.GONE : View.VISIBLE);
            if (cover != null) {
                ImageUtils.LoadImgWith(context, cover, iv_icon);
            }
            // A null title, description or extra text becomes an empty string, so a recycled row
            // never keeps text from its previous bean.
            tv_title.setText(title == null ? "" : title);
            tv_content.setText(content == null ? "" : content);
            tv_price.setText(price == null ? "" : price);
        }
    }
}
