/*
 * A RecyclerView adapter that shows one text row per module bean, using the module name as the
 * label in a fixed color. Each row inflates item_homepageradapter_ivtv5, and ButterKnife binds the
 * label and its container into TypetypeHolder. The list is held by reference, so callers change it
 * and then notify the adapter.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.R;

import java.util.List;

public class ChannelTypeAdapter extends RecyclerView.Adapter<ChannelTypeAdapter.TypetypeHolder> {
    /**
     * Shared with the caller, not copied; changes made elsewhere show up after a notify call.
     */
    List<moduleConfigBean.DataBean.AppModuleBean> mList;
    private Activity context;
    private Intent intent;

    public ChannelTypeAdapter(Activity context, List<moduleConfigBean.DataBean.AppModuleBean> mHomeCategory) {
        this.context = context;
        mList = mHomeCategory;
    }

    @Override
    public TypetypeHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homepageradapter_ivtv5, parent, false);
        return new TypetypeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChannelTypeAdapter.TypetypeHolder holder, final int position) {
        moduleConfigBean.DataBean.AppModuleBean homeCategory = mList.get(position);
        holder.asivtvHomepageradapter.setText(homeCategory.getModuleName());
        holder.asivtvHomepageradapter.setTextColor(context.getResources().getColor(R.color.text_color1));
        // Returning true marks the long press as handled, so it does nothing further on the row.
        holder.ll_tit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        TextView asivtvHomepageradapter;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        public TypetypeHolder(View itemView) {
            super(itemView);
            // Fills asivtvHomepageradapter and ll_tit through the generated binding class, so the
            // fields are ready before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
