/*
 * Binds a list of purchased course records into RecyclerView rows. Each row shows a title, a cover
 * and a status text chosen by isOver, and taps on the ll_tit area go with the row position to an
 * optional listener. onCreateViewHolder inflates item_purchased_layout, and the ViewHolder caches
 * its views once. onBindViewHolder fills them for each position inside a try block that swallows
 * any exception. Only the last row also shows the tv_buttom view.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.PurchasedBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class PurchasedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LayoutInflater layoutInflater;
    public Context context;
    public String type;
    public String time;
    List<PurchasedBean.DataBean> plist;
    public PurchasedAdapter.OnItemClickListener mOnItemClickListener;

    private SparseArray<CountDownTimer> countDownCounters;


    public PurchasedAdapter(Context context, List<PurchasedBean.DataBean> plist) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        countDownCounters = new SparseArray<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_purchased_layout, parent, false);
        return new ViewHolder(view);
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        try {
            PurchasedBean.DataBean dataBean = plist.get(position);
            int isOver = dataBean.getIsOver();

            // A null name or cover leaves what the recycled holder showed before.
            // ImageUtils.LoadImgWith is called only for a non-null cover.
            if(dataBean.getName()!=null){
                viewHolder.tv_title.setText(dataBean.getName());
            }


            if(dataBean.getVideoCover()!=null){
                ImageUtils.LoadImgWith(context,dataBean.getVideoCover(),viewHolder.iv_icon);
            }

            // isOver values other than 0 and 1 leave tv_status unchanged.
            if (isOver==0){
                //未完结
                viewHolder.tv_status.setText("未完结");
            }else if (isOver==1){
                //已完结
                viewHolder.tv_status.setText("已完结");
            }
            // Only the final position shows tv_buttom. With 5 items, position 4 gets VISIBLE and
            // positions 0 to 3 get GONE. Both branches set it, so recycled holders do not carry it
            // over.
            if ((plist.size()-1) == position){
                viewHolder.tv_buttom.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_buttom.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and reports the position passed to this bind
            // call.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

    public void setOnItemClickListener(PurchasedAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return plist == null ? 0 : plist.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_status;
        TextView tv_buttom;
        LinearLayout ll_tit;
        public ViewHolder(View itemView) {
            super(itemView);
            this.ll_tit = itemView.findViewById(R.id.ll_tit);
            this.iv_icon = itemView.findViewById(R.id.iv_icon);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            // tv_status is taken from the view whose id is tv_number in item_purchased_layout.
            this.tv_status = itemView.findViewById(R.id.tv_number);
            this.tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }
    }
}
