/*
 * Feeds an ExpandableListView in which each group is a dreamFormBean school entry with its name
 * and enrollment count. A group's children are that entry's majors from getMajorData. Group and
 * child views are inflated fresh on every call and convertView is ignored, so no state carries
 * between rows. Ids are plain positions, and hasStableIds reports true. The list and each group's
 * major list must be non-null, since the count and lookup methods index into them directly.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.dreamFormBean;

import java.util.List;

// 志愿表可打开的listview
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<dreamFormBean.DataBeanX.DataBean> list;

    /**
     * 构造函数
     * @param context 上下文
     * @param list 数据源
     * */
    public ExpandableListAdapter(Context context, List<dreamFormBean.DataBeanX.DataBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // 获取父节点的数量
        return list.size();
    }

    /**
     * Counts children straight from getMajorData, so a group whose major list is null throws here
     * instead of showing as childless.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // 获取子节点的数量
        return list.get(groupPosition).getMajorData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // 获取父节点的数据
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // 获取子节点的数据
        return list.get(groupPosition).getMajorData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // 获取父节点的id
        return groupPosition;
    }

    /**
     * Child ids restart at 0 in each group, so they are unique only when paired with the group
     * position.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // 获取子节点的id
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 绘制父节点的view
        View item = (LinearLayout) LinearLayout.inflate(context, R.layout.item_group_layout, null);
        // 数据
        TextView tv_name = item.findViewById(R.id.tv_name);
        TextView tv_number = item.findViewById(R.id.tv_number);
        // 右侧箭头
        TextView group_title = item.findViewById(R.id.group_title);
        // 下划线
        View view = item.findViewById(R.id.view);

        // The divider above a group is hidden only for the first group, so groups are separated
        // without a line at the top of the list.
        if (groupPosition == 0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }

        if (isExpanded){
            // 展开父节点时更改箭头方向
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_down, 0);
        } else {
            // 关闭父节点时更改箭头方向
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_up, 0);
        }
        tv_name.setText(list.get(groupPosition).getName());
        // Enrollment is a string that must parse as an integer, or parseInt throws
        // NumberFormatException out of getGroupView. Values of 9 or less get a leading space so
        // they line up with two-digit counts: "7" shows as " 7" and "12" shows as "12".
        if (Integer.parseInt(list.get(groupPosition).getEnrollment()) > 9){
            tv_number.setText(""+list.get(groupPosition).getEnrollment());
        }else{
            tv_number.setText(" "+list.get(groupPosition).getEnrollment());
        }
        return item;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 绘制子节点的view
        View item = (LinearLayout) LinearLayout.inflate(context, R.layout.item_child_layout, null);
        // 数据
        TextView tv_name = item.findViewById(R.id.tv_name);
        TextView tv_zhuanyedaima = item.findViewById(R.id.tv_zhuanyedaima);
        TextView tv_zhuanyeleibie = item.findViewById(R.id.tv_zhuanyeleibie);
        TextView tv_xuankaokemu = item.findViewById(R.id.tv_xuankaokemu);
        TextView tv_xingbie = item.findViewById(R.id.tv_xingbie);
        TextView tv_wenlike = item.findViewById(R.id.tv_wenlike);
        TextView tv_luqunumber = item.findViewById(R.id.tv_luqunumber);
        // 下划线
        View view = item.findViewById(R.id.view);


        // Only the first child of each group shows its divider, marking where the expanded list
        // begins.
        if (childPosition == 0){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        // Each label is joined to the raw bean value, so a null value appears as the text "null".
        dreamFormBean.DataBeanX.DataBean.MajorDataBean majorDataBean = list.get(groupPosition).getMajorData().get(childPosition);
        tv_name.setText(""+majorDataBean.getName());
        tv_zhuanyedaima.setText("专业代码："+majorDataBean.getCode());
        tv_zhuanyeleibie.setText("专业类别："+majorDataBean.getMajorType());
        tv_xuankaokemu.setText("选考科目："+majorDataBean.getSubjectId());
        tv_xingbie.setText("性别："+majorDataBean.getSex());
        tv_wenlike.setText("文理科："+majorDataBean.getArtsSciences());
        tv_luqunumber.setText("录取人数："+majorDataBean.getEnrollment());
        return item;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // 子节点是否可点击
        return true;
    }
}
