/*
 * Drives an expandable list in which each PartListBeans is a group and its topic list supplies the
 * children. Group rows and child rows both show a name and a line of the form "共N题，答对M题， 正确率P%",
 * with the rate computed as rightNum over totalNum. Rows are inflated once and reused through
 * convertView. Ids are plain positions, so hasStableIds reports false.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class MokaoCatalogListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<PartListBeans> list;

    public MokaoCatalogListAdapter(Context context, List<PartListBeans> streeList) {
        this.context = context;
        this.list = streeList;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups; the other methods index the list directly and assume
        // it is not null.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose topic list is null counts as having zero children.
        List<PartListBeans.TopicListBean> items = list.get(groupPosition).getTopicList();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getTopicList().get(childPosition);
    }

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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so layout parameters on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_mokao_one_layout, null);
        }
        ImageView iv_pahang = convertView.findViewById(R.id.iv_pahang);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_all_number = convertView.findViewById(R.id.tv_all_number);
        // Any exception while filling the row is discarded, and the view is returned as it stands.
        try {
            // Expanded groups show ic_kao_off and collapsed ones show ic_kao_no. One branch runs
            // on every bind, so a reused view gets the icon for its current state.
            if (isExpanded) {
                iv_pahang.setImageResource(R.mipmap.ic_kao_off);
            } else {
                iv_pahang.setImageResource(R.mipmap.ic_kao_no);
            }
            PartListBeans bean = list.get(groupPosition);
            tv_name.setText(bean.getName()+"");
            // Multiplying by 1.0 forces floating-point division: rightNum 7 of totalNum 8 gives
            // 87.5, formatted as "87.50" before TotalUtil.replace. A totalNum of 0 yields Infinity
            // or NaN rather than an exception.
            double percent = 1.0 * bean.getRightNum() / bean.getTotalNum() * 100.0;
            // String.format without a Locale uses the default locale, so the decimal separator may
            // not be a period.
            String percentText = String.format("%.2f", percent);
            tv_all_number.setText("共"+bean.getTotalNum()+"题，"+"答对"+bean.getRightNum()+"题， 正确率"+ TotalUtil.replace(percentText)+"%");
        }catch (Exception e){
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_mokao_two_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_all_number = convertView.findViewById(R.id.tv_all_number);
        try {
            PartListBeans.TopicListBean topic = list.get(groupPosition).getTopicList().get(childPosition);
            tv_name.setText(topic.getName()+"");
            // Uses the same rate calculation as the group row, applied to one topic's counts.
            double percent = 1.0 * topic.getRightNum() / topic.getTotalNum() * 100.0;
            String percentText = String.format("%.2f", percent);
            tv_all_number.setText("共"+topic.getTotalNum()+"题，"+"答对"+topic.getRightNum()+"题， 正确率"+ TotalUtil.replace(percentText)+"%");
        }catch (Exception e){

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, so the list can deliver child click events.
        return true;
    }
}
