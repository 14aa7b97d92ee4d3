/*
 * Drives an expandable course catalogue. Each group is a DataBean named by getName, and each child
 * is a sonList entry named by getSonName. Group and child views are inflated fresh on every call.
 * A child tap checks login first, then the isJoin and isFree flags held by the adapter, and either
 * opens login, shows a toast or starts the study video screen. changeSelected2 replaces those
 * flags.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.skillDirectoryListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 职业培训课程目录：章为组、节为子项。点节时先要登录，未加入学习提示加入或购买，已加入进入学习。
 */
public class VocationCatalogListAdapter extends BaseExpandableListAdapter {
    /**
     * Must be non-null, because getGroupCount reads its size without a check.
     */
    private List<skillDirectoryListBean.DataBean> list;
    private Context context;
    /**
     * Sent to the study screen as the courseId extra.
     */
    private String courseId;
    private int isFree;
    /**
     * Read by the child listeners at tap time, so a changeSelected2 call applies to the next tap.
     */
    private int isJoin;
    private int isSign;

    public VocationCatalogListAdapter(Context context, List<skillDirectoryListBean.DataBean> list, String courseId, int isFree, int isJoin, int isSign) {
        this.context = context;
        this.list = list;
        this.courseId = courseId;
        this.isFree = isFree;
        this.isJoin = isJoin;
        this.isSign = isSign;
    }

    /**
     * Stores the new access flags and asks the list to redraw.
     */
    public void changeSelected2(int isFree, int isJoin, int isSign) {
        this.isFree = isFree;
        this.isJoin = isJoin;
        this.isSign = isSign;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sonList gives a group with no children, so getChild is not asked for entries in
        // that group.
        return list.get(groupPosition).getSonList() == null ? 0 : list.get(groupPosition).getSonList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSonList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused; a new row is inflated on every call.
        LinearLayout ll = (LinearLayout) LinearLayout.inflate(context, R.layout.item_one_layout, null);
        ((TextView) ll.findViewById(R.id.tv_name)).setText("" + list.get(groupPosition).getName());
        return ll;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout childView = (LinearLayout) LinearLayout.inflate(context, R.layout.item_two_layout, null);
        ((TextView) childView.findViewById(R.id.tv_name)).setText("" + list.get(groupPosition).getSonList().get(childPosition).getSonName());
        // Checks run in order. A missing access token opens login. isJoin 0 with isFree 1 asks the
        // user to join, and isJoin 0 with isFree 0 asks them to buy. isJoin 1 or 2 opens the study
        // screen. Other combinations, such as isJoin 0 with isFree 2, do nothing.
        childView.findViewById(R.id.ll_tit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (isJoin == 0 && isFree == 1) {
                    ToastUtils.getInstance(context).show("请先加入学习", 3000);
                } else if (isJoin == 0 && isFree == 0) {
                    ToastUtils.getInstance(context).show("请先购买课程", 3000);
                } else if (isJoin == 1 || isJoin == 2) {
                    // The intent carries only the course. directoryId is the constant "0"
                    // whichever section was tapped.
                    Intent intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                    intent.putExtra("courseId", courseId + "");
                    intent.putExtra("from", "learn_third_history");
                    intent.putExtra("origin", "skill");
                    intent.putExtra("directoryId", "0");
                    context.startActivity(intent);
                }
            }
        });
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
