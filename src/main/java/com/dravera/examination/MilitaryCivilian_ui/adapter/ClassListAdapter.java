/*
 * Binds each entry of a list of classListBean.DataBean into an inflated row. The row shows the
 * name, the sale price and the buyer count, and loads the cover image. It shows a struck-through
 * original price only when that price differs from the sale price. A top view appears only on the
 * first row and bottom text only on the last row. A click on the row's ll_tit view is forwarded
 * with its position to a listener that callers can set.
 */
package com.dravera.examination.MilitaryCivilian_ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutScrollView2;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.MyHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list reference itself, so changes the caller makes to that
     * list show up on the next bind.
     */
    private List<classListBean.DataBean> bList;
    private ClassListAdapter.OnItemClickListener mOnItemClickListener;

    public ClassListAdapter(Context context, List<classListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layouts, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
        classListBean.DataBean bean = bList.get(position);
        holder.tv_title.setText(bean.getName());
        holder.tv_price.setText(""+ TotalUtil.replace(bean.getSalePrice()+""));
        holder.tv_xiaonum.setText(bList.get(position).getNumber() + "人买");
        //图片
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);

            // When the sale price equals the mark price the original-price view is hidden;
            // otherwise it is shown struck through with a ¥ prefix.
            if (bean.getSalePrice()==bean.getMarkPrice()){
                holder.tv_yuan_price.setVisibility(View.GONE);
            }else{
                holder.tv_yuan_price.setVisibility(View.VISIBLE);
                // setFlags replaces every existing paint flag with the strike-through flag alone,
                // rather than adding it to them.
                holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder.tv_yuan_price.setText("¥"+TotalUtil.replace(bean.getMarkPrice()+""));
            };

            // Both branches must set visibility because holders are recycled; a holder first bound
            // at position 0 would otherwise keep its top view visible at later positions.
            if (position==0){
            holder.view.setVisibility(View.VISIBLE);
               }else{
            holder.view.setVisibility(View.GONE);
                }


         //判断最后一个
            if (bList.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // The listener captures the position as it was at bind time and reads
            // mOnItemClickListener only when the click happens, so a listener set after binding
            // still receives clicks.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });

        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before its data exists.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding only has to set values on
     * them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_price;
        TextView tv_manjian;
        TextView tv_buttom;
        TextView tv_xiaonum;
        ImageView iv_news_pic;
        FlowLayoutScrollView2 flsv;
        LinearLayout ll_tit;

        View view;
        TextView tv_yuan_price;
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_news_pic=itemView.findViewById(R.id.iv_news_pic);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_price=itemView.findViewById(R.id.tv_price);
            tv_manjian=itemView.findViewById(R.id.tv_manjian);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_xiaonum=itemView.findViewById(R.id.tv_xiaonum);
            view=itemView.findViewById(R.id.view);
            tv_yuan_price=itemView.findViewById(R.id.tv_yuan_price);
            flsv=itemView.findViewById(R.id.flsv);
        }
    }

    // 创建 标题 item点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null turns click forwarding off, since onClick checks for null before calling.
        mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked view and the adapter position of the row it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //    自定义接口结束
}
