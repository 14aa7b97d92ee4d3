/*
 * Shows a course's chapter directory in a ListView, one row per DirectoriesBean, with section
 * number, title, a status text and an icon. getView inflates or recycles a row, then picks
 * colours, icon and text from four things: whether the row is the one chosen through
 * changeSelected, whether it has any video URL, its status code and its saved stop position.
 * updateItemView later rewrites only the status text of one visible row with a watched percentage
 * built from TotalUtil values. Both methods write the shared lastLocation field.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class VocationFragmentlistAdapter extends BaseAdapter {
    private Context context;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList;

    /**
     * -1 means no row is selected; changeSelected stores a list position here, and getView
     * compares each row's position to it.
     */
    private int mSelect = -1;
    private int status;
    private int directoryIdss;
    /**
     * Scratch value written by getView and updateItemView; each reads it right after writing, so
     * an older value is never used.
     */
    private String lastLocation;

    public VocationFragmentlistAdapter(Context context, List<VideoDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }
    public void setdirectoryIdss(int directoryIdss) {
        this.directoryIdss = directoryIdss;
    }
    //点击事件
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
        }
        // Runs even when the position did not change, so each call rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Filled by ButterKnife.bind through the matching _ViewBinding class and kept as the row
     * view's tag, so recycled rows skip the lookups.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        try {
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_vocation_mulu_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            // Only the last row shows tv_buttom; every other row hides it with GONE, which also
            // resets recycled rows.
            if ((cList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);

            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_number.setText("第" + (position + 1) + "节");
            holder.tv_title.setText(cList.get(position).getName() + "");
            final String caption_url = cList.get(position).getTxHighVideoURL();
            final String name = cList.get(position).getTxStandardVideoURL();
            final int id = cList.get(position).getId();//课程章的Id
            final int isstatus = cList.get(position).getIsStatus();

            // The selected row shows 当前播放 unless it has neither video URL, in which case it gets
            // the same grey 未观看 look and ic_weigengxin icon as an unselected row without URLs.
            if (mSelect == position) {
                Log.e("mulu", name + "======" + caption_url);
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(caption_url)) {
                    Log.e("mulu", "点击事件--未观看1");
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    holder.tv_mianfei.setText("未观看");
                } else {
                    Log.e("mulu", "点击事件--当前播放1");
                    holder.tv_mianfei.setText("当前播放");
                    // Status codes 0 and 2 share one icon and 1 and 3 share another; any other
                    // value keeps the icon the recycled row already had.
                    if (isstatus == 0) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                    } else if (isstatus == 1) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    } else if (isstatus == 2) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqianstutas);
                    } else if (isstatus == 3) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                }
            } else {
                // Default icon for unselected rows; the branches below replace it for rows without
                // any URL or with status 1.
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(caption_url)) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    holder.tv_mianfei.setText("未观看");
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    if (isstatus == 0) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                    } else if (isstatus == 1) {
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
                }
                // lastStopLocation is read as "stop,total" in seconds; empty text, no comma, a
                // stop part of "null", or a stop or total that is not positive all show 未观看.
                lastLocation = cList.get(position).getLastStopLocation();
                if (TextUtils.isEmpty(lastLocation)) {//未观看
                    holder.tv_mianfei.setText("未观看");
                } else {
                    if (lastLocation.indexOf(",") != -1) {
                        String[] parts = lastLocation.split(",");
                        String stopPosition = parts[0];//播放止地方
                        String totalDuration = parts[1];//总时长
                        if (stopPosition.equals("null")) {
                            holder.tv_mianfei.setText("未观看");
                        } else {
                            // These parsed values serve only the positivity check below; the shown
                            // times come from Integer.parseInt of the raw text.
                            double stopPositionValue = TotalUtil.convertToDouble(stopPosition, 1);
                            int stopSeconds = new Double(stopPositionValue).intValue();
                            double totalDurationValue = TotalUtil.convertToDouble(totalDuration, 1);
                            int totalSeconds = new Double(totalDurationValue).intValue();

                            // Example: "90,600" gives 90 and 600, both positive, so the row shows
                            // secondsToTime(90) + "/" + secondsToTime(600).
                            if (stopSeconds > 0 && totalSeconds > 0) {
                                // Integer.parseInt needs whole-number text; a value such as "90.5"
                                // throws here and the catch below leaves the status text as it
                                // was.
                                double stoptime = Integer.parseInt(stopPosition);
                                DecimalFormat df1 = new DecimalFormat("0");
                                String one = df1.format(stoptime);
                                int stoptime1 = Integer.parseInt(one);
                                String stopallTime = TimeUtil.secondsToTime(stoptime1);

                                double overlook = Integer.parseInt(totalDuration);
                                DecimalFormat df2 = new DecimalFormat("0");
                                String two = df2.format(overlook);
                                int overlook1 = Integer.parseInt(two);
                                String allTime = TimeUtil.secondsToTime(overlook1);
                                holder.tv_mianfei.setText("" + stopallTime + "/" + allTime);//已观看
                            } else {
                                holder.tv_mianfei.setText("未观看");
                            }
                        }
                    } else {
                        holder.tv_mianfei.setText("未观看");
                    }
                }
            }
        } catch (Exception e) {

        }
        // Any exception during binding is dropped, so the row is returned with only the views set
        // before the failure changed, the rest keeping values from the row it was recycled from.
        return convertView;
    }

    /**
     * Updates one row in place without notifyDataSetChanged. The row's index among the ListView's
     * children is position minus the first visible position: with first visible 5 and 4 children,
     * position 7 maps to child 2 and position 9 is skipped.
     */
    public void updateItemView(int positions,ListView mListView) {
        // 得到第一个可显示控件的位置，
        int visiblePosition = mListView.getFirstVisiblePosition();
        // 只有当要更新的view在可见的位置时才更新，不可见时，跳过不更新
        if (positions - visiblePosition >= 0 && positions - visiblePosition < mListView.getChildCount()) {
            ViewHolder holder = (ViewHolder) mListView.getChildAt(positions -visiblePosition).getTag();
            // The string always contains a comma and is never empty, so those checks below always
            // pass; a null from getcurrent would be written as the text null, which the next check
            // catches.
            lastLocation = TotalUtil.getcurrent(context) + "," + TotalUtil.getduration(context);
            if (lastLocation != null && !lastLocation.equals("")) {
                if (lastLocation.indexOf(",") != -1) {
                    String[] parts = lastLocation.split(",");
                    String stopPosition = parts[0];//播放止地方
                    String totalDuration = parts[1];//总时长
                    if (stopPosition.equals("null")) {
                        holder.tv_mianfei.setText("未观看");
                    } else {
                        double stopPositionValue = TotalUtil.convertToDouble(stopPosition, 1);
                        int stopSeconds = new Double(stopPositionValue).intValue();
                        double totalDurationValue = TotalUtil.convertToDouble(totalDuration, 1);
                        int totalSeconds = new Double(totalDurationValue).intValue();

                        // Example: current 30 and duration 120 give 30 * 100 / 120 = 25.0, which
                        // is passed to TotalUtil.round with 1 and shown after 观看 with a % sign.
                        double baifen = (double) stopSeconds * 100.0 / (double) totalSeconds;
                        double totalTime = TotalUtil.round(baifen, 1);
                        holder.tv_mianfei.setText("观看" + totalTime + "%");
                    }
                } else {
                    holder.tv_mianfei.setText("未观看");
                }
            } else {
                holder.tv_mianfei.setText("未观看");
            }
        }
    }
}
