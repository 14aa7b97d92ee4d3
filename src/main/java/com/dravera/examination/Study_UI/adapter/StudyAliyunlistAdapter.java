/*
 * Lists the sections of a video course, numbering each row and marking the selected section as now
 * playing. Other rows show the stored last-play position as "current/duration", or "not watched"
 * (未观看). `getView` reads the section data from `cList` by position. `changeSelected` stores the
 * playing index in `mSelect` and always redraws. `updateItemView` updates the progress text of one
 * visible row in place, without a full redraw, from the current and duration values read through
 * `TotalUtil`. Both write the shared `lastLocation` field.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class StudyAliyunlistAdapter extends BaseAdapter {

    private int status;
    private int directoryIdss;
    private Context context;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList;
    /**
     * Starts at -1, so no row counts as selected until `changeSelected` is called.
     */
    private int mSelect = -1;
    /**
     * Holds the last-stop value of the most recently bound unselected row, or the progress string
     * built in `updateItemView`.
     */
    private String lastLocation;

    public void setstatus(int status) {
        this.status = status;
    }

    public void setdirectoryIdss(int directoryIdss) {
        this.directoryIdss = directoryIdss;
    }

    public StudyAliyunlistAdapter(Context context, List<VideoDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Unlike the other adapters, this always calls `notifyDataSetChanged`, even for the same
     * position, so progress text is refreshed on every call.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        View view = convertView;
        ViewHolder holder;
        try {
            // If reading the holder fails, the unbound view is returned as it is.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_study_layout, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
        } catch (Exception e) {
            return view;
        }
        try {
            // The bottom text is shown only under the last section.
            if (cList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // Sections are numbered from 1, so position 0 shows "第1节" (section 1).
            holder.tv_number.setText("第" + (position + 1) + "节");
            holder.tv_title.setText(cList.get(position).getName() + "");
            String videoUrl = cList.get(position).getVideoUrl();
            int isStatus = cList.get(position).getIsStatus();

            // The selected row with a video shows "now playing". Status 0 or 2 and status 1 or 3
            // pick two different icons, and any other status keeps the recycled icon.
            if (mSelect == position) {
                // A section with no video URL is greyed out with the not-updated icon, whether or
                // not it is selected.
                if (TextUtils.isEmpty(videoUrl)) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    holder.tv_mianfei.setText("未观看");
                } else {
                    holder.tv_mianfei.setText("当前播放");
                    if (isStatus == 0) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                    } else if (isStatus == 1) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    } else if (isStatus == 2) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                    } else if (isStatus == 3) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                }
            } else {
                // This default icon is replaced below when there is no URL or the status is 1.
                // Other statuses keep it.
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                if (TextUtils.isEmpty(videoUrl)) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    holder.tv_mianfei.setText("未观看");
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    if (isStatus == 0) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                    } else if (isStatus == 1) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
                }

                // The stored value must be exactly two comma-separated parts, "current,duration"
                // in seconds. An empty value, a missing comma, a different part count or a literal
                // "null" shows "not watched".
                String state = lastLocation = cList.get(position).getLastStop();//上次播放的位置
                if (TextUtils.isEmpty(state)) {
                    holder.tv_mianfei.setText("未观看");
                } else {
                    try {
                        if (state.indexOf(",") != -1) {
                            String[] str = state.split(",");
                            if (str.length != 2) {
                                holder.tv_mianfei.setText("未观看");
                            } else {
                                String current = str[0];
                                String duration = str[1];
                                if (TextUtils.isEmpty(current) || TextUtils.isEmpty(duration) || current.equals("null")) {
                                    holder.tv_mianfei.setText("未观看");
                                } else {
                                    double c = TotalUtil.convertToDouble(current, 1);
                                    int draw_progress_value = new Double(c).intValue();
                                    double d = TotalUtil.convertToDouble(duration, 1);
                                    int duration_value = new Double(d).intValue();
                                    // Both values must be positive. For "125,600" the row shows
                                    // secondsToTime(125) + "/" + secondsToTime(600).
                                    if (draw_progress_value > 0 && duration_value > 0 ) {
                                        // `Integer.parseInt` accepts only whole numbers, so a
                                        // value such as "12.5" throws here, and the catch below
                                        // shows "not watched".
                                        double c1 = Integer.parseInt(current);
                                        DecimalFormat df1 = new DecimalFormat("0");
                                        String a = df1.format(c1);
                                        String currentTime = TimeUtil.secondsToTime(Integer.parseInt(a));
                                        double d1 = Integer.parseInt(duration);
                                        DecimalFormat df2 = new DecimalFormat("0");
                                        String b = df2.format(d1);
                                        String durationTime = TimeUtil.secondsToTime(Integer.parseInt(b));
                                        holder.tv_mianfei.setText(currentTime + "/" + durationTime);
                                    } else {
                                        holder.tv_mianfei.setText("未观看");
                                    }
                                }
                            }
                        } else {
                            holder.tv_mianfei.setText("未观看");
                        }
                    } catch (Exception e) {
                        holder.tv_mianfei.setText("未观看");
                    }
                }
            }
        } catch (Exception e) {

        }
        return view;
    }

    /**
     * Updates just one row without rebinding the whole list. For index 7 with the first visible
     * position 5, the row is child 2. Rows outside the visible range are skipped, because they
     * have no child view.
     */
    public void updateItemView(int index, ListView mListView) {

        // 得到当前显示的第一个列表索引
        int visiblePosition = mListView.getFirstVisiblePosition();
        // 传入的索引减去第一个可见索引，得到该item在可见子View中的位置
        int viewIndex = index - visiblePosition;
        // 只有在可见范围内的item才有对应的子View
        if (viewIndex >= 0 && viewIndex < mListView.getChildCount()) {
            // 获取到VIew对象来更新ListView中单独item中的控件状态
            View view = mListView.getChildAt(viewIndex);
            ViewHolder holder = (ViewHolder) view.getTag();
            String current = TotalUtil.getcurrent(context);
            String duration = TotalUtil.getduration(context);
            // Progress comes from the values read through `TotalUtil`, not from the section bean.
            lastLocation = current + "," + duration;
            if (lastLocation == null || lastLocation.equals("")) {
                holder.tv_mianfei.setText("未观看");
            } else {
                if (lastLocation.indexOf(",") != -1) {
                    String[] locations = lastLocation.split(",");
                    String c = locations[0];
                    String d = locations[1];
                    if (c.equals("null")) {
                        holder.tv_mianfei.setText("未观看");
                    } else {
                        double c1 = TotalUtil.convertToDouble(c, 1);
                        int draw_progress = new Double(c1).intValue();

                        double duration_value = TotalUtil.convertToDouble(d, 1);
                        int duration_value1 = new Double(duration_value).intValue();
                        // Percentage watched, e.g. current 30 and duration 120 gives 25.0 before
                        // rounding to one decimal place.
                        double v = (draw_progress * 100.0 / duration_value1);
                        double v1 = TotalUtil.round(v, 1);
                        holder.tv_mianfei.setText("观看" + v1 + "%");
                    }
                } else {
                    holder.tv_mianfei.setText("未观看");
                }
            }
        }
    }

    /**
     * These fields are filled by the generated `StudyAliyunlistAdapter$ViewHolder_ViewBinding`
     * when `ButterKnife.bind` runs in the constructor. A missing id fails at construction time.
     */
    public class ViewHolder {
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_mianfei)
        TextView tv_mianfei;
        @BindView(R.id.iv_suo)
        public ImageView iv_suo;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
