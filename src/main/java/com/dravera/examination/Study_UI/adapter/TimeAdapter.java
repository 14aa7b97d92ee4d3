/*
 * Fills a ListView with schedule rows built from AllTimeBean entries. A row with no currenttime is
 * a day header labelled 今天, 明天 or the result of TimeUtil.Week. A row with a "start-end"
 * currenttime is a time slot. Its colours depend on four things: the fixed datatimes and startTime
 * given to the constructor, the entry's notime list, and the position last passed to
 * changeSelected.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Study_UI.bean.AllTimeBean;

import java.util.List;

public class TimeAdapter extends BaseAdapter {


    private Context context;
    private List<AllTimeBean> cList;
    /**
     * Parses the JSON list after the "|" in an entry's notime.
     */
    private Gson gson = new Gson();
    private int status;
    private String startTime;//当天拿到的开始时间
    /**
     * Compared with each row's date in the form built at twoTime ("3.15" becomes "3月15日"), so it
     * must use that same form for 今天 to match.
     */
    private String datatimes;

    public TimeAdapter(Context context, List<AllTimeBean> cList, String datatimes, String startTime) {
        this.context = context;
        this.cList = cList;
        this.datatimes = datatimes;
        this.startTime = startTime;
    }

    public void setstatus(int st) {
        this.status = st;
    }

    private int mSelect = -1;   //选中项

    // 改变选中项
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            // 刷新listview和TextView的显示
            notifyDataSetChanged();
        }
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

        // The holder's fields carry no @BindView, so they are assigned here by findViewById, and
        // the holder is kept as the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_time_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_time1 = convertView.findViewById(R.id.tv_time1);
            holder.tv_time2 = convertView.findViewById(R.id.tv_time2);
            holder.tv_background = convertView.findViewById(R.id.tv_background);
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.ll_status = convertView.findViewById(R.id.ll_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //课程时间
        try {
            String daydate = cList.get(position).getDaydate();
            String currenttime = cList.get(position).getCurrenttime();
            String notime = cList.get(position).getNotime();
            // Turns a daydate such as "3.15" into "3月15日" so it can be compared with datatimes and
            // TimeUtil.getmoutianMD(1).
            String twoTime = daydate.replace(".", "月") + "日";
            String mtwoTime = TimeUtil.Week(twoTime);
            // An entry without currenttime is a day header: tv_background is hidden, tv_time2
            // shows the raw daydate at 10sp, and both layouts use bj_color10.
            if (TextUtils.isEmpty(currenttime)) {
                holder.tv_background.setVisibility(View.GONE);
                if (datatimes.equals(twoTime)) {
                    holder.tv_time1.setText("今天");
                } else {
                    if (TimeUtil.getmoutianMD(1).equals(twoTime)) {
                        holder.tv_time1.setText("明天");
                    } else {
                        holder.tv_time1.setText(mtwoTime);
                    }
                }
                holder.tv_time2.setText(daydate);
                holder.tv_time2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                holder.ll_tit.setBackgroundResource(R.color.bj_color10);
                holder.ll_status.setBackgroundResource(R.color.bj_color10);
            } else {
                // currenttime is split on "-", so "09:00-10:30" gives start "09:00" and end
                // "10:30". Text without a dash has no second part, so currenttimes[1] throws and
                // the catch below leaves the row half bound.
                String[] currenttimes = currenttime.split("[-]");
                holder.tv_background.setVisibility(View.VISIBLE);
                holder.tv_time1.setText(currenttimes[0]);
                holder.tv_time2.setText(currenttimes[1]);
                holder.tv_time2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                if (TextUtils.isEmpty(notime)) {
                    // Times are compared as integers after removing the colon. startTime "10:15"
                    // gives 1015 and a slot "09:00" gives 900, so on today's date that slot counts
                    // as past: it gets text_color4 and a bj_color9 background even when selected.
                    int mstartTime = Integer.parseInt(startTime.replace(":", ""));
                    int cttime = Integer.parseInt(currenttimes[0].replace(":", ""));
                    if (mstartTime > cttime && datatimes.equals(twoTime)) {
                        holder.tv_time1.setTextColor(context.getResources().getColor(R.color.text_color4));
                        holder.tv_time2.setTextColor(context.getResources().getColor(R.color.text_color4));
                        holder.tv_background.setBackgroundResource(R.color.text_color4);
                        holder.ll_status.setBackgroundResource(R.color.bj_color9);
                    } else {
                        holder.tv_time1.setTextColor(context.getResources().getColor(R.color.text_color1));
                        holder.tv_time2.setTextColor(context.getResources().getColor(R.color.text_color1));
                        holder.tv_background.setBackgroundResource(R.color.text_color1);
                        if (mSelect == position) {//选中项背景
                            holder.ll_status.setBackgroundResource(R.drawable.bg_red7);
                        } else {//没有选中项背景
                            holder.ll_status.setBackgroundResource(R.color.bj_color9);
                        }
                    }
                } else {
                    // notimes[0] is a date and notimes[1] a JSON array of slot texts, for example
                    // 3.15|["09:00-10:30"].
                    String[] notimes = notime.split("[|]");
                    // The row starts with the normal colors, or text_color4 for a slot already past
                    // today. When the date in notime differs from daydate, they are kept as they are.
                    int color = Integer.parseInt(startTime.replace(":", "")) > Integer.parseInt(currenttimes[0].replace(":", "")) && datatimes.equals(twoTime) ? R.color.text_color4 : R.color.text_color1;
                    holder.tv_time1.setTextColor(context.getResources().getColor(color));
                    holder.tv_time2.setTextColor(context.getResources().getColor(color));
                    holder.tv_background.setBackgroundResource(color);
                    if (mSelect == position) {//选中项背景
                        holder.ll_status.setBackgroundResource(R.drawable.bg_red7);
                    } else {//没有选中项背景
                        holder.ll_status.setBackgroundResource(R.color.bj_color9);
                    }
                    if (daydate.equals(notimes[0])) {//开始现判断日期是否一致才去判断时间
                        // The anonymous TypeToken subclass keeps the List<String> type at run
                        // time, so Gson builds a list of strings.
                        List<String> cs = gson.fromJson(notimes[1], new TypeToken<List<String>>() {
                        }.getType());
                        // A slot whose currenttime equals any listed entry gets text_color4. A
                        // match does not change ll_status, so a listed slot that is selected still
                        // shows bg_red7.
                        for (int i = 0; i < cs.size(); i++) {
                            if (currenttime.equals(cs.get(i))) {
                                holder.tv_time1.setTextColor(context.getResources().getColor(R.color.text_color4));
                                holder.tv_time2.setTextColor(context.getResources().getColor(R.color.text_color4));
                                holder.tv_background.setBackgroundResource(R.color.text_color4);
                            } else {
                                if (mSelect == position) {//选中项背景
                                    holder.ll_status.setBackgroundResource(R.drawable.bg_red7);
                                } else {//没有选中项背景
                                    holder.ll_status.setBackgroundResource(R.color.bj_color9);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception x) {
            // Any failure, such as a badly formed time, is printed, and the row is returned with
            // whatever was set before it.
            x.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_time1;
        public TextView tv_time2;
        public TextView tv_background;
        LinearLayout ll_tit, ll_status;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
