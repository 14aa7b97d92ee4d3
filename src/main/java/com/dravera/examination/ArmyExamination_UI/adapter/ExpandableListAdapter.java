/*
 * Shows an expandable list where each group is one dreamFormBean entry with its name and
 * enrollment count, and each child is one of that entry's majors with code, type, subjects, sex,
 * arts or sciences, and enrollment. The list passed to the constructor is used directly, and group
 * and child counts are read from it on every call. Every group and child view is inflated anew, so
 * convertView is never reused.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.ArmyExamination_UI.bean.dreamFormBean;
import com.dravera.examination.R;

import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<dreamFormBean.DataBeanX.DataBean> list;

    /**
     * A null list makes every count and view call throw.
     */
    public ExpandableListAdapter(Context context, List<dreamFormBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //获取分组个数
    @Override
    public int getGroupCount() {
        return list.size();
    }

    //获取每个分组下Item的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getMajorData().size();
    }

    //获取分组对应的对象
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    //获取Item对应的对象
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getMajorData().get(childPosition);
    }

    //获取分组的Id
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions: group 3 has id 3, and every group's first child has id 0.
        return groupPosition;
    }

    //获取每个Item的Id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //获取具有稳定ID属性的Adapter
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //设置分组标题布局
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not turned
        // into layout parameters.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.item_group_layout, null);
        TextView tv_name = linearLayout.findViewById(R.id.tv_name);
        TextView tv_number = linearLayout.findViewById(R.id.tv_number);
        TextView group_title = linearLayout.findViewById(R.id.group_title);
        View v = linearLayout.findViewById(R.id.view);
        // The view with id view is hidden for the first group and shown for all others.
        if (groupPosition == 0) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
        // Expanded groups get group_down and collapsed ones group_up, placed at the right-hand end
        // of group_title.
        if (isExpanded) {
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_down, 0);
        } else {
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_up, 0);
        }
        tv_name.setText(list.get(groupPosition).getName());

        // Counts under 10 get a leading space so that one-digit numbers take two characters: "7"
        // shows as " 7" and "12" as "12"; a non-numeric or null enrollment throws
        // NumberFormatException, which is not caught.
        if (Integer.parseInt(list.get(groupPosition).getEnrollment()) > 9) {
            tv_number.setText("" + list.get(groupPosition).getEnrollment());  //录取人数
        } else {
            tv_number.setText(" " + list.get(groupPosition).getEnrollment());  //录取人数
        }
        return linearLayout;
    }

    //设置每个Item布局
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.item_child_layout, null);
        TextView tvName = linearLayout.findViewById(R.id.tv_name);
        TextView zhuanyedaima = linearLayout.findViewById(R.id.tv_zhuanyedaima);
        TextView zhuanyeleibie = linearLayout.findViewById(R.id.tv_zhuanyeleibie);
        TextView xuankaokemu = linearLayout.findViewById(R.id.tv_xuankaokemu);
        TextView xingbie = linearLayout.findViewById(R.id.tv_xingbie);
        TextView wenlike = linearLayout.findViewById(R.id.tv_wenlike);
        TextView luqunumber = linearLayout.findViewById(R.id.tv_luqunumber);
        View v = linearLayout.findViewById(R.id.view);
        // This is the opposite of the group rule: here the view is visible only for each group's
        // first child.
        if (childPosition == 0) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
        // Child rows read the major straight from the list each time; each value is prefixed with
        // its label, and a null field shows as "null".
        dreamFormBean.DataBeanX.DataBean.MajorDataBean data = list.get(groupPosition).getMajorData().get(childPosition);
        tvName.setText("" + data.getName());  //专业名称
        zhuanyedaima.setText("专业代码：" + data.getCode());  //专业代码
        zhuanyeleibie.setText("专业类别：" + data.getMajorType());  //专业类别
        xuankaokemu.setText("选考科目：" + data.getSubjectId());  //选考科目
        xingbie.setText("性别：" + data.getSex());  //性别
        wenlike.setText("文理科：" + data.getArtsSciences());  //文理科
        luqunumber.setText("录取人数：" + data.getEnrollment());  //录取人数
        return linearLayout;
    }

    //指定位置的子类项目是否可选
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView deliver child click events.
        return true;
    }
}
