/*
 * Feeds a ListView with one lesson row per directory entry: a lesson number, the title, a state
 * icon in iv_suo and a watch-state text in tv_mianfei. getView chooses the look from two things:
 * whether the row is the one passed to changeSelected, and whether the entry has a standard or
 * high video URL. For unselected rows it turns the entry's "current,duration" last stop location
 * into a played/total time text. updateItemView rewrites just the tv_mianfei of one visible row as
 * a percentage, read through TotalUtil, so progress can change without notifyDataSetChanged.
 * lastLocation is scratch state that both methods overwrite.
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

import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class StudylistAdapter extends BaseAdapter {


    private Context context;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList;
    private int status;
    private int directoryIdss;
    private String lastLocation;

    public StudylistAdapter(Context context, List<VideoDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int st) {
        this.status = st;
    }

    public void setdirectoryIdss(int directoryIdss) {
        this.directoryIdss = directoryIdss;
    }

    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * changeSelected is called.
     */
    private int mSelect = -1;   //选中项

    // 改变选中项
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Any exception while binding is caught and dropped, so the returned row keeps whatever a
        // recycled view showed for the steps not yet reached.
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_study_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Only the last row shows tv_buttom; the else must hide it again because a recycled
            // view may come from the last row.
            if (cList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_number.setText("第" + (position + 1) + "节");
            holder.tv_title.setText(cList.get(position).getName() + "");

            String txHighVideoURL = cList.get(position).getTxHighVideoURL();
            String txStandardVideoURL = cList.get(position).getTxStandardVideoURL();
            int id = cList.get(position).getId();
            int isStatus = cList.get(position).getIsStatus();
            if (mSelect == position) {//选中项背景
                if (!TextUtils.isEmpty(txStandardVideoURL) || !TextUtils.isEmpty(txHighVideoURL)) {
                    holder.tv_mianfei.setText("当前播放");
                    // isStatus 0 and 2 show ic_dangqianstutas, and 1 and 3 show ic_dangqian; any
                    // other value leaves the icon of the recycled view.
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
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    holder.tv_mianfei.setText("未观看");
                }
            } else {//没有选中项背景
                // ic_bofang is set first as the default and is replaced below for entries without
                // a URL or with isStatus 1.
                holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                if (TextUtils.isEmpty(txStandardVideoURL) && TextUtils.isEmpty(txHighVideoURL)) {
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
                lastLocation = cList.get(position).getLastStopLocation();
                if (TextUtils.isEmpty(lastLocation)) {
                    holder.tv_mianfei.setText("未观看");
                } else {
                    // Expects exactly "current,duration" in seconds. "125,3600" splits into two
                    // parts and goes on. "1,2,3" gives three parts, and "125," gives one because
                    // split drops the trailing empty part; both show 未观看.
                    if (lastLocation.indexOf(",") != -1) {
                        String[] ts = lastLocation.split(",");
                        if (ts.length != 2) {
                            holder.tv_mianfei.setText("未观看");
                        } else {
                            String current = ts[0];
                            String duration = ts[1];
                            // The literal text "null" in the first part is treated as no progress.
                            if (TextUtils.isEmpty(current) || TextUtils.isEmpty(duration) || current.equals("null")) {
                                holder.tv_mianfei.setText("未观看");
                            } else {
                                // Both parts are read through TotalUtil.convertToDouble and
                                // truncated to int only to check that they are positive; a 0
                                // position or 0 duration shows 未观看.
                                double currentdd = TotalUtil.convertToDouble(current, 1);
                                int cur = new Double(currentdd).intValue();
                                double durationdd = TotalUtil.convertToDouble(duration, 1);
                                int dur = new Double(durationdd).intValue();
                                if (cur > 0 && dur > 0) {
                                    // Integer.parseInt needs whole-number text, so a value such as
                                    // "12.5" throws here and the catch leaves the previous text.
                                    // For "125,3600", each value passes through DecimalFormat("0")
                                    // unchanged and then TimeUtil.secondsToTime, and the two
                                    // results are joined with a slash.
                                    double currentdouble = Integer.parseInt(current);
                                    String mcurrent = new DecimalFormat("0").format(currentdouble);
                                    mcurrent = TimeUtil.secondsToTime(Integer.parseInt(mcurrent));

                                    double durationdouble = Integer.parseInt(duration);
                                    String mduration = new DecimalFormat("0").format(durationdouble);
                                    mduration = TimeUtil.secondsToTime(Integer.parseInt(mduration));
                                    holder.tv_mianfei.setText(mcurrent + "/" + mduration);
                                } else {
                                    holder.tv_mianfei.setText("未观看");
                                }
                            }
                        }
                    } else {
                        holder.tv_mianfei.setText("未观看");
                    }
                }
            }

        } catch (Exception x) {
        }
        return convertView;
    }

    //动态设置观看进度
    public void updateItemView(int position, ListView listView) {
        // 相对于ListView第一个可见位置的索引
        int mposition = position - listView.getFirstVisiblePosition();
        // Only rows on screen have a child view. For example, position 7 with first visible
        // position 5 maps to child 2. Off-screen positions are skipped, since getView binds them
        // when they appear.
        if (mposition >= 0 && mposition < listView.getChildCount()) {
            // 获取指定位置view对象
            View convertView = listView.getChildAt(mposition);
            // The tag is the ViewHolder that getView stored, so this method must run after getView
            // has bound the row.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            //取出历史播放位置
            String current = TotalUtil.getcurrent(context);
            String duration = TotalUtil.getduration(context);
            // Java string concatenation turns a null from TotalUtil into the text "null", so
            // lastLocation always contains a comma here, and a missing current position is caught
            // by the "null" check below.
            lastLocation = current + "," + duration;

            if (lastLocation == null || lastLocation.equals("")) {
                holder.tv_mianfei.setText("未观看");
            } else {
                if (lastLocation.indexOf(",") != -1) {
                    String[] ts = lastLocation.split(",");
                    String current1 = ts[0];
                    String duration1 = ts[1];
                    if (current1.equals("null")) {
                        holder.tv_mianfei.setText("未观看");
                    } else {
                        double currentdd = TotalUtil.convertToDouble(current1, 1);
                        int cur = new Double(currentdd).intValue();
                        double durationdd = TotalUtil.convertToDouble(duration1, 1);
                        int dur = new Double(durationdd).intValue();
                        // The percentage is computed in double: cur 90 and dur 360 give 25.0
                        // before TotalUtil.round, and a dur of 0 yields Infinity or NaN instead of
                        // throwing.
                        Double progress = TotalUtil.round(cur * 100.0 / dur, 1);
                        holder.tv_mianfei.setText("观看" + progress + "%");
                    }
                } else {
                    holder.tv_mianfei.setText("未观看");
                }
            }
        }
    }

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

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
