/*
 * Fills course cards in a RecyclerView from a list of course entries, setting title, sale price, a
 * struck-through mark price, cover image and a set of tag views. The tag views are chosen in
 * onBindViewHolder by the entry's isCustomized flag, its label list and its activity name. Rows
 * are recycled, so each branch resets the visibility of every tag view it handles. The first row
 * shows a top divider and the last row shows a bottom view. Row clicks go to one optional
 * OnItemClickListener with the row position.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.dravera.examination.Home_UI.bean.v1CourseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutoring
 */
public class TutoringListAdapter extends RecyclerView.Adapter<TutoringListAdapter.MyHolder> {

    /**
     * Used only to load the cover image.
     */
    private Context context;
    private List<v1CourseListBean.DataBean>   bList;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private  OnItemClickListener mOnItemClickListener;
    public TutoringListAdapter(Context context, List<v1CourseListBean.DataBean>   bList  ) {
        this.context = context;
        this.bList = bList;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutoring_layout, parent, false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {

            // The click handler is attached before any bean data is read, so a row still responds
            // to clicks even if the rest of the binding throws.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position);
                    } }
            });

             // The position is kept below getItemCount, which is the list size.
             v1CourseListBean.DataBean  bean= bList.get(position);
             // Rows are recycled, so the else branch is needed to hide a divider left over from a
             // row that was once first.
             if (position==   0){
                 holder.view.setVisibility(View.VISIBLE   );
             }else{
                 holder.view.setVisibility(View.GONE   );

             }

             // Only the last row shows tv_buttom; with 5 entries, that is position 4.
             if ( bList.size()-1==position){

                 holder.tv_buttom.setVisibility(View.VISIBLE);
             }else{

                 holder.tv_buttom.setVisibility(View.GONE);
             }


             holder.tv_title.setText(""+bean.getTitle());

            // The sale price is turned into a string by concatenation before TotalUtil.replace
            // formats it.
            holder.tv_price.setText(""+ TotalUtil.replace("" +bean.getSalePrice()));

             // When both prices are equal, the old price text is cleared so a recycled row shows
             // no struck-through value.
             if(bean.getSalePrice()==bean.getMarkPrice()){

                 holder.tv_yuan_price.setText("");
             }else {

                 // setFlags replaces the paint's flag set with the strike-through flag alone.
                 holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                 holder.tv_yuan_price.setText("¥"+ TotalUtil.replace("" +bean.getMarkPrice()));
             }


             ImageUtils.LoadImgWith(context,bean.getCover(),holder.iv_news_pic);


             String  activityName=bean.getActivityName();

            int  isCustomized=bean.getIsCustomized();

            // A value of 0 shows discount labels and an activity tag, and 1 shows the custom tag.
            // Any other value leaves every tag view as the recycled row had it.
            if(0==isCustomized){
                //无定制标签
                holder.tv_dingzhi.setVisibility(View.GONE);
                // 优惠标签
                if(bean.getLabels()==null||bean.getLabels().size()==0){
                    //无优惠标签
                    holder.tv_view.setVisibility(View.VISIBLE);
                    // With no labels, tv_youhui1 is made INVISIBLE rather than GONE so it still
                    // takes up its space.
                    holder.tv_youhui1.setVisibility(View.INVISIBLE);
                    holder.tv_youhui2.setVisibility(View.GONE);
                    holder.tv_youhui3.setVisibility(View.GONE);
                }else{
                    // Labels fill up to three tag views and any further labels are ignored. For
                    // ["a","b"], youhui1 shows "a", youhui2 shows "b", and youhui3 is hidden.
                    holder.tv_view.setVisibility(View.INVISIBLE);
                    List<String>   labels=bean.getLabels();
                    List<String>   temp=new ArrayList<>();
                    // This is always true here, because an empty or null list takes the branch
                    // above, so tv_youhui1 is always made visible.
                    if(labels.size()>=1 ){
                        temp.add(  labels.get(0));
                        holder.tv_youhui1.setVisibility(View.VISIBLE);
                        holder.tv_youhui1.setText(""+labels.get(0));
                    }

                    if(labels.size()>=2 ){
                        temp.add(  labels.get(1));
                        holder.tv_youhui2.setVisibility(View.VISIBLE);
                        holder.tv_youhui2.setText(""+labels.get(1));
                    }else{
                        holder.tv_youhui2.setVisibility(View.GONE);
                    }

                    if(labels.size()>=3 ){
                        holder.tv_youhui3.setVisibility(View.VISIBLE);
                        holder.tv_youhui3.setText(""+labels.get(2));
                    }else{
                        holder.tv_youhui3.setVisibility(View.GONE);
                    }

                }
                //  无定制标签 活动标签
                  if( ! TextUtils.isEmpty(activityName)){
                      // This check runs after the label branch and overrides the tv_view
                      // visibility it set. With an activity name, tv_view is removed; without one,
                      // tv_view is shown again.
                      holder.tv_view.setVisibility(View.GONE);
                      holder.ll_huodong.setVisibility(View.VISIBLE);
                      holder.tv_huodong.setText(""+activityName);
                  }else{

                      holder.tv_view.setVisibility(View.VISIBLE);
                      holder.ll_huodong.setVisibility(View.GONE);
                  }

             }else if(1==isCustomized){
                //有
                holder.tv_view.setVisibility(View.VISIBLE);
                // For custom courses the labels are never read, and the three discount views are
                // reset to the no-label state.
                holder.tv_dingzhi.setVisibility(View.VISIBLE);
                holder.tv_youhui1.setVisibility(View.INVISIBLE);
                holder.tv_youhui2.setVisibility(View.GONE);
                holder.tv_youhui3.setVisibility(View.GONE);

                if( ! TextUtils.isEmpty(activityName)){

                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText(""+activityName);
                }else{

                    // INVISIBLE keeps the activity row's space here, while the non-custom branch
                    // uses GONE.
                    holder.ll_huodong.setVisibility(View.INVISIBLE);
                }

            }

        } catch (Exception e) {

            // An exception stops binding part way, so the tag views not yet set keep the recycled
            // row's previous state.
            return;
        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return bList==null?0:bList.size();
    }

    /**
     * 设置Item点击监听
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }



    public  class MyHolder extends RecyclerView.ViewHolder {
          ImageView  iv_news_pic;
          TextView  tv_title;
          TextView  tv_price;
          TextView  tv_youhui1;
          TextView   tv_youhui2;
          TextView  tv_youhui3;
          TextView  tv_dingzhi;
          TextView  tv_buttom;
          TextView   tv_yuan_price;
          LinearLayout  ll_tit;

          /**
           * The divider that onBindViewHolder shows only on the first row.
           */
          View   view;
          LinearLayout  ll_huodong;
          TextView   tv_huodong;
          TextView   tv_view;
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_news_pic=itemView.findViewById(R.id.iv_news_pic);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_price=itemView.findViewById(R.id.tv_price);
            tv_youhui1=itemView.findViewById(R.id.tv_youhui1);
            tv_youhui2=itemView.findViewById(R.id.tv_youhui2);
            tv_youhui3=itemView.findViewById(R.id.tv_youhui3);
            tv_dingzhi=itemView.findViewById(R.id.tv_dingzhi);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_yuan_price=itemView.findViewById(R.id.tv_yuan_price);

            view=itemView.findViewById(R.id.view);

            ll_huodong=itemView.findViewById(R.id.ll_huodong);
            tv_huodong=itemView.findViewById(R.id.tv_huodong);

            tv_view=itemView.findViewById(R.id.tv_view);

        }
    }
}
