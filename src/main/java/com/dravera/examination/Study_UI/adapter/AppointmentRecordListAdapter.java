/*
 * Lists a user's appointment records in a RecyclerView. Each row shows the course title, date and
 * time, and teacher, and its status chooses the status text and whether the action button appears.
 * For a pending record, the button label comes from comparing the class date and start hour with
 * the current date and hour passed to the constructor. Row clicks and button clicks go to one
 * listener with the row position, and the caller tells them apart by the clicked view.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.CoachRecordListBean;

import java.util.List;

public class AppointmentRecordListAdapter extends RecyclerView.Adapter<AppointmentRecordListAdapter.MyHolder> {

    /**
     * Held by reference: changes the caller makes to this list show here only after it notifies
     * the adapter.
     */
    private List<CoachRecordListBean.DataBean> bList;
    private Context context;
    /**
     * A date whose digits, with the dashes removed, parse as an int. It is compared numerically
     * with each class date.
     */
    private String datatimes;
    /**
     * Current hour of day, subtracted from the class start hour.
     */
    private int hour;

    public AppointmentRecordListAdapter(Context context, List<CoachRecordListBean.DataBean> bList, String datatimes, int hour) {
        this.context = context;
        this.bList = bList;
        this.datatimes = datatimes;
        this.hour = hour;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointmentrecord_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // A malformed date or time hides the button. Any other exception stops binding at that
        // point. The recycled holder then keeps whatever text, visibility and listeners it last had.
        try {

            final CoachRecordListBean.DataBean bean = bList.get(position);
            holder.tv_title.setText(bean.getCourseTitle());
            holder.tv_time.setText(bean.getClassDate() + " " + bean.getClassTime());
            holder.tv_name.setText(bean.getTeacherName() + "");
            // Only 1, 2 and 3 are handled. Any other status leaves the status text and the button
            // as the recycled row had them.
            int status = bean.getStatus();
            if (status == 1) {
                holder.tv_status.setText("预约中");
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_next.setVisibility(View.VISIBLE);

                try {
                String classDate = bean.getClassDate();
                String classTime = bean.getClassTime();
                // For a class time such as "14:00-15:30", the start is "14:00" and the start hour
                // is 14.
                String starttime = classTime.split("[-]")[0];

                int starttimehour = Integer.parseInt(starttime.split("[:]")[0]);

                // For example, a start hour of 14 with hour 12 gives 2, and with hour 15 gives -1.
                int dayhour = starttimehour - hour;


                // Removing the dashes turns yyyy-MM-dd into an 8-digit number whose order matches
                // calendar order, so > and == compare whole days.
                String datatime = datatimes.replace("-", "");

                String date = classDate.replace("-", "");
                int datatimee = Integer.parseInt(datatime);
                int datee = Integer.parseInt(date);

                // 比较当前日期与上课日期（yyyyMMdd 数字），决定按钮文字
                if (datatimee > datee) {
                    holder.tv_next.setText("结束打卡");

                } else if (datatimee == datee) {

                    // On the class day, only a start hour before the current hour shows "结束打卡". A
                    // dayhour of 0, 1, 2 or more all lead to "取消预约".
                    if (dayhour < 0) {

                        holder.tv_next.setText("结束打卡");
                    } else if (dayhour > 2) {

                        holder.tv_next.setText("取消预约");

                    } else if (dayhour > 0 && dayhour < 2) {
                        holder.tv_next.setText("取消预约");

                    } else {

                        holder.tv_next.setText("取消预约");
                    }

                } else if (datatimee < datee) {

                    holder.tv_next.setText("取消预约");
                }
                } catch (Exception e) {
                    holder.view.setVisibility(View.GONE);
                    holder.tv_next.setVisibility(View.GONE);
                }

            } else if (status == 2) {
                holder.view.setVisibility(View.GONE);
                holder.tv_next.setVisibility(View.GONE);
                holder.tv_status.setText("已取消");
            } else if (status == 3) {
                holder.view.setVisibility(View.GONE);
                holder.tv_next.setVisibility(View.GONE);
                holder.tv_status.setText("已结束");
            }


            // Only the last row shows tv_buttom. Both branches set it because holders are reused
            // for other positions.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }


            // position is the index at bind time, so the callback reports the row's place as of
            // its last bind.
            holder.ll_xiaokeshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }

                }
            });

            // Goes to the same listener as the row click. Callers can check view.getId() to know
            // the button was pressed.
            holder.tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }

                }
            });

        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_number, tv_title, tv_time, tv_status, tv_name, tv_buttom, tv_next;
        ImageView iv_news_pic;
        LinearLayout ll_tit, ll_xiaokeshi;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_buttom = (TextView) itemView.findViewById(R.id.tv_buttom);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_next = (TextView) itemView.findViewById(R.id.tv_next);
            ll_xiaokeshi = (LinearLayout) itemView.findViewById(R.id.ll_xiaokeshi);
            view = itemView.findViewById(R.id.view);

        }
    }


    //条目及按钮的点击回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Public and nullable: clicks do nothing until a listener is set.
     */
    public OnItemClickListener mOnItemClickListener;

    //注册点击监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
