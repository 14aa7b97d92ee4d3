/*
 * A RecyclerView adapter that shows a list of ebook entries, one row each, sized by the given
 * list. Each row is inflated in onCreateViewHolder, and MyHolder caches its views.
 * onBindViewHolder fills those views by position and sends taps on the row container to a listener
 * set through setOnItemClickListener.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Ebook_UI.bean.EbooklistBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 志愿填报指南电子书目录：两位编号和书名，最后一行显示底线。
 */
public class DreamBookLvAdapter extends RecyclerView.Adapter<DreamBookLvAdapter.MyHolder> {
    private Context context;
    private List<EbooklistBean.DataBean> cList;
    private OnItemClickListener mOnItemClickListener;

    public DreamBookLvAdapter(Context context, List<EbooklistBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return cList == null ? 0 : cList.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_book_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            int number = position + 1;
            // For example, position 0 becomes number 1 and shows "01", while position 9 becomes 10
            // and shows "10"; from position 99 on the number has three digits.
            holder.tv_number.setText(number < 10 ? "0" + number : number + "");
            holder.tv_title.setText("" + cList.get(position).getTitle());
            // Every other row is set to GONE, which also hides the bottom view on a recycled
            // holder that earlier held the last row.
            holder.tv_buttom.setVisibility(cList.size() - 1 == position ? View.VISIBLE : View.GONE);
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tap happens, so one set after binding still
                    // works, and taps before any is set are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the four row views once per holder so that binding does no view searches.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_number;
        TextView tv_title;
        TextView tv_buttom;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
