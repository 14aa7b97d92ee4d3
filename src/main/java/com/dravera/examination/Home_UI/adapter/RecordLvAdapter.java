/*
 * Supplies a ListView-style BaseAdapter with coaching records. Each row shows a title, class time,
 * teacher name and a status label whose text and color depend on the record's status. For status
 * 1, the label is chosen by comparing the class date and start hour with the reference date string
 * and hour given to the constructor. Rows are reused through convertView, with a tag holding their
 * looked-up views. Taps on the status label go to the OnClickListener with the row position.
 * changeSelected stores a selected position and refreshes the list only when that position
 * changes.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.CoachRecordListBean;

import java.util.List;

public class RecordLvAdapter extends BaseAdapter {

    private Context context;
    private List<CoachRecordListBean.DataBean> cList;
    private int status;
    private String datatimes;
    private int hour;
    /**
     * -1 means that no row is selected.
     */
    private int mSelect = -1;   //选中项


    public RecordLvAdapter(Context context, List<CoachRecordListBean.DataBean> cList, String datatimes, int hour) {
        this.context = context;
        this.cList = cList;
        this.datatimes = datatimes;
        this.hour = hour;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 选项被选中的事件回调
     */
    private OnClickListener onClickListener;

    public void setstatus(int newStatus) {
        status = newStatus;

    }
    /**
     * 改变选中状态
     * @param position
     */
    public void changeSelected(int position) {
        // Selecting the same position again returns early, so no full refresh of the list happens.
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row view is inflated and its child views are found once. Later calls for a reused
        // view take the holder back from the view's tag instead.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_layout, null);

            holder = new ViewHolder(convertView);

            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_status = convertView.findViewById(R.id.tv_status);

            holder.view = convertView.findViewById(R.id.view);
            holder.ll_2 = convertView.findViewById(R.id.ll_2);
            holder.ll_3 = convertView.findViewById(R.id.ll_3);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Any exception below ends filling of this row without being rethrown, and the view is
        // still returned. Fields set before the failure keep their new values, and later ones keep
        // whatever the reused view showed.
        try {
            CoachRecordListBean.DataBean dataBean = cList.get(position);

            holder.tv_title.setText(dataBean.getCourseTitle());
            holder.tv_time.setText("" + dataBean.getClassTime());
            holder.tv_name.setText("（" + dataBean.getTeacherName() + "）");
            int status = dataBean.getStatus();
            if (status == 1) {
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.text_color1));
                String classDate = dataBean.getClassDate();

                String classTime = dataBean.getClassTime();

                // The class time is expected as "HH:mm-HH:mm", and only the hour of the start is
                // used, e.g. "14:00-16:00" gives 14. With hour 12, hoursLeft is 2.
                String startTime = classTime.split("[-]")[0];

                String startHour = startTime.split("[:]")[0];


                // A start hour that is not a plain integer throws here, leaving the status label
                // as the reused view had it.
                int classHour = Integer.parseInt(startHour);

                int hoursLeft = classHour - hour;
                // Removing the dashes lets both dates compare as integers. This follows calendar
                // order only when both strings use the same zero-padded year-month-day layout.
                String referenceDigits = datatimes.replace("-", "");

                String classDayDigits = classDate.replace("-", "");


                int referenceDay = Integer.parseInt(referenceDigits);
                int classDay = Integer.parseInt(classDayDigits);


                // A reference day after the class day always gives the 结束打卡 label. A reference day
                // before it always gives 取消预约.
                if (referenceDay > classDay) {
                    holder.tv_status.setText("结束打卡");
                } else if (referenceDay == classDay) {
                    // On the class day itself, only a start hour earlier than the reference hour
                    // gives 结束打卡. Every other hoursLeft, including 0 and exactly 2, reaches one of
                    // the branches that all show 取消预约. For example, hour 15 with a start of 14
                    // gives hoursLeft -1, so the label reads 结束打卡.
                    if (hoursLeft < 0) {
                        holder.tv_status.setText("结束打卡");
                    } else if (hoursLeft > 2) {
                        holder.tv_status.setText("取消预约");
                    } else if (hoursLeft > 0 && hoursLeft < 2) {

                        holder.tv_status.setText("取消预约");

                    } else {
                        holder.tv_status.setText("取消预约");
                    }

                } else if (referenceDay < classDay) {
                    holder.tv_status.setText("取消预约");
                }


            } else if (status == 2) {
                // Statuses 2 and 3 use another color and padded labels. Any other status leaves
                // both the color and the text as the reused view had them.
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_status.setText("  已取消  ");
            } else if (status == 3) {
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_status.setText("  已结束  ");
            }


            // The divider is hidden only under the last row.
            if (cList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);

            } else {
                holder.view.setVisibility(View.VISIBLE);

            }

            // With a single record, its row shows both ll_2 and ll_3. With two records, only the
            // second row shows ll_2. Otherwise both are hidden. Setting both views on every call
            // resets reused rows.
            if (cList.size() <= 1 && position == 0) {
                holder.ll_2.setVisibility(View.VISIBLE);
                holder.ll_3.setVisibility(View.VISIBLE);
            } else if (cList.size() <= 2 && position == 1) {
                holder.ll_2.setVisibility(View.VISIBLE);
                holder.ll_3.setVisibility(View.GONE);
            } else {
                holder.ll_2.setVisibility(View.GONE);
                holder.ll_3.setVisibility(View.GONE);
            }

            // The listener receives the position from this getView call together with the tapped
            // label.
            holder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.OnItemClick(v, position);
                    }
                }
            });

        } catch (Exception e) {

        }


        return convertView;
    }

    public interface OnClickListener {
        void OnItemClick(View view, int position);
    }

    public class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_name;
        TextView tv_status;
        LinearLayout ll_2;
        LinearLayout ll_3;
        View view;

        /**
         * ButterKnife binding runs first, and getView then assigns every field itself with
         * findViewById.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
