/*
 * Shows a course catalog as an expandable list: each DataBean is a group and its son list holds
 * the children. Views are inflated new on every call, and convertView is never reused. Tapping a
 * child row checks login first, then the course's join and free flags. It then shows a toast,
 * opens StudyCourseVideoDetailActivity, or does nothing. changeSelected2 swaps the flags and
 * redraws, so later taps use the new state.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.skillDirectoryListBean;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class VocationCatalogListAdapter extends BaseExpandableListAdapter {
    private List<skillDirectoryListBean.DataBean> list;
    private Context context;
    private String courseId;
    /**
     * The flags are read when a row is tapped, not when it is drawn, so values set by
     * changeSelected2 also apply to rows already on screen.
     */
    private int isFree;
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
     * The new flags replace the old ones before the refresh, so rows redrawn after this call see
     * them.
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
        //有的没有二级目录
        if (list.get(groupPosition).getSonList() == null) {
            // A group whose son list is null reports zero children, so the list never asks for
            // that group's child views.
            return 0;
        }
        return list.get(groupPosition).getSonList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSonList().get(childPosition);
    }

    /**
     * Ids are plain positions, so a child id is unique only within its own group.
     */
    @Override
    public long getGroupId(int groupPosition) {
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

        // A new row is inflated on every call, so nothing from a recycled view carries over.
        LinearLayout ll = (LinearLayout) LinearLayout.inflate(context, R.layout.item_one_layout, null);
        TextView tvName = ll.findViewById(R.id.tv_name);
        TextView tv_number = ll.findViewById(R.id.tv_number);
        TextView group_title = ll.findViewById(R.id.group_title);
        // The arrow follows the group's state: group_down when it is expanded, group_up when it is
        // collapsed.
        if (isExpanded) {
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_down, 0);
        } else {
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_up, 0);
        }
        // Appending to "" makes a null name show as the text "null" instead of an empty row.
        tvName.setText("" + list.get(groupPosition).getName());
        return ll;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout l2 = (LinearLayout) LinearLayout.inflate(context, R.layout.item_two_layout, null);
        TextView tv_name = l2.findViewById(R.id.tv_name);
        ImageView iv_suo = l2.findViewById(R.id.iv_suo);
        LinearLayout ll_tit = l2.findViewById(R.id.ll_tit);
        // The lock icon is hidden on every child row, whatever the course flags are.
        iv_suo.setVisibility(View.GONE);
        tv_name.setText("" + list.get(groupPosition).getSonList().get(childPosition).getSonName());

        // Only ll_tit listens for taps, so the rest of the row does not respond.
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks matters. An empty token goes to login before any flag is
                // read, so a logged-out user never sees the toasts. isJoin 1 and isJoin 2 both
                // open the player. Any other mix, such as isJoin 3, does nothing.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (isJoin == 0 && isFree == 1) {
                    //免费课
                    ToastUtils.getInstance(context).show("请先加入学习", 3000);
                } else if (isJoin == 0 && isFree == 0) {
                    //付费课
                    ToastUtils.getInstance(context).show("请先购买课程", 3000);
                } else if (isJoin == 1) {
                    // The player opens for the whole course: directoryId is "0" whichever child
                    // was tapped.
                    Intent intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                    intent.putExtra("courseId", courseId + "");
                    intent.putExtra("from", "learn_third_history");
                    intent.putExtra("origin", "skill");
                    intent.putExtra("directoryId", "0");
                    context.startActivity(intent);
                }else if (isJoin == 2) {
                    Intent intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                    intent.putExtra("courseId", courseId + "");
                    intent.putExtra("from", "learn_third_history");
                    intent.putExtra("origin", "skill");
                    intent.putExtra("directoryId", "0");
                    context.startActivity(intent);
                }
            }
        });
        return l2;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
