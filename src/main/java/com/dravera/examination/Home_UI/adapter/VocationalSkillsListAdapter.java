/*
 * Binds a RecyclerView of course cards, one per ThirdCourseListBean.DataBean, showing title,
 * current price, cover image and, when it differs, a struck-through original price. Tapping a
 * card's ll_tit area calls the listener set through setOnItemClickListener with the bound
 * position. The last card shows tv_buttom instead of the divider view.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.Home_UI.bean.ThirdCourseListBean;

import java.util.List;

public class VocationalSkillsListAdapter extends RecyclerView.Adapter<VocationalSkillsListAdapter.MyHolder> {
    private Context context;
    private List<ThirdCourseListBean.DataBean> bList;

    public VocationalSkillsListAdapter(Context context, List<ThirdCourseListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    //1.定义一个接口
    public interface OnItemClickListener {
        /**
         * The second argument receives the adapter position, not a course id, despite its name.
         */
        void onItemClick(View view, int id);
    }

    //2.定义一个OnItemClickListener对象
    private OnItemClickListener mOnItemClickListener;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the view its layout params.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutoring_layout,
                parent,false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // An exception anywhere in this block is dropped, leaving the rest of this holder's
            // views as an earlier bind left them.
            final ThirdCourseListBean.DataBean list = bList.get(position);

            holder.tv_title.setText(list.getCourseTitle());
            holder.tv_price.setText("" + TotalUtil.replace("" + list.getRealPrice()));
            // Equal prices blank the original-price text; otherwise it shows ￥ followed by the
            // mark price.
            if (list.getRealPrice()==(list.getMarkPrice())){
                holder.tv_yuan_price.setText("");
            }else{
                // setFlags replaces all paint flags with strike-through; it is never cleared on a
                // recycled holder, where the blanked text leaves nothing to strike.
                holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线文字
                holder.tv_yuan_price.setText("￥"+list.getMarkPrice());
            }

            ImageUtils.LoadImgWith(context, list.getCourseCover(), holder.iv_news_pic);

            // The last position shows the bottom text and hides the divider; every other row does
            // the reverse, which also resets recycled holders.
            if ( bList.size()-1==position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            }else{
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }

            holder.ll_tit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // position is the one captured at this bind; without a listener the tap is
                    // ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }

            });

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_buttom, tv_title, tv_price, tv_youhui1, tv_youhui2, tv_youhui3, tv_dingzhi,tv_yuan_price;
        View view;
        ImageView iv_news_pic;
        LinearLayout ll_tit;
        FlowLayoutScrollView2 flsv;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_youhui1 = (TextView) itemView.findViewById(R.id.tv_youhui1);
            tv_youhui2 = (TextView) itemView.findViewById(R.id.tv_youhui2);
            tv_youhui3 = (TextView) itemView.findViewById(R.id.tv_youhui3);
            tv_dingzhi = (TextView) itemView.findViewById(R.id.tv_dingzhi);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_yuan_price = (TextView) itemView.findViewById(R.id.tv_yuan_price);
            view = itemView.findViewById(R.id.view);
            flsv = itemView.findViewById(R.id.flsv);
        }
    }
    //3.写一个公共的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
