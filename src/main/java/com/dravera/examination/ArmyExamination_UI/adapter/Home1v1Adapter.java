/*
 * Makes each row of the home page's one-to-one course list open that course's detail screen when
 * tapped. Row drawing comes from V1HomeAdapter2; this class only installs the click listener in
 * its constructor.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;

import java.util.List;

/**
 * 首页的1对1辅导课程，点击进入课程详情。
 */
public class Home1v1Adapter extends V1HomeAdapter2 {

    public Home1v1Adapter(Context context, List<v1CourseListBean.DataBean> list) {
        super(context, list);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped index is checked against the list given to the constructor, so an
                // index past its end is ignored instead of throwing.
                if (position < list.size()) {
                    Intent intent = new Intent(context, V1CourseDetailActivity.class);
                    // The id is turned into a String by concatenation and sent as the courseId
                    // extra.
                    intent.putExtra("courseId", "" + list.get(position).getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
