/*
 * Shows shop categories as a grid of icon-and-name cells, one per entry of the list passed to the
 * constructor. That list is held by reference, so the owner's changes appear after a
 * notifyDataSetChanged call. Tapping a cell sets the shop origin, opens BookAllListActivity for
 * that category's type id and logs the tap.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.shopHomeBean;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AsImageTextView;
import com.dravera.examination.base.BaseAcitivity;

import java.util.List;

public class ShopTypeCategoryAdapter extends RecyclerView.Adapter<ShopTypeCategoryAdapter.TypetypeHolder> {

    private LayoutInflater inflater;

    private Activity context;

    private List<shopHomeBean.DataBean.IconDataBean> mHomeCategory;
    private Intent intent;

    public ShopTypeCategoryAdapter(Activity mContext, List<shopHomeBean.DataBean.IconDataBean> HomeCategories) {
        this.context = mContext;
        this.mHomeCategory = HomeCategories;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new TypetypeHolder(inflater.inflate(R.layout.item_shop_home_two_layout, null));
    }

    @Override
    public void onBindViewHolder(final TypetypeHolder holder, final int position) {
        // The entry is captured as final, so the click listener below opens the category that the
        // cell showed when it was bound.
        final shopHomeBean.DataBean.IconDataBean homeCategory = mHomeCategory.get(position);

        holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getTypeName());
        holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getIconUrl());

        holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The + "" turns a null type id into the text "null" instead of leaving the extra
                // null.
                String typeId = homeCategory.getTypeId();
                TotalUtil.setOrigin(context,"shop");
                intent = new Intent(context, BookAllListActivity.class);
                intent.putExtra("type", typeId + "");
                intent.putExtra("categoryId", "3");
                intent.putExtra("from","home");
              context.startActivity(intent);
                // The logging uses the same tags as a banner tap in ShopHomeRecyAdapter, except
                // that the fourth one is shop_categoryId instead of banner.
                BaseAcitivity.postXyAppLog(context,"home","home","shop","shop_categoryId","");
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of failing.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView asivtvHomepageradapter;


        public TypetypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
