/*
 * Lists teacher entries in a RecyclerView. Each row shows the description, the teacher name and
 * the teacher image, which ImageUtils.LoadImgWith loads into iv_icon. Clicks on the whole row
 * (ll_tit) and on tv_quexuan go to the same OnItemClickListener with the row position, so the
 * receiver tells them apart by the clicked view.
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
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Study_UI.bean.CoachRecordTeacherBean;

import java.util.List;

public class XuanLvAdapter2 extends RecyclerView.Adapter<XuanLvAdapter2.MyHolder> {

    private Context context;
    private List<CoachRecordTeacherBean.DataBean> svList;

    public XuanLvAdapter2(Context context, List<CoachRecordTeacherBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xuan2_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Any exception while binding is caught and dropped, leaving the row as the recycled
        // holder last showed it.
        try {
            CoachRecordTeacherBean.DataBean teacherBean = svList.get(position);
            holder.tv_title.setText(teacherBean.getDescription());
            holder.tv_name.setText(teacherBean.getTeacherName());
            ImageUtils.LoadImgWith(context, teacherBean.getTeacherImage(), holder.iv_icon);
            // Listeners are replaced on each bind, so a recycled holder reports the position of
            // its current entry. That position is fixed at bind time, so it stays stale if items
            // move without a rebind.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so it may be set after binding;
                    // until then clicks are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
            holder.tv_quexuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        } catch (Exception x) {
        }
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (svList != null) {
            return svList.size();
        }
        return 0;
    }


    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Views are looked up once per holder and reused on each bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title, tv_name, tv_quexuan;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_quexuan = itemView.findViewById(R.id.tv_quexuan);
        }
    }
}
