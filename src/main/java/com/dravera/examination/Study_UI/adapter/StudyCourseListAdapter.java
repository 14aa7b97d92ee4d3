/*
 * Drives a two-level expandable list of course directories: each group is a DirectoriesBean, and
 * its children are the entries from getSonDirectories(). Group rows show the name and an arrow
 * that follows the expanded state. Child rows show the name, a status icon and a progress label
 * parsed from getLastStop(). The icon depends on the shared fields groupPositions, childPositions
 * and isStatu, which refresh or changeSelected set before the list redraws. Every row view is
 * inflated anew on each call rather than reusing convertView.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyCourseBuyDetailBean;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AddressListView;

import java.text.DecimalFormat;
import java.util.List;

public class StudyCourseListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<studyCourseBuyDetailBean.DataBean.DirectoriesBean> cList;
    private int mSelect = -1;
    /**
     * Group and child index of the row to mark. -1 matches no row, so until a setter runs every
     * child gets ic_weigengxin.
     */
    private int groupPositions = -1;
    private int childPositions = -1;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter. Its only
     * job is to run notifyDataSetChanged on that thread, in a later loop turn, when refresh posts
     * a message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
    /**
     * State code read only for the marked child in getChildView, and set only by refresh.
     */
    private int isStatu;

    public StudyCourseListAdapter(Context context, List<studyCourseBuyDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Stores the position, then redraws. notifyDataSetChanged runs even when the position has not
     * changed.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies cLists into the list this adapter already holds instead of swapping references, so
     * other holders of that list see the new contents. isStatu keeps its previous value.
     */
    public void changeSelected(int positon, int position1, List<studyCourseBuyDetailBean.DataBean.DirectoriesBean> cLists) { //刷新方法
        groupPositions = positon;
        childPositions = position1;
        cList.clear();
        cList.addAll(cLists);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return cList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as empty, so such a group still shows and expands to nothing.
        return cList.get(groupPosition).getSonDirectories() == null ? 0 : cList.get(groupPosition).getSonDirectories().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cList.get(groupPosition).getSonDirectories().get(childPosition);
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.item_one_layout, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView group_title = view.findViewById(R.id.group_title);

        if (isExpanded) {//根据分组是否展开切换箭头图标
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_down, 0);// left,top,right,bottom
        } else {
            group_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.group_up, 0);// left,top,right,bottom
        }

        // Appending "" turns a null name into the text "null" instead of throwing.
        tv_name.setText(cList.get(groupPosition).getName() + "");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.item_two_layout, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_mianfei = view.findViewById(R.id.tv_mianfei);
        LinearLayout ll = view.findViewById(R.id.ll_tit);
        ImageView iv_suo = view.findViewById(R.id.iv_suo);
        studyCourseBuyDetailBean.DataBean.DirectoriesBean.SonDirectoriesBean sonDirectoriesBeansList = cList.get(groupPosition).getSonDirectories().get(childPosition);
        tv_name.setText(sonDirectoriesBeansList.getName() + "");
        Log.e("mulu", isStatu + "======");

        // Only the child matching both stored positions gets a state icon. For example, after
        // refresh(..., 2, 0, 2), child 0 of group 2 shows ic_dangqianstutas. Codes 1 and 3 both
        // give ic_dangqian, and a code outside 0–3 leaves the layout's own image. Every other
        // child gets ic_weigengxin.
        if (groupPositions == groupPosition) {
            if (childPositions == childPosition) {
                if (isStatu == 0) {
                    iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                } else if (isStatu == 1) {
                    iv_suo.setImageResource(R.mipmap.ic_dangqian);
                } else if (isStatu == 2) {
                    iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                } else if (isStatu == 3) {
                    iv_suo.setImageResource(R.mipmap.ic_dangqian);
                }
            } else {
                iv_suo.setImageResource(R.mipmap.ic_weigengxin);
            }
        } else {
            iv_suo.setImageResource(R.mipmap.ic_weigengxin);
        }
        tv_mianfei.setVisibility(View.VISIBLE);

        // A progress label needs exactly two non-empty comma-separated parts, with the first not
        // "null", and both must convert to positive whole values. Every other shape, and any
        // exception thrown on the way, falls back to 未观看.
        String lastStop = sonDirectoriesBeansList.getLastStop();
        if (TextUtils.isEmpty(lastStop)) {
            tv_mianfei.setText("未观看");
        } else {
            try {
                if (lastStop.indexOf(",") != -1) {
                    String[] split = lastStop.split(",");
                    if (split.length != 2) {
                        tv_mianfei.setText("未观看");
                    } else {
                        String s = split[0];
                        String s1 = split[1];
                        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || s.equals("null")) {
                            tv_mianfei.setText("未观看");
                        } else {
                            double current = TotalUtil.convertToDouble(s, 1);
                            // intValue truncates, so a part such as "0.5" becomes 0 and fails the
                            // positive check below.
                            int currentSeconds = new Double(current).intValue();

                            final double duration = TotalUtil.convertToDouble(s1, 1);
                            int durationSeconds = new Double(duration).intValue();
                            if (currentSeconds > 0 && durationSeconds > 0) {
                                // The label re-parses the raw strings with Integer.parseInt. For
                                // example, "90,600" shows secondsToTime(90) + "/" +
                                // secondsToTime(600). "90.5,600" passes the check above but throws
                                // here and lands in the catch. The DecimalFormat("0") step yields
                                // the same integer text it was given.
                                String oneCurrent = TimeUtil.secondsToTime(Integer.parseInt(new DecimalFormat("0").format((double) Integer.parseInt(s))));
                                tv_mianfei.setText(oneCurrent + "/" + TimeUtil.secondsToTime(Integer.parseInt(new DecimalFormat("0").format((double) Integer.parseInt(s1)))));
                            } else {
                                tv_mianfei.setText("未观看");
                            }
                        }
                    }
                } else {
                    tv_mianfei.setText("未观看");
                }
            } catch (Exception e) {
                tv_mianfei.setText("未观看");
            }


        }

        return view;
    }

    /**
     * Sets the marked row and its state, then redraws. The list must be the view this adapter is
     * attached to, and groupPosition must be a valid group index for collapse and expand.
     */
    public void refresh(AddressListView mExpandableListView, List<studyCourseBuyDetailBean.DataBean.DirectoriesBean> timeList, int groupPosition, int childPosition, int isStatus) {
        Log.e("playState", isStatus + "-刷新-" + groupPosition + "--" + childPosition);

        isStatu = isStatus;
        groupPositions = groupPosition;
        childPositions = childPosition;
        // Keeps the caller's list itself, so later changes the caller makes to timeList appear in
        // this adapter.
        cList = timeList;
        // sendMessage only queues the redraw. The collapse and expand run right away and make the
        // list rebuild that group's child rows.
        handler.sendMessage(new Message());
        mExpandableListView.collapseGroup(groupPosition);
        mExpandableListView.expandGroup(groupPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
