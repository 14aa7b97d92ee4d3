/*
 * Shows course entries (v1CourseListBean.DataBean) in a RecyclerView, one item_tutoring_layout5
 * row per entry. onCreateViewHolder inflates a row, and TypeHistoryHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the title, sale and mark price, cover image,
 * customization badge, activity banner and label chips from the entry at that position. Taps on
 * ll_tit pass through TotalUtil.isClickAllowed and then go, with the row position, to the listener
 * set by setOnItemClickListener. The constructor keeps a reference to the caller's list rather
 * than a copy, so that list is the data source.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.content.Intent;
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

public class V1HomeAdapter2 extends RecyclerView.Adapter<V1HomeAdapter2.TypeHistoryHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<v1CourseListBean.DataBean> mHomebook;
    private LayoutInflater inflater;
    private Intent intent;
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it stays null.
     */
    private OnItemClickListener mOnItemClickListener;

    public V1HomeAdapter2(Context mContext, List<v1CourseListBean.DataBean> mHomeCategory) {
        this.context = mContext;
        this.mHomebook = mHomeCategory;
        this.inflater = LayoutInflater.from(mContext);

    }
    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tutoring_layout5, parent, false);
        return new TypeHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHistoryHolder holder, final int position) {
        try {
            // A new listener is set on each bind, so the position it captures matches the entry
            // bound this time.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isClickAllowed returns false the tap is dropped before it reaches the
                    // listener.
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            v1CourseListBean.DataBean dataBean = mHomebook.get(position);
            // Only the row at position 0 shows holder.view; every other row sets it GONE so it
            // takes no space, including holders reused from row 0.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            // String concatenation turns a null title into the text "null" instead of throwing.
            holder.tv_title.setText(""+dataBean.getTitle());

            holder.tv_money.setText("¥");

            // The double sale price becomes a string through concatenation before
            // TotalUtil.replace is applied.
            holder.tv_price.setText(""+TotalUtil.replace(""+dataBean.getSalePrice()));

            double markPrice = dataBean.getMarkPrice();
            if(!TextUtils.isEmpty(String.valueOf(markPrice))){
                // A struck-through mark price appears only when it is positive and differs from
                // the sale price. For example, mark 99.0 with sale 59.0 shows "¥" plus
                // replace("99.0"), while mark 59.0 with sale 59.0, or mark 0, leaves the text
                // empty.
                if((markPrice != dataBean.getSalePrice())&&markPrice>0){
                    //中间加线
                    holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_yuan_price.setText( "¥"+TotalUtil.replace(""+markPrice));
                }else{
                    holder.tv_yuan_price.setText("");
                }
            }else{
                holder.tv_yuan_price.setText("");
            }

            // ImageUtils.LoadImgWith puts the cover into iv_news_pic.
            ImageUtils.LoadImgWith(context,dataBean.getCover(),holder.iv_news_pic);



            String activityName = dataBean.getActivityName();
            //定制的狀態（0-全員 1-私人定制）
            int isCustomized = dataBean.getIsCustomized();
            // For any isCustomized value other than 0 or 1, neither branch runs, so tv_dingzhi and
            // ll_huodong keep the visibility left by this holder's previous bind.
            if(isCustomized==0){
                holder.tv_dingzhi.setVisibility(View.GONE);
                // The activity banner shows only for a non-empty name; a null or empty name hides
                // ll_huodong.
                if(!TextUtils.isEmpty(activityName)) {
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText(""+activityName);
                }else{
                    holder.ll_huodong.setVisibility(View.GONE);
                }
            }else if (isCustomized==1){
                holder.tv_dingzhi.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(activityName)) {
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText(""+activityName);
                }else{
                    holder.ll_huodong.setVisibility(View.GONE);
                }
            }

            // Old chips are removed before adding new ones, so a reused holder does not show the
            // previous row's labels. One item_youhui_layout1 chip is added per label, in order. An
            // empty label list adds none.
            holder.mFlexboxLayout.clearDisappearingChildren();  //清除views之间分隔，刷新数据就不会重影了
            holder.mFlexboxLayout.removeAllViews(); //清除布局视图，刷新数据就不会重影了
            if(dataBean.getLabels().size()!=0){
                List<String> labels = dataBean.getLabels();
                for (int i = 0; i < labels.size(); i++) {
                    // Inflating with a null root ignores the chip root's own layout attributes, so
                    // addView gives the chip FlexboxLayout's default layout params.
                    View child = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout1, null);
                    TextView tv_title = child.findViewById(R.id.tv_title);
                    tv_title.setText(labels.get(i));
                    holder.mFlexboxLayout.addView(child);
                }
            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // Null-safe: a null list counts as zero rows rather than throwing.
        return mHomebook == null ? 0 : mHomebook.size();
    }


    /**
     * ButterKnife.bind in the constructor fills the fields through
     * V1HomeAdapter2$TypeHistoryHolder_ViewBinding, so every annotated view must exist in the
     * inflated row.
     */
    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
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

        public TypeHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the tapped view and the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * onClick reads the field when the tap happens, so a new listener also applies to rows that
     * are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
