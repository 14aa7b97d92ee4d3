/*
 * Feeds a RecyclerView with course cards, one per DataBean in the list given to the constructor.
 * Binding fills the cover, title, sale price, an optional struck-through original price, a
 * customized tag, an activity banner and a row of label chips. It also makes the title area open
 * V1CourseDetailActivity with the course id. All binding runs inside one try block, so a failure
 * part-way leaves later views showing whatever a recycled holder showed before.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

//首页课程列表adapter
public class V1HomeAdapter extends RecyclerView.Adapter<V1HomeAdapter.TypeHistoryHolder> {
    private Context context;
    private List<v1CourseListBean.DataBean> mHomebook;
    private LayoutInflater inflater;
    private Intent intent;
    /**
     * Set only through setOnItemClickListener, and stays null until a listener is supplied.
     */
    private OnItemClickListener mOnItemClickListener = null;



    public V1HomeAdapter(Context mContext, List<v1CourseListBean.DataBean> mHomeCategory) {
        this.context = mContext;
        this.mHomebook = mHomeCategory;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public TypeHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the item take its layout params
        // from the RecyclerView without being added to it.
        return new TypeHistoryHolder(inflater.inflate(R.layout.item_tutoring_layout4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHistoryHolder holder, final int position) {
        try {
            final v1CourseListBean.DataBean methodTab = mHomebook.get(position);
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When isClickAllowed returns false, a repeated tap is ignored.
                    if (!TotalUtil.isClickAllowed())
                        return;
                    intent = new Intent(context, V1CourseDetailActivity.class);
                    // The id is read again from mHomebook by the position captured at bind time,
                    // and "" + turns it into a String extra.
                    intent.putExtra("courseId",""+ mHomebook.get(position).getId() );
                    intent.putExtra("from","home" );
                    context.startActivity(intent);

                }
            });

            ImageUtils.LoadImgWith(context, methodTab.getCover(), holder.iv_news_pic);
            holder.tv_title.setText(methodTab.getTitle());
            holder.tv_money.setText("¥");
            // The sale price goes through TotalUtil.replace in its text form before display, while
            // tv_money carries the currency sign.
            holder.tv_price.setText(""+ TotalUtil.replace(""+methodTab.getSalePrice()));
            double markPrice = methodTab.getMarkPrice();
            if(!TextUtils.isEmpty(String.valueOf(markPrice )) ){
                // The original price is shown only when it differs from the sale price and is
                // above zero. For example, mark 99.0 with sale 79.0 shows a struck-through "¥"
                // plus replace("99.0"), while a mark of 0, or one equal to the sale price, leaves
                // the text empty. The strike flag stays on a recycled holder's paint; the empty
                // text in the other branches is what hides it.
                if(markPrice !=methodTab.getSalePrice() &&  ! (markPrice<=0)){
                    holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_yuan_price.setText("¥"+  TotalUtil.replace(  ""+markPrice) );
                }else {
                    holder.tv_yuan_price.setText("");
                }
            }else {
                holder.tv_yuan_price.setText("");
            }

            String activityName = methodTab.getActivityName();
            int isCustomized = methodTab.getIsCustomized();
            // isCustomized 0 hides the customized tag and 1 shows it; for any other value, neither
            // the tag nor the activity banner is touched. In both handled cases, the banner is
            // shown with activityName only when that name is non-empty.
            if(isCustomized==0){
                holder.tv_dingzhi.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(activityName)){
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText(""+activityName);
                }else {
                    holder.ll_huodong.setVisibility(View.GONE);
                }

            }else if(isCustomized==1){
                holder.tv_dingzhi.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(activityName)){
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText(""+activityName);
                }else {
                    holder.ll_huodong.setVisibility(View.GONE);
                }
            }

            // A null labels list makes this call throw; the catch below absorbs the exception, so
            // the chip row is not updated.
            if(methodTab.getLabels().size()!=0){

                List<String> labels = methodTab.getLabels();
                //每次添加标签之前，先清空一下之前所有子视图，避免重复添加
                holder.mFlexboxLayout.clearDisappearingChildren();
                // Clearing first stops a recycled holder from keeping the chips of the item it
                // showed before; otherwise, for example, 3 old chips would sit alongside 2 new
                // ones.
                holder.mFlexboxLayout.removeAllViews();
                for (int i = 0; i < labels.size(); i++) {
                    // Each label gets its own inflated chip, whose tv_title carries the text.
                    View youhuiView = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout1, null);
                    TextView name = youhuiView.findViewById(R.id.tv_title);
                    name.setText(labels.get(i));
                    holder.mFlexboxLayout.addView(youhuiView);
                }
            }else {
                holder.mFlexboxLayout.removeAllViews();
            }
        }catch (Exception e){

        }

    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mHomebook == null ? 0 : mHomebook.size();
    }


    /**
     * Holds the card's thirteen views, each looked up by id through ButterKnife in the
     * constructor.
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
     * Callback shape for an item tap, receiving the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
