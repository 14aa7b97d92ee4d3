/*
 * Reuses JobListAdapter's rows and installs its own click listener in the constructor. The
 * listener marks the origin as "job" and opens JobDetailActivity for the tapped job.
 */
package com.dravera.examination.Job_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Job_UI.bean.jobListBean;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 首页求职招聘推荐：与职位列表同样的条目，点击进入职位详情
 */
public class HomeJobListAdapter extends JobListAdapter {

    public HomeJobListAdapter(final Context context, final List<jobListBean.DataBean> bList) {
        super(context, bList);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The origin is recorded before the detail screen starts.
                TotalUtil.setOrigin(context, "job");
                Intent intent = new Intent(context, JobDetailActivity.class);
                // Reads from the same list given to the base adapter, so the row is looked up in
                // whatever that list holds at click time. The id is passed as a String extra under
                // "jobId".
                intent.putExtra("jobId", "" + bList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
}
