/*
 * Shows ebook entries in a RecyclerView, each row with a title and a cover image, and a footer
 * text under the last row only. onCreateViewHolder inflates a row and MyHolder looks up its views.
 * onBindViewHolder fills them from the entry at the position and sends a row click to the listener
 * set through setOnItemClickListener.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.EbooklistBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class ElectronicDataListAdapter extends RecyclerView.Adapter<ElectronicDataListAdapter.MyHolder> {
        List<EbooklistBean.DataBean> bList;
        private Context context;
        private int itemWidth;
        public ElectronicDataListAdapter.OnItemClickListener mOnItemClickListener;

public ElectronicDataListAdapter(final Context context, List<EbooklistBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
        }

@Override
public ElectronicDataListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_electronicdata_layout, parent, false));
        }

public class MyHolder extends RecyclerView.ViewHolder {
    TextView tv_title;
    ImageView iv_news_pic;
    TextView tv_buttom;
    LinearLayout ll_tit;

    public MyHolder(View itemView) {
        super(itemView);
        ll_tit = itemView.findViewById(R.id.ll_tit);
        iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_buttom = itemView.findViewById(R.id.tv_buttom);
    }
}

@Override
public void onBindViewHolder(final ElectronicDataListAdapter.MyHolder holder, final int position) {
        // Any exception during binding is swallowed, so when an earlier step throws, the row stays
        // partly filled, for example without a new click handler.
        try {
        EbooklistBean.DataBean bReadBean = bList.get(position);
        holder.tv_title.setText(bReadBean.getTitle());
        ImageUtils.LoadImgWith(context, bReadBean.getPicUrl(), holder.iv_news_pic);
        // With 5 entries, only position 4 shows tv_buttom; every other row hides it with GONE,
        // which also resets a recycled row that was last.
        if(bList.size()-1 == position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
        }else {
                holder.tv_buttom.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after binding still gets
        // clicks, along with the position captured when the row was bound.
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as empty, so nothing is bound until a list is given.
        return bList == null ? 0 : bList.size();
        }

public void setOnItemClickListener(ElectronicDataListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        }

public interface OnItemClickListener {
        void onItemClick(View view, int position);
        }


}
