/*
 * RecyclerView adapter that shows one card per college, with its name and an icon loaded through
 * ImageUtils. One position at a time is highlighted with a red border, starting at the first card,
 * while the others get a white border. A click on a card passes the view and position to the
 * listener set through setOnItemClickListener. The adapter does not move the highlight on click;
 * changeSelected does that and rebinds every row. A spacer, view2, shows only under the last card.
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

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.EducationCollegeBean;

import java.util.List;

public class YuanxiaoRecyAdapter extends RecyclerView.Adapter<YuanxiaoRecyAdapter.MyHolder> {
    private Context context;
    private List<EducationCollegeBean.DataBean> bList;
    private YuanxiaoRecyAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first card is highlighted before any selection is made.
     */
    private int mSelect = 0;

    public YuanxiaoRecyAdapter(Context context , List<EducationCollegeBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new highlighted card repaint;
     * passing the current position is ignored.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the RecyclerView's layout params apply, but with false so
        // the RecyclerView attaches the view itself.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanxiao_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // Both branches set a background, so a recycled holder that was highlighted loses the
            // red border when bound to another position.
            if (mSelect == position) {
                holder.ll_tit.setBackgroundResource(R.drawable.bg_biank_red);
            } else {
                holder.ll_tit.setBackgroundResource(R.drawable.bg_biank_white5);
            }
            final EducationCollegeBean.DataBean bean = bList.get(position);
            holder.tv_title.setText(bean.getCollegeName());
            ImageUtils.LoadImgWith(context, bean.getCollegeIcon(), holder.iv_news_pic);
            // With five colleges only position 4 shows view2; every other position hides it, which
            // also resets recycled holders.
            if (bList.size()-1==position){
                holder.view2.setVisibility(View.VISIBLE);
            }else {
                holder.view2.setVisibility(View.GONE);
            }
            // The listener field is read at click time, not bind time, so a listener set after
            // binding still receives clicks; with none set, clicks are dropped.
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
        // A null list reports zero items, so onBindViewHolder is never called.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        View view1,view2;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnItemClickListener(YuanxiaoRecyAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
