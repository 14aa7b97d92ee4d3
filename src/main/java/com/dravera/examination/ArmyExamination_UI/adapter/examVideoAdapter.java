/*
 * Shows video entries as list rows and opens a detail screen when a row is tapped. Each row has a
 * status image or bundle badge, a title, a sale price, a struck-out mark price, a play count and a
 * wrap of label tags. onCreateViewHolder inflates one row per holder, and onBindViewHolder fills
 * it from the entry at that position in the list given to the constructor. The adapter keeps that
 * list itself rather than a copy. moduleId is fixed at construction and only picks the origin
 * recorded on a tap. Any exception while binding or tapping is caught and dropped, which leaves
 * the row partly filled.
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
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.text.DecimalFormat;
import java.util.List;

//军考视频目录 列表
public class examVideoAdapter extends RecyclerView.Adapter<examVideoAdapter.TypeHistoryHolder> {
    private Context mContext;
    private Intent intent;
    /**
     * Holds the entries shown, one per row. It may be null, and getItemCount then reports an empty
     * list.
     */
    private List<videoListBean.DataBean> mHomebook;
    private int moduleId;
    public examVideoAdapter(Context Context, List<videoListBean.DataBean> HomeBook, int moduleId) {
        this.mContext = Context;
        this.mHomebook = HomeBook;
        this.moduleId=moduleId;
    }

    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history1, viewGroup, false);
        return new TypeHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHistoryHolder holder, final int position) {
        try {
            final videoListBean.DataBean dataBean = mHomebook.get(position);

            // The listener is set anew on each bind and captures this entry, so a recycled holder
            // opens the entry it now shows, not the one it showed before.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only moduleId 1, 2 and 9 record an origin tag before navigating. Any
                        // other value leaves the stored origin as it was.
                        if(moduleId==1){
                            TotalUtil.setOrigin(mContext,"exam");
                        }else if(moduleId==2){
                            TotalUtil.setOrigin(mContext,"civil");
                        }else if(moduleId==9){
                            TotalUtil.setOrigin(mContext,"pub");
                        }
                        int isPackage = dataBean.getIsPackage();
                        // isPackage 0 opens the single-video screen and 1 opens the bundle screen;
                        // both get the id as a string extra named videoid. Any other value starts
                        // nothing.
                        if(isPackage==0){
                            intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("videoid",""+dataBean.getId());
                            mContext.startActivity(intent);
                        }else if(isPackage==1){
                            intent = new Intent(mContext, VideoPackDetailActivity.class);
                            intent.putExtra("videoid",""+dataBean.getId());
                            mContext.startActivity(intent);
                        }
                    }catch (Exception e){

                    }
                }
            });

            int isPackage = dataBean.getIsPackage();
            // The same 0/1 split drives the badge. A single video shows its subject image only
            // when one is set, and a bundle always shows the bundle icon. The title gets leading
            // blanks only while the image is visible. For other isPackage values neither branch
            // runs, so a reused row keeps the previous entry's badge and title.
            if(isPackage==0){
                if(!TextUtils.isEmpty(dataBean.getSubject())) {
                    holder.iv_status.setVisibility(View.VISIBLE);
                    ImageUtils.LoadImgWith(mContext, dataBean.getSubject(), holder.iv_status);
                    holder.tv_title.setText("          " + dataBean.getName());
                }else {
                    holder.iv_status.setVisibility(View.GONE);
                    holder.tv_title.setText(""+dataBean.getName());
                }
            }else if(isPackage==1){
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setImageResource(R.mipmap.ic_video_heji);
                holder.tv_title.setText("          " + dataBean.getName());
            }

            holder.tv_money.setText("¥");
            holder.tv_price.setText(""+ TotalUtil.replace(""+dataBean.getSalePrice()));

            double markPrice = dataBean.getMarkPrice();
            if(!TextUtils.isEmpty(markPrice+"")){
                // The struck-out price shows only when the mark price is positive and differs from
                // the sale price. For example, mark 99.0 against sale 59.0 is shown, while a mark
                // of 59.0 or 0 leaves it blank.
                if(markPrice==dataBean.getSalePrice()||markPrice<=0){
                    holder.tv_original_price.setText("");
                }else{
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_original_price.setText("¥" + TotalUtil.replace(""+markPrice));
                }
            }else {
                holder.tv_original_price.setText("");
            }

            int playTime = dataBean.getPlayTime();//播放量
            // Counts below 10000 show as they are. Larger counts are divided by 10000 and
            // formatted to one decimal: 12345 becomes 1.2345 and shows as 1.2 with the
            // ten-thousand unit, and 10000 shows as 1.0.
            if (playTime < 10000) {
                holder.tv_bo_number.setText(playTime + "次");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(decimalFormat.format(playTime / 10000.0) + "万次");
            }

            // Old tags are removed before the new ones are added, so a reused row shows only its
            // own, and none for an empty list. A null label list throws and is swallowed above.
            holder.mFlexboxLayout.clearDisappearingChildren();
            holder.mFlexboxLayout.removeAllViews();
            if (dataBean.getVideoLabel().size() != 0) {
                List<String> types = dataBean.getVideoLabel();
                for (int i = 0; i < types.size(); i++) {
                    // The tag is inflated without a parent, so the flexbox gives it default layout
                    // params when it is added.
                    View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_youhui_layout1, null);
                    TextView tvTag = tagView.findViewById(R.id.tv_title);
                    tvTag.setText(types.get(i));
                    holder.mFlexboxLayout.addView(tagView);
                }
            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return mHomebook == null ? 0 : mHomebook.size();
    }



    /**
     * Holds one row's widgets. ButterKnife.bind fills every annotated field from the row view in
     * the constructor, so all of them are set before the first bind.
     */
    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_bo_number)
        TextView tv_bo_number;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.flex_box_layout)
        FlexboxLayout mFlexboxLayout;
        @BindView(R.id.tv_labels)
        TextView tv_labels;
        @BindView(R.id.ll_tit) LinearLayout ll_tit;
        public TypeHistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
