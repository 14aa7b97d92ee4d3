/*
 * Lists course entries in item_tutoring_layout1 rows and fills each row from
 * v1CourseListBean.DataBean the same way V1HomeAdapter2 does. It adds a footer, tv_buttom, which
 * appears on the last row only when status is 1. setstatus changes that flag and rebinds every
 * row. Taps on ll_tit go to the registered listener with the row position and are not gated by
 * TotalUtil.isClickAllowed. The caller's list is kept by reference, so changes to it take effect
 * at the next bind.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class V1TutoringListAdapter extends RecyclerView.Adapter<V1TutoringListAdapter.MyHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<v1CourseListBean.DataBean> bList;
    private Context context;
    /**
     * Starts at 0; only the value 1 makes the last row show tv_buttom.
     */
    private int status;
    public V1TutoringListAdapter(Context context, List<v1CourseListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the last row checks the new status again right
     * away.
     */
    public void setstatus(int type){
        this.status=type;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent's own context and attachToRoot false, so the parent's layout
        // params apply and RecyclerView attaches the row.
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tutoring_layout1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {
        try {
            myHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every tap reaches the listener when one is set; there is no click gate here.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Only position 0 shows myHolder.view; the explicit GONE on other rows stops reused
            // holders from carrying it over.
            v1CourseListBean.DataBean dataBean = bList.get(position);
            if (position == 0) {
                myHolder.view.setVisibility(View.VISIBLE);
            } else {
                myHolder.view.setVisibility(View.GONE);
            }



            // For example, with 5 entries and status 1 only position 4 shows tv_buttom, and with
            // status 0 no row does. Non-last rows always hide it, because a recycled holder may
            // have been the last row before.
            if(bList.size()-1==position){
                if(status==1){
                    myHolder.tv_buttom.setVisibility(View.VISIBLE);
                }else{
                    myHolder.tv_buttom.setVisibility(View.GONE);
                }
            }else{
                myHolder.tv_buttom.setVisibility(View.GONE);
            }


            // Concatenation turns a null title into "null" rather than throwing.
            myHolder.tv_title.setText(""+dataBean.getTitle());

            myHolder.tv_money.setText("¥");

            myHolder.tv_price.setText(""+TotalUtil.replace(""+dataBean.getSalePrice()));

            double markPrice = dataBean.getMarkPrice();
            if(!TextUtils.isEmpty(String.valueOf(markPrice))){
                // The original price is shown struck through only when it is above zero and
                // differs from the sale price. For example, mark 120.0 with sale 80.0 shows "¥"
                // plus replace("120.0"), while equal prices or a zero mark price give empty text.
                if((markPrice != dataBean.getSalePrice())&&markPrice>0){
                    //中间加线
                    myHolder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    myHolder.tv_yuan_price.setText( "¥"+TotalUtil.replace(""+markPrice));
                }else{
                    myHolder.tv_yuan_price.setText("");
                }
            }else{
                myHolder.tv_yuan_price.setText("");
            }

            // ImageUtils.LoadImgWith places the entry's cover into iv_news_pic.
            ImageUtils.LoadImgWith(context,dataBean.getCover(),myHolder.iv_news_pic);


            String activityName = dataBean.getActivityName();
            //定制的狀態（0-全員 1-私人定制）
            int isCustomized = dataBean.getIsCustomized();
            // Values other than 0 and 1 match neither branch and leave tv_dingzhi and ll_huodong
            // as the previous bind set them.
            if(isCustomized==0){
                myHolder.tv_dingzhi.setVisibility(View.GONE);
                // A null or empty activity name hides the banner; otherwise the name is shown in
                // tv_huodong.
                if(!TextUtils.isEmpty(activityName)) {
                    myHolder.ll_huodong.setVisibility(View.VISIBLE);
                    myHolder.tv_huodong.setText(""+activityName);
                }else{
                    myHolder.ll_huodong.setVisibility(View.GONE);
                }
            }else if (isCustomized==1){
                myHolder.tv_dingzhi.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(activityName)) {
                    myHolder.ll_huodong.setVisibility(View.VISIBLE);
                    myHolder.tv_huodong.setText(""+activityName);
                }else{
                    myHolder.ll_huodong.setVisibility(View.GONE);
                }
            }

            // Existing chips are removed first so labels from a reused row don't linger, then one
            // chip is added per label in order. An empty label list adds none.
            myHolder.mFlexboxLayout.clearDisappearingChildren();  //清除views之间分隔，刷新数据就不会重影了
            myHolder.mFlexboxLayout.removeAllViews(); //清除布局视图，刷新数据就不会重影了
            if(dataBean.getLabels().size()!=0){
                List<String> labels = dataBean.getLabels();
                for (int j = 0; j < labels.size(); j++) {
                    // The chip is inflated without a parent, so its root layout attributes are
                    // dropped and addView gives it FlexboxLayout's default params.
                    View child = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout1, null);
                    TextView tv_title = child.findViewById(R.id.tv_title);
                    tv_title.setText(labels.get(j));
                    myHolder.mFlexboxLayout.addView(child);
                }
            }

        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return bList == null ? 0 : bList.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills these fields through
     * V1TutoringListAdapter$MyHolder_ViewBinding, so every annotated ID must be present in the row
     * layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.ll_huodong)
        LinearLayout ll_huodong;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_dingzhi)
        TextView tv_dingzhi;
        @BindView(R.id.tv_yuan_price)
        TextView tv_yuan_price;
        @BindView(R.id.tv_huodong)
        TextView tv_huodong;
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.flex_box_layout)
        FlexboxLayout mFlexboxLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped view and the position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The click handler reads this field at tap time, so replacing the listener affects rows
     * already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
