/*
 * Feeds a flat list of exam course rows, one per DataBean, each showing the title, a cover image
 * loaded through ImageUtils and a status label. Row views are recycled, and each keeps its
 * ViewHolder in the view tag.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyCourseExamListBean;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class VocationKaoshiListAdapter extends BaseAdapter {
    private Context context;
    private List<studyCourseExamListBean.DataBean> cList;
    private int mSelect = -1;
    private int status;

    public VocationKaoshiListAdapter(Context context, List<studyCourseExamListBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * Unlike the course adapter, redraws only when the position actually changes.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row inflates the layout and stores its holder as the tag. Later calls
        // with a recycled view read the holder back instead of looking views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vocation_kaoshi_layout, null);
            // The holder constructor binds the annotated fields through ButterKnife. The
            // findViewById lines below assign the same ids again.
            viewHolder = new ViewHolder(convertView);
            viewHolder.iv_news_pic = convertView.findViewById(R.id.iv_news_pic);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_status = convertView.findViewById(R.id.tv_status);
            viewHolder.view = convertView.findViewById(R.id.view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        studyCourseExamListBean.DataBean dataBean = cList.get(position);
        viewHolder.tv_title.setText(dataBean.getCourseTitle());
        ImageUtils.LoadImgWith(context, dataBean.getCourseCover(), viewHolder.iv_news_pic);
        viewHolder.tv_status.setVisibility(View.VISIBLE);
        // Codes 1–4 each set a label. Any other value sets no text, so a recycled row keeps its
        // previous label and a fresh one keeps the layout default.
        int status1 = dataBean.getStatus();
        if (status1 == 1) {
            viewHolder.tv_status.setText("去考试");
        } else if (status1 == 2) {
            viewHolder.tv_status.setText("已通过");
        } else if (status1 == 3) {
            viewHolder.tv_status.setText("已取消");
        } else if (status1 == 4) {
            viewHolder.tv_status.setText("已完成");
        }

        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
