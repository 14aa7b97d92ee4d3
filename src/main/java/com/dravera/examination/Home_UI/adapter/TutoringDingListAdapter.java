/*
 * Shows the courses of an exam coaching order, one row per course with title, cover image,
 * class-hour count and total price. getView recycles rows through a holder kept in the view tag
 * and fills each row from the course at that position. Any exception while filling is printed and
 * the row is returned as it stands. changeSelected stores a position and redraws only when it
 * changes.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.GetexamOrderCoachBean;

import java.text.DecimalFormat;
import java.util.List;

public class TutoringDingListAdapter extends BaseAdapter {
    private int mSelect = -1;   //选中项
    private Context context;
    private List<GetexamOrderCoachBean.DataBean.CourseListBean> cList;
    private int status;


    public TutoringDingListAdapter(Context context, List<GetexamOrderCoachBean.DataBean.CourseListBean> data) {
        this.context = context;
        this.cList = data;
    }


    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * A repeated position is ignored, so redraws happen only on a real change; the starting value
     * of -1 means nothing is chosen.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dingdan_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.iv_news_pic = convertView.findViewById(R.id.iv_news_pic);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_keshinumber = (TextView) convertView.findViewById(R.id.tv_keshinumber);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception from the course getters or the helpers is printed, and the row keeps
        // whatever a recycled view last displayed.
        try {

            GetexamOrderCoachBean.DataBean.CourseListBean courseListBean = cList.get(position);
            viewHolder.tv_title.setText(courseListBean.getCourseTitle() + "");

            // A count of zero or less hides the hour label instead of showing a zero count.
            if (courseListBean.getClassHour() > 0) {
                viewHolder.tv_keshinumber.setVisibility(View.VISIBLE);
                viewHolder.tv_keshinumber.setText("课时：" + courseListBean.getClassHour() + "节");//课时数
            } else {
                viewHolder.tv_keshinumber.setVisibility(View.GONE);
            }

            // The total is the per-hour price times the hour count, formatted to two decimals and
            // then passed through TotalUtil.replace. For example, 12.5 per hour over 4 hours
            // formats as 50.00. With 0 hours the label is hidden, but the product is still
            // formatted, as 0.00.
            viewHolder.tv_price.setText( "¥" +
                    TotalUtil.replace("" + new DecimalFormat("0.00").format(courseListBean.getRealClassPrice() * courseListBean.getClassHour()) + ""));//售价

            // The cover is loaded last, so an exception while setting the text above skips the
            // image as well.
            ImageUtils.LoadImgWith(context, courseListBean.getCourseCover(), viewHolder.iv_news_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {

        //声明控件
        public CheckBox checkbox;
        public TextView tv_title, tv_price, tv_keshinumber;
        public ImageView iv_news_pic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
