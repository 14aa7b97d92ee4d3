/*
 * Shows the child modules of one home module and opens a job detail screen when one is tapped. The
 * parent module id arrives as a string and is parsed again on every bind. Only id 6 fills a row
 * with the child's job name, icon and new flag and gives its tap a target. A tap then starts
 * JobDetailActivity with the jobId and posts a job log through BaseAcitivity.postXyAppLog.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.View.AsImageTextView3;
import com.dravera.examination.base.BaseAcitivity;

import java.util.List;

public class TypeCategoryAdapter6 extends RecyclerView.Adapter<TypeCategoryAdapter6.TypetypeHolder> {
    private Activity context;
    private List<moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean> mHomeCategory;
    private LayoutInflater inflater;
    private Intent intent;
    private String moduleIds;
    private String moduleName;

    public TypeCategoryAdapter6(Activity mContext, String moduleIds, String moduleName, List<moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean> mHomeCategory) {
        this.context = mContext;
        this.moduleIds = moduleIds;
        this.moduleName = moduleName;
        this.mHomeCategory = mHomeCategory;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeCategoryAdapter6.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeCategoryAdapter6.TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv3, null));
    }

    @Override
    public void onBindViewHolder(TypeCategoryAdapter6.TypetypeHolder holder, final int position) {
        // Every exception in the bind is caught and dropped, for example a non-numeric or null
        // moduleIds or an out-of-range position. The bind then ends early, leaving the row's views
        // as they were.
        try {
            final moduleConfigBean.DataBean.HomeModuleBean.ModuleSonsBean homeCategory = mHomeCategory.get(position);
            // Parsed per row rather than once in the constructor, so a bad value fails each bind
            // in turn.
            final int moduleId = Integer.parseInt(moduleIds);
            if (moduleId == 6) {
                holder.asivtvHomepageradapter.setTvImagetext(homeCategory.getJobName());
                holder.asivtvHomepageradapter.setIvImagetext(context, homeCategory.getIconUrl());
                holder.asivtvHomepageradapter.setTvisNew(homeCategory.getIsNew());
            }
            holder.asivtvHomepageradapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // moduleId is the final value parsed at bind time and captured by the listener;
                   // under any id other than 6 the tap does nothing.
                   if (moduleId == 6) {
                        intent = new Intent(context, JobDetailActivity.class);
                        intent.putExtra("jobId", "" + homeCategory.getJobId());
                        context.startActivity(intent);
                       BaseAcitivity.postXyAppLog(context,"home","home","job","home",""+ homeCategory.getJobId());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asivtv_homepageradapter)
        AsImageTextView3 asivtvHomepageradapter;
        @BindView(R.id.view1)
        View view1;

        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
