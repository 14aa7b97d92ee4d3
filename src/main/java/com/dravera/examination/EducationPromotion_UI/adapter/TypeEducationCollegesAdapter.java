/*
 * Shows colleges in a RecyclerView, one row per entry with cover, name and intro. Tapping a row
 * opens EducationPromotionDetailActivity for that college. The list from the constructor is kept
 * by reference and read on every bind and count, so callers that change it must notify the adapter
 * themselves. The detail screen receives the college id as a String extra under the key courseId.
 */
package com.dravera.examination.EducationPromotion_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.EducationPromotion_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.EducationPromotion_UI.bean.collageListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 合作院校列表：封面、名称、简介，点击进入院校详情
 */
public class TypeEducationCollegesAdapter extends RecyclerView.Adapter<TypeEducationCollegesAdapter.MyHolder> {
    private Context context;
    private List<collageListBean.DataBean> bList;

    public TypeEducationCollegesAdapter(Context context, List<collageListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row layout params from the RecyclerView
        // without attaching it, because RecyclerView attaches rows itself.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_infor_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The bean is final so the click listener can capture it. A new listener replaces the old
        // one on each bind, so a recycled row opens the item it now shows, not an earlier one.
        final collageListBean.DataBean bean = bList.get(position);
        // String concatenation turns a null name or intro into the text null instead of throwing.
        holder.tv_title.setText("" + bean.getName());
        holder.tv_zhuanye.setText("" + bean.getIntro());
        // Image loading goes through ImageUtils with the adapter's stored context rather than the
        // parent's.
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EducationPromotionDetailActivity.class);
                // getId already returns a String; concatenation only changes a null id into the
                // text null in the extra.
                intent.putExtra("courseId", "" + bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty. onBindViewHolder still assumes a non-null list, which holds
        // because it is only called for positions below this count.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Each view is looked up once per inflated row, so binding does not repeat findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_zhuanye;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_zhuanye = itemView.findViewById(R.id.tv_zhuanye);
        }
    }
}
